package app.listeners;

import com.wellenix.reelmvmaster.activity.Activity_Tiktokvideo;

import video.AppState;

/**
 * Repository callback that calls videoAdapter.notifyDataSetChanged() on the video screen each
 * time onComplete fires.
 */
public final class TiktokvideoReloadListener implements AppState.VideoRepositoryListener {
    public final Activity_Tiktokvideo activity;

    public TiktokvideoReloadListener(Activity_Tiktokvideo activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        activity.videoAdapter.notifyDataSetChanged();
    }
}
