/* Stand-in for mobile-ffmpeg's Config (the library is not served): where ffmpeg's log lines go. */
package com.arthenica.mobileffmpeg;

public class Config {
    static volatile LogCallback logCallback;

    public static void enableLogCallback(LogCallback callback) {
        logCallback = callback;
    }
}
