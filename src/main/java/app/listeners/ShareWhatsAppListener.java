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
        Activity_TiktokPlayer activity = player;
        // Passes 1 plus a fixed package name and label for the current video.
        activity.startDownload(activity.videos.get(activity.index).videourl, 1, "com.whatsapp", "Whatsapp");
    }
}
