package base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.wellenix.reelmvmaster.R;

import ads.BannerAds;
import ads.InterstitialAds;
import ads.NativeAdLoader;

/**
 * Base of the app's screens: ties them to the ads in ads/ and opens screens behind an
 * interstitial.
 */
public class BaseActivity extends AppCompatActivity {

    /** This screen, as the context its adapters and listeners use. */
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    /** Opens a screen, showing an interstitial first when one is due. */
    public void goTo(Intent intent) {
        InterstitialAds.showInterstitialThenStart(this, intent);
    }

    /** Advances the interstitial counter, loading an ad when it is due. */
    public void adshow() {
        InterstitialAds.maybeShowInterstitial(this);
    }

    /** Loads the banner into the screen's banner slot. */
    public void adshow1(Activity activity) {
        View container = activity.findViewById(R.id.llBannarAd);
        if (container instanceof ViewGroup) {
            BannerAds.loadBannerAd(activity, (ViewGroup) container);
        }
    }

    /** Loads a native ad into the screen's native ad slot. */
    public void adshow2(Activity activity) {
        View container = activity.findViewById(R.id.adContainerNativeAd);
        View placeholder = activity.findViewById(R.id.rlAdViewSocket1);
        if (container instanceof ViewGroup && placeholder instanceof ViewGroup) {
            NativeAdLoader.loadNativeAd(activity, (ViewGroup) container, (ViewGroup) placeholder);
        }
    }

    public void loadNativeAd(ViewGroup container, View placeholder) {
        NativeAdLoader.loadNativeAd(this, container, (ViewGroup) placeholder);
    }
}
