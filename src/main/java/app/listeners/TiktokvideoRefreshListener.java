package app.listeners;

import com.wellenix.reelmvmaster.activity.Activity_Tiktokvideo;

import video.AppState;

/**
 * Repository callback that calls videoAdapter.d() on the video screen each time refreshVideos
 * fires.
 */
public final class TiktokvideoRefreshListener implements AppState.VideoRepositoryListener {
    public final Activity_Tiktokvideo activity;

    public TiktokvideoRefreshListener(Activity_Tiktokvideo activity) {
        this.activity = activity;
    }

    @Override
    public final void refreshVideos() {
        activity.videoAdapter.d();
    }
}
