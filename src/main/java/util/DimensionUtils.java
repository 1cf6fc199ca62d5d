package util;

import android.content.res.Resources;

/** Converts density-independent pixels to pixels of this screen. */
public final class DimensionUtils {
    public static int dpToPx(double dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
