package com.wellenix.reelmvmaster.shortvideo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import server.AppServer;
import video.AppConfig;
import video.AppState;

/** The server stand-in on a free port, the feed host setting pointing at it; an empty feed. */
final class FeedServer {
    static AppServer start() throws IOException {
        AppServer server = new AppServer(0, new File("stubs/data"));
        AppConfig.putString(AppConfig.hotHostKey, "http://127.0.0.1:" + server.port() + "/");
        AppState.videoList.clear();
        AppState.cachedVideos.clear();
        AppState.fetchAllowed = true;
        return server;
    }

    /**
     * Storage as a device has it: Robolectric keeps the public folders (Pictures...) out of the
     * storage root that FileProvider's external-path names, and FileProvider keeps the roots of
     * the first test that used it.
     */
    static void storageAsOnADevice() {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    /** Runs the main looper, its clock moving on, until the condition holds (10 s at most). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** The next screen the activity started (after an interstitial's delay, if one is shown). */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
