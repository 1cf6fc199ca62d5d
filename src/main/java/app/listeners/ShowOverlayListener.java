/*
 * Click handler that makes the player's share view visible again after it has been hidden with
 * GONE.
 */
package app.listeners;

import android.view.View;

import com.wellenix.reelmvmaster.activity.Activity_TiktokPlayer;

public final class ShowOverlayListener implements View.OnClickListener {
    public final Activity_TiktokPlayer player;

    @Override
    public void onClick(View view) {
        player.shareView.setVisibility(View.VISIBLE);
    }

    public ShowOverlayListener(Activity_TiktokPlayer player) {
        this.player = player;
    }
}
