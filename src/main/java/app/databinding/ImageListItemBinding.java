/*
 * Binds an image list row in the same way as the other row bindings. mapBindings fills a four-slot
 * array using the id table, and the constructor pulls the card, the two image views and the root
 * layout out of it. A dirty flag marks a pending rebind, which executeBindings clears without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.wellenix.reelmvmaster.R;

public final class ImageListItemBinding extends ImageListItemBindingBase {

    /**
     * Slot 1 holds the card, slot 2 the video image and slot 3 the plus icon; the base constructor
     * takes them in a different order, so the casts in the private constructor pick slots by
     * index, not by position.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_parent_layout, 1);
        sViewsWithIds.put(R.id.iv_video_image, 2);
        sViewsWithIds.put(R.id.iv_plus, 3);
    }
    public long mDirtyFlags = -1L;

    public ImageListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ImageListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CardView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.parentLayout.setTag("layout/row_layout_image_list_0");
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and asks the library to schedule executeBindings.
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
