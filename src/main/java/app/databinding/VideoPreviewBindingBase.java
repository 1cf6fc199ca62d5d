/*
 * Abstract preview binding that keeps the player view, its loading progress bar, the status bar
 * frame and the main view as public final fields, assigned once by the constructor from what the
 * subclass pulls out of its slot array.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPreviewBindingBase extends ViewDataBinding {
    public final PlayerView exoPlayer;
    public final ProgressBar loadingView;
    public final FrameLayout statusBar;
    public final View mainView;

    public VideoPreviewBindingBase(Object bindingComponent, View root
        , PlayerView exoPlayer
        , ProgressBar loadingView
        , FrameLayout statusBar
        , View mainView
    ) {
        super(bindingComponent, root, 0);
        this.exoPlayer = exoPlayer;
        this.loadingView = loadingView;
        this.statusBar = statusBar;
        this.mainView = mainView;
    }
}
