/*
 * Keeps the video screen's list and its empty-state text in step with the repository after each
 * load.
 */
package app.listeners;

import android.view.View;

import com.wellenix.reelmvmaster.activity.Activity_Tiktokvideo;

import video.AppState;

/**
 * Repository callback that calls videoAdapter.notifyDataSetChanged() on the video screen each
 * time onComplete fires.
 */
public final class TiktokvideoRefreshListener implements AppState.VideoRepositoryListener {
    public final Activity_Tiktokvideo activity;

    public TiktokvideoRefreshListener(Activity_Tiktokvideo activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        activity.videoAdapter.notifyDataSetChanged();
        // The error text shows only when the adapter has no items; otherwise GONE removes it from
        // layout.
        activity.binding.errorText.setVisibility(activity.videoAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
