/*
 * Wires one row layout's views into the base binding's fields and tracks whether the row needs
 * rebinding. The static table assigns each child view id a slot from 1 to 6, and the constructor
 * casts those slots into the base class. The single dirty-flag field is shared by a(), which
 * clears it; d(), which reports it; and e(), which sets it and then calls j().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellenix.reelmvmaster.R;

public class RowLayoutCategoryListBinding extends RowLayoutCategoryListBindingBase {
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers index the array from mapBindings; slot 0 is the root itself.
        sparseIntArray.put(R.id.rllistitem, 1);
        sparseIntArray.put(R.id.ivBg2, 2);
        sparseIntArray.put(R.id.ivBg, 3);
        sparseIntArray.put(R.id.text_category_title, 4);
        sparseIntArray.put(R.id.tvChar, 5);
        sparseIntArray.put(R.id.ivcatBtn, 6);
    }

    /**
     * Starts at -1, every bit set, so d() reports pending work before any update.
     */
    public long mDirtyFlags = -1L;

    public RowLayoutCategoryListBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RowLayoutCategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Casts follow the base constructor's parameter order, not slot order: slot 3 comes first
        // and slot 0 is the root RelativeLayout.
        super(bindingComponent, root, 0, (ImageView) mapBindings[3], (ImageView) mapBindings[2], (ImageView) mapBindings[6], (RelativeLayout) mapBindings[0], (RelativeLayout) mapBindings[1], (TextView) mapBindings[4], (TextView) mapBindings[5]);

        rootLayout.setTag("layout/row_layout_category_list_0");
        // Stores this binding on the root under the dataBinding id, so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after all fields and tags are set, so j() sees a complete binding.
        e();
    }

    @Override
    public void a() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public boolean d() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void e() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        j();
    }

}
