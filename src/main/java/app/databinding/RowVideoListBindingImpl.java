/*
 * Binds one My videos row: the root becomes rootLayout, and the thumbnail and name views are found
 * by id, three slots in all. No variables are bound, so a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.wellenix.reelmvmaster.R;

public final class RowVideoListBindingImpl extends RowVideoListBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_list_thumb, 1);
        sViewsWithIds.put(R.id.tv_video_name, 2);
    }
    public long mDirtyFlags = -1L;

    public RowVideoListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RowVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The name comes from slot 2 and the thumbnail from slot 1, the reverse of the parameter
        // order, as set in sViewsWithIds.
        super(bindingComponent, root, (RelativeLayout) bindings[0], (TextView) bindings[2], (ImageView) bindings[1]);
        // The root's tag is cleared once mapping has read it, which leaves the tag free for other
        // use.
        this.rootLayout.setTag(null);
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
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
