/*
 * Fills a given container with a banner and shows or hides that container according to the load
 * outcome. The AdMob path sizes an adaptive banner to the screen width and hides the container on
 * failure. The Facebook path adds a fixed 50-dp-high banner, and if it fails it either hands the
 * same container to the AdMob path or hides it, depending on the AdX status.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.wellenix.reelmvmaster.R;
import video.AppConfig;

/**
 * Loads banner ads (AdMob adaptive banner or Facebook banner) into a container.
 */
public final class BannerAds {

  /** Loads an AdMob adaptive banner into the given container. */
  public static void loadBannerAd(Activity activity, ViewGroup container) {
    AdRequest adRequest = new AdRequest.Builder().build();
    AdListener adListener = new AdListener() {
      @Override
      public void onAdFailedToLoad(LoadAdError adError) {
        // Only this listener changes visibility, so the container keeps its earlier state until a
        // result arrives.
        container.setVisibility(View.GONE);
        super.onAdFailedToLoad(adError);
      }

      @Override
      public void onAdLoaded() {
        container.setVisibility(View.VISIBLE);
        super.onAdLoaded();
      }
    };
    // Converts the screen width from pixels to density-independent pixels, as the adaptive size
    // expects; for example, 1080 px at density 2.75 gives 392.7, which is truncated to 392.
    int adWidth = (int) (activity.getResources().getDisplayMetrics().widthPixels
        / activity.getResources().getDisplayMetrics().density);
    AdView adView = new AdView(activity);
    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth));
    // The unit id comes from configuration here, unlike the Facebook banner, which uses a string
    // resource.
    adView.setAdUnitId(AppConfig.getString(AppConfig.admobBannerKey));
    container.addView(adView);
    // With an empty unit id the view is still added but no request is made, so the listener never
    // fires and visibility does not change.
    if (!adView.getAdUnitId().equals("")) {
      adView.loadAd(adRequest);
    }
    adView.setAdListener(adListener);
  }

  /** Loads the Facebook banner into the given container, falling back to AdMob or hiding. */
  public static void loadFacebookBanner(Activity activity, ViewGroup container) {
    // The Facebook view is added to the container before loading, so a later AdMob fallback is
    // added beside it in the same container.
    com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, activity.getString(R.string.fbBannar),
        com.facebook.ads.AdSize.BANNER_HEIGHT_50);
    container.addView(adView);
    com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
      @Override
      public void onAdLoaded(com.facebook.ads.Ad ad) {
      }

      @Override
      public void onAdClicked(com.facebook.ads.Ad ad) {
      }

      @Override
      public void onLoggingImpression(com.facebook.ads.Ad ad) {
      }

      public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
        // The AdX status decides between the AdMob fallback and hiding; the Facebook success
        // callbacks above leave visibility alone.
        if (AppConfig.getBoolean(AppConfig.adXStatusKey)) {
          loadBannerAd(activity, container);
        } else {
          container.setVisibility(View.GONE);
        }
      }
    };
    adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
  }
}
