/*
 * Looks up the RecyclerView and the three tab views in the given source view, casts each to its
 * field type and stores it on the target activity. Each tab also gets a debouncing click listener
 * that forwards to the matching handler on the activity, and its view is kept in a field of this
 * binding.
 */
package com.wellenix.reelmvmaster.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellenix.reelmvmaster.R;

/**
 * Built in Activity_Tiktokvideo.onCreate with the activity and its decor view.
 * findRequiredView throws if any of these ids is missing from the layout.
 */
public class Activity_Tiktokvideo_ViewBinding implements Unbinder {
  public Activity_Tiktokvideo_ViewBinding(final Activity_Tiktokvideo target, View source) {
    target.RvVideoList = Utils.castView(Utils.findRequiredView(source, R.id.RvVideoList, "field 'RvVideoList'"), R.id.RvVideoList, "field 'RvVideoList'", RecyclerView.class);
    // Reused for each tab, so the same found view serves both the field cast and the click
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.allvideo, "field 'allvideo' and method 'callallvideo'");
    target.allvideo = Utils.castView(view, R.id.allvideo, "field 'allvideo'", TextView.class);
    allVideoView = view;
    view.setOnClickListener(new AllVideoClickListener(target));
    view = Utils.findRequiredView(source, R.id.popular, "field 'popular' and method 'callpopular'");
    target.popular = Utils.castView(view, R.id.popular, "field 'popular'", TextView.class);
    popularView = view;
    view.setOnClickListener(new PopularClickListener(target));
    view = Utils.findRequiredView(source, R.id.trending, "field 'trending' and method 'calltrend'");
    target.trending = Utils.castView(view, R.id.trending, "field 'trending'", TextView.class);
    trendingView = view;
    view.setOnClickListener(new TrendingClickListener(target));
  }

  @Override
  public void unbind() {
  }

  public View allVideoView;

  public View popularView;

  public View trendingView;
}
