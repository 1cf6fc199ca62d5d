/*
 * On click, sends the URL of the player's current video to startDownload with mode 1, the
 * com.whatsapp package name and a Whatsapp label.
 */
package app.listeners;

import android.view.View;

import com.wellenix.reelmvmaster.activity.Activity_TiktokPlayer;

public final class ShareWhatsAppListener implements View.OnClickListener {
    public final Activity_TiktokPlayer player;

    public ShareWhatsAppListener(Activity_TiktokPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        player.startDownload(player.videos.get(player.index).videourl, 1, "com.whatsapp", "Whatsapp");
    }
}
