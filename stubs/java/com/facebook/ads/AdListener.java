/* Stand-in for the Facebook Audience Network SDK (not served): no network, every load reports an error, so the app's fallbacks run. */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
