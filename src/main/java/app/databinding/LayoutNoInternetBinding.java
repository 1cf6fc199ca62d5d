package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout_no_internet: the connection message with its retry button. */
public abstract class LayoutNoInternetBinding extends ViewDataBinding {

    public final TextView retryButton;
    public final LinearLayout rootLayout;

    public LayoutNoInternetBinding(Object bindingComponent, View root, TextView retryButton, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.retryButton = retryButton;
        this.rootLayout = rootLayout;
    }
}
