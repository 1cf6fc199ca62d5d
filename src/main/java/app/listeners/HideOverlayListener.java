/*
 * Click handler that hides the player's share view by setting it to GONE, so the view also gives
 * up its layout space.
 */
package app.listeners;

import android.view.View;

import com.wellenix.reelmvmaster.activity.Activity_TiktokPlayer;

public final class HideOverlayListener implements View.OnClickListener {
    public final Activity_TiktokPlayer player;

    @Override
    public void onClick(View view) {
        player.shareView.setVisibility(View.GONE);
    }

    public HideOverlayListener(Activity_TiktokPlayer player) {
        this.player = player;
    }
}
