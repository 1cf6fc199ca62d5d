/*
 * Checks the link in the FacebookActivity's URL field when clicked. An empty field or text that
 * Patterns.WEB_URL does not fully match only shows a message. A valid link shows the progress
 * dialog and hands the text to a new VideoDownloadTask.
 */
package app.shared.core.social.facebook.listener;

import android.util.Patterns;
import android.view.View;

import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.socialmedia.fb.ui.FacebookActivity;

import util.Utils;

/** Fetches the page of the link in the field; VideoDownloadTask closes the progress dialog. */
public final class DownloadClickListener implements View.OnClickListener {
    public final FacebookActivity activity;

    public DownloadClickListener(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String url = activity.urlEditText.getText().toString();
        // The empty check comes first, so a blank field gets the enter-a-URL message rather than
        // the invalid-URL one.
        if (url.equals("")) {
            Utils.showMessage(activity, activity.getString(R.string.enter_url));
        } else if (!Patterns.WEB_URL.matcher(url).matches()) {
            Utils.showMessage(activity, activity.getString(R.string.enter_valid_url));
        } else {
            Utils.showProgressDialog(activity);
            // VideoDownloadTask is an inner class of the activity, so it is built through that
            // instance. The typed text is its only argument.
            activity.new VideoDownloadTask().execute(url);
        }
    }
}
