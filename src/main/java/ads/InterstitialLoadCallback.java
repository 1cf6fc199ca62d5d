/*
 * The load callback used by maybeShowInterstitial. It puts a successful AdMob interstitial in the
 * shared field for showInterstitialThenStart to use later, and on failure clears the field and
 * starts a Facebook load.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Stores the loaded interstitial and falls back to Facebook on failure. */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
  public final Activity activity;

  public InterstitialLoadCallback(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError adError) {
    Log.d("TAG", adError.toString());
    InterstitialAds.admobInterstitial = null;
    // That Facebook load happens only when the Facebook status is on; otherwise the failure leaves
    // no ad at all.
    InterstitialAds.loadFacebookInterstitial(activity);
  }

  @Override
  public final void onAdLoaded(InterstitialAd ad) {
    InterstitialAds.admobInterstitial = ad;
    Log.i("TAG", "onAdLoaded");
  }
}
