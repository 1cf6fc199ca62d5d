/*
 * Exits from the back screen on click. finishAffinity finishes this activity and every activity
 * below it in the task that shares its affinity.
 */
package app.listeners;

import android.view.View;

import com.wellenix.reelmvmaster.activity.BackActivity;

public final class ExitAppClickListener implements View.OnClickListener {
    public final BackActivity activity;

    public ExitAppClickListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
