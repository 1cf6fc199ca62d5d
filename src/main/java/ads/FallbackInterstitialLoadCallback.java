/*
 * Stores an AdMob interstitial loaded through the AdX fallback path in the shared static field, or
 * clears that field when the load fails.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Caches a loaded interstitial, clearing it on failure. */
public final class FallbackInterstitialLoadCallback extends InterstitialAdLoadCallback {

  @Override
  public final void onAdFailedToLoad(LoadAdError adError) {
    Log.d("TAG", adError.toString());
    // Clearing the field makes showInterstitialThenStart skip its ready-AdMob branch.
    InterstitialAds.admobInterstitial = null;
  }

  @Override
  public final void onAdLoaded(InterstitialAd ad) {
    InterstitialAds.admobInterstitial = ad;
    Log.i("TAG", "onAdLoaded");
  }
}
