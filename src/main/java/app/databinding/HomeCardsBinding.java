/*
 * Abstract binding base for a card layout. It exposes two frames, a card container and eight
 * numbered sections as final fields set once by the constructor. Six extra public View fields stay
 * separately assignable.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Constructor parameter order differs from field order (cardContainer comes third), so subclasses
 * must pass views by parameter position.
 */
public abstract class HomeCardsBinding extends ViewDataBinding {

  public final FrameLayout frameBottom;

  public final FrameLayout frameTop;

  public final LinearLayout sectionEight;

  public final LinearLayout sectionSeven;

  public final RelativeLayout sectionFive;

  public final RelativeLayout sectionFour;

  public final RelativeLayout sectionThree;

  public final LinearLayoutCompat sectionTwo;

  public final LinearLayout sectionOne;

  public final CardView cardContainer;

  public final LinearLayout sectionSix;

  /**
   * Not final and not set by the constructor, so they start null until something assigns them.
   */
  public View trendingTitle, trendingMore, trendingIcon, trendingDivider, trendingList, trendingSection;

  public HomeCardsBinding(Object bindingComponent, View root, FrameLayout frameBottom,
    FrameLayout frameTop, CardView cardContainer, LinearLayout sectionOne, LinearLayoutCompat sectionTwo,
    RelativeLayout sectionThree, RelativeLayout sectionFour, RelativeLayout sectionFive, LinearLayout sectionSix,
    LinearLayout sectionSeven, LinearLayout sectionEight) {
    // 0 observed local fields: the layout declares nothing to observe.
    super(bindingComponent, root, 0);
    this.frameBottom = frameBottom;
    this.frameTop = frameTop;
    this.sectionEight = sectionEight;
    this.sectionSeven = sectionSeven;
    this.sectionFive = sectionFive;
    this.sectionFour = sectionFour;
    this.sectionThree = sectionThree;
    this.sectionTwo = sectionTwo;
    this.sectionOne = sectionOne;
    this.cardContainer = cardContainer;
    this.sectionSix = sectionSix;
  }

}
