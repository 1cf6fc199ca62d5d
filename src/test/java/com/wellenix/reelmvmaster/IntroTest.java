/*
 * Drives the intro activity under Robolectric and checks its privacy link, its acceptance flow and
 * its storage permission handling. Each test gets a fresh intro from the @Before method, clicks
 * its views, and then inspects the intents it started, the latest toast, stored AppConfig values
 * and its recorded permission request. Results are read from the shadow's started-activity queue,
 * so an intent left there by an earlier step must be consumed before a later step is checked.
 */
package com.wellenix.reelmvmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.wellenix.reelmvmaster.activity.ActivityStart;
import com.wellenix.reelmvmaster.activity.Activity_Intro;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import video.AppConfig;

/** The intro's privacy link, acceptance, and the storage permission answer. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    private Activity_Intro intro;

    @Before
    public void openIntro() {
        // setup() runs create, start and resume, so any permission request the intro makes on
        // opening is already recorded when a test begins.
        intro = Robolectric.buildActivity(Activity_Intro.class).setup().get();
    }

    @Test
    public void privacyLinkOpensTheConfiguredPageOrTheFallback() {
        intro.findViewById(R.id.tvPrivacy).performClick();
        // With no privacy URL stored, the click opens the built-in fallback page; after a URL is
        // stored, the test expects the very next click to open it.
        assertEquals("https://apps.example/p/privacy-policy.html", shadowOf(intro).getNextStartedActivity().getDataString());

        AppConfig.putString(AppConfig.privacyKey, "http://127.0.0.1:8088/privacy.html");
        intro.findViewById(R.id.tvPrivacy).performClick();
        Intent view = shadowOf(intro).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1:8088/privacy.html", view.getDataString());
    }

    @Test
    public void continuingNeedsTheTickAndThenStoresAcceptance() {
        shadowOf(intro.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        // Drains the intents the @Before intro started, so the later null check sees only what the
        // second intro starts.
        while (shadowOf(intro).getNextStartedActivity() != null) {
            // the first intro's permission request
        }
        // Built after the grant, so this intro starts with the storage permission already held.
        intro = Robolectric.buildActivity(Activity_Intro.class).setup().get();
        intro.findViewById(R.id.rlAcceptView).performClick();
        assertEquals("Accept Privacy Policy ...", ShadowToast.getTextOfLatestToast());
        // Without the tick, the accept click only shows the toast and opens no screen.
        assertEquals(null, shadowOf(intro).getNextStartedActivity());

        intro.findViewById(R.id.cbAccept).performClick();
        intro.findViewById(R.id.rlAcceptView).performClick();
        // "1" is the value stored once the policy is accepted.
        assertEquals("1", AppConfig.getString(AppConfig.privacyAcceptKey));
        assertEquals(ActivityStart.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void deniedStoragePermissionIsExplained() {
        // The handler is called with the same request code the intro recorded, just as the
        // framework would answer that request.
        assertEquals(5555, shadowOf(intro).getLastRequestedPermission().requestCode);
        intro.onRequestPermissionsResult(5555, new String[]{"android.permission.READ_EXTERNAL_STORAGE"},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied, To be continue you have to allow the permission.", ShadowToast.getTextOfLatestToast());
    }
}
