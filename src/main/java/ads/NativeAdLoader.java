package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.wellenix.reelmvmaster.R;

import video.AppConfig;

/**
 * Entry point for loading a native ad into a container and placeholder pair.
 */
public final class NativeAdLoader {


    /**
     * Both views are shown before the request so the slot is visible while loading.
     * AdMobVisibilityListener hides them again if the load fails.
     */
    public static void loadNativeAd(Activity activity, ViewGroup container, ViewGroup placeholder) {
        // Check if AdMob Native is enabled
        boolean admobEnabled = AppConfig.getBoolean(AppConfig.admobNativeStatusKey);

        // If AdMob is enabled, load an AdMob Native Ad
        if (admobEnabled) {
            // Show the placeholder and container
            placeholder.setVisibility(View.VISIBLE);
            container.setVisibility(View.VISIBLE);

            // Configure video options for the AdMob ad
            // Video in the native ad starts muted.
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            // Build the NativeAdOptions
            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            // Build the AdLoader for AdMob Native Ad
            AdLoader.Builder builder = new AdLoader.Builder(activity, activity.getResources().getString(R.string.appAdNative));
            builder.forNativeAd(new AdMobNativeLoadedListener(activity, container));
            builder.withNativeAdOptions(adOptions);

            // Attach AdMob Listener to handle ad load status
            AdLoader adLoader = builder.withAdListener(new AdMobVisibilityListener(container, placeholder)).build();

            // Create the ad request and load the AdMob Native Ad
            AdRequest adRequest = new AdRequest.Builder().build();
            adLoader.loadAd(adRequest);
        } else {
            // If AdMob Native is disabled, hide the placeholder and container
            placeholder.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
        }
    }

}
