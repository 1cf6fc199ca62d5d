package app.listeners;

import android.media.MediaScannerConnection;
import android.util.Log;

import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.wellenix.reelmvmaster.activity.Activity_Createvideo;

import java.io.File;

/**
 * Completion callback for an asynchronous FFmpeg run: rc 0 is logged as success, 255 as cancelled,
 * and any other code takes the last branch.
 */
public final class FfmpegExecuteCallback implements ExecuteCallback {
    public final Activity_Createvideo activity;

    public FfmpegExecuteCallback(Activity_Createvideo activity) {
        this.activity = activity;
    }


    @Override
    public final void apply(final long rc, int executionId) {
        final String message;
        if (rc == 0L) {
            message = "Async command execution completed successfully.";
        } else if (rc == 255L) {
            message = "Async command execution cancelled by user.";
        } else {
            // Only codes other than 0 and 255 reach here. The output file goes to the media
            // scanner, and activity.runnable runs 500 ms later.
            MediaScannerConnection.scanFile(activity.getApplicationContext(),
                    new String[]{(new File(activity.outputPath)).getAbsolutePath()},
                    new String[]{"mp4"}, null);
            activity.handler.postDelayed(activity.runnable, 500L);
            message = String.format("Async command execution failed with rc=%d.", rc);
        }
        Log.i("mobile-ffmpeg", message);
    }
}
