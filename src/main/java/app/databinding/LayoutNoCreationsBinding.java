package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout_no_creations. */
public abstract class LayoutNoCreationsBinding extends ViewDataBinding {

    public LayoutNoCreationsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
