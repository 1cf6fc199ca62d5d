/*
 * Lists one category's templates, fetched in sortOrder. A first load or a sort change shows the
 * centre progress bar; pull-to-refresh uses the swipe indicator. On success a new list is built
 * with null ad slots placed among the templates and set on a new two-column staggered grid. A
 * failed first load shows the retry message, while a failed refresh keeps the current list.
 * Tapping a template sends it as JSON to the download screen behind BaseActivity.goTo.
 */
package com.wellenix.reelmvmaster.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.model.ModelVideoList;
import com.wellenix.reelmvmaster.model.ModelVideoListData;
import com.wellenix.reelmvmaster.model.VideoCategoryData;
import com.wellenix.reelmvmaster.network.APIClient;
import com.wellenix.reelmvmaster.network.APIInterface;

import java.util.ArrayList;

import app.databinding.CategoryDataBinding;
import app.ui.adapters.VideoListAdapter;
import base.BaseActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import util.JsonConverter;
import video.AppConfig;
import video.FileUtils;

/**
 * The templates of the category passed under "categoryObject", with the template list's sort
 * buttons, ad slots, pull-to-refresh and retry message; an item opens the download screen.
 */
public class Activity_FilterVideo extends BaseActivity implements VideoListAdapter.VideoClickListener {
    /**
     * Static handle to the latest screen, used as the adapter's context and as the source of the
     * download intent.
     */
    public static Activity_FilterVideo activityInstance;

    public APIInterface apiInterface;
    public VideoCategoryData category;
    /**
     * Sent as the first argument of the category request.
     */
    public String sortOrder = "newest"; // popular, newest, oldest, random
    public CategoryDataBinding binding;
    public ArrayList<ModelVideoList> videoList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_data);
        activityInstance = this;
        adshow();

        // Without a "categoryObject" extra this is null, and the getName call after it throws.
        category = (VideoCategoryData) getIntent().getSerializableExtra("categoryObject");
        binding.titleText.setText(category.getName());
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // Without a network connection nothing is requested, and the retry message shows instead.
        if (FileUtils.isNetworkAvailable(this)) {
            loadVideos(false);
        } else {
            binding.contentHome.includedNoCreations.emptyLayout.setVisibility(View.VISIBLE);
        }

        binding.contentHome.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        binding.contentHome.swipeRefresh.setOnRefreshListener(() -> loadVideos(true));
        // Retry hides the message and reloads only when the network is back; otherwise the tap
        // does nothing.
        binding.contentHome.includedNoCreations.btnCreate.setOnClickListener(v -> {
            if (FileUtils.isNetworkAvailable(this)) {
                binding.contentHome.includedNoCreations.emptyLayout.setVisibility(View.GONE);
                loadVideos(false);
            }
        });
        binding.backButton.setOnClickListener(v -> onBackPressed());
        // Toggles the sort panel between visible and gone.
        binding.filterButton.setOnClickListener(v -> binding.filterLayout.setVisibility(
                binding.filterLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.latestLayout.setOnClickListener(v -> sortBy("newest", binding.latestText));
        binding.oldestLayout.setOnClickListener(v -> sortBy("oldest", binding.oldestText));
        binding.popularLayout.setOnClickListener(v -> sortBy("popular", binding.popularText));
        binding.randomLayout.setOnClickListener(v -> sortBy("random", binding.randomText));
    }

    /** Shows only the chosen sort's indicator and loads that order. */
    public void sortBy(String sort, TextView indicator) {
        // Each choice hides all four indicators, then shows only the chosen one, so exactly one
        // stays visible. It then reloads with the centre spinner.
        sortOrder = sort;
        binding.latestText.setVisibility(View.GONE);
        binding.oldestText.setVisibility(View.GONE);
        binding.popularText.setVisibility(View.GONE);
        binding.randomText.setVisibility(View.GONE);
        indicator.setVisibility(View.VISIBLE);
        loadVideos(false);
    }

    /** Requests the category's templates in sortOrder; a failed first load shows the retry message. */
    public void loadVideos(final boolean isRefresh) {
        // A refresh uses the swipe indicator; any other load uses the centre progress bar.
        // stopLoading hides the matching one.
        if (isRefresh) {
            binding.contentHome.swipeRefresh.setRefreshing(true);
        } else {
            binding.contentHome.progressBar.setVisibility(View.VISIBLE);
        }
        apiInterface.getCategoryVideoList(sortOrder, category.getId()).enqueue(new Callback<ModelVideoListData>() {
            @Override
            public void onResponse(Call<ModelVideoListData> call, Response<ModelVideoListData> response) {
                // An HTTP error status has no body: handled as a failed request.
                if (response.body() == null) {
                    // A null body goes through the same failure path, so spinners stop and the
                    // retry message can show.
                    onFailure(call, new HttpException(response));
                    return;
                }
                binding.contentHome.includedNoCreations.emptyLayout.setVisibility(View.GONE);
                ArrayList<ModelVideoList> templates = response.body().getData().getTemplatesList();
                // A new list each time, so the old adapter's list is never changed under it.
                videoList = new ArrayList<>();
                // Ad slots as the template list places them.
                for (int i = 0; i < templates.size(); i++) {
                    // If the interval were 4 and the position 1, a null would go before templates
                    // 1, 5, 9 and so on. Ad slots are added only when both the interstitial and
                    // banner flags are on.
                    if (i % AppConfig.nativeAdInterval == AppConfig.nativeAdPosition) {
                        if (AppConfig.getBoolean(AppConfig.admobInterstitialStatusKey) && AppConfig.getBoolean(AppConfig.admobBannerStatusKey)) {
                            videoList.add(null);
                        }
                    }
                    videoList.add(templates.get(i));
                }
                // The layout manager and adapter are replaced on every successful load, so the
                // grid starts again at the top.
                binding.contentHome.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                binding.contentHome.recyclerView.setAdapter(new VideoListAdapter(videoList, activityInstance, Activity_FilterVideo.this, "filter"));
                stopLoading(isRefresh);
            }

            @Override
            public void onFailure(Call<ModelVideoListData> call, Throwable t) {
                stopLoading(isRefresh);
                // A failed refresh keeps the list already shown; only a failed non-refresh load
                // shows the retry message.
                if (!isRefresh) {
                    binding.contentHome.includedNoCreations.emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void stopLoading(boolean isRefresh) {
        if (isRefresh) {
            binding.contentHome.swipeRefresh.setRefreshing(false);
        } else {
            binding.contentHome.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(int position, ModelVideoList videoListItem) {
        Intent intent = new Intent(activityInstance, Activity_DownloadVideo.class);
        // FLAG_ACTIVITY_CLEAR_TOP clears any screens above an existing download screen in the back
        // stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The template goes as JSON under "video_object", which the download screen reads back
        // with Gson.
        intent.putExtra("video_object", new JsonConverter().toJson(videoListItem));
        goTo(intent);
    }
}
