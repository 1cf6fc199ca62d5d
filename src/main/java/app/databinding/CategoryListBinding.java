/*
 * Binds the category list screen, whose view at index 1 includes content_category_list as binding
 * slot 2, with three more ids at slots 3 to 6. The public constructor maps the 7-entry array. The
 * private constructor passes the included binding and the back button up, tags views and
 * invalidates. Only the included list does binding work, so this binding's flag merely tracks
 * whether a rebind is pending.
 */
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

public final class CategoryListBinding extends CategoryListBaseBinding {

  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdMap;

  /**
   * -1L sets all bits until the constructor's invalidateAll writes 2L.
   */
  public long dirtyFlags = -1L;
    static {
        // 7 entries: root 0, include container 1, included binding 2, and mapped ids 3 to 6.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(1,
                new String[] {"content_category_list"},
                new int[] {2},
                new int[] {R.layout.content_category_list});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rlHeader, 3);
        viewIdMap.put(R.id.ib_back, 4);
        viewIdMap.put(R.id.text_title, 5);
        viewIdMap.put(R.id.llBannarAd, 6);
    }

    public CategoryListBinding(DataBindingComponent bindingComponent, View root) {
        // The count 7 must equal the highest index plus one, or mapBindings has no slot for ids
        // mapped to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private CategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Only the include (index 2) and ib_back (index 4) become fields; header, title and banner
        // views are cast but not kept.
        super(bindingComponent, root,
                (ContentCategoryListBaseBinding) bindings[2],
                (ImageView) bindings[4]
                );
        // Views bound by id without a field; the casts only check their types
        RelativeLayout bannerAdLayout = (RelativeLayout) bindings[6];
        RelativeLayout headerLayout = (RelativeLayout) bindings[3];
        TextView titleText = (TextView) bindings[5];
        // Makes the included list a child binding so it executes along with this one.
        if (this.contentCategoryList != null) {
            setContainedBinding(this.contentCategoryList);
        }
        ((RelativeLayout) bindings[0]).setTag("layout/activity_category_list_0");
        ((LinearLayout) bindings[1]).setTag("binding_1");
        // Stores this binding on the root under R.id.dataBinding so it can be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Called after super has set contentCategoryList, which invalidateAll dereferences.
        invalidateAll();
    }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Cleared under the lock so a later invalidate stays visible. The included list runs outside
      // the lock.
      this.dirtyFlags = 0L;
    }

    executeBindingsOn(this.contentCategoryList);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    // Still pending while the included list has work.
    if (this.contentCategoryList.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 2L is this binding's single invalidate bit; any non-zero value makes hasPendingBindings
      // return true.
      this.dirtyFlags = 2L;
    }

    // Invalidates the included list first so its rows rebind too, then schedules the rebind.
    this.contentCategoryList.invalidateAll();
    this.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declares no variables, so setVariable always returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
