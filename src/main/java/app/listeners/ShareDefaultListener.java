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
        Activity_TiktokPlayer activity = player;
        // Same call as ShareVideoListener: current video, 0, no package or label.
        activity.startDownload(activity.videos.get(activity.index).videourl, 0, "", "");
    }
}
