package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellenix.reelmvmaster.R;

public final class CategoryDataBinding extends CategoryDataLayoutBinding {

  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdMap;

  public long mDirtyFlags = -1L;

  static {
    // 21 slots: 0 the outer layout, 1 the container tagged binding_1, 2 the included content_home,
    // and 3 to 20 the views by id.
    includedLayouts = new ViewDataBinding.IncludedLayouts(21);
    includedLayouts.setIncludes(1,
      new String[] {"content_home"},
      new int[] {2},
      new int[] {R.layout.content_home});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.toolbar, 3);
    viewIdMap.put(R.id.ib_back, 4);
    viewIdMap.put(R.id.text_title, 5);
    viewIdMap.put(R.id.ib_filter, 6);
    viewIdMap.put(R.id.llFiltterView, 7);
    viewIdMap.put(R.id.layout_random, 8);
    viewIdMap.put(R.id.img_random, 9);
    viewIdMap.put(R.id.tvrandom, 10);
    viewIdMap.put(R.id.layout_popular, 11);
    viewIdMap.put(R.id.img_popular, 12);
    viewIdMap.put(R.id.tvpopular, 13);
    viewIdMap.put(R.id.layout_latest, 14);
    viewIdMap.put(R.id.img_latest, 15);
    viewIdMap.put(R.id.tvlatest, 16);
    viewIdMap.put(R.id.layout_oldest, 17);
    viewIdMap.put(R.id.img_oldest, 18);
    viewIdMap.put(R.id.tvold, 19);
    viewIdMap.put(R.id.llBannarAd, 20);
  }

  public CategoryDataBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, includedLayouts, viewIdMap));
  }

  private CategoryDataBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Casts go by slot, not by name. Slots 14, 17, 11 and 8 are the latest, oldest, popular and
    // random layouts, and 16, 19, 13 and 10 their texts, matching viewIdMap.
    super(bindingComponent, view, (VideoListContentBinding) bindings[2],
        (ImageView) bindings[4], (ImageView) bindings[6], (LinearLayout) bindings[14], (LinearLayout) bindings[17], (LinearLayout) bindings[11], (LinearLayout) bindings[8], (RelativeLayout) bindings[7],
            (TextView) bindings[5], (TextView) bindings[16], (TextView) bindings[19], (TextView) bindings[13], (TextView) bindings[10]);
    // Views bound by id without a field; the casts only check their types
    ImageView latestImage = (ImageView) bindings[15];
    ImageView oldestImage = (ImageView) bindings[18];
    ImageView popularImage = (ImageView) bindings[12];
    ImageView randomImage = (ImageView) bindings[9];
    RelativeLayout bannerAdLayout = (RelativeLayout) bindings[20];
    RelativeLayout toolbarLayout = (RelativeLayout) bindings[3];
    // The include is linked back only when mapping produced it.
    if (this.contentHome != null) {
        setContainedBinding(this.contentHome);
    }
    ((RelativeLayout) bindings[0]).setTag("layout/activity_category_data_0");
    ((LinearLayout) bindings[1]).setTag("binding_1");
    // Lets the binding be found again from its root view.
    view.setTag(R.id.dataBinding, this);
    // Starts fully dirty so the first rebind runs.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Cleared under the lock so a later invalidate stays visible. The include runs outside the
      // lock.
      this.mDirtyFlags = 0L;
    }

    this.contentHome.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    // Still pending while the included content has work.
    if (this.contentHome.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 2L is 1L << 1, the bit just above the single observed field.
      this.mDirtyFlags = 2L;
    }

    this.contentHome.invalidateAll();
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
