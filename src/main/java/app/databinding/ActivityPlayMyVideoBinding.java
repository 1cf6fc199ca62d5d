/*
 * Holds the views of the saved-video player screen, which the generated subclass sets once from
 * its mapped slots. The no-internet layout is held as its own binding rather than as a view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Views of the saved-video player (activity_play_my_video).
 */
public abstract class ActivityPlayMyVideoBinding extends ViewDataBinding {
    public final PlayerView exoPlayerVideoDetail;
    public final TextView ibBack;
    public final TextView ibDelete;
    public final TextView ibShare;
    public final LayoutNoInternetBinding layoutNoInternet;
    public final ProgressBar progressBar;

    public ActivityPlayMyVideoBinding(Object bindingComponent, View root, PlayerView exoPlayerVideoDetail, TextView ibBack, TextView ibDelete, TextView ibShare, LayoutNoInternetBinding layoutNoInternet, ProgressBar progressBar) {
        // The 0 tells the base class that this binding observes no fields, so no data change
        // triggers a rebind.
        super(bindingComponent, root, 0);
        this.exoPlayerVideoDetail = exoPlayerVideoDetail;
        this.ibBack = ibBack;
        this.ibDelete = ibDelete;
        this.ibShare = ibShare;
        this.layoutNoInternet = layoutNoInternet;
        this.progressBar = progressBar;
    }
}
