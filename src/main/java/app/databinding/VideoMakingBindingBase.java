/*
 * Holds the video making screen's views and its nested export binding as public final fields, set
 * once from the subclass's slot array. Unlike the other bases here, it tells the library to
 * reserve one observable local field; the subclass's onFieldChange returns false for any field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoMakingBindingBase extends ViewDataBinding {
    public final View framePanel;
    public final TextView exportButton;
    public final TextView textButton;
    public final PlayerView exoPlayerView;
    public final ImageView backButton;
    /**
     * Holds a nested binding rather than a view; the subclass registers it as a child so that
     * invalidation and execution reach it.
     */
    public final ExportVideoProgressBinding exportLayout;
    public final RelativeLayout headerLayout;
    public final ProgressBar loadingView;
    public final RecyclerView imageList;
    public final FrameLayout statusBar;
    public final View mainView;

    public VideoMakingBindingBase(Object bindingComponent, View root
        , View framePanel
        , TextView exportButton
        , TextView textButton
        , PlayerView exoPlayerView
        , ImageView backButton
        , ExportVideoProgressBinding exportLayout
        , RelativeLayout headerLayout
        , ProgressBar loadingView
        , RecyclerView imageList
        , FrameLayout statusBar
        , View mainView
    ) {
        // The 1 is the count of observable local fields, the only nonzero count among these bases.
        super(bindingComponent, root, 1);
        this.framePanel = framePanel;
        this.exportButton = exportButton;
        this.textButton = textButton;
        this.exoPlayerView = exoPlayerView;
        this.backButton = backButton;
        this.exportLayout = exportLayout;
        this.headerLayout = headerLayout;
        this.loadingView = loadingView;
        this.imageList = imageList;
        this.statusBar = statusBar;
        this.mainView = mainView;
    }
}
