/*
 * Binds the video playback screen, which includes the no-internet layout as a nested binding. The
 * static tables tell mapBindings to build twelve slots, placing the included binding in slot 1
 * inside the root at slot 0 and the other views by id. The constructor hands the player, progress
 * bar and controls to the base, registers the included binding as a child, then invalidates. From
 * then on, invalidateAll, hasPendingBindings and executeBindings each act on this binding first
 * and then forward to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.wellenix.reelmvmaster.R;

public final class PlayVideoBinding extends ContentPlayVideoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 12 matches the slot count passed to mapBindings; setIncludes(0, ...) says the
        // include sits inside the root in slot 0 and its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_internet"},
            new int[] {1},
            new int[] {R.layout.layout_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ib_back, 3);
        sViewsWithIds.put(R.id.layout_aspect_view, 4);
        sViewsWithIds.put(R.id.exo_player_video_detail, 5);
        sViewsWithIds.put(R.id.progressBar_exoplayer, 6);
        sViewsWithIds.put(R.id.view_main, 7);
        sViewsWithIds.put(R.id.iv_pause_video, 8);
        sViewsWithIds.put(R.id.iv_play_video, 9);
        sViewsWithIds.put(R.id.btn_create_video, 10);
        sViewsWithIds.put(R.id.llBannarAd, 11);
    }
    public long mDirtyFlags = -1L;

    public PlayVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PlayVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[10]
            , (PlayerView) bindings[5]
            , (ImageView) bindings[3]
            , (LayoutNoInternetBinding) bindings[1]
            , (ProgressBar) bindings[6]
            , (View) bindings[7]
            );
        // Makes this binding the child's container, so a rebind requested by the child is handled
        // through this binding.
        setContainedBinding(this.layoutNoInternet);
        ((RelativeLayout) bindings[0]).setTag("layout/activity_play_video_0");
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses 2 rather than 1; any nonzero value counts as a pending rebind for
                // hasPendingBindings.
                mDirtyFlags = 2L;
        }
        layoutNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutNoInternet);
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
