/*
 * Refreshes the home trending row after the repository reloads. It only notifies the existing
 * adapter, so home.trendAdapter must already be set, as HomeListCallback.onComplete does.
 */
package app.listeners;

import com.wellenix.reelmvmaster.activity.Activity_Home;

import video.AppState;

public final class HomeRefreshListener implements AppState.VideoRepositoryListener {
    public final Activity_Home home;

    public HomeRefreshListener(Activity_Home home) {
        this.home = home;
    }

    @Override
    public final void onComplete() {
        home.trendAdapter.notifyDataSetChanged();
    }
}
