/*
 * Keeps one shared AdMob and one shared Facebook interstitial in static fields that the load
 * callbacks fill. showInterstitialThenStart shows whichever ad is ready behind a short loading
 * dialog and then starts the target activity. If no ad is ready, it either loads one while the
 * dialog waits or starts the activity at once. AppConfig.counter paces the loads: each call
 * advances it, and a load starts when it equals the configured interval. All of this state is
 * static and assumes calls come from one thread.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.wellenix.reelmvmaster.R;
import dialog.LoadingDialog;
import video.AppConfig;

/**
 * AdMob and Facebook interstitial helpers holding the shared interstitial references.
 */
public final class InterstitialAds {
  /**
   * Shared across activities; null means no AdMob ad is ready. It is cleared when a show is
   * scheduled.
   */
  public static InterstitialAd admobInterstitial;
  /**
   * Set as soon as a Facebook load begins, so the field can hold an ad that is not ready yet;
   * isAdLoaded is checked before use.
   */
  public static com.facebook.ads.InterstitialAd facebookInterstitial;

  /** Counts calls and loads an interstitial each time the counter reaches the configured interval. */
  public static void maybeShowInterstitial(Activity activity) {
    // The counter is reset only after it passes the interval. With an interval of 3 it runs 1, 2,
    // 3 (load), 4, then resets to 1, so after the first load at call 3 loads come every fourth
    // call (7, 11, …). A non-numeric setting makes parseInt throw NumberFormatException.
    if (AppConfig.counter > Integer.parseInt(AppConfig.getStringOrOne(AppConfig.adClickKey))) {
      AppConfig.counter = 0;
    }
    AppConfig.counter++;
    if (AppConfig.counter == Integer.parseInt(AppConfig.getStringOrOne(AppConfig.adClickKey))) {
      if (AppConfig.getBoolean(AppConfig.admobStatusKey)) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The loaded ad is stored by InterstitialLoadCallback and is not shown here; a failure
        // there moves on to the Facebook load.
        InterstitialAd.load(activity, activity.getResources().getString(R.string.appAdIntrestial), adRequest,
            new InterstitialLoadCallback(activity));
      } else {
        loadFacebookInterstitial(activity);
      }
    }
  }

  public static void loadFacebookInterstitial(Activity activity) {
    // Does nothing when the Facebook status is off, so both shared fields can then stay null.
    if (AppConfig.getBoolean(AppConfig.facebookStatusKey)) {
      com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity,
          activity.getString(R.string.fbIntrestial));
      facebookInterstitial = interstitialAd;
      InterstitialAdListener listener = new InterstitialAdListener() {

        public void onError(Ad ad, AdError adError) {
          // A Facebook failure triggers an AdX AdMob load only when AdX is on; the log line is
          // written either way.
          if (AppConfig.getBoolean(AppConfig.adXStatusKey)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(activity, AppConfig.getString(AppConfig.admobInterstitialKey), adRequest,
                new FallbackInterstitialLoadCallback());
          }
          Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
        }

        public void onAdClicked(Ad ad) {
          Log.d("TAG", "Interstitial ad clicked!");
        }

        public void onAdLoaded(Ad ad) {
          Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");
        }

        public void onInterstitialDismissed(Ad ad) {
          Log.e("TAG", "Interstitial ad dismissed.");
        }

        public void onInterstitialDisplayed(Ad ad) {
          Log.e("TAG", "Interstitial ad displayed.");
        }

        public void onLoggingImpression(Ad ad) {
          Log.d("TAG", "Interstitial ad impression logged!");
        }
      };
      interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
    }
  }

  /**
   * Shows a ready interstitial and then starts {@code intent}, otherwise may load one
   * and starts the activity when loading completes or fails.
   */
  public static void showInterstitialThenStart(Activity activity, Intent intent) {
    // With both the AdMob and AdX statuses off, no ad logic runs and the activity starts at once.
    if (AppConfig.getBoolean(AppConfig.admobStatusKey)
        || AppConfig.getBoolean(AppConfig.adXStatusKey)) {
      if (admobInterstitial != null) {
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.show();
        // Taken and cleared now, so the same ad is never shown twice, even when a second request
        // comes within the delay.
        InterstitialAd ad = admobInterstitial;
        admobInterstitial = null;
        // The 700 ms delay keeps the loading dialog visible before the switch; the Handler posts
        // to the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
          public void run() {
            dialog.dismiss();
            activity.startActivity(intent);
            // The new activity is started first and the ad is shown afterwards from the calling
            // activity.
            ad.show(activity);
            // The counter step may then start the next load.
            maybeShowInterstitial(activity);
          }
        }, 700L);
        return;
      }
      // An existing Facebook ad is used only once it reports loaded; otherwise the code falls
      // through to the counter step.
      if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.show();
        com.facebook.ads.InterstitialAd ad = facebookInterstitial;
        facebookInterstitial = null;
        new Handler().postDelayed(new Runnable() {
          public void run() {
            dialog.dismiss();
            activity.startActivity(intent);
            ad.show();
            maybeShowInterstitial(activity);
          }
        }, 700L);
        return;
      }
      // Same counter step as maybeShowInterstitial, so both methods share one count.
      if (AppConfig.counter > Integer.parseInt(AppConfig.getStringOrOne(AppConfig.adClickKey))) {
        AppConfig.counter = 0;
      }
      AppConfig.counter++;
      // A load-then-start happens only when the count hits the interval and the AdMob status is
      // on; with AdX alone the activity simply starts.
      if (AppConfig.counter == Integer.parseInt(AppConfig.getStringOrOne(AppConfig.adClickKey))
          && AppConfig.getBoolean(AppConfig.admobStatusKey)) {
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.show();
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, activity.getResources().getString(R.string.appAdIntrestial), adRequest,
            new InterstitialThenStartCallback(activity, intent, dialog));
      } else {
        // Otherwise navigation is not held back waiting for an ad.
        activity.startActivity(intent);
      }
    } else {
      activity.startActivity(intent);
    }
  }
}
