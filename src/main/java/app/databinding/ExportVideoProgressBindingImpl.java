/*
 * Binds the export progress layout: the root and two views found by id go into three slots, and
 * the root itself is passed on as the progress view. There are no variables or included layouts,
 * so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.wellenix.reelmvmaster.R;

public final class ExportVideoProgressBindingImpl extends ExportVideoProgressBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root (the progress view), 1 and 2 the views by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.export_progress, 1);
        sViewsWithIds.put(R.id.ll_done, 2);
    }
    public long mDirtyFlags = -1L;

    public ExportVideoProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No includes: the root goes in slot 0 and the two ids in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ExportVideoProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so progressView and the binding root are the same view; hiding it
        // hides the whole layout.
        super(bindingComponent, root, (View) bindings[0], (ProgressBar) bindings[1], (View) bindings[2]);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding as pending; executeBindings sets it back to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
