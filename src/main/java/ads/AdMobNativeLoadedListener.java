/*
 * Inflates the AdMob native layout when an ad arrives, fills it through NativeAdPopulator and
 * swaps it in as the container's only child. Visibility is left to the AdListener set on the same
 * loader.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.wellenix.reelmvmaster.R;

public final class AdMobNativeLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final ViewGroup container;

    public AdMobNativeLoadedListener(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Inflated with a null parent, so the layout params come from the addView call below.
        NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ads_nativ_admob, null);
        NativeAdPopulator.populate(nativeAdView, nativeAd);
        container.removeAllViews();
        container.addView(nativeAdView);
    }
}
