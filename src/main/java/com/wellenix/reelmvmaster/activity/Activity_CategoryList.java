/*
 * Shows the video categories received in the launching intent as a two-column grid. Before the
 * adapter is built, each category gets a background index that cycles through rectDrawables. That
 * index lives in the static drawableIndex, so the cycle carries on across openings of this screen
 * instead of restarting at the first drawable. The adapter gets the categories, both drawable
 * lists and this activity as its listener. A static instance reference is set in onCreate and
 * cleared in onDestroy.
 */
package com.wellenix.reelmvmaster.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.model.VideoCategoryData;

import ads.BannerAds;
import base.BaseActivity;
import app.databinding.CategoryListBinding;
import app.ui.adapters.CategoryAdapter;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Activity_CategoryList extends BaseActivity implements CategoryAdapter.CategoryAdapterListener{
    public CategoryListBinding binding;
    /**
     * Cleared in onDestroy only if it still points at this object, so an older screen's
     * destruction does not wipe a newer screen's reference.
     */
    public static Activity_CategoryList instance;
    public ArrayList<VideoCategoryData>categories = new ArrayList<>();
    /**
     * Only changed by the loop in onCreate, which wraps it back to 0 after the last index of
     * rectDrawables, so it stays within 0 to 9.
     */
    public static int drawableIndex = 0;
    public static final List<Integer> rectDrawables = Arrays.asList(
            R.drawable.rect,
            R.drawable.rect1,
            R.drawable.rect2,
            R.drawable.rect3,
            R.drawable.rect4,
            R.drawable.rect5,
            R.drawable.rect6,
            R.drawable.rect7,
            R.drawable.rect8,
            R.drawable.rect9
    );
    public static final List<Integer> iconDrawables = Arrays.asList(
            R.drawable.letest_icon,
            R.drawable.popular_icon,
            R.drawable.rakhi_icon,
            R.drawable.heart_icon,
            R.drawable.reels_iocn,
            R.drawable.lofi_icon,
            R.drawable.waves_icon,
            R.drawable.friendship_icon,
            R.drawable.monsoon_icon,
            R.drawable.news_icon,
            R.drawable.lyrical_icon,
            R.drawable.partical_icon,
            R.drawable.magical_icon,
            R.drawable.dialogue_icon,
            R.drawable.birthday_icon,
            R.drawable.calendar_icon,
            R.drawable.boby_icon,
            R.drawable.mahadev_icon,
            R.drawable.aug_15,
            R.drawable.india_icon,
            R.drawable.annivarsary_icon,
            R.drawable.engagement_icon,
            R.drawable.navratri_icon,
            R.drawable.mothers_icon,
            R.drawable.father_icon,
            R.drawable.republicday_icon,
            R.drawable.krishna_icon,
            R.drawable.ganesha_icon,
            R.drawable.diwali_icon,
            R.drawable.christmas_icon,
            R.drawable.new_year_icon,
            R.drawable.kite_icon,
            R.drawable.valentines_icon,
            R.drawable.watergun_icon
    );
    public CategoryAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_list);
        instance = this;
        BannerAds.loadBannerAd(this, (LinearLayout) findViewById(R.id.ad_banner));
        if (getIntent() != null){
            // Replaces the empty default list; when the intent has no such extra, the result is
            // null, which the check below handles.
            categories = (ArrayList<VideoCategoryData>) getIntent().getSerializableExtra("categoryList");
        }
        // With a missing or empty list no layout manager or adapter is set, leaving an empty grid
        // with only the back button working.
        if (categories != null && categories.size()>0){
            // Cycle through the background drawables so each category gets one.
            for (int i=0; i<categories.size(); i++){
                categories.get(i).setDrawableCount(drawableIndex);
                // Example: with drawableIndex at 0 and 12 categories, the items get 0 through 9,
                // then 0 and 1, and drawableIndex ends at 2 for the next opening.
                if (drawableIndex == rectDrawables.size()-1){
                    drawableIndex = 0;
                }else {
                    drawableIndex++;
                }
            }
            binding.contentCategoryList.rvCategoryList.setLayoutManager(new GridLayoutManager(this, 2));
            adapter = new CategoryAdapter(categories, rectDrawables, iconDrawables, this);
            binding.contentCategoryList.rvCategoryList.setAdapter(adapter);
        }
       binding.backButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Goes through the same back handling as the system back key.
               onBackPressed();
           }
       });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the static reference, so the closed screen and its views can be collected.
        if (instance == this) {
            instance = null;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
