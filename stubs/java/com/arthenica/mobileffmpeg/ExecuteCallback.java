/* Stand-in for mobile-ffmpeg's ExecuteCallback (the library is not served): told the run's id and
 * ffmpeg's return code. */
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
