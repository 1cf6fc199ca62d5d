/*
 * On click, sends the URL of the player's current video to startDownload with mode 1, and with an
 * empty package name and an empty label.
 */
package app.listeners;

import android.view.View;

import com.wellenix.reelmvmaster.activity.Activity_TiktokPlayer;

public final class ShareVideoNoAppListener implements View.OnClickListener {
    public final Activity_TiktokPlayer player;

    public ShareVideoNoAppListener(Activity_TiktokPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        player.startDownload(player.videos.get(player.index).videourl, 1, "", "");
    }
}
