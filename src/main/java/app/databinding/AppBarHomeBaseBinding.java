/*
 * Holds final references to the home app bar views and to the binding of the included content
 * layout, so callers reach them without view lookups. The constructor only stores what it is
 * given, and finding the views is left to whoever calls it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarHomeBaseBinding extends ViewDataBinding {

    public final LinearLayout categoryButton;

    public final VideoListContentBinding contentHome;

    public final LinearLayout layoutLatest;

    public final LinearLayout layoutOldest;

    public final LinearLayout layoutPopular;

    public final LinearLayout layoutRandom;

    public final FrameLayout statusBar;

    public final TextView tvLatest;

    public final TextView tvOld;

    public final TextView tvPopular;

    public final TextView tvRandom;

    public AppBarHomeBaseBinding(Object bindingComponent, View root
        , LinearLayout categoryButton
        , VideoListContentBinding contentHome
        , LinearLayout layoutLatest
        , LinearLayout layoutOldest
        , LinearLayout layoutPopular
        , LinearLayout layoutRandom
        , FrameLayout statusBar
        , TextView tvLatest
        , TextView tvOld
        , TextView tvPopular
        , TextView tvRandom
    ) {
        // One local field slot is reserved for observed objects. AppBarHomeBinding.onFieldChange
        // reports no change for any slot.
        super(bindingComponent, root, 1);
        this.categoryButton = categoryButton;
        this.contentHome = contentHome;
        this.layoutLatest = layoutLatest;
        this.layoutOldest = layoutOldest;
        this.layoutPopular = layoutPopular;
        this.layoutRandom = layoutRandom;
        this.statusBar = statusBar;
        this.tvLatest = tvLatest;
        this.tvOld = tvOld;
        this.tvPopular = tvPopular;
        this.tvRandom = tvRandom;
    }
}
