package app.listeners;

import android.view.View;

import com.wellenix.reelmvmaster.activity.Activity_TiktokPlayer;

import java.util.Collections;

/**
 * Shuffles player.videos in place, then calls mAdapter.notifyDataSetChanged(). player.index is
 * not changed, so it may now point at a different video.
 */
public final class ShuffleVideosClickListener implements View.OnClickListener {
    public final Activity_TiktokPlayer player;

    public ShuffleVideosClickListener(Activity_TiktokPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        Collections.shuffle(player.videos);
        player.mAdapter.notifyDataSetChanged();
    }
}
