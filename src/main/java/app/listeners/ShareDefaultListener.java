/*
 * On click, passes the URL of the player's current video, chosen by its index, to startDownload
 * with mode 0 and an empty package and label.
 */
package app.listeners;

import android.view.View;

import com.wellenix.reelmvmaster.activity.Activity_TiktokPlayer;

public final class ShareDefaultListener implements View.OnClickListener {
    public final Activity_TiktokPlayer player;

    public ShareDefaultListener(Activity_TiktokPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        player.startDownload(player.videos.get(player.index).videourl, 0, "", "");
    }
}
