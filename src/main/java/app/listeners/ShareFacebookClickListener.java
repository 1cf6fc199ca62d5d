/*
 * Sends the video at player.index to startDownload with the constant 1 and the package name and
 * label written on this line.
 */
package app.listeners;

import android.view.View;

import com.wellenix.reelmvmaster.activity.Activity_TiktokPlayer;

public final class ShareFacebookClickListener implements View.OnClickListener {
    public final Activity_TiktokPlayer player;

    public ShareFacebookClickListener(Activity_TiktokPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.startDownload(player.videos.get(player.index).videourl, 1, "com.facebook.katana", "FBMainActivity");
    }
}
