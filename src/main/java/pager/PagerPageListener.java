package pager;

/** What ViewPagerLayoutManager reports page changes to (PlayerPageChangeListener). */
public interface PagerPageListener {
}
