/*
 * Binds the home content layout: a root, a swipe refresh container, a list, a progress bar, a
 * floating action button and a no-data text, plus the included layouts layout_no_internet and
 * layout_no_creations. Slots from mapBindings are cast into the VideoListContentBinding fields,
 * and both included bindings become children. invalidateAll, executeBindings and
 * hasPendingBindings each act on this binding and then on both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wellenix.reelmvmaster.R;

public final class ContentHomeBinding extends VideoListContentBinding {

  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  static {
      // There are nine slots: 0 is the root, 1 is the include host, 2 and 3 are the two includes,
      // and 4 to 8 are the id-mapped views.
      includedLayouts = new ViewDataBinding.IncludedLayouts(9);
      // Includes are matched by position, so layout_no_internet goes to slot 2 and
      // layout_no_creations to slot 3.
      includedLayouts.setIncludes(1,
            new String[] {"layout_no_internet", "layout_no_creations"},
            new int[] {2, 3},
            new int[] {R.layout.layout_no_internet, R.layout.layout_no_creations});
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.swipe_video_list, 4);
      viewIdMap.put(R.id.rv_video_list, 5);
      viewIdMap.put(R.id.progress_video_list, 6);
      viewIdMap.put(R.id.fab, 7);
      viewIdMap.put(R.id.text_no_data, 8);
  }

  public ContentHomeBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }

  private ContentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Argument order differs from slot order. Slot 3 comes first as the no-creations binding and
      // slot 2 second as the no-internet binding, and swapping them would cross the two includes.
      super(bindingComponent, root, (LayoutNoCreationsBinding) bindings[3],
            (LayoutNoInternetBinding) bindings[2],
            (LinearLayout) bindings[0],
            (ProgressBar) bindings[6],
            (RecyclerView) bindings[5],
            (SwipeRefreshLayout) bindings[4],
            (TextView) bindings[8]);
      // The button has no field; the cast only checks its type
      FloatingActionButton fab = (FloatingActionButton) bindings[7];
      // Each non-null include is registered as a child of this binding.
      if (this.includedNoCreations != null) {
            setContainedBinding(this.includedNoCreations);
        }
        if (this.includedNoInternet != null) {
            setContainedBinding(this.includedNoInternet);
        }
        this.containerLayout.setTag("layout/content_home_0");
        ((RelativeLayout) bindings[1]).setTag("binding_1");
        root.setTag(R.id.dataBinding, this);
      invalidateAll();
      }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }

    // Children are bound after this binding's flags are cleared, with no-internet first.
    executeBindingsOn(this.includedNoInternet);
    executeBindingsOn(this.includedNoCreations);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    if (this.includedNoInternet.hasPendingBindings()) {
      return true;
    } else if (this.includedNoCreations.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This binding uses 4 to mark a full invalidation, and any nonzero value counts as pending.
      this.dirtyFlags = 4L;
    }

    this.includedNoInternet.invalidateAll();
    this.includedNoCreations.invalidateAll();
    this.requestRebind();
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
