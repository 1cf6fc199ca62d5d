/*
 * Resolves the generated data-binding class for an inflated layout. A static table turns each
 * layout resource id into a small constant from 1 to 23. getDataBinder looks the id up and reads
 * the root view's tag. When the tag equals the expected string for that layout, it constructs the
 * matching binding around the view; a missing or wrong tag throws, and ids absent from the table
 * yield null. collectDependencies returns one further mapper, the base adapters one, for the
 * data-binding framework to use alongside this one.
 */
package com.wellenix.reelmvmaster;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ContentHomeBinding;
import app.databinding.CategoryListRowBinding;
import app.databinding.CategoryListBinding;
import app.databinding.VideoListRowBinding;
import app.databinding.ActivityHomeBindingImpl;
import app.databinding.RowVideoListBindingImpl;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.ExportVideoProgressBindingImpl;
import app.databinding.ActivityMyVideosBindingImpl;
import app.databinding.LayoutNoCreationsBindingImpl;
import app.databinding.ActivityPlayMyVideoBindingImpl;
import app.databinding.NoInternetBinding;
import app.databinding.PlayVideoBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.SplashBinding;
import app.databinding.ImageListItemBinding;
import app.databinding.VideoMakingBinding;
import app.databinding.VideoListItemBinding;
import app.databinding.VideoPreviewBinding;
import app.databinding.ActivityVideolistBinding;
import app.databinding.AppBarHomeBinding;
import app.databinding.ContentCategoryListBinding;
import app.databinding.CategoryDataBinding;

/**
 * Instances hold no state of their own; all lookup data lives in the static layoutIds table, which
 * is filled once when the class is loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as a layout it does not handle; a constant of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_ACTIVITYCATEGORYDATA = 1;

  private static final int LAYOUT_ACTIVITYCATEGORYLIST = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMYVIDEOS = 5;

  private static final int LAYOUT_ACTIVITYPLAYMYVIDEO = 6;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_ACTIVITYVIDEOMAKING = 9;

  private static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 10;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 11;

  private static final int LAYOUT_APPBARHOME = 12;

  private static final int LAYOUT_CONTENTCATEGORYLIST = 13;

  private static final int LAYOUT_CONTENTHOME = 14;

  private static final int LAYOUT_HOMEROWLAYOUTCATEGORYLIST = 15;

  private static final int LAYOUT_HOMEROWLAYOUTVIDEOLIST = 16;

  private static final int LAYOUT_HOMEROWLAYOUTVIDEOLISTCREATION = 17;

  private static final int LAYOUT_LAYOUTEXPORTVIDEO = 18;

  private static final int LAYOUT_LAYOUTNOCREATIONS = 19;

  private static final int LAYOUT_LAYOUTNOINTERNET = 20;

  private static final int LAYOUT_ROWLAYOUTCATEGORYLIST = 21;

  private static final int LAYOUT_ROWLAYOUTIMAGELIST = 22;

  private static final int LAYOUT_ROWLAYOUTVIDEOLIST = 23;

  /**
   * Keyed by R.layout resource id and valued by the constants above; the initial capacity of 23
   * matches the 23 entries put in the static block below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(23);

  static {
    // Adding a layout needs three matching edits: a new constant, a put here, and a case in getDataBinder.
    layoutIds.put(R.layout.activity_category_data, LAYOUT_ACTIVITYCATEGORYDATA);
    // Each key must be unique, because a second put with the same resource id replaces the earlier
    // mapping instead of adding a new one.
    layoutIds.put(R.layout.activity_category_list, LAYOUT_ACTIVITYCATEGORYLIST);
    layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_my_videos, LAYOUT_ACTIVITYMYVIDEOS);
    layoutIds.put(R.layout.activity_play_my_video, LAYOUT_ACTIVITYPLAYMYVIDEO);
    layoutIds.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.activity_video_making, LAYOUT_ACTIVITYVIDEOMAKING);
    layoutIds.put(R.layout.activity_video_preview, LAYOUT_ACTIVITYVIDEOPREVIEW);
    layoutIds.put(R.layout.activity_videolist, LAYOUT_ACTIVITYVIDEOLIST);
    layoutIds.put(R.layout.app_bar_home, LAYOUT_APPBARHOME);
    layoutIds.put(R.layout.content_category_list, LAYOUT_CONTENTCATEGORYLIST);
    layoutIds.put(R.layout.content_home, LAYOUT_CONTENTHOME);
    layoutIds.put(R.layout.home_row_layout_category_list, LAYOUT_HOMEROWLAYOUTCATEGORYLIST);
    layoutIds.put(R.layout.home_row_layout_video_list, LAYOUT_HOMEROWLAYOUTVIDEOLIST);
    layoutIds.put(R.layout.home_row_layout_video_list_creation, LAYOUT_HOMEROWLAYOUTVIDEOLISTCREATION);
    layoutIds.put(R.layout.layout_export_video, LAYOUT_LAYOUTEXPORTVIDEO);
    layoutIds.put(R.layout.layout_no_creations, LAYOUT_LAYOUTNOCREATIONS);
    layoutIds.put(R.layout.layout_no_internet, LAYOUT_LAYOUTNOINTERNET);
    layoutIds.put(R.layout.row_layout_category_list, LAYOUT_ROWLAYOUTCATEGORYLIST);
    layoutIds.put(R.layout.row_layout_image_list, LAYOUT_ROWLAYOUTIMAGELIST);
    layoutIds.put(R.layout.row_layout_video_list, LAYOUT_ROWLAYOUTVIDEOLIST);
  }

  /**
   * Single-root variant: builds the binding for one inflated root view, choosing the class by
   * layout id and then confirming it by the view's tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For a layout id never put in layoutIds, get returns 0; for example, an id from another
    // module gives 0, the test below fails, and the method returns null without reading the tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked for null before the switch, so every known layout reports a missing tag
      // the same way, with a RuntimeException rather than a case-specific message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws IllegalArgumentException naming the
      // layout and the received tag, so no case falls through. For example, R.layout.activity_home
      // maps to 3 and selects LAYOUT_ACTIVITYHOME. A tag of exactly "layout/activity_home_0" then
      // produces ActivityHomeBindingImpl, while any other tag throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCATEGORYDATA: {
          // equals is called on the literal, so a tag that is not a String simply compares unequal
          // and reaches the throw instead of failing with a cast error.
          if ("layout/activity_category_data_0".equals(tag)) {
            return new CategoryDataBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYLIST: {
          if ("layout/activity_category_list_0".equals(tag)) {
            return new CategoryListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVIDEOS: {
          if ("layout/activity_my_videos_0".equals(tag)) {
            return new ActivityMyVideosBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYMYVIDEO: {
          if ("layout/activity_play_my_video_0".equals(tag)) {
            return new ActivityPlayMyVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_my_video is invalid. Received: " + tag);
        }
        // The binding class is fixed by the case, not derived from the layout name:
        // activity_play_video yields PlayVideoBinding, just as activity_category_data above yields
        // CategoryDataBinding.
        case  LAYOUT_ACTIVITYPLAYVIDEO: {
          if ("layout/activity_play_video_0".equals(tag)) {
            return new PlayVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOMAKING: {
          if ("layout/activity_video_making_0".equals(tag)) {
            return new VideoMakingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_making is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPREVIEW: {
          if ("layout/activity_video_preview_0".equals(tag)) {
            return new VideoPreviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if ("layout/activity_videolist_0".equals(tag)) {
            return new ActivityVideolistBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_videolist is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARHOME: {
          if ("layout/app_bar_home_0".equals(tag)) {
            return new AppBarHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_home is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCATEGORYLIST: {
          if ("layout/content_category_list_0".equals(tag)) {
            return new ContentCategoryListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTHOME: {
          if ("layout/content_home_0".equals(tag)) {
            return new ContentHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEROWLAYOUTCATEGORYLIST: {
          if ("layout/home_row_layout_category_list_0".equals(tag)) {
            return new CategoryListRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_row_layout_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEROWLAYOUTVIDEOLIST: {
          if ("layout/home_row_layout_video_list_0".equals(tag)) {
            return new VideoListRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_row_layout_video_list is invalid. Received: " + tag);
        }
        // Distinct from the home_row_layout_video_list case above: the creation variant builds
        // RowVideoListBindingImpl, not VideoListRowBinding, and matches only its own tag string.
        case  LAYOUT_HOMEROWLAYOUTVIDEOLISTCREATION: {
          if ("layout/home_row_layout_video_list_creation_0".equals(tag)) {
            return new RowVideoListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_row_layout_video_list_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPORTVIDEO: {
          if ("layout/layout_export_video_0".equals(tag)) {
            return new ExportVideoProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_export_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOCREATIONS: {
          if ("layout/layout_no_creations_0".equals(tag)) {
            return new LayoutNoCreationsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_creations is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOINTERNET: {
          if ("layout/layout_no_internet_0".equals(tag)) {
            return new NoInternetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLAYOUTCATEGORYLIST: {
          if ("layout/row_layout_category_list_0".equals(tag)) {
            return new CategoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLAYOUTIMAGELIST: {
          if ("layout/row_layout_image_list_0".equals(tag)) {
            return new ImageListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLAYOUTVIDEOLIST: {
          if ("layout/row_layout_video_list_0".equals(tag)) {
            return new VideoListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_video_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIds, since every known id either returns or
    // throws inside the switch.
    return null;
  }

  /**
   * Multi-root variant, given the root views of one inflated layout as an array.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array has no first view to read a tag from, so it returns null before the table
    // lookup.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and only for ids found in layoutIds; the remaining
      // views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The list is sized for exactly the one mapper added below.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base adapters mapper is created on each call, so every call returns a fresh list
    // holding a fresh instance.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
