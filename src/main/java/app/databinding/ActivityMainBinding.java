package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of activity_main. */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public ActivityMainBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
