/*
 * Restarts a download on the download screen. It clears dismissOnReady and disables the download
 * buttons. It then sets the status text and drives the progress bar to 0 before calling
 * startDownload, so new progress starts from an empty bar. UnzipDownloadTask.onError repeats the
 * same reset sequence.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;
import com.wellenix.reelmvmaster.activity.Activity_DownloadVideo;

import java.util.Objects;

import progress.ProgressBarAnimation;

public final class StartDownloadClickListener implements View.OnClickListener {
    public final Activity_DownloadVideo activity;

    @Override
    public void onClick(View v) {
        activity.dismissOnReady = false;
        activity.disableDownloadButtons(v);

        activity.statusText.setText("Downloading");
        RoundedHorizontalProgressBar roundedHorizontalProgressBar = activity.progressBar;
        Objects.requireNonNull(roundedHorizontalProgressBar);
        // A zero-length animation from the current value to 0 resets the bar at once.
        Animation anim = new ProgressBarAnimation(roundedHorizontalProgressBar, roundedHorizontalProgressBar.getProgress(), 0);
        anim.setDuration(0);
        roundedHorizontalProgressBar.startAnimation(anim);
        // animateProgress still uses the duration stored by the last progress update, ending at 0.
        activity.progressBar.animateProgress(activity.progressAnimationDuration, 0);
        activity.progressBar.setProgress(0);
        activity.startDownload();
    }

    public StartDownloadClickListener(Activity_DownloadVideo activity) {
        this.activity = activity;
    }
}
