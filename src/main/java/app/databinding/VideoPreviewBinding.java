/*
 * Binds the video preview screen. mapBindings fills eighteen slots from the id table, and the
 * constructor passes the player, its progress bar, the status bar frame and the main view to the
 * base, tags the root in slot 0 and invalidates. The share, download and navigation views in the
 * other slots are not kept as fields. No variables are bound, so the dirty flag only marks that
 * executeBindings has not run since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerView;
import com.wellenix.reelmvmaster.R;

public final class VideoPreviewBinding extends VideoPreviewBindingBase {

    /**
     * The ids map to slots 1 to 17; with the root in slot 0, this gives the 18 slots passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.rlHeaer, 2);
        sViewsWithIds.put(R.id.ib_back, 3);
        sViewsWithIds.put(R.id.ib_back_home, 4);
        sViewsWithIds.put(R.id.llAvialHeight, 5);
        sViewsWithIds.put(R.id.ll_video_parent, 6);
        sViewsWithIds.put(R.id.cv_view, 7);
        sViewsWithIds.put(R.id.layout_aspect_view, 8);
        sViewsWithIds.put(R.id.exo_player_video_detail, 9);
        sViewsWithIds.put(R.id.progressBar_exoplayer, 10);
        sViewsWithIds.put(R.id.view_main, 11);
        sViewsWithIds.put(R.id.iv_wa, 12);
        sViewsWithIds.put(R.id.iv_fb, 13);
        sViewsWithIds.put(R.id.iv_insta, 14);
        sViewsWithIds.put(R.id.iv_share, 15);
        sViewsWithIds.put(R.id.iv_download, 16);
        sViewsWithIds.put(R.id.llBannarAd, 17);
    }
    public long mDirtyFlags = -1L;

    public VideoPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private VideoPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Takes slots 9, 10, 1 and 11 in the base's parameter order: player, progress bar, status
        // bar, main view.
        super(bindingComponent, root
            , (PlayerView) bindings[9]
            , (ProgressBar) bindings[10]
            , (FrameLayout) bindings[1]
            , (View) bindings[11]
            );
        ((RelativeLayout) bindings[0]).setTag("layout/activity_video_preview_0");
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag to 0 is the whole binding step, since no expression sets any view
        // property.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
