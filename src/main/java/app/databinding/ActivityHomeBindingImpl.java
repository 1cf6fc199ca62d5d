/*
 * Builds the activity_home binding. mapBindings walks the inflated layout once and puts each view
 * whose id is in viewIdMap at its slot, and the constructor casts those slots into the base
 * fields. There are no variables or observed fields, so the dirty flag only records whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellenix.reelmvmaster.R;

/**
 * Binding of the activity_home layout: its sections and the top-10 views, mapped by id.
 */
public final class ActivityHomeBindingImpl extends HomeCardsBinding {

  /**
   * Maps a view id to a slot. Slot 0 is the root, which is found without an id, so the ids take
   * slots 1 to 16 and the array needs 17 slots.
   */
  public static final SparseIntArray viewIdMap;
  /**
   * Starts with every bit set. The constructor's invalidateAll then sets it to 1, and
   * executeBindings clears it.
   */
  public long dirtyFlags = -1L;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.frame_bottom, 1);
    viewIdMap.put(R.id.frame_top, 2);
    viewIdMap.put(R.id.card_container, 3);
    viewIdMap.put(R.id.section_one, 4);
    viewIdMap.put(R.id.section_two, 5);
    viewIdMap.put(R.id.section_three, 6);
    viewIdMap.put(R.id.section_four, 7);
    viewIdMap.put(R.id.section_five, 8);
    viewIdMap.put(R.id.section_six, 9);
    viewIdMap.put(R.id.section_seven, 10);
    viewIdMap.put(R.id.section_eight, 11);
    viewIdMap.put(R.id.trending_title, 12);
    viewIdMap.put(R.id.btn_Trend_video, 13);
    viewIdMap.put(R.id.trending_icon, 14);
    viewIdMap.put(R.id.trending_divider, 15);
    viewIdMap.put(R.id.rv_top10, 16);
  }

  public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewIdMap));
  }

  private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Each cast must match the view found at that slot in the layout; a view of another type
    // throws ClassCastException when the binding is built.
    super(bindingComponent, view, (FrameLayout) bindings[1], (FrameLayout) bindings[2], (CardView) bindings[3],
            (LinearLayout) bindings[4], (LinearLayoutCompat) bindings[5], (RelativeLayout) bindings[6],
            (RelativeLayout) bindings[7], (RelativeLayout) bindings[8], (LinearLayout) bindings[9],
            (LinearLayout) bindings[10], (LinearLayout) bindings[11]);
    // The top-10 block is section eight; its title row, divider and list are hidden with it.
    trendingSection = sectionEight;
    // Slots 12 to 16 are kept as plain View, so any widget type is accepted there.
    trendingTitle = (View) bindings[12];
    trendingMore = (View) bindings[13];
    trendingIcon = (View) bindings[14];
    trendingDivider = (View) bindings[15];
    trendingList = (View) bindings[16];
    ((RelativeLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil find this binding from its root view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // The flag is read and written under the binding's lock because invalidateAll may run on
    // another thread. There is nothing to bind, so clearing the flag is the whole job.
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    return false;
  }
}
