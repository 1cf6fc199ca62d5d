/*
 * Opens the video list from the drawer screen on click. It gives an explicit Activity_VideoList
 * intent to the drawer activity's goTo method, which performs the launch.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.wellenix.reelmvmaster.activity.Activity_VideoList;
import com.wellenix.reelmvmaster.activity.DrawerActivity;

public final class OpenVideoListDrawerClickListener implements View.OnClickListener {
    public final DrawerActivity activity;

    public OpenVideoListDrawerClickListener(DrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goTo(new Intent(activity, Activity_VideoList.class));
    }
}
