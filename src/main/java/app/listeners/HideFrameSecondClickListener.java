/*
 * Acts like HideFrameClickListener: any view this listener is set on collapses the create screen's
 * frame panel to GONE.
 */
package app.listeners;

import android.view.View;

import com.wellenix.reelmvmaster.activity.Activity_Createvideo;

public final class HideFrameSecondClickListener implements View.OnClickListener {
    public final Activity_Createvideo activity;

    public HideFrameSecondClickListener(Activity_Createvideo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.framePanel.setVisibility(View.GONE);
    }
}
