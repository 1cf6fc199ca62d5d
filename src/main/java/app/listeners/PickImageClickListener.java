/*
 * Starts picking an image for the create screen. It first resets the export state: progress goes
 * to 0 in both the field and the bar, and the done layout is hidden. Then it closes the dialog and
 * asks the system for any app that can return an image.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.activity.Activity_Createvideo;

public final class PickImageClickListener implements View.OnClickListener {
    public final Activity_Createvideo activity;
    public final Dialog dialog;

    public PickImageClickListener(Activity_Createvideo activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.progress = 0;
        activity.binding.exportLayout.progressBar.setProgress(activity.progress, true);
        // View.GONE, so the done layout takes no space until it is shown again.
        activity.binding.exportLayout.doneLayout.setVisibility(View.GONE);

        dialog.dismiss();

        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // The result comes back to the activity tagged with request code 9162, so its result
            // handling must check that same number.
            activity.startActivityForResult(intent, 9162);
        } catch (ActivityNotFoundException ex) {
            // Thrown when no installed app handles ACTION_GET_CONTENT for image types. The user
            // gets a short toast instead of a crash.
            Toast.makeText(activity, R.string.crop__pick_error, Toast.LENGTH_SHORT).show();
        }
    }
}
