/* Stand-in for mobile-ffmpeg's LogCallback (the library is not served): told each line ffmpeg
 * logs. */
package com.arthenica.mobileffmpeg;

public interface LogCallback {
    void apply(LogMessage message);
}
