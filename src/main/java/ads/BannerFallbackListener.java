/*
 * An AdMob banner listener that reacts to a failed load by trying the next network, ending with a
 * hidden container. A successful load makes the container visible.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import video.AppConfig;

/** Listens for AdMob banner failure/success and drives the fallback chain. */
public final class BannerFallbackListener extends AdListener {
  public final ViewGroup container;
  public final Activity activity;

  public BannerFallbackListener(ViewGroup container, Activity activity) {
    this.container = container;
    this.activity = activity;
  }

  public final void onAdFailedToLoad(LoadAdError adError) {
    // Fallback order on failure: the Facebook banner if its status is on, otherwise a fresh AdMob
    // adaptive banner if AdX is on, otherwise hide.
    if (AppConfig.getBoolean(AppConfig.facebookStatusKey)) {
      BannerAds.loadFacebookBanner(activity, container);
    } else if (AppConfig.getBoolean(AppConfig.adXStatusKey)) {
      BannerAds.loadBannerAd(activity, container);
    } else {
      container.setVisibility(View.GONE);
    }
    super.onAdFailedToLoad(adError);
  }

  public final void onAdLoaded() {
    container.setVisibility(View.VISIBLE);
    super.onAdLoaded();
  }
}
