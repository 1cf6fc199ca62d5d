/*
 * Turns a click on whatever view it is attached to into the held FacebookActivity's onBackPressed,
 * so that view works as the screen's back button.
 */
package app.shared.core.social.facebook.listener;

import android.view.View;

import com.wellenix.reelmvmaster.socialmedia.fb.ui.FacebookActivity;

public final class BackClickListener implements View.OnClickListener {
    public final FacebookActivity activity;

    public BackClickListener(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
