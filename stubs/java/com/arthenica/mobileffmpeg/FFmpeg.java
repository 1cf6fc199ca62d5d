/* Stand-in for mobile-ffmpeg's FFmpeg (the library is not served): runs Debian's /usr/bin/ffmpeg
 * with the same arguments on a worker thread, hands each line it logs (split at '\r' and '\n', as
 * its progress lines end in '\r') to Config's log callback on that thread, then its return code
 * to the ExecuteCallback on the main thread, as the library does. */
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {
    private static final AtomicLong executionIds = new AtomicLong(3000);

    public static long executeAsync(String[] arguments, ExecuteCallback callback) {
        long executionId = executionIds.incrementAndGet();
        new Thread(() -> {
            int rc = run(arguments);
            new Handler(Looper.getMainLooper()).post(() -> callback.apply(executionId, rc));
        }, "ffmpeg-" + executionId).start();
        return executionId;
    }

    private static int run(String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add("/usr/bin/ffmpeg");
        command.addAll(Arrays.asList(arguments));
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true)
                    .redirectInput(new File("/dev/null")).start();
            try (Reader reader = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)) {
                StringBuilder line = new StringBuilder();
                for (int c; (c = reader.read()) != -1; ) {
                    if (c != '\r' && c != '\n') {
                        line.append((char) c);
                    } else if (line.length() > 0) {
                        log(line.toString());
                        line.setLength(0);
                    }
                }
                if (line.length() > 0) {
                    log(line.toString());
                }
            }
            return process.waitFor();
        } catch (IOException | InterruptedException e) {
            log(e.toString());
            return 1;
        }
    }

    private static void log(String text) {
        LogCallback callback = Config.logCallback;
        if (callback != null) {
            callback.apply(new LogMessage(text));
        }
    }
}
