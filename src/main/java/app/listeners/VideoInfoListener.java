/*
 * On any info event, whatever its code, stores the reporting player in a shared one-element array
 * and sets it to loop. It then fades out a placeholder image over 200 ms and hides the player's
 * progress bar.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.wellenix.reelmvmaster.activity.Activity_TiktokPlayer;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final Activity_TiktokPlayer player;
    public final MediaPlayer[] players;
    public final ImageView placeholder;

    public VideoInfoListener(Activity_TiktokPlayer player, MediaPlayer[] players, ImageView placeholder) {
        this.player = player;
        this.players = players;
        this.placeholder = placeholder;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        // Writing slot 0 lets the code that holds this array reach the live MediaPlayer after the
        // callback returns.
        players[0] = mediaPlayer;
        mediaPlayer.setLooping(true);
        placeholder.animate().alpha(0.0f).setDuration(200).start();
        try {
            player.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false reports the event as not handled here.
        return false;
    }
}
