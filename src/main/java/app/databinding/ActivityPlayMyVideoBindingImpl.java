/*
 * Builds the saved-video player binding. mapBindings fills seven slots: the no-internet include at
 * 1 and five views found by id at 2 to 6. The constructor passes them to the base class in its own
 * parameter order. Refresh work is passed on to the no-internet binding, the only nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.wellenix.reelmvmaster.R;

public final class ActivityPlayMyVideoBindingImpl extends ActivityPlayMyVideoBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included no-internet layout, 2 to 6 the views by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_no_internet"},
            new int[] {1},
            new int[] {R.layout.layout_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exo_player_video_detail, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.ib_back, 4);
        sViewsWithIds.put(R.id.ib_delete, 5);
        sViewsWithIds.put(R.id.ib_share, 6);
    }
    public long mDirtyFlags = -1L;

    public ActivityPlayMyVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityPlayMyVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order. The player comes from slot 2, the three
        // buttons from 4, 5 and 6, the include from 1 and the progress bar from 3, each as set in
        // sViewsWithIds.
        super(bindingComponent, root, (PlayerView) bindings[2], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (LayoutNoInternetBinding) bindings[1], (ProgressBar) bindings[3]);
        // The no-internet binding then sends its rebind requests through this one.
        setContainedBinding(this.layoutNoInternet);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The include is invalidated as well, so a full refresh also reaches the retry layout.
        layoutNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include keeps this binding pending even after its own flag is 0.
        return layoutNoInternet.hasPendingBindings();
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
        executeBindingsOn(layoutNoInternet);
    }
}
