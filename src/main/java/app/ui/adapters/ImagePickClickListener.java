package app.ui.adapters;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.activity.Activity_Createvideo;

import app.listeners.DismissDialogClickListener;
import app.listeners.DismissDialogSecondClickListener;
import app.listeners.PickImageClickListener;

// Handles clicks for picking an image
public final class ImagePickClickListener implements View.OnClickListener {
    /**
     * Holds the row whose card was tapped; the slot index is read from it at click time.
     */
    public final ImageListAdapter.ImageViewHolder holder;

    public ImagePickClickListener(ImageListAdapter.ImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Get the current activity instance
        Activity_Createvideo activity = Activity_Createvideo.instance;

        // Store the position of the selected image
        int position = holder.getAdapterPosition();
        activity.selectedImagePosition = position;

        // Check if the progress view is visible
        if (activity.binding.exportLayout.progressView.getVisibility() == View.VISIBLE) {
            // Show a dialog to confirm changing the image
            activity.binding.exportLayout.progressView.startAnimation(activity.animation);

            // Create and configure the confirmation dialog
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.dialog_exit_screen);

            // Set the dialog title
            TextView txtContent = dialog.findViewById(R.id.tv_title);
            txtContent.setText("Changing an image will stop current progress.");

            // Set up close button click listener
            ImageView ivClose = dialog.findViewById(R.id.iv_close);
            ivClose.setOnClickListener(new DismissDialogClickListener(dialog));

            // Set up yes button click listener
            CardView yesBtn = dialog.findViewById(R.id.btn_yes);
            // Only the yes button goes on to pick an image; close and no just dismiss.
            yesBtn.setOnClickListener(new PickImageClickListener(activity,dialog));

            // Set up no button click listener
            CardView noBtn = dialog.findViewById(R.id.btn_no);
            noBtn.setOnClickListener(new DismissDialogSecondClickListener(dialog));

            // Show the dialog
            dialog.show();
        } else {
            // Pick an image when no progress is shown
            try {
                // Open a picker to choose an image
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // The result comes back to the activity tagged with request code 9162.
                activity.startActivityForResult(intent, 9162);
            } catch (ActivityNotFoundException e) {
                // Handle the case where no picker app is found
                Toast.makeText(activity, R.string.crop__pick_error, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
