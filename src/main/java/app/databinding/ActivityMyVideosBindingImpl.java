/*
 * Binds activity_my_videos: the content_home include sits at slot 1 and the back button, found by
 * id, at slot 2. Invalidation, pending checks and execution are passed on to the included list
 * binding, so one executePendingBindings refreshes both. This binding has no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellenix.reelmvmaster.R;

public final class ActivityMyVideosBindingImpl extends ActivityMyVideosBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included content_home, 2 the back button.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"content_home"},
            new int[] {1},
            new int[] {R.layout.content_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_back, 2);
    }
    public long mDirtyFlags = -1L;

    public ActivityMyVideosBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and the two entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMyVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (VideoListContentBinding) bindings[1], (TextView) bindings[2]);
        // Makes the included list binding send its rebind requests through this one.
        setContainedBinding(this.contentHome);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root so DataBindingUtil can return this binding for it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding as pending; executeBindings resets it to 0.
            mDirtyFlags = 2L;
        }
        contentHome.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When no work of its own is pending, the answer comes from the included list.
        return contentHome.hasPendingBindings();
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
        executeBindingsOn(contentHome);
    }
}
