package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of activity_main: the template list screen, its app bar with the list included. */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public final AppBarHomeBaseBinding appBarHome;

    public ActivityMainBinding(Object bindingComponent, View root, AppBarHomeBaseBinding appBarHome) {
        super(bindingComponent, root, 1);
        this.appBarHome = appBarHome;
    }
}
