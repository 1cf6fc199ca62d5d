/*
 * Shows a two-column grid of videos backed by the shared AppState.videoList, then starts a fetch
 * whose result is handled by TiktokvideoRefreshListener. Before that, onCreate replaces
 * AppState.cachedVideos with the JSON list saved under the "MyObject" preference, if one exists.
 * Views are wired two ways: the data binding object supplies the grid, the error text and the tab
 * labels, while ButterKnife fills the annotated fields and routes tab clicks to callallvideo,
 * callpopular and calltrend. Each tab handler highlights its label, shuffles the shared list in
 * place and refreshes the adapter.
 */
package com.wellenix.reelmvmaster.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListScreenBindingBase;
import app.listeners.TiktokvideoRefreshListener;
import app.ui.adapters.TikTokVideoAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import base.BaseActivity;

import com.wellenix.reelmvmaster.R;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.Collections;

import org.json.JSONException;

import util.JsonConverter;

import video.AppState;
import video.VideoListTypeToken;

public class Activity_Tiktokvideo extends BaseActivity {
    @BindView(R.id.RvVideoList)
    public RecyclerView RvVideoList;
    /**
     * Data binding for activity_videolist; the grid, the error text and the tab labels used by the
     * click handlers all come from here rather than from the ButterKnife fields.
     */
    public ListScreenBindingBase binding;
    @BindView(R.id.allvideo)
    public TextView allvideo;
    @BindView(R.id.popular)

    public TextView popular;
    @BindView(R.id.trending)
    public TextView trending;
    public TikTokVideoAdapter videoAdapter;
    public TikTokVideoAdapter.TikTokVideoListener videoAdapterListener;
    /**
     * Set to this in onCreate and used as the context for the grid layout manager.
     */
    public Activity_Tiktokvideo activityInstance;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        Drawable background = getResources().getDrawable(R.drawable.statusbar);
        // This flag lets the window draw the system bar backgrounds, which the two color calls
        // below need in order to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.appcolor));
        window.setNavigationBarColor(getResources().getColor(R.color.appcolor));
        window.setBackgroundDrawable(background);

        // Must come before ButterKnife.bind, which looks up the views in the content that this
        // call installs.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_videolist);
        adshow();
        // Bind the views through the generated view binding class: ButterKnife finds
        // Activity_Tiktokvideo_ViewBinding and builds it with this activity and its decor view.
        ButterKnife.bind(this);
        activityInstance=this;
        // Cleared first so that, when nothing is saved, the cache is empty instead of keeping
        // entries from an earlier visit.
        AppState.cachedVideos.clear();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        JsonConverter jsonConverter = new JsonConverter();
        String obtainedString = prefs.getString("MyObject", "");
        Type type = new VideoListTypeToken().getType();
        // An empty string is the default when the key is absent, so only a saved value is parsed,
        // and the parsed list replaces the cleared one.
        if(!obtainedString.equals("")){
            AppState.cachedVideos = jsonConverter.fromJson(obtainedString, type);
        }
        videoAdapterListener = new TikTokVideoAdapter.TikTokVideoListener() {
        };

        binding.recyclerView.setLayoutManager(new GridLayoutManager(activityInstance, 2));
        // The adapter gets AppState.videoList itself, so the in-place shuffles in the tab handlers
        // change what it shows once refreshData runs.
        videoAdapter = new TikTokVideoAdapter(this, videoAdapterListener, AppState.videoList);
        binding.recyclerView.setAdapter(videoAdapter);

        // Checked against videoList as it is before fetchVideos is started below, and again by
        // TiktokvideoRefreshListener when the feed answers.
        if(videoAdapter.getItemCount() == 0){
            binding.errorText.setVisibility(View.VISIBLE );
        }else{
            binding.errorText.setVisibility(View.GONE);
        }

        // Encoding and JSON errors from starting the fetch are only logged. The adapter keeps
        // showing whatever videoList already held.
        try {
            AppState.fetchVideos(new TiktokvideoRefreshListener(this));
        } catch (UnsupportedEncodingException | JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void onResume() {
        super.onResume();
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.allvideo})
    public void callallvideo(View view) {
        highlightButton(binding.allVideoText, binding.trendingText, binding.popularText);
        // All three tabs shuffle the same shared videoList in place and redraw it. They
        // differ only in which label is highlighted.
        Collections.shuffle(AppState.videoList);
        videoAdapter.refreshData();
    }
    @OnClick({R.id.popular})
    public void callpopular(View view) {
        highlightButton(binding.popularText, binding.trendingText, binding.allVideoText);
        Collections.shuffle(AppState.videoList);
        videoAdapter.refreshData();
    }
    @OnClick({R.id.trending})
    public void calltrend(View view) {
        highlightButton(binding.trendingText, binding.allVideoText, binding.popularText);
        Collections.shuffle(AppState.videoList);
        videoAdapter.refreshData();
    }
    /**
     * Gives the chosen label the bubble background and sets the other two to a fully transparent
     * color, so exactly one tab looks selected after each click.
     */
    public final void highlightButton(View buttonToHighlight, View firstToUnhighlight, View secondToUnhighlight) {
        buttonToHighlight.setBackgroundResource(R.drawable.buble);
        firstToUnhighlight.setBackgroundColor(Color.parseColor("#00000000"));
        secondToUnhighlight.setBackgroundColor(Color.parseColor("#00000000"));
    }

}
