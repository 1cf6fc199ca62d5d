package com.wellenix.reelmvmaster.socialmedia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import server.AppServer;
import video.AppConfig;

/** The server stand-in on a free port, with the savers' host setting pointing at it. */
final class SocialServer {
    static AppServer start() throws IOException {
        AppServer server = new AppServer(0, new File("stubs/data"));
        AppConfig.putString(AppConfig.myHostKey, "http://127.0.0.1:" + server.port() + "/");
        return server;
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** Whether the saver wrote the sample media file under its folder. */
    static boolean saved(String folder, String name, String media) {
        try {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folder + name);
            return file.isFile() && Arrays.equals(Files.readAllBytes(file.toPath()),
                    Files.readAllBytes(new File("stubs/data/social/media/" + media).toPath()));
        } catch (IOException e) {
            return false;
        }
    }
}
