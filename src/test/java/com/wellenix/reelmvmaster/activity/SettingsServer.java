package com.wellenix.reelmvmaster.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wellenix.reelmvmaster.base.BaseApp;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import server.AppServer;

/**
 * Test helper: the server stand-in on a free port over stubs/data, and the sample settings loaded
 * through the app's own settings listener with their URLs pointed at that port.
 */
final class SettingsServer {

    static AppServer start() throws Exception {
        AppServer server = new AppServer(0, new File("stubs/data"));
        String settings = new String(Files.readAllBytes(Paths.get("stubs/data/settings.json")), StandardCharsets.UTF_8);
        Path file = Files.createTempFile("settings", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, settings.replace("127.0.0.1:8088", "127.0.0.1:" + server.port()).getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database.file", file.toString());
        BaseApp.fetchRemoteSettings();
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("firebase.database.file");
        return server;
    }

    /** Runs the main looper until the condition holds, for network answers posted to it. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
