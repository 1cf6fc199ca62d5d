/*
 * Abstract base for the video list content layout. It holds two nested state bindings (no
 * creations, no internet), the list container, a progress bar, the RecyclerView, the
 * pull-to-refresh wrapper and an empty-state text.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class VideoListContentBinding extends ViewDataBinding {

  /**
   * Nested bindings for the empty and offline states, held beside the list views so callers can
   * switch between them.
   */
  public final LayoutNoCreationsBinding includedNoCreations;
  public final LayoutNoInternetBinding includedNoInternet;
  public final LinearLayout containerLayout;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout swipeRefresh;
  public final TextView emptyText;

  public VideoListContentBinding(Object bindingComponent, View root, LayoutNoCreationsBinding includedNoCreations,
      LayoutNoInternetBinding includedNoInternet, LinearLayout containerLayout,
      ProgressBar progressBar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      TextView emptyText) {
    // The last argument is the count of observed local fields. ContentHomeBinding's invalidate flag
    // 4L is 1L << 2, the bit just above these two.
    super(bindingComponent, root, 2);
    this.includedNoCreations = includedNoCreations;
    this.includedNoInternet = includedNoInternet;
    this.containerLayout = containerLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.emptyText = emptyText;
  }

}
