package app.listeners;

import android.view.View;
import android.widget.VideoView;

import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.activity.Activity_TiktokPlayer;

import pager.PagerPageListener;

/**
 * Resets a cell of the player's RecyclerView when the pager moves: it stops its video and restores
 * the cover image.
 */
public final class PlayerPageChangeListener implements PagerPageListener {
    public final Activity_TiktokPlayer player;

    public PlayerPageChangeListener(Activity_TiktokPlayer player) {
        this.player = player;
    }

    public final void updatePlaybackState(boolean isNext) {
        // getChildAt counts the currently attached views, not adapter positions. If isNext is
        // false it needs at least two attached children.
        View view = player.recyclerView.getChildAt(!isNext ? 1 : 0);
        VideoView videoView = view.findViewById(R.id.video_view);
        videoView.stopPlayback();

        // Fades the thumbnail fully in and the play icon out, so the stopped cell shows its cover
        // image.
        view.findViewById(R.id.img_thumb).animate().alpha(1.0f).start();
        view.findViewById(R.id.img_play).animate().alpha(0.f).start();
    }
}
