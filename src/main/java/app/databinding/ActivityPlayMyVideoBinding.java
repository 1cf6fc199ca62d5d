package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of activity_play_my_video. */
public abstract class ActivityPlayMyVideoBinding extends ViewDataBinding {

    public ActivityPlayMyVideoBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
