package com.arthenica.mobileffmpeg;

/** Stand-in for mobile-ffmpeg's LogCallback (the library is not served): told each line ffmpeg logs. */
public interface LogCallback {
    void apply(LogMessage message);
}
