package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of My videos (activity_my_videos): the back button and the included content_home list.
 */
public abstract class ActivityMyVideosBinding extends ViewDataBinding {
    public final VideoListContentBinding contentHome;
    public final TextView ibBack;

    public ActivityMyVideosBinding(Object bindingComponent, View root, VideoListContentBinding contentHome, TextView ibBack) {
        super(bindingComponent, root, 0);
        this.contentHome = contentHome;
        this.ibBack = ibBack;
    }
}
