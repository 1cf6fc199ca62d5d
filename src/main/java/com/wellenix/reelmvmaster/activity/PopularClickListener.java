/*
 * A debouncing click listener that forwards clicks on the popular tab to
 * Activity_Tiktokvideo.callpopular and ignores rapid repeat clicks.
 */
package com.wellenix.reelmvmaster.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PopularClickListener extends DebouncingOnClickListener {
  private final Activity_Tiktokvideo activity;

  public PopularClickListener(Activity_Tiktokvideo activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.callpopular(view);
  }
}
