/*
 * Drives one Facebook native ad from load to display. For the tracked ad, onAdLoaded requests its
 * media. onMediaDownloaded then inflates the unified layout, adds it to outerContainer, attaches
 * the AdChoices view, fills the text fields and registers the title and call-to-action as
 * clickable. On error the adContainer is cleared, and the AdMob fallback runs if the adX flag is
 * set; otherwise both groups are hidden.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.wellenix.reelmvmaster.R;

import java.util.ArrayList;

import video.AppConfig;

public final class FacebookNativeAdListener implements NativeAdListener {
    public final NativeAd nativeAd;
    public final Activity activity;
    public final ViewGroup outerContainer;
    public final ViewGroup adContainer;

    public FacebookNativeAdListener(NativeAd nativeAd, Activity activity, ViewGroup outerContainer, ViewGroup adContainer) {
        this.nativeAd = nativeAd;
        this.activity = activity;
        this.outerContainer = outerContainer;
        this.adContainer = adContainer;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Concatenating with "" hands the log call the text "null" if the message is null.
        Log.w("RobinRobin1234", "" + adError.getErrorMessage());
        adContainer.removeAllViews();
        if (AppConfig.getBoolean(AppConfig.adXStatusKey)) {
            String adUnitId = AppConfig.getString(AppConfig.admobNativeKey);
            outerContainer.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.VISIBLE);
            NativeAdPopulator.populateFallback(activity, adContainer, outerContainer, adUnitId);
        } else {
            outerContainer.setVisibility(View.GONE);
            adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The Ad is compared by reference. A different Ad only makes the groups visible, while the
        // ad this listener was built for goes on to download media, so rendering waits for
        // onMediaDownloaded.
        if (nativeAd != ad) {
            adContainer.setVisibility(View.VISIBLE);
            outerContainer.setVisibility(View.VISIBLE);
        } else {
            nativeAd.downloadMedia();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Downloads for any other Ad are logged and ignored.
        if (this.nativeAd != ad) {
            Log.w("RobinRobin1234", "if Loded");
            return;
        }
        Log.w("RobinRobin1234", "Loded");

        // Clears any earlier registration before the ad is bound to a fresh layout.
        nativeAd.unregisterView();

        NativeAdLayout fbNativeAdLayout = new NativeAdLayout(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        LinearLayout fbNativeAdView = (LinearLayout) inflater.inflate(R.layout.ad_unified_fb_native, fbNativeAdLayout, false);
        fbNativeAdLayout.addView(fbNativeAdView);

        // The new layout is added without removing earlier children of outerContainer, so each
        // download adds another layout.
        outerContainer.addView(fbNativeAdLayout);


        try {
            // The AdChoices container is looked up in the whole activity, not in the inflated
            // view. If the id is missing or anything else fails here, the error is logged and
            // rendering continues.
            LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, fbNativeAdLayout);
            adOptionsView.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MediaView nativeAdIcon = fbNativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = fbNativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = fbNativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = fbNativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = fbNativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = fbNativeAdView.findViewById(R.id.native_ad_sponsored_label);
        AppCompatButton nativeAdCallToAction = fbNativeAdView.findViewById(R.id.native_ad_call_to_action);


        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The media and icon views are passed on their own, and only the title and the button are
        // listed as clickable.
        nativeAd.registerViewForInteraction(fbNativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);

    }
}
