/* Stand-in for the Facebook Audience Network SDK (not served): no network, every load reports an error, so the app's fallbacks run. */
package com.facebook.ads;

public interface Ad {
    /** Loads with the given config; this stand-in reports "No fill" to its listener. */
    default void failLoad(AdListener listener) {
        if (listener != null) {
            new android.os.Handler(android.os.Looper.getMainLooper())
                    .post(() -> listener.onError(this, new AdError(1001, "No fill")));
        }
    }
}
