package com.wellenix.reelmvmaster;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.AppServer;
import video.AppConfig;

/** Test helper: the server stand-in over stubs/data on a free port, with the app's URL settings pointed at it. */
public final class TestServer {

    public static AppServer start() throws IOException {
        return start(0);
    }

    public static AppServer start(int port) throws IOException {
        AppServer server = new AppServer(port, new File("stubs/data"));
        String url = "http://127.0.0.1:" + server.port() + "/";
        AppConfig.putString(AppConfig.myDomainKey, url);
        AppConfig.putString(AppConfig.hotHostKey, url);
        AppConfig.putString(AppConfig.myHostKey, url);
        return server;
    }

    /** Runs the main looper (where OkHttp's answers arrive) until done holds, at most 20 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The screen the activity started, once a pending interstitial delay has passed. */
    public static Intent next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(activity).getNextStartedActivity();
    }
}
