package com.wellenix.reelmvmaster.activity;

import video.AppState;

public final class TiktokPlayerCallback implements AppState.VideoRepositoryListener {
    public final Activity_TiktokPlayer activity;

    @Override
    public final void onFinished() {
        // activity.videos is assigned before pagerAdapter.d() is called, so anything d() reads
        // from it already holds the new list.
        activity.videos = AppState.videos;
        activity.pagerAdapter.d();
    }

    public TiktokPlayerCallback(Activity_TiktokPlayer tiktokPlayer) {
        this.activity = tiktokPlayer;
    }
}
