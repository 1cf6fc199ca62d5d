/*
 * Binds one category list row. A 3-entry array holds the root at index 0, rllistitem at 1 and
 * tvChar at 2. The root and the text view become base fields, and the binding marks itself dirty.
 * With no variables, execute and pending checks only clear and test a single flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellenix.reelmvmaster.R;

public final class CategoryListRowBinding extends RowLayoutBaseBinding {

  public static final SparseIntArray viewIdMap;
  /**
   * -1L until invalidateAll in the constructor sets 1L.
   */
  public long dirtyFlags = -1L;
  static{
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.rllistitem, 1);
    viewIdMap.put(R.id.tvChar, 2);
  }

  public CategoryListRowBinding(DataBindingComponent bindingComponent, View view) {
    // null includes: the row embeds no other binding layout.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
  }

  private CategoryListRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The root (index 0) becomes listItem and tvChar (index 2) becomes charText; rllistitem at
    // index 1 is only cast.
    super(bindingComponent, view,
            (RelativeLayout) bindings[0],
            (TextView) bindings[2]
    );
    // The inner item layout has no field; the cast only checks its type
    RelativeLayout listItemLayout = (RelativeLayout) bindings[1];
    // listItem holds bindings[0], so this tags the root view with its layout name.
    listItem.setTag("layout/row_layout_category_list_0");
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing to bind, so executing only clears the flag under the lock.
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 1L is the single invalidate bit for a binding with no variables.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
