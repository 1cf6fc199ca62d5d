/*
 * Finishes a navigation that showInterstitialThenStart held back behind a loading dialog. On
 * success it starts the intent, shows the ad and advances the counter; on failure it tries
 * Facebook or starts the intent directly, so the user always moves on or is handed to the Facebook
 * handler.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.wellenix.reelmvmaster.R;
import dialog.LoadingDialog;
import video.AppConfig;

/** Starts the intent (and shows the loaded interstitial) once loading succeeds, dismissing its dialog. */
public final class InterstitialThenStartCallback extends InterstitialAdLoadCallback {
  public final Activity activity;
  public final Intent intent;
  public final LoadingDialog dialog;

  public InterstitialThenStartCallback(Activity activity, Intent intent, LoadingDialog dialog) {
    this.activity = activity;
    this.intent = intent;
    this.dialog = dialog;
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError adError) {
    Log.d("TAG", adError.toString());
    // The first dialog is closed before a second one is shown for the Facebook attempt.
    dialog.dismiss();
    if (AppConfig.getBoolean(AppConfig.facebookStatusKey)) {
      LoadingDialog loadingDialog = new LoadingDialog(activity);
      loadingDialog.show();
      com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity,
          activity.getString(R.string.fbIntrestial));
      // Stored in the shared field as well, so a later showInterstitialThenStart can find it once
      // it is loaded.
      InterstitialAds.facebookInterstitial = interstitialAd;
      // The new dialog, the activity and the intent are handed to the handler, which takes over
      // finishing this navigation.
      InterstitialAdHandler handler = new InterstitialAdHandler(loadingDialog, activity, intent);
      interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(handler).build());
    } else {
      activity.startActivity(intent);
    }
  }

  @Override
  public final void onAdLoaded(InterstitialAd interstitialAd) {
    // This load began when the counter equalled the interval, say 3, so this reset normally does
    // not fire. maybeShowInterstitial below then raises the count to 4, and the next call after
    // that resets it.
    if (AppConfig.counter > Integer.parseInt(AppConfig.getStringOrOne(AppConfig.adClickKey))) {
      AppConfig.counter = 0;
    }
    activity.startActivity(intent);
    interstitialAd.show(activity);
    // Advances the shared counter and may start the next background load.
    InterstitialAds.maybeShowInterstitial(activity);
    dialog.dismiss();
  }
}
