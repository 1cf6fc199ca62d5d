/*
 * Makes the create screen's frame panel visible on click; the HideFrame listeners set it back to
 * GONE.
 */
package app.listeners;

import android.view.View;

import com.wellenix.reelmvmaster.activity.Activity_Createvideo;

public final class ShowFrameClickListener implements View.OnClickListener {
    public final Activity_Createvideo activity;

    public ShowFrameClickListener(Activity_Createvideo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.framePanel.setVisibility(View.VISIBLE);
    }
}
