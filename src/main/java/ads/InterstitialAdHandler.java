/*
 * Listens to a Facebook interstitial tied to a pending navigation intent. On load it starts the
 * target activity, shows the interstitial held in InterstitialAds, resets AppConfig.counter once
 * it reaches the click threshold and dismisses the dialog. On error it dismisses the dialog. If
 * the adX flag is on, it then loads an AdMob interstitial behind a new loading dialog, and that
 * callback takes over navigation; otherwise it navigates directly. The remaining callbacks only
 * log.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import dialog.LoadingDialog;

import video.AppConfig;

public final class InterstitialAdHandler implements InterstitialAdListener {
    public final LoadingDialog progressDialog;
    public final Activity activity;
    public final Intent intent;

    public InterstitialAdHandler(LoadingDialog progressDialog, Activity activity, Intent intent) {
        this.progressDialog = progressDialog;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("TAG", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("TAG", "Interstitial ad dismissed.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Dismiss the progress dialog
        progressDialog.dismiss();


        // Check if fallback is enabled and load fallback AdMob interstitial if needed
        if (AppConfig.getBoolean(AppConfig.adXStatusKey)) {
            // A separate dialog is needed because the original one was already dismissed, and
            // AdMobInterstitialLoadCallback dismisses this one on both outcomes.
            final LoadingDialog fallbackDialog = new LoadingDialog(activity);
            fallbackDialog.show();
            AdRequest adRequest = new AdRequest.Builder().build();
            String adUnitId = AppConfig.getString(AppConfig.admobInterstitialKey);
            InterstitialAd.load(activity, adUnitId, adRequest, new AdMobInterstitialLoadCallback(activity, intent, fallbackDialog));
        } else {
            // Otherwise start the target activity directly
            activity.startActivity(intent);
        }


        // Log the ad loading error
        Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");
        activity.startActivity(intent);
        // This shows the static InterstitialAds.facebookInterstitial, not the Ad passed in, so
        // that field must hold the ad this listener was attached to.
        InterstitialAds.facebookInterstitial.show();
        // This is the same threshold check as in the AdMob callback: counter is zeroed only once
        // it is at or above the parsed adClickKey value. Example: with a threshold of 2 and
        // counter 5, it becomes 0.
        int frequency = Integer.parseInt(AppConfig.getStringOrOne(AppConfig.adClickKey));
        if (AppConfig.counter >= frequency) {
            AppConfig.counter = 0; // Reset for next cycle
        }
        InterstitialAds.maybeShowInterstitial(activity);
        progressDialog.dismiss();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("TAG", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("TAG", "Interstitial ad impression logged!");
    }
}
