package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the export progress (layout_export_video): its root, shown while a video is exported,
 * the progress bar, and the layout shown once the video is done.
 */
public abstract class ExportVideoProgressBinding extends ViewDataBinding {
    public final View progressView;
    public final ProgressBar progressBar;
    public final View doneLayout;

    public ExportVideoProgressBinding(Object bindingComponent, View root, View progressView, ProgressBar progressBar, View doneLayout) {
        super(bindingComponent, root, 0);
        this.progressView = progressView;
        this.progressBar = progressBar;
        this.doneLayout = doneLayout;
    }
}
