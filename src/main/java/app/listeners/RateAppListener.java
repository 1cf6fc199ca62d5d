/*
 * Click handler that opens the app's configured store link with a view intent, falling back to a
 * short toast when no installed app can handle it.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import base.BaseActivity;

import video.AppConfig;

public final class RateAppListener implements View.OnClickListener {
    public final BaseActivity activity;

    public RateAppListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.getString(AppConfig.appLinkKey)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            // startActivity throws ActivityNotFoundException when no app resolves the intent, and
            // catching it keeps the click from crashing the activity.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_SHORT).show();
        }
    }
}
