/*
 * Once the media player is prepared, hides the player activity's progress bar. Any exception from
 * that is printed rather than thrown out of the callback.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.wellenix.reelmvmaster.activity.Activity_TiktokPlayer;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final Activity_TiktokPlayer player;

    public VideoPreparedListener(Activity_TiktokPlayer player) {
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        try {
            player.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
