package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout_no_creations: the message shown when a list has nothing, with its button. */
public abstract class LayoutNoCreationsBinding extends ViewDataBinding {

    public final LinearLayout emptyLayout;
    public final TextView btnCreate;

    public LayoutNoCreationsBinding(Object bindingComponent, View root, LinearLayout emptyLayout, TextView btnCreate) {
        super(bindingComponent, root, 0);
        this.emptyLayout = emptyLayout;
        this.btnCreate = btnCreate;
    }
}
