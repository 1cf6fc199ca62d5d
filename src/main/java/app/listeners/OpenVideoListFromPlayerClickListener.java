/*
 * Opens the video list from the player screen. It has the same body as
 * OpenVideoListFromPlayerAltClickListener: it checks the player and then calls its goTo.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.wellenix.reelmvmaster.activity.Activity_TiktokPlayer;
import com.wellenix.reelmvmaster.activity.Activity_VideoList;

import java.util.Objects;

public final class OpenVideoListFromPlayerClickListener implements View.OnClickListener {
    public final Activity_TiktokPlayer player;

    public OpenVideoListFromPlayerClickListener(Activity_TiktokPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // requireNonNull fails at once if the listener was built with null.
        Objects.requireNonNull(player);
        // The player activity is used both as the intent's context and as the launcher through
        // goTo.
        player.goTo(new Intent(player, Activity_VideoList.class));
    }
}
