/*
 * Binds the video making screen, whose header contains an included export-progress layout held as
 * a nested binding. mapBindings builds nineteen slots from the include table and the id table, and
 * the constructor hands eleven of them to the base, among them the player, the image list, the
 * export button and the nested binding. After it registers the nested binding as a child and tags
 * views, it invalidates. invalidateAll, hasPendingBindings and executeBindings then handle this
 * binding first and its child second, so a change pending on either side counts as pending for the
 * screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.wellenix.reelmvmaster.R;

public final class VideoMakingBinding extends VideoMakingBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(2, ...) places the export layout inside the view in slot 2, the header, and
        // puts its binding in slot 4; for that reason slot 4 is absent from the id table, which
        // jumps from 3 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(2, 
            new String[] {"layout_export_video"},
            new int[] {4},
            new int[] {R.layout.layout_export_video});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addText, 3);
        sViewsWithIds.put(R.id.status_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.ib_back, 7);
        sViewsWithIds.put(R.id.btn_export_video, 8);
        sViewsWithIds.put(R.id.ll_video_parent, 9);
        sViewsWithIds.put(R.id.cv_view, 10);
        sViewsWithIds.put(R.id.layout_aspect_view, 11);
        sViewsWithIds.put(R.id.exo_player_video_detail, 12);
        sViewsWithIds.put(R.id.progressBar_exoplayer, 13);
        sViewsWithIds.put(R.id.view_main, 14);
        sViewsWithIds.put(R.id.exo_thumb, 15);
        sViewsWithIds.put(R.id.btnText, 16);
        sViewsWithIds.put(R.id.rv_image_list, 17);
        sViewsWithIds.put(R.id.llBannarAd, 18);
    }
    public long mDirtyFlags = -1L;

    public VideoMakingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private VideoMakingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (PlayerView) bindings[12]
            , (ImageView) bindings[7]
            , (ExportVideoProgressBinding) bindings[4]
            , (RelativeLayout) bindings[2]
            , (ProgressBar) bindings[13]
            , (RecyclerView) bindings[17]
            , (FrameLayout) bindings[5]
            , (View) bindings[14]
            );
        // From here on the child reports its rebind requests through this binding.
        setContainedBinding(this.exportLayout);
        this.headerLayout.setTag("binding_1");
        ((RelativeLayout) bindings[0]).setTag("layout/activity_video_making_0");
        ((RelativeLayout) bindings[1]).setTag("layout/activity_video_making_0");
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // Marks the nested export binding dirty too, so one invalidateAll refreshes both.
        this.exportLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero.
        if (this.exportLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flag has been cleared.
        executeBindingsOn(this.exportLayout);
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
