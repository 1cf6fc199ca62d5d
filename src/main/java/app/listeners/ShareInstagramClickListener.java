/*
 * Calls player.startDownload with the current video's URL, the constant 1 and the package name and
 * label shown on this line.
 */
package app.listeners;

import android.view.View;

import com.wellenix.reelmvmaster.activity.Activity_TiktokPlayer;

public final class ShareInstagramClickListener implements View.OnClickListener {
    public final Activity_TiktokPlayer player;

    public ShareInstagramClickListener(Activity_TiktokPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.startDownload(player.videos.get(player.index).videourl, 1, "com.instagram.android", "Instagram");
    }
}
