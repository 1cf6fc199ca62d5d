/*
 * A debouncing click listener that forwards clicks on the trending tab to
 * Activity_Tiktokvideo.calltrend and ignores rapid repeat clicks.
 */
package com.wellenix.reelmvmaster.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TrendingClickListener extends DebouncingOnClickListener {
  private final Activity_Tiktokvideo activity;

  public TrendingClickListener(Activity_Tiktokvideo activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.calltrend(view);
  }
}
