/*
 * Turns the inflated short-video grid into typed view fields. The constructor's mapBindings fills
 * an array by the slots in sViewsWithIds and casts those entries to the base class's view types. A
 * dirty flag shared by invalidateAll, hasPendingBindings and executeBindings tracks whether a
 * rebind is pending. With no layout variables, executing bindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the short-video grid (activity_videolist). Seven views are mapped by id, and five
 * of them are handed to the base class.
 */
public final class ActivityVideolistBinding extends ListScreenBindingBase {

    /**
     * Slot 0 belongs to the root, so the ids take slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.top, 1);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.allvideo, 2);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.trending, 3);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.popular, 4);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.RvVideoList, 5);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.llBannarAd, 6);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.tvError, 7);
    }

    public ActivityVideolistBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 8 is the root plus the seven ids; a larger id slot would fall outside it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8
                , null, sViewsWithIds));
    }

    private ActivityVideolistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[5], (TextView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[7]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // This lets the binding be found again from its root view.
        root.setTag(com.wellenix.reelmvmaster.R.id.dataBinding, this);
        // This sets the flag to 1, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The lock keeps the flag's reads and writes in order across threads.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
