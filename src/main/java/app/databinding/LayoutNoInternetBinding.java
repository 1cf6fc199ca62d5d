/*
 * Holds the views of the no-internet layout, which the bindings that include it reach through this
 * nested binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout_no_internet: the retry button and the layout holding it. */
public abstract class LayoutNoInternetBinding extends ViewDataBinding {
    public final TextView btnTryAgain;
    public final LinearLayout rootLayout;

    public LayoutNoInternetBinding(Object bindingComponent, View root, TextView btnTryAgain, LinearLayout rootLayout) {
        // The 0 means this binding observes no fields.
        super(bindingComponent, root, 0);
        this.btnTryAgain = btnTryAgain;
        this.rootLayout = rootLayout;
    }
}
