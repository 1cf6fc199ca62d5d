/*
 * On click, hands the current video's URL from the player's list at its index to startDownload
 * with mode 0 and an empty package and label.
 */
package app.listeners;

import android.view.View;

import com.wellenix.reelmvmaster.activity.Activity_TiktokPlayer;

public final class ShareVideoListener implements View.OnClickListener {
    public final Activity_TiktokPlayer player;

    public ShareVideoListener(Activity_TiktokPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        player.startDownload(player.videos.get(player.index).videourl, 0, "", "");
    }
}
