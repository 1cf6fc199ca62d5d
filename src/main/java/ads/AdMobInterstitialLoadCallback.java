/*
 * Handles the result of loading an AdMob interstitial for a pending navigation. On either outcome
 * the target intent is started and the loading dialog dismissed, and on success the ad is also
 * shown. AppConfig.counter is reset once it reaches the configured click count.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import dialog.LoadingDialog;

import video.AppConfig;

public final class AdMobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final Intent intent;
    public final LoadingDialog progressDialog;


    public AdMobInterstitialLoadCallback(Activity activity, Intent intent, LoadingDialog progressDialog) {
        this.activity = activity;
        this.intent = intent;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("TAG", loadAdError.toString());
        progressDialog.dismiss();
        activity.startActivity(intent);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // parseInt throws NumberFormatException on non-numeric text. Example: with adClickKey "3"
        // and counter 3 or more, counter goes back to 0; with counter 2 it is left unchanged.
        int frequency = Integer.parseInt(AppConfig.getStringOrOne(AppConfig.adClickKey));
        if (AppConfig.counter >= frequency) {
            AppConfig.counter = 0; // Reset for next cycle
        }
        // The target activity is started before show is called, and the dialog is dismissed last.
        activity.startActivity(intent);
        interstitialAd.show(activity);
        InterstitialAds.maybeShowInterstitial(activity);
        progressDialog.dismiss();
    }


}
