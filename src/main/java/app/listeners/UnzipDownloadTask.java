/*
 * Handles the download screen's zip download. On completion it extracts each entry whose path
 * resolves inside activity.outputDir and sets activity.unzipped. If activity.videoReady is also
 * set, it enables the action button, records the path and shows the result. Errors restart the
 * download, and progress updates drive the status text and bar. Shared state lives on the
 * activity, including unzipped, videoReady, dismissOnReady and progressAnimationDuration, and the
 * static Activity_DownloadVideo.videoPath.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.view.animation.Animation;
import android.widget.TextView;

import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;
import com.wellenix.reelmvmaster.activity.Activity_DownloadVideo;

import progress.ProgressBarAnimation;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class UnzipDownloadTask extends DownloadTask {
    public final Activity_DownloadVideo activity;

    public UnzipDownloadTask(Activity_DownloadVideo activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        File file = activity.zipFile;
        if (file == null) {
            // With no zip file the action button comes back after 3 seconds. new Handler() posts
            // to the calling thread's looper.
            new Handler().postDelayed(new EnableButtonRunnable(this), 3000L);
            return;
        }
        String zipPath = file.getPath();
        String outputPath = activity.outputDir.getAbsolutePath();
        // try-with-resources closes the ZipFile even when extraction throws.
        try (ZipFile zipFile = new ZipFile(new File(zipPath))) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            File outputDir = new File(outputPath);
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // Entries whose names resolve outside the output folder, such as ones using "..",
                // are skipped; the rest are extracted.
                if (!isWithinDir(outputDir, entry.getName())) {
                    continue;
                }
                activity.extractEntry(zipFile, entry, outputPath);
            }
            // Reached only if every entry was processed. Any exception, including one from
            // getCanonicalPath, is caught below and leaves unzipped unchanged, possibly after some
            // files were written.
            activity.unzipped = true;
            if (activity.videoReady) {
                activity.binding.actionButton.setEnabled(true);
                // videoPath receives the zip file's own path, not the output folder.
                Activity_DownloadVideo.videoPath = activity.zipFile.getPath();
                // When dismissal was requested, the dialog closes and both flags are cleared, so a
                // later completion does not repeat it.
                if (activity.dismissOnReady) {
                    Dialog dialog = activity.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    activity.dismissOnReady = false;
                    activity.unzipped = false;
                }
                activity.showResult();
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Compares canonical paths. Example: base /data/out with "a/b.png" gives /data/out/a/b.png,
     * which is inside; "../x" gives /data/x, which is outside. Adding the separator keeps
     * /data/outside from matching /data/out.
     */
    private static boolean isWithinDir(File baseDir, String entryName) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String targetPath = new File(baseDir, entryName).getCanonicalPath();
        return targetPath.equals(basePath) || targetPath.startsWith(basePath + File.separator);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError() {
        // On error the bar is zeroed and a new download starts right away. Each error starts
        // another one.
        activity.statusText.setText("Downloading... ");
        RoundedHorizontalProgressBar roundedHorizontalProgressBar = activity.progressBar;
        Objects.requireNonNull(roundedHorizontalProgressBar);
        Animation progressBarAnimation = new ProgressBarAnimation(roundedHorizontalProgressBar, roundedHorizontalProgressBar.getProgress(), 0);
        progressBarAnimation.setDuration(0);
        roundedHorizontalProgressBar.startAnimation(progressBarAnimation);
        activity.progressBar.animateProgress(activity.progressAnimationDuration, 0);
        activity.progressBar.setProgress(0);
        activity.startDownload();
        Dialog dialog = activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onProgress(int sinceLastMs, long written, long total) {
        TextView textView = activity.statusText;
        // Byte ratio as a percentage; a total of 0 counts as 1 to avoid dividing by zero.
        // Example: 512 of 2048 gives 25.
        long percent = written * 100L / (total == 0L ? 1L : total);
        textView.setText(new StringBuilder("").append(" " + percent).append("%").toString());
        activity.progressBar.animateProgress(activity.progressAnimationDuration, (int) percent);
        // Stored after drawing, so each update draws with the duration from the previous call.
        activity.progressAnimationDuration = sinceLastMs;
    }
}
