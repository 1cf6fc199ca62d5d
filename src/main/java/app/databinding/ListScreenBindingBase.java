/*
 * Declares the views of a list screen, one RecyclerView and four TextViews, as public final fields
 * set once by the constructor, so a concrete binding can hand them over from its slot array and
 * callers read them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView allVideoText;
    public final TextView popularText;
    public final TextView trendingText;
    public final TextView errorText;

    public ListScreenBindingBase(Object bindingComponent, View root
        , RecyclerView recyclerView
        , TextView allVideoText
        , TextView popularText
        , TextView trendingText
        , TextView errorText
    ) {
        // The zero means no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.allVideoText = allVideoText;
        this.popularText = popularText;
        this.trendingText = trendingText;
        this.errorText = errorText;
    }
}
