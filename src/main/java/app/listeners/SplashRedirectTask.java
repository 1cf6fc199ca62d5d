/*
 * Runnable that leaves the splash screen. It opens the start screen or the intro depending on a
 * stored privacy flag, then finishes the splash activity so that back navigation does not return
 * to it.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.wellenix.reelmvmaster.activity.ActivityStart;
import com.wellenix.reelmvmaster.activity.Activity_Intro;
import com.wellenix.reelmvmaster.activity.Activity_Splashscreen;

import video.AppConfig;

public final class SplashRedirectTask implements Runnable {
    public final Activity_Splashscreen activity;

    @Override
    public final void run() {
        Intent intent;
        // The intro is skipped once its stored flag is set to anything other than "0"
        if (!TextUtils.isEmpty(AppConfig.getString(AppConfig.privacyAcceptKey)) && !AppConfig.getString(AppConfig.privacyAcceptKey).equalsIgnoreCase("0")) {
            intent = new Intent(activity, ActivityStart.class);
        } else {
            // A null or empty flag counts the same as "0", so the intro is shown until a different
            // value is stored.
            intent = new Intent(activity, Activity_Intro.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        // Finishing only after startActivity means the splash screen leaves the back stack once
        // the next screen has been requested.
        activity.finish();
    }

    public SplashRedirectTask(Activity_Splashscreen activity) {
        this.activity = activity;
    }
}
