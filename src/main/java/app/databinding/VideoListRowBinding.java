/*
 * Binds one video list row. mapBindings fills a 6-entry array: the root at 0 and five mapped ids
 * at 1 to 5. Only the root is kept as a field; the other views are cast and dropped. The binding
 * then tags the root, registers itself on the view and sets one dirty bit. executeBindings clears
 * that bit and hasPendingBindings tests it.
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

public final class VideoListRowBinding extends VideoListRowBaseBinding {

  public static final SparseIntArray viewIdMap;

  /**
   * -1L until the constructor's invalidateAll writes 1L.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.imageRelative, 1);
    viewIdMap.put(R.id.video_list_thumb, 2);
    viewIdMap.put(R.id.ivBackNewHot, 3);
    viewIdMap.put(R.id.ivNew, 4);
    viewIdMap.put(R.id.tv_video_name, 5);
  }
  public VideoListRowBinding(DataBindingComponent bindingComponent, View view) {
    // 6 is the root plus ids at 1 to 5; null because the row includes no other layout.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
  }

  private VideoListRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // bindings[0] is the root, so videoItemRoot and view name the same View.
    super(bindingComponent, view, (RelativeLayout) bindings[0]);
    // Views bound by id without a field; the casts only check their types
    RelativeLayout imageLayout = (RelativeLayout) bindings[1];
    ImageView backNewHotImage = (ImageView) bindings[3];
    ImageView newImage = (ImageView) bindings[4];
    TextView videoNameText = (TextView) bindings[5];
    ImageView thumbImage = (ImageView) bindings[2];
    // Tags the root with its layout name; view.setTag below uses the R.id.dataBinding key.
    videoItemRoot.setTag("layout/row_layout_video_list_0");
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears the flag without touching any views, since the row binds no expressions.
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
      // 1L marks the row dirty; requestRebind then schedules executeBindings.
      dirtyFlags = 1L;
    }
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
