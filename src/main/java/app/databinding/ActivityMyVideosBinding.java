package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of activity_my_videos. */
public abstract class ActivityMyVideosBinding extends ViewDataBinding {

    public ActivityMyVideosBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
