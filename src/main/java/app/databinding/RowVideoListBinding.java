package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of home_row_layout_video_list_creation. */
public abstract class RowVideoListBinding extends ViewDataBinding {

    public RowVideoListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
