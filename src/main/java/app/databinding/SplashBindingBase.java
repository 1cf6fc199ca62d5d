/*
 * Abstract splash binding with no view fields; it registers zero observable fields with the
 * library.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SplashBindingBase extends ViewDataBinding {

    public SplashBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
