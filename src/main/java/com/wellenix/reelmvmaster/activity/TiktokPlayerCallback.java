package com.wellenix.reelmvmaster.activity;

import video.AppState;

public final class TiktokPlayerCallback implements AppState.VideoRepositoryListener {
    public final Activity_TiktokPlayer activity;

    @Override
    public final void onComplete() {
        // activity.videos is assigned before mAdapter is notified, so the rebinding reads the
        // new list.
        activity.videos = AppState.videoList;
        activity.mAdapter.notifyDataSetChanged();
    }

    public TiktokPlayerCallback(Activity_TiktokPlayer tiktokPlayer) {
        this.activity = tiktokPlayer;
    }
}
