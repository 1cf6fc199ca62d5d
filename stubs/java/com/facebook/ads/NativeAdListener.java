/* Stand-in for the Facebook Audience Network SDK (not served): no network, every load reports an error, so the app's fallbacks run. */
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
