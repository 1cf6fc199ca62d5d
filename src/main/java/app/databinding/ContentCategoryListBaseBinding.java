/*
 * Holds the category list RecyclerView for a layout that observes no objects, which is why the
 * local field count passed to the superclass is zero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentCategoryListBaseBinding extends ViewDataBinding {

    public final RecyclerView rvCategoryList;

    public ContentCategoryListBaseBinding(Object bindingComponent, View root
        , RecyclerView rvCategoryList
    ) {
        super(bindingComponent, root, 0);
        this.rvCategoryList = rvCategoryList;
    }
}
