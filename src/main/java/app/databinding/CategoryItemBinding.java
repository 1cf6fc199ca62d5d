/*
 * Binds a category list row. The static id table tells the data-binding library which view goes
 * into which slot of the array that mapBindings builds. The private constructor hands selected
 * slots to the base class fields, and one dirty flag tracks whether a rebind is pending. No
 * variables or observable fields are bound, so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.wellenix.reelmvmaster.R;

public final class CategoryItemBinding extends CategoryItemBindingBase {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root layout, which the
     * constructor casts to RelativeLayout, so the ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rllistitem, 1);
        sViewsWithIds.put(R.id.ivBg2, 2);
        sViewsWithIds.put(R.id.ivBg, 3);
        sViewsWithIds.put(R.id.text_category_title, 4);
        sViewsWithIds.put(R.id.tvChar, 5);
        sViewsWithIds.put(R.id.ivcatBtn, 6);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then sets it to 1, and it
     * stays there until executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 7 covers slot 0 for the root plus slots 1 through 6 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.itemLayout.setTag("layout/row_layout_category_list_0");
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
