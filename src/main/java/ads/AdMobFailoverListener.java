/*
 * Listens to an AdMob native ad load and, on failure, picks the next source from AppConfig flags.
 * A Facebook native ad comes first if the Facebook flag is on. Otherwise the AdMob fallback
 * populator runs if the adX flag is on. Otherwise both view groups are hidden. The container is
 * cleared on every failure, and on success both groups are shown.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.wellenix.reelmvmaster.R;

import video.AppConfig;

public final class AdMobFailoverListener extends AdListener {
    public final ViewGroup container;
    public final ViewGroup placeholder;
    public final Activity activity;

    public AdMobFailoverListener(ViewGroup container, ViewGroup placeholder, Activity activity) {
        this.container = container;
        this.placeholder = placeholder;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing first means that whichever branch follows, no earlier ad stays inside the
        // container.
        container.removeAllViews();

        if (AppConfig.getBoolean(AppConfig.facebookStatusKey)) {
            placeholder.setVisibility(View.VISIBLE);
            container.setVisibility(View.VISIBLE);
            try {
                final NativeAd fbNativeAd = new NativeAd(activity, activity.getString(R.string.fbNative));
                // The listener's parameter order puts placeholder in its outerContainer slot,
                // which receives the inflated Facebook layout, and container in its adContainer
                // slot, which is the one cleared on error.
                fbNativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeAdListener(fbNativeAd, activity, placeholder, container));
                fbNativeAd.loadAd();
            } catch (Exception e) {
                e.printStackTrace();
                if (AppConfig.getBoolean(AppConfig.adXStatusKey)) {
                    placeholder.setVisibility(View.VISIBLE);
                    container.setVisibility(View.VISIBLE);
                    NativeAdPopulator.populateFallback(activity, container, placeholder, AppConfig.getString(AppConfig.admobNativeKey));
                } else {
                    placeholder.setVisibility(View.GONE);
                    container.setVisibility(View.GONE);
                }
            }
        } else if (AppConfig.getBoolean(AppConfig.adXStatusKey)) {
            placeholder.setVisibility(View.VISIBLE);
            container.setVisibility(View.VISIBLE);
            NativeAdPopulator.populateFallback(activity, container, placeholder, AppConfig.getString(AppConfig.admobNativeKey));
        } else {
            placeholder.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
        }

        // The base class call comes after the view changes and runs on every failure path.
        super.onAdFailedToLoad(loadAdError);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        container.setVisibility(View.VISIBLE);
        placeholder.setVisibility(View.VISIBLE);
    }
}
