/*
 * Ties an ExoPlayer event stream to the preview screen's loading view. The listener writes
 * straight into preview.binding, so that binding must exist before the listener is added to a
 * player. The idle, ready and ended states all hide the view, so it also disappears after an error
 * returns the player to idle.
 */
package app.listeners;

import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.wellenix.reelmvmaster.activity.Activity_VideoPreview;

/**
 * Player listener for the preview screen; only onPlayerStateChanged reacts, and all other
 * callbacks do nothing.
 */
public final class VideoPreviewPlayerListener implements Player.EventListener {
    /**
     * The preview screen whose binding.loadingView this listener toggles.
     */
    public final Activity_VideoPreview preview;

    public VideoPreviewPlayerListener(Activity_VideoPreview preview) {
        this.preview = preview;
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    @Deprecated
    public final void onSeekProcessed() {
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int state) {
        // Buffering shows the loading view. Every other state sets View.INVISIBLE, which hides it
        // but keeps its layout space.
        if (state == Player.STATE_BUFFERING) {
            // VISIBLE shows the spinner for as long as the player reports STATE_BUFFERING.
            preview.binding.loadingView.setVisibility(View.VISIBLE);
        } else {
            preview.binding.loadingView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onPlayerError(ExoPlaybackException error) {
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
    }
}
