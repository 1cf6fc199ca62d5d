package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * App bar binding that embeds the content_home layout. Invalidation and pending checks also cover
 * that included binding.
 */
public final class AppBarHomeBinding extends AppBarHomeBaseBinding {

    /**
     * 27 slots: the root at 0, the include's parent at 1, the included binding at 2, and id-mapped
     * views at 3 to 26.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(27);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 contains the content_home include, and its binding is stored in slot
        // 2.
        sIncludes.setIncludes(1, new String[] {"content_home"}, new int[] {2}, new int[] {com.wellenix.reelmvmaster.R.layout.content_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.status_bar, 3);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.toolbar, 4);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.img_back, 5);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.category_btn, 6);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.category_icon, 7);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.text_category, 8);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.img_search, 9);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.layout_random, 10);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.img_random, 11);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.text_random, 12);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.tvrandom, 13);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.layout_popular, 14);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.img_popular, 15);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.text_popular, 16);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.tvpopular, 17);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.layout_latest, 18);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.img_latest, 19);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.text_latest, 20);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.tvlatest, 21);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.layout_oldest, 22);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.img_oldest, 23);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.text_oldest, 24);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.tvold, 25);
        sViewsWithIds.put(com.wellenix.reelmvmaster.R.id.banner, 26);
    }

    /**
     * -1 keeps everything dirty until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public AppBarHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27
                , sIncludes, sViewsWithIds));
    }

    private AppBarHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow sViewsWithIds: 6 is the category button, and 18, 22, 14 and 10 are
        // the latest, oldest, popular and random layouts. 3 is the status bar, and 21, 25, 17 and
        // 13 are the matching text views.
        super(bindingComponent, root
                , (LinearLayout) bindings[6]
                , (VideoListContentBinding) bindings[2]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[10]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[21]
                , (TextView) bindings[25]
                , (TextView) bindings[17]
                , (TextView) bindings[13]);
        // The included layout reports to this binding as its container.
        if (this.contentHome != null) {
            setContainedBinding(this.contentHome);
        }
        ((RelativeLayout) bindings[0]).setTag("layout/app_bar_home_0");
        ((LinearLayout) bindings[1]).setTag("binding_1");
        // Lets DataBindingUtil find this binding from the root view.
        root.setTag(com.wellenix.reelmvmaster.R.id.dataBinding, this);
        // Also invalidates the include, so both are bound on the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Called on the included binding after this binding's own flags are cleared. contentHome
        // must be non-null here.
        contentHome.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding.
        if (contentHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value means pending; hasPendingBindings only tests for zero.
            dirtyFlags = 2;
        }
        // The include is marked dirty before the rebind is requested, so its work is already
        // flagged when the rebind runs.
        contentHome.invalidateAll();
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
