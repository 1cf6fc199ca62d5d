/*
 * Opens the home screen on click by passing an explicit intent for Activity_Home to
 * BaseActivity.goTo, which decides how it is launched.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.wellenix.reelmvmaster.activity.Activity_Home;
import base.BaseActivity;

public final class OpenHomeClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public OpenHomeClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goTo(new Intent(activity, Activity_Home.class));
    }
}
