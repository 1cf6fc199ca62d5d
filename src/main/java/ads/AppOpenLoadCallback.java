/*
 * Receives the app-open load result for an AppOpenAdManager and only writes a log line for success
 * or failure; the loaded ad itself is not kept.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import java.util.Objects;

/** Logs the outcome of loading the app-open ad. */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
  public final AppOpenAdManager manager;

  public AppOpenLoadCallback(AppOpenAdManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError error) {
    // The empty-string concatenation logs a null message as the text "null".
    Log.w("AppOpenAdTag", "" + error.getMessage());
  }

  @Override
  public final void onAdLoaded(AppOpenAd ad) {
    // Throws NullPointerException if the callback was built with no manager.
    Objects.requireNonNull(manager);
    new Date().getTime();
    Log.w("AppOpenAdTag", "onAdLoaded");
  }
}
