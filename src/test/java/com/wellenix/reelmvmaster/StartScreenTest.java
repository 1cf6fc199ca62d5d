/*
 * Covers the start screen's buttons and banner, the exit screen, and the interstitial cycle that
 * ActivityStart.goTo runs before opening another screen. Settings are stored in AppConfig before
 * each activity is built. AppConfig.counter and the InterstitialAds fields are static, so each
 * test resets or replaces them before it runs. Navigation is read from the shadow's
 * started-activity queue, often only after the main looper has run, because some starts are posted
 * rather than made at once.
 */
package com.wellenix.reelmvmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.wellenix.reelmvmaster.activity.ActivityStart;
import com.wellenix.reelmvmaster.activity.Activity_Home;
import com.wellenix.reelmvmaster.activity.BackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ads.InterstitialAds;
import video.AppConfig;

/** The start screen's buttons and banner; the exit screen's answers; the ad cycle screens open through. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    /**
     * Runs pending main-looper tasks first, since a start may be posted, then returns the started
     * component's class name or, for an implicit intent, its action.
     */
    private static String next(android.app.Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    @Test
    public void startScreenButtonsAndBanner() {
        AppConfig.putString(AppConfig.shareTextKey, "Try this app");
        AppConfig.putString(AppConfig.appLinkKey, "http://127.0.0.1/rate");
        AppConfig.putString(AppConfig.moreAppKey, "http://127.0.0.1/more");
        AppConfig.putString(AppConfig.admobBannerKey, "admob-banner");
        ActivityStart start = Robolectric.buildActivity(ActivityStart.class).setup().get();

        ViewGroup banner = start.findViewById(R.id.ad_banner);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper runs, the banner container is expected to be hidden even though it
        // holds an AdView.
        assertEquals(View.GONE, banner.getVisibility());

        start.findViewById(R.id.rlStartBtn).performClick();
        assertEquals(Activity_Home.class.getName(), next(start));

        start.findViewById(R.id.llShareBtn).performClick();
        // The share button starts a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT.
        Intent chooser = shadowOf(start).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Try this app", share.getStringExtra(Intent.EXTRA_TEXT));

        start.findViewById(R.id.llRateBtn).performClick();
        assertEquals("http://127.0.0.1/rate", shadowOf(start).getNextStartedActivity().getDataString());
        start.findViewById(R.id.llMoreAppsBtn).performClick();
        assertEquals("http://127.0.0.1/more", shadowOf(start).getNextStartedActivity().getDataString());
    }

    @Test
    public void exitScreenNoOpensStartAndYesCloses() {
        BackActivity back = Robolectric.buildActivity(BackActivity.class).setup().get();
        // Back does not close the exit screen; only the yes button finishes it.
        back.onBackPressed();
        assertTrue(!back.isFinishing());

        back.findViewById(R.id.btn_no).performClick();
        assertEquals(ActivityStart.class.getName(), next(back));
        back.findViewById(R.id.btn_yes).performClick();
        assertTrue(back.isFinishing());
    }

    @Test
    public void interstitialIsLoadedOnlyEveryIntervalthScreen() {
        // With an interval of 3 and the counter at 0, the first two goTo calls start Home at once
        // and the third is held until the looper runs.
        AppConfig.putString(AppConfig.adClickKey, "3");
        AppConfig.counter = 0;
        ActivityStart start = Robolectric.buildActivity(ActivityStart.class).setup().get();
        Intent home = new Intent(start, Activity_Home.class);

        start.goTo(home);
        start.goTo(home);
        // One intent is queued per immediate goTo call, in call order.
        assertEquals(home, shadowOf(start).getNextStartedActivity());
        assertEquals(home, shadowOf(start).getNextStartedActivity());
        start.goTo(home);
        // The third call starts nothing synchronously; its start comes later from a posted task.
        assertNull(shadowOf(start).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home, shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void aReadyInterstitialIsShownOnceWhenTappedTwice() {
        AppConfig.putString(AppConfig.adClickKey, "3");
        AppConfig.counter = 0;
        ActivityStart start = Robolectric.buildActivity(ActivityStart.class).setup().get();
        int[] shows = new int[2];
        // Replaces the static AdMob interstitial with one that only counts calls to show.
        InterstitialAds.admobInterstitial = new InterstitialAd() {
            @Override
            public void show(android.app.Activity activity) {
                shows[0]++;
            }
        };
        start.findViewById(R.id.rlStartBtn).performClick();
        // Two quick taps are expected to show the ad once but still open Home twice.
        start.findViewById(R.id.rlStartBtn).performClick();
        // One second of looper time lets the delayed starts run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, shows[0]);
        assertEquals(Activity_Home.class.getName(), next(start));
        assertEquals(Activity_Home.class.getName(), next(start));

        // With a Facebook interstitial that reports itself loaded, two taps are again expected to
        // show it only once.
        InterstitialAds.facebookInterstitial = new com.facebook.ads.InterstitialAd(start, "fb") {
            @Override
            public boolean isAdLoaded() {
                return true;
            }

            @Override
            public boolean show() {
                shows[1]++;
                return true;
            }
        };
        start.findViewById(R.id.rlStartBtn).performClick();
        start.findViewById(R.id.rlStartBtn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, shows[1]);
    }
}
