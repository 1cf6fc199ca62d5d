/*
 * Opens the start screen on click. It builds an explicit intent for ActivityStart, and the back
 * screen's goTo method launches it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.wellenix.reelmvmaster.activity.ActivityStart;
import com.wellenix.reelmvmaster.activity.BackActivity;

public final class OpenStartClickListener implements View.OnClickListener {
    public final BackActivity activity;

    public OpenStartClickListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goTo(new Intent(activity, ActivityStart.class));
    }
}
