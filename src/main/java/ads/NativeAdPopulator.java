/*
 * Fills a native ad view from a loaded AdMob ad, and starts an AdMob native load for a container
 * whose earlier ad did not show. A loaded ad goes to AdMobNativeLoadedListener with the container,
 * and load events go to AdMobVisibilityListener with the container and the placeholder.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.wellenix.reelmvmaster.R;

/** Fills the AdMob native ad view, and loads the AdMob native ad that backs up a failed one. */
public final class NativeAdPopulator {

    /**
     * The view must contain R.id.ad_headline, or setText fails on null. setNativeAd comes last, so
     * the headline is already registered when the ad is attached.
     */
    public static void populate(NativeAdView nativeAdView, NativeAd nativeAd) {
        TextView headline = nativeAdView.findViewById(R.id.ad_headline);
        headline.setText(nativeAd.getHeadline());
        nativeAdView.setHeadlineView(headline);
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Returns at once while the ad loads asynchronously; each call builds a new loader and a new
     * request.
     */
    public static void populateFallback(Activity activity, ViewGroup container, ViewGroup placeholder, String adUnitId) {
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new AdMobNativeLoadedListener(activity, container))
                .withAdListener(new AdMobVisibilityListener(container, placeholder))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
