/*
 * Binds a two-slot layout: a RelativeLayout root and the category RecyclerView found by id. It has
 * no includes and no variables, and its only state is the dirty flag word that invalidateAll sets
 * and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ContentCategoryListBinding extends ContentCategoryListBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Puts the view with id rv_category_list in slot 1. Slot 0 is the root.
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.rv_category_list, 1);
    }

    public ContentCategoryListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2
                , null, sViewsWithIds));
    }

    private ContentCategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RelativeLayout cast on slot 0 requires the layout root to be that type, or
        // construction throws ClassCastException.
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag("layout/content_category_list_0");
        root.setTag(com.wellenix.reelmvmaster.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers use, so the answer reflects the latest
            // invalidateAll or executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
