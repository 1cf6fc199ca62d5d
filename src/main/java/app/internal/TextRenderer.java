/*
 * Abstract text-drawing helper: subclasses apply typefaces and colours, build rounded-rectangle
 * paths, split word lists and reset state, and one static TypefaceHelper is shared by all
 * instances.
 */
package app.internal;

import android.graphics.Path;
import android.graphics.Typeface;

import text.TextStyles.TypefaceHelper;

import java.util.List;

public abstract class TextRenderer {
    public static TypefaceHelper typefaceHelper;

    public abstract void applyTypeface(Typeface typeface, boolean enabled);

    public abstract Path createRoundRect(float left, float top, float right, float bottom);

    public abstract void reset();

    public abstract void setTextColor(int color);

    public abstract List splitText(List words, String delimiter);
}
