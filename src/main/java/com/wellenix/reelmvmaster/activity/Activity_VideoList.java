/*
 * Lists remote videos in a two-column staggered grid, with a sort order sent to the server through
 * Retrofit. loadVideos is the one path: it asks the server only when the shared AppData.videoList
 * is empty, fills that list from the response with optional null ad slots, stores the categories
 * and builds a fresh adapter; otherwise it just rebuilds the adapter. Pull-to-refresh and the four
 * sort buttons clear the list first, so a request follows. Window touch is blocked while a request
 * is pending, and tapping a video opens the download screen with the item as JSON.
 */
package com.wellenix.reelmvmaster.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.ActivityMainBinding;
import app.databinding.VideoListContentBinding;
import app.ui.adapters.VideoListAdapter;

import base.BaseActivity;

import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.model.ModelVideoList;
import com.wellenix.reelmvmaster.model.ModelVideoListData;
import com.wellenix.reelmvmaster.network.APIClient;
import com.wellenix.reelmvmaster.network.APIInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import util.JsonConverter;

import video.AppConfig;
import video.AppData;
import video.FileUtils;

public class Activity_VideoList extends BaseActivity implements VideoListAdapter.VideoClickListener {
    /**
     * Static, set in onCreate; used as the context for new adapters and download intents.
     */
    public static Activity_VideoList activityInstance;

    public APIInterface apiInterface;
    /**
     * Sent as the sort argument of getVideoList; each sort button replaces it before loading,
     * while refresh and retry reuse the current value.
     */
    public String sortOrder = "newest"; // popular, newest, oldest, random
    public ActivityMainBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        activityInstance = this;
        adshow();

        Bundle params = new Bundle();
        params.putString("screen_name", "Main Screen");
        params.putString("full_text", "All video list by sorting screen opened");

        // Retrofit proxy for APIInterface; loadVideos makes every request through it.
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // Loading starts only when a network is available. Offline, no request is made at
        // creation and the retry message shows.
        if(FileUtils.isNetworkAvailable(Activity_VideoList.this)){
            loadVideos(false, sortOrder);
        }else{
            binding.appBarHome.contentHome.includedNoCreations.emptyLayout.setVisibility(View.VISIBLE);
        }
        binding.appBarHome.contentHome.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);

        // Clearing the list first is what makes loadVideos send a request; with isRefresh true the
        // swipe spinner, not the progress bar, marks the wait.
        binding.appBarHome.contentHome.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                AppData.getInstance().videoList.clear();
                loadVideos(true, sortOrder);
            }
        });
        binding.appBarHome.categoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category screen opens only after a successful response has filled
                // categoryList. Before that, taps are ignored.
                if(AppData.getInstance().categoryList != null && AppData.getInstance().categoryList.size() > 0){
                    Intent intent = new Intent(Activity_VideoList.this, Activity_CategoryList.class);
                    intent.putExtra("categoryList", AppData.getInstance().categoryList);
                    goTo(intent);
                }
            }
        });

        // Retry from the empty screen; when offline the tap does nothing and the message stays.
        binding.appBarHome.contentHome.includedNoCreations.btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(FileUtils.isNetworkAvailable(Activity_VideoList.this)){
                    binding.appBarHome.contentHome.includedNoCreations.emptyLayout.setVisibility(View.GONE);
                    loadVideos(false, sortOrder);
                }
            }
        });

        // Each of the four sort buttons sets sortOrder, clears the list so a request is made, and
        // leaves only its own label visible. Here the labels change before the load and in the
        // other three after it, which looks the same since the response arrives later.
        binding.appBarHome.layoutRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortOrder = "random";
                AppData.getInstance().videoList.clear();

                binding.appBarHome.tvLatest.setVisibility(View.GONE);
                binding.appBarHome.tvOld.setVisibility(View.GONE);
                binding.appBarHome.tvPopular.setVisibility(View.GONE);
                binding.appBarHome.tvRandom.setVisibility(View.VISIBLE);

                loadVideos(false, sortOrder);
            }
        });

        binding.appBarHome.layoutPopular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortOrder = "popular";
                AppData.getInstance().videoList.clear();
                loadVideos(false, "popular");

                binding.appBarHome.tvLatest.setVisibility(View.GONE);
                binding.appBarHome.tvOld.setVisibility(View.GONE);
                binding.appBarHome.tvPopular.setVisibility(View.VISIBLE);
                binding.appBarHome.tvRandom.setVisibility(View.GONE);
            }
        });

        binding.appBarHome.layoutLatest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortOrder = "newest";
                AppData.getInstance().videoList.clear();
                loadVideos(false, "newest");

                binding.appBarHome.tvLatest.setVisibility(View.VISIBLE);
                binding.appBarHome.tvOld.setVisibility(View.GONE);
                binding.appBarHome.tvPopular.setVisibility(View.GONE);
                binding.appBarHome.tvRandom.setVisibility(View.GONE);
            }
        });

        binding.appBarHome.layoutOldest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 sortOrder = "oldest";
                AppData.getInstance().videoList.clear();
                loadVideos(false, "oldest");

                binding.appBarHome.tvLatest.setVisibility(View.GONE);
                binding.appBarHome.tvOld.setVisibility(View.VISIBLE);
                binding.appBarHome.tvPopular.setVisibility(View.GONE);
                binding.appBarHome.tvRandom.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A request is made only while AppData.videoList is empty. Otherwise the existing list is
     * re-shown; the sort buttons and pull-to-refresh empty it first. videoList must be non-null here,
     * since size() is called before any null check.
     */
    public final void loadVideos(final boolean isRefresh, String sort){
        if(AppData.getInstance().videoList.size() == 0){
            VideoListContentBinding contentBinding = binding.appBarHome.contentHome;
            // isRefresh picks which indicator shows the wait, and both callbacks later hide that
            // same one.
            if(isRefresh){
                contentBinding.swipeRefresh.setRefreshing(true);
            }else{
                contentBinding.progressBar.setVisibility(View.VISIBLE);
            }

            // Inside this branch the list is empty, so this always disables touch, and it stays
            // disabled until a callback clears the flag.
            if(AppData.getInstance().videoList != null && AppData.getInstance().videoList.size() > 0){
                setTouchDisabled(false);
            }else{
                setTouchDisabled(true);
            }

            try {
                // Built and enqueued inside the try block, so an exception while creating or
                // enqueueing the request is only logged.
                Call<ModelVideoListData> call = apiInterface.getVideoList(sort);
                call.enqueue(new Callback<ModelVideoListData>() {
                    @Override
                    public void onResponse(Call<ModelVideoListData> call, Response<ModelVideoListData> response) {
                        // An HTTP error status has no body: handled as a failed request.
                        if (response.body() == null) {
                            // Goes through onFailure, which cancels the call, hides the indicator
                            // and, unless refreshing, shows the retry message.
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        binding.appBarHome.contentHome.includedNoCreations.emptyLayout.setVisibility(View.GONE);
                        AppData.getInstance().videoListResponse = response.body();

                        // Retrieve the list of videos from the response
                        ArrayList<ModelVideoList> videoList = AppData.getInstance().videoListResponse.getData().getTemplatesList();

                        // Insert a null ad slot before each item whose index modulo AppConfig.nativeAdInterval equals AppConfig.nativeAdPosition
                        for (int i = 0; i < videoList.size(); i++) {
                            // If nativeAdInterval were 4 and nativeAdPosition 1, a ten-item
                            // response would get a null before indexes 1, 5 and 9, giving thirteen
                            // entries.
                            if (i % AppConfig.nativeAdInterval == AppConfig.nativeAdPosition) {
                                // Null slots are added only when both ad status flags are true;
                                // otherwise the list holds just the videos in response order.
                                if (AppConfig.getBoolean(AppConfig.admobInterstitialStatusKey) && AppConfig.getBoolean(AppConfig.admobBannerStatusKey)) {
                                    AppData.getInstance().videoList.add(null);
                                }
                            }
                            // Items are appended to the shared list, which was empty when this
                            // request was sent.
                            AppData.getInstance().videoList.add(videoList.get(i));
                        }

                        // Store the list of categories
                        AppData.getInstance().categoryList = AppData.getInstance().videoListResponse.getData().getCategoriesList();

                        setupVideoAdapter();

                        if (isRefresh) {
                            binding.appBarHome.contentHome.swipeRefresh.setRefreshing(false);
                        } else {
                            binding.appBarHome.contentHome.progressBar.setVisibility(View.GONE);
                        }

                        setTouchDisabled(false);
                    }

                    @Override
                    public void onFailure(Call<ModelVideoListData> call, Throwable t) {
                        // Cancels the call before the UI is reset, whether it came from a real
                        // failure or from an empty body above.
                        call.cancel();
                        if (isRefresh) {
                            binding.appBarHome.contentHome.swipeRefresh.setRefreshing(false);
                        } else {
                            binding.appBarHome.contentHome.progressBar.setVisibility(View.GONE);
                        }

                        // On a failed refresh the empty layout stays hidden and only the spinner
                        // stops.
                        if (!isRefresh) {
                            binding.appBarHome.contentHome.includedNoCreations.emptyLayout.setVisibility(View.VISIBLE);
                        }

                        setTouchDisabled(false);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            // The list already has items, so no request is made and the grid is rebuilt from them.
            setupVideoAdapter();
            if (isRefresh) {
                binding.appBarHome.contentHome.swipeRefresh.setRefreshing(false);
            } else {
                binding.appBarHome.contentHome.progressBar.setVisibility(View.GONE);
            }

            setTouchDisabled(false);
        }
    }

    /**
     * Creates a new layout manager and a new VideoListAdapter over the shared list on each call,
     * so the grid restarts from the list's current contents; a null list leaves the grid
     * unchanged.
     */
    public final void setupVideoAdapter(){
        if(AppData.getInstance().videoList != null){
            binding.appBarHome.contentHome.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

            binding.appBarHome.contentHome.recyclerView.setAdapter(new VideoListAdapter(AppData.getInstance().videoList, activityInstance, this, "video_list"));
        }
    }
    /**
     * Only the img_back id is handled, as a back press; any other view is ignored.
     */
    public void handleClick(View view) {
        int vId = view.getId();
        if(vId == R.id.img_back){
            onBackPressed();
        }
    }

    @Override
    public final void onItemClick(int position, ModelVideoList videoListItem) {
        // CLEAR_TOP reuses a download screen already in the task, closing any activities above it,
        // instead of stacking another copy.
        Intent intent = new Intent(activityInstance, Activity_DownloadVideo.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The tapped item travels as a JSON string under the "video_object" extra.
        intent.putExtra("video_object", new JsonConverter().toJson(videoListItem));
        goTo(intent);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Blocks touch input on the window while videos are loading
    public final void setTouchDisabled(boolean disabled){
        if(disabled){
            // With FLAG_NOT_TOUCHABLE the window receives no touch events, so taps during loading
            // reach neither the list nor the buttons.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }else{
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }
}
