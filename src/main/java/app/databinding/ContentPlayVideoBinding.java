/*
 * Holds the views of the video preview content, which a generated subclass passes in. The
 * no-internet layout is held as a nested binding, so its views are reached through that object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/** Binding of activity_play_video's content: preview player, its thumbnail and the download controls. */
public abstract class ContentPlayVideoBinding extends ViewDataBinding {
    public final ImageView actionButton;
    public final PlayerView playerView;
    public final ImageView backButton;
    public final LayoutNoInternetBinding layoutNoInternet;
    public final ProgressBar progressBar;
    /**
     * Kept as a plain View, so no particular widget type is needed here.
     */
    public final View viewMain;

    public ContentPlayVideoBinding(Object bindingComponent, View root, ImageView actionButton, PlayerView playerView,
                                   ImageView backButton, LayoutNoInternetBinding layoutNoInternet, ProgressBar progressBar, View viewMain) {
        // The 0 means this binding observes no fields, so nothing in it triggers a rebind by
        // itself.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.playerView = playerView;
        this.backButton = backButton;
        this.layoutNoInternet = layoutNoInternet;
        this.progressBar = progressBar;
        this.viewMain = viewMain;
    }
}
