/*
 * Click handler that asks the drawer activity to navigate to the my-video screen through its goTo
 * method, passing an explicit intent for that activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.wellenix.reelmvmaster.activity.Activity_MyVideo;
import com.wellenix.reelmvmaster.activity.DrawerActivity;

public final class OpenMyVideoListener implements View.OnClickListener {
    public final DrawerActivity activity;

    public OpenMyVideoListener(DrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.goTo(new Intent(activity, Activity_MyVideo.class));
    }
}
