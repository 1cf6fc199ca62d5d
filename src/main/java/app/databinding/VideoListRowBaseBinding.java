/*
 * Abstract base for a video list row that exposes only the row's root layout, with no observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class VideoListRowBaseBinding extends ViewDataBinding {

  public final RelativeLayout videoItemRoot;

  public VideoListRowBaseBinding(Object bindingComponent, View root, RelativeLayout videoItemRoot) {
    super(bindingComponent, root, 0);
    this.videoItemRoot = videoItemRoot;
  }

}
