/*
 * Abstract video row binding that exposes only the row's root RelativeLayout as a final field,
 * with no observable fields registered with the library.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class VideoListItemBindingBase extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public VideoListItemBindingBase(Object bindingComponent, View root
        , RelativeLayout rootLayout
    ) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
