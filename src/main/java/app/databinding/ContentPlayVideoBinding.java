package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Views of the template download screen (activity_play_video): the action button, the preview
 * player with its loading view, back, and the included no-internet layout.
 */
public abstract class ContentPlayVideoBinding extends ViewDataBinding {
    public final ImageView actionButton;
    public final PlayerView exoPlayer;
    public final ImageView backButton;
    public final LayoutNoInternetBinding layoutNoInternet;
    public final ProgressBar loadingView;
    public final View mainView;

    public ContentPlayVideoBinding(Object bindingComponent, View root, ImageView actionButton, PlayerView exoPlayer,
                                   ImageView backButton, LayoutNoInternetBinding layoutNoInternet, ProgressBar loadingView, View mainView) {
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.exoPlayer = exoPlayer;
        this.backButton = backButton;
        this.layoutNoInternet = layoutNoInternet;
        this.loadingView = loadingView;
        this.mainView = mainView;
    }
}
