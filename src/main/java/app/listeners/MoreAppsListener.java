/*
 * Click handler that opens the configured more-apps link with a view intent and shows a short
 * toast when no installed app can handle it.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import base.BaseActivity;

import video.AppConfig;

public final class MoreAppsListener implements View.OnClickListener {
    public final BaseActivity activity;

    public MoreAppsListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.getString(AppConfig.moreAppKey)));
        // NEW_TASK together with CLEAR_TASK starts the target in a fresh task and clears any
        // activities already in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException unused) {
            Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_SHORT).show();
        }
    }
}
