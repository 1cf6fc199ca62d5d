/*
 * Sends the share text held in AppConfig through a plain-text ACTION_SEND intent, so the message
 * follows the remote settings without a new build.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import base.BaseActivity;
import video.AppConfig;

/** Shares the app with the share text from the settings. */
public final class ShareAppClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public ShareAppClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, AppConfig.getString(AppConfig.shareTextKey));
        // The chooser makes the system show its app picker on every tap.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
