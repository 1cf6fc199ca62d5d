/*
 * Holds the views of one My videos row, filled by the generated subclass. There are no variables,
 * so the text and thumbnail must be set through these fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of one row in My videos (home_row_layout_video_list_creation).
 */
public abstract class RowVideoListBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final TextView tvVideoName;
    public final ImageView videoListThumb;

    public RowVideoListBinding(Object bindingComponent, View root, RelativeLayout rootLayout, TextView tvVideoName, ImageView videoListThumb) {
        // The 0 means the row observes no fields.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.tvVideoName = tvVideoName;
        this.videoListThumb = videoListThumb;
    }
}
