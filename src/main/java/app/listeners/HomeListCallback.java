/*
 * Builds the home screen's horizontal trending row once the video repository finishes loading. It
 * copies AppState.videoList into a new list and inserts null ad slots at a fixed interval when
 * both native-ad flags are on. It then creates a fresh HomeVideoAdapter, stores it in
 * home.trendAdapter, where HomeRefreshListener later refreshes it, and attaches it to the
 * RecyclerView. The section views live on the static Activity_Home.binding, not on the home
 * instance.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellenix.reelmvmaster.activity.Activity_Home;
import com.wellenix.reelmvmaster.model.videoinfo;

import app.ui.adapters.HomeVideoAdapter;

import video.AppConfig;
import video.AppState;

import java.util.ArrayList;

/**
 * Rebuilds the trending list from AppState.videoList with ad slots, and hides the whole
 * trending section when it is empty.
 */
public final class HomeListCallback implements AppState.VideoRepositoryListener {
    public final Activity_Home home;
    public final RecyclerView recyclerView;

    public HomeListCallback(Activity_Home home, RecyclerView recyclerView) {
        this.home = home;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onComplete() {
        ArrayList<videoinfo> listVideos = new ArrayList<>();

        // Example: with interval 5, position 2 and 8 videos, nulls go in before videos 2 and 7,
        // giving 10 items. An empty videoList adds nothing, so the section is hidden.
        for (int index = 0; index < AppState.videoList.size(); index++) {

            // a null entry reserves a slot for an ad
            if (index % AppConfig.nativeAdInterval == AppConfig.nativeAdPosition && AppConfig.getBoolean(AppConfig.admobNativeListStatusKey) && AppConfig.getBoolean(AppConfig.admobNativeStatusKey)) {
                listVideos.add(null);
            }
            listVideos.add(AppState.videoList.get(index));
        }

        // The layout manager and adapter are replaced on every call, so repeated loads rebuild the
        // row rather than add to it.
        recyclerView.setLayoutManager(new LinearLayoutManager(home, LinearLayoutManager.HORIZONTAL, false));
        // home.top10Listener is passed as the adapter's listener, and the new adapter replaces any
        // earlier one in home.trendAdapter.
        home.trendAdapter = new HomeVideoAdapter(home, home.top10Listener, listVideos);
        recyclerView.setAdapter(home.trendAdapter);

        // When trendAdapter.getItemCount() is 0, all six trending views are hidden. Otherwise they are shown
        // and adshow2 runs.
        if (home.trendAdapter.getItemCount() == 0) {
            Activity_Home.binding.trendingTitle.setVisibility(View.GONE);
            Activity_Home.binding.trendingMore.setVisibility(View.GONE);
            Activity_Home.binding.trendingIcon.setVisibility(View.GONE);
            Activity_Home.binding.trendingDivider.setVisibility(View.GONE);
            Activity_Home.binding.trendingList.setVisibility(View.GONE);
            Activity_Home.binding.trendingSection.setVisibility(View.GONE);


        } else {
            Activity_Home.binding.trendingTitle.setVisibility(View.VISIBLE);
            Activity_Home.binding.trendingMore.setVisibility(View.VISIBLE);
            Activity_Home.binding.trendingIcon.setVisibility(View.VISIBLE);
            Activity_Home.binding.trendingDivider.setVisibility(View.VISIBLE);
            Activity_Home.binding.trendingList.setVisibility(View.VISIBLE);
            Activity_Home.binding.trendingSection.setVisibility(View.VISIBLE);
            home.adshow2(home);
        }
    }
}
