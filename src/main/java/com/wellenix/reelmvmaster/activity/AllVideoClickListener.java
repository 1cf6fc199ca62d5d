/*
 * A debouncing click listener that forwards clicks on the all-videos tab to
 * Activity_Tiktokvideo.callallvideo and ignores rapid repeat clicks.
 */
package com.wellenix.reelmvmaster.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AllVideoClickListener extends DebouncingOnClickListener {
  private final Activity_Tiktokvideo activity;

  public AllVideoClickListener(Activity_Tiktokvideo activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.callallvideo(view);
  }
}
