package app.listeners;

import android.media.MediaScannerConnection;
import android.util.Log;

import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.wellenix.reelmvmaster.activity.Activity_Createvideo;

import java.io.File;

/**
 * Completion callback for an asynchronous FFmpeg run: rc 0 (success) sends the new video to the
 * media scanner and runs activity.runnable 500 ms later; 255 is logged as cancelled, and any other
 * code as failed.
 */
public final class FfmpegExecuteCallback implements ExecuteCallback {
    public final Activity_Createvideo activity;

    public FfmpegExecuteCallback(Activity_Createvideo activity) {
        this.activity = activity;
    }


    @Override
    public final void apply(final long executionId, int rc) {
        final String message;
        if (rc == 0) {
            message = "Async command execution completed successfully.";
            MediaScannerConnection.scanFile(activity.getApplicationContext(),
                    new String[]{(new File(activity.outputPath)).getAbsolutePath()},
                    new String[]{"mp4"}, null);
            activity.handler.postDelayed(activity.runnable, 500L);
        } else if (rc == 255) {
            message = "Async command execution cancelled by user.";
        } else {
            message = String.format("Async command execution failed with rc=%d.", rc);
        }
        Log.i("mobile-ffmpeg", message);
    }
}
