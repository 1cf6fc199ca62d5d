/*
 * Clicks each card of the drawer screen and reads the intent it started, after TestServer.next has
 * idled the looper for one second. The share, rate, more-apps and privacy settings are stored
 * before the drawer is built, so the link cards have targets to open.
 */
package com.wellenix.reelmvmaster.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import video.AppConfig;

/** Each card of the drawer opens its screen or link. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * Returns null if the click started nothing, even after the one-second wait.
     */
    private static Intent opened(DrawerActivity drawer, int id) {
        drawer.findViewById(id).performClick();
        return TestServer.next(drawer);
    }

    @Test
    public void drawerCardsOpenTheirScreensAndLinks() {
        AppConfig.putString(AppConfig.shareTextKey, "Try this app");
        AppConfig.putString(AppConfig.appLinkKey, "http://127.0.0.1/rate");
        AppConfig.putString(AppConfig.moreAppKey, "http://127.0.0.1/more");
        AppConfig.putString(AppConfig.privacyKey, "http://127.0.0.1/privacy");
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();

        assertEquals(Activity_Home.class.getName(), opened(drawer, R.id.ivCloseBtn).getComponent().getClassName());
        assertEquals(Activity_VideoList.class.getName(), opened(drawer, R.id.cvCreateVideo).getComponent().getClassName());
        assertEquals(Activity_MyVideo.class.getName(), opened(drawer, R.id.cvMyCreationVideo).getComponent().getClassName());
        // The share card starts a chooser, and its inner intent carries the stored share text.
        Intent share = opened(drawer, R.id.cvShareApp).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Try this app", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("http://127.0.0.1/rate", opened(drawer, R.id.cvRateApps).getDataString());
        assertEquals("http://127.0.0.1/more", opened(drawer, R.id.cvMoreApps).getDataString());
        assertEquals("http://127.0.0.1/privacy", opened(drawer, R.id.cvPrivacy).getDataString());

        // checkActivities(true) makes starting an intent with no matching activity fail, so the
        // rate card falls back to its toast.
        shadowOf(drawer.getApplication()).checkActivities(true);
        drawer.findViewById(R.id.cvRateApps).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }
}
