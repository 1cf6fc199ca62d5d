/*
 * Toggles a native ad's container and placeholder with the load result and has no fallback.
 * Failure clears and hides both, and success shows both. Each callback still calls the AdListener
 * base method.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdMobVisibilityListener extends AdListener {
    public final ViewGroup container;
    public final ViewGroup placeholder;

    public AdMobVisibilityListener(ViewGroup container, ViewGroup placeholder) {
        this.container = container;
        this.placeholder = placeholder;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Views are removed before hiding, so an ad loaded earlier is dropped as well.
        container.removeAllViews();
        container.setVisibility(View.GONE);
        placeholder.setVisibility(View.GONE);
        super.onAdFailedToLoad(loadAdError);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        container.setVisibility(View.VISIBLE);
        placeholder.setVisibility(View.VISIBLE);
    }
}
