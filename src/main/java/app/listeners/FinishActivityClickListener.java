/*
 * Closes the player screen when the view is clicked. finish() returns the user to the activity
 * below it on the back stack.
 */
package app.listeners;

import android.view.View;

import com.wellenix.reelmvmaster.activity.Activity_TiktokPlayer;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final Activity_TiktokPlayer activity;

    public FinishActivityClickListener(Activity_TiktokPlayer activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
