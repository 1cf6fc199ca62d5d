package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout_export_video. */
public abstract class ExportVideoProgressBinding extends ViewDataBinding {

    public ExportVideoProgressBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
