/*
 * Turns each FFmpeg log line into export progress on the create screen. The callback does no view
 * work itself; it queues a Callable into the static Activity_Createvideo.pendingTasks list. When
 * that Callable runs, it parses the "time=" value from the line, stores the result in
 * activity.progress and moves the export progress bar. Lines without a time reuse the last stored
 * progress, so the bar never drops back to zero between time lines.
 */
package app.listeners;

import android.text.TextUtils;

import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;
import com.wellenix.reelmvmaster.activity.Activity_Createvideo;

import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FfmpegLogCallback implements LogCallback {
    public final Activity_Createvideo activity;

    public FfmpegLogCallback(Activity_Createvideo activity) {
        this.activity = activity;
    }

    @Override
    public final void apply(final LogMessage message) {
        // Capturing message in the Callable delays parsing until whoever drains pendingTasks runs
        // it.
        Activity_Createvideo.pendingTasks.add(new Callable<Void>() {
            @Override
            public final Void call() {
                String text = message.getText();
                Matcher matcher = Pattern.compile(activity.timeRegex).matcher(text);
                int progress;
                if (!TextUtils.isEmpty(text) && text.contains("time=")) {
                    progress = 0;
                    int videoDuration = (int) activity.duration;
                    // If a line holds several matches, only the last one sets progress. Each match
                    // must split into three colon-separated parts.
                    while (matcher.find()) {
                        String group = matcher.group();
                        String[] splitTime = group.substring(group.lastIndexOf('=') + 1).split(Matcher.quoteReplacement(":"));
                        // hh:mm:ss of the log line as a percentage of the video duration
                        float seconds = Float.valueOf(splitTime[2]);
                        float total = Float.valueOf(splitTime[0]) * 3600.0f + seconds;
                        // Example: time=00:01:30.50 with duration 180 gives 30.5 + 60 = 90.5, then
                        // 90.5 * 100 / 180 = 50.27, which is cast to 50.
                        progress = (int) ((Float.valueOf(splitTime[1]) * 60.0f + total) * 100.0f / videoDuration);
                    }
                    activity.progress = progress;
                } else {
                    progress = activity.progress;
                }
                // Values over 100 are skipped. A positive time with a duration of 0 divides to
                // infinity, which casts to Integer.MAX_VALUE and so is skipped too.
                if (progress <= 100) {
                    activity.binding.exportLayout.progressBar.setProgress(progress, true);
                }
                return null;
            }
        });
    }
}
