/* Stand-in for the Facebook Audience Network SDK (not served): no network, every load reports an error, so the app's fallbacks run. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context) {
        super(context);
    }
}
