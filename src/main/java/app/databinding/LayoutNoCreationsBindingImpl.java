/*
 * Binds the empty-list layout: the root becomes the layout field, and its button, found by id,
 * becomes the button field. There are no variables or includes, so a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.wellenix.reelmvmaster.R;

public final class LayoutNoCreationsBindingImpl extends LayoutNoCreationsBinding {

    /** Slot 0 the root layout, slot 1 its button. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_create, 1);
    }
    public long mDirtyFlags = -1L;

    public LayoutNoCreationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and btn_create at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutNoCreationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root of layout_no_creations must be a LinearLayout and btn_create a TextView, or the
        // casts throw when the binding is made.
        super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[1]);
        // Lets DataBindingUtil return this binding for the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings.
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
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
