/*
 * Abstract base that exposes the category screen's views as public final fields, so callers reach
 * them without a findViewById lookup. The concrete subclass supplies every view through the single
 * constructor, picking each one out of its mapped binding array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CategoryDataLayoutBinding extends ViewDataBinding {

  /**
   * Binding of the included content layout; the subclass links it as a child binding and forwards
   * invalidate and execute calls to it.
   */
  public final VideoListContentBinding contentHome;
  public final ImageView backButton;
  public final ImageView filterButton;
  public final LinearLayout latestLayout;
  public final LinearLayout oldestLayout;
  public final LinearLayout popularLayout;
  public final LinearLayout randomLayout;
  /**
   * Container of the sort rows; in the concrete binding it comes from the llFiltterView id.
   */
  public final RelativeLayout filterLayout;
  public final TextView titleText;
  public final TextView latestText;
  public final TextView oldestText;
  public final TextView popularText;
  public final TextView randomText;

  public CategoryDataLayoutBinding(Object bindingComponent, View root, VideoListContentBinding contentHome,
      ImageView backButton, ImageView filterButton, LinearLayout latestLayout,
      LinearLayout oldestLayout, LinearLayout popularLayout, LinearLayout randomLayout,
      RelativeLayout filterLayout, TextView titleText, TextView latestText,
      TextView oldestText, TextView popularText, TextView randomText) {
    // Passes 1 as the observed local field count, so the library reserves one slot for
    // observables.
    super(bindingComponent, root, 1);
    this.contentHome = contentHome;
    this.backButton = backButton;
    this.filterButton = filterButton;
    this.latestLayout = latestLayout;
    this.oldestLayout = oldestLayout;
    this.popularLayout = popularLayout;
    this.randomLayout = randomLayout;
    this.filterLayout = filterLayout;
    this.titleText = titleText;
    this.latestText = latestText;
    this.oldestText = oldestText;
    this.popularText = popularText;
    this.randomText = randomText;
  }

}
