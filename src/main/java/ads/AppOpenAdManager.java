/*
 * Requests an app-open ad as soon as an instance is built, choosing the ad unit id from
 * configuration. The load result goes to an AppOpenLoadCallback that holds a reference back to
 * this manager.
 */
package ads;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.wellenix.reelmvmaster.R;
import video.AppConfig;

/** Loads the AdMob app-open ad when constructed. */
public final class AppOpenAdManager {
  public AppOpenLoadCallback loadCallback;
  public Application application;

  public AppOpenAdManager(Application application) {
    this.application = application;
    this.loadCallback = new AppOpenLoadCallback(this);
    AdRequest request = new AdRequest.Builder().build();
    // The AdMob status is checked first, so its resource id wins even when AdX is also on. When
    // both are off the id is an empty string.
    String appOpenAdId = AppConfig.getBoolean(AppConfig.admobStatusKey)
        ? application.getString(R.string.appAdOpen)
        : AppConfig.getBoolean(AppConfig.adXStatusKey) ? AppConfig.getString(AppConfig.admobAppOpenKey)
            : "";
    AppOpenAd.load(application, appOpenAdId, request, 1, loadCallback);
  }
}
