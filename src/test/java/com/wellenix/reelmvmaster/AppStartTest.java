/*
 * Drives the start path without a device. BaseApp.fetchRemoteSettings reads the file named by the
 * firebase.database.file property, NewestVideosCallback handles the start request, and
 * Activity_Splashscreen picks the next screen. Main-looper work is run by hand with idle or
 * idleFor before each check.
 */
package com.wellenix.reelmvmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.wellenix.reelmvmaster.activity.ActivityStart;
import com.wellenix.reelmvmaster.activity.Activity_Intro;
import com.wellenix.reelmvmaster.activity.Activity_Splashscreen;
import com.wellenix.reelmvmaster.base.BaseApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import okhttp3.ResponseBody;
import retrofit2.Response;
import video.AppConfig;
import video.AppData;
import video.NewestVideosCallback;

/** The settings load into AppConfig; the splash opens Intro on a first run, Start after acceptance. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Cleared after each test so that a later test doesn't read this one's settings file.
     */
    @After
    public void forgetSettingsFile() {
        System.clearProperty("firebase.database.file");
    }

    @Test
    public void settingsFromTheDatabaseLandInAppConfig() {
        System.setProperty("firebase.database.file", "stubs/data/settings.json");
        BaseApp.fetchRemoteSettings();
        // Runs the main thread's queued work so the settings are in AppConfig before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        // "data" marks a completed load. The next test checks that a failed load clears it.
        assertEquals("data", AppConfig.getString(AppConfig.firebaseStatusKey));
        assertEquals("http://127.0.0.1:8088/", AppConfig.getString(AppConfig.myDomainKey));
        assertEquals("3", AppConfig.getString(AppConfig.adClickKey));
        assertFalse(AppConfig.getBoolean(AppConfig.facebookStatusKey));
        assertFalse(AppConfig.getBoolean(AppConfig.adXStatusKey));
        assertEquals(7, AppConfig.nativeAdInterval);
        // With interval 7 and position 3, NewestVideosCallback puts an ad slot before templates 3,
        // 10, 17 and so on, but only when both AdMob flags are on.
        assertEquals(3, AppConfig.nativeAdPosition);
    }

    @Test
    public void unreadableOrIncompleteSettingsClearTheLoadedStatus() throws Exception {
        // Preset so that the check below proves the load cleared it.
        AppConfig.putString(AppConfig.firebaseStatusKey, "data");
        System.setProperty("firebase.database.file", "stubs/data/none.json");
        BaseApp.fetchRemoteSettings();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", AppConfig.getString(AppConfig.firebaseStatusKey));

        // Settings without one of the ad flags end the load without a crash.
        AppConfig.putString(AppConfig.firebaseStatusKey, "data");
        File settings = File.createTempFile("settings", ".json");
        String json = new String(Files.readAllBytes(Paths.get("stubs/data/settings.json")), StandardCharsets.UTF_8);
        // Dropping the "is_fb": false entry leaves the settings one ad flag short.
        Files.write(settings.toPath(), json.replace("\"is_fb\": false,", "").getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database.file", settings.getPath());
        BaseApp.fetchRemoteSettings();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", AppConfig.getString(AppConfig.firebaseStatusKey));
    }

    @Test
    public void anHttpErrorForTheStartTemplatesLeavesTheListsEmpty() {
        // Clears the shared AppData so that entries from other tests can't mask the result.
        AppData.instance = null;
        // Response.error carries no body, so onResponse returns at its first check. The call
        // argument is never read, so null is enough.
        new NewestVideosCallback().onResponse(null, Response.error(500, ResponseBody.create(null, "")));
        assertTrue(AppData.getInstance().videoList.isEmpty());
    }

    @Test
    public void splashOpensIntroOnFirstRunAndStartOnceAccepted() {
        assertEquals(Activity_Intro.class.getName(), screenAfterSplash());
        // "1" records the privacy acceptance that sends the splash to Start.
        AppConfig.putString(AppConfig.privacyAcceptKey, "1");
        assertEquals(ActivityStart.class.getName(), screenAfterSplash());
    }

    private static String screenAfterSplash() {
        Activity_Splashscreen splash = Robolectric.buildActivity(Activity_Splashscreen.class).setup().get();
        // Lets the splash's delayed work run by advancing the clock 3 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // getNextStartedActivity gives null when nothing started, so the next line would then
        // fail.
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next.getComponent().getClassName();
    }
}
