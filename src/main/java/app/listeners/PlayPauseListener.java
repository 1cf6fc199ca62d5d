/*
 * Toggles a video between playing and paused on each click. The overlay image fades in when the
 * video pauses and fades out when it plays.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

public final class PlayPauseListener implements View.OnClickListener {
    public final VideoView videoView;
    public final ImageView overlay;

    public PlayPauseListener(VideoView videoView, ImageView overlay) {
        this.videoView = videoView;
        this.overlay = overlay;
    }

    @Override
    public void onClick(View view) {
        if (videoView.isPlaying()) {
            overlay.animate().alpha(1.0f).start();
            videoView.pause();
            // Returning here keeps the start branch from running right after a pause.
            return;
        }
        overlay.animate().alpha(0.0f).start();
        videoView.start();
    }
}
