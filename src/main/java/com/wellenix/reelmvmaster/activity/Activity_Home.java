/*
 * Builds the home screen. It inflates the layout through data binding and shows or hides the
 * slider section and the social-media card row from boolean flags in AppConfig.prefs. It then
 * fills three horizontal lists. The video and category lists are filled at once from the AppData
 * singleton, while the top-ten RecyclerView is handed to a HomeListCallback given to
 * AppState.fetchVideos. The drawer button and the views routed to onClick start other screens
 * through goTo, and onClick first resets shared selection state in AppState.
 */
package com.wellenix.reelmvmaster.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellenix.reelmvmaster.R;
import app.databinding.HomeCardsBinding;
import app.listeners.HomeAdapterCallback;
import app.listeners.HomeListCallback;
import base.BaseActivity;
import app.ui.adapters.HomeCategoryAdapter;
import app.ui.adapters.HomeVideoAdapter;
import app.ui.adapters.ImageSliderAdapter;
import app.ui.adapters.HomeVideoListAdapter;
import com.wellenix.reelmvmaster.model.VideoCategoryData;
import com.wellenix.reelmvmaster.model.videoinfo;
import com.smarteist.autoimageslider.SliderView;
import com.wellenix.reelmvmaster.socialmedia.fb.ui.FacebookActivity;
import com.wellenix.reelmvmaster.socialmedia.insta.ui.InstagramUrlActivity;
import video.AppConfig;
import video.AppData;
import video.AppState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Activity_Home extends BaseActivity implements HomeCategoryAdapter.HomeCategoryListener, HomeVideoListAdapter.VideoListListener
{
    /**
     * Static and public, so the binding set by the latest onCreate can be read without an
     * instance; each new home screen overwrites it.
     */
    public static HomeCardsBinding binding;
    /**
     * Four slider drawables, passed together with the four appLinks entries to ImageSliderAdapter.
     */
    public int[] sliderImages = {R.drawable.slider1, R.drawable.slider2, R.drawable.slider3, R.drawable.slider4};
    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException; it is handed to HomeCategoryAdapter along with the category
     * list.
     */
    public static final List<Integer> rectDrawables = Arrays.asList(
            R.drawable.rect, R.drawable.rect1, R.drawable.rect2,
            R.drawable.rect3, R.drawable.rect4,
            R.drawable.rect5, R.drawable.rect6,
            R.drawable.rect7, R.drawable.rect8,
            R.drawable.rect9);


    /**
     * Store links given to the slider adapter alongside sliderImages.
     */
    public String[] appLinks = {
            "https://play.google.com/store/apps/details?id=com.example.app1",
            "https://play.google.com/store/apps/details?id=com.example.app2",
            "https://play.google.com/store/apps/details?id=com.example.app3",
            "https://play.google.com/store/apps/details?id=com.example.app4"
    };


    public HomeVideoAdapter trendAdapter;
    public HomeAdapterCallback top10Listener;


    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Assigns the static binding, which the visibility calls below need to be set first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);

        adshow();
        adshow1(this);


        // A missing key reads as false, so the slider section stays hidden until the flag is
        // stored as true.
        if (AppConfig.prefs.getBoolean(AppConfig.sliderAdKey, false))
        {
            binding.sectionOne.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.sectionOne.setVisibility(View.GONE);
        }


        // Same default-false rule as above, applied to the card container.
        if (AppConfig.prefs.getBoolean(AppConfig.socialMediaKey, false))
        {
            binding.cardContainer.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.cardContainer.setVisibility(View.GONE);
        }


        // Looked up by id rather than through binding; this works because the layout was already
        // set above.
        SliderView sliderView = findViewById(R.id.imageSlider);


        ImageSliderAdapter adapter = new ImageSliderAdapter(this, sliderImages, appLinks);
        sliderView.setSliderAdapter(adapter);

        RecyclerView recyclerView = findViewById(R.id.rv_video_list1);
        RecyclerView rvCategoryList = findViewById(R.id.rv_category_list);;


        // Each list is built in its own try block, so a failure in one still lets the others and
        // the drawer button be set up; exceptions are only printed.
        try
        {
            // Null and empty lists both hide sectionTwo; a list of three videos shows the section
            // with a horizontal, non-reversed layout. This activity is passed for both trailing
            // adapter arguments and implements VideoListListener.
            if (AppData.getInstance().videoList != null && AppData.getInstance().videoList.size() > 0)
            {
                binding.sectionTwo.setVisibility(View.VISIBLE);

                recyclerView.setLayoutManager(new LinearLayoutManager(Activity_Home.this, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(new HomeVideoListAdapter(AppData.getInstance().videoList, this, this));
            }
            else
            {
                binding.sectionTwo.setVisibility(View.GONE);
            }

        } catch (Exception e)
        {
            e.printStackTrace();
        }


        try
        {
            // Unlike the video list, an empty or null category list leaves this RecyclerView
            // without an adapter and changes no section visibility.
            if (AppData.getInstance().categoryList != null && AppData.getInstance().categoryList.size() > 0)
            {

                rvCategoryList.setLayoutManager(new LinearLayoutManager(Activity_Home.this, LinearLayoutManager.HORIZONTAL, false));
                rvCategoryList.setAdapter(new HomeCategoryAdapter(AppData.getInstance().categoryList, rectDrawables, this));

            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        top10Listener = new HomeAdapterCallback(this);

        RecyclerView rvTop10 = findViewById(R.id.rv_top10);

        try
        {
            // The top-ten list is not filled here; the RecyclerView goes to HomeListCallback,
            // which receives the fetch result.
            AppState.fetchVideos(new HomeListCallback(Activity_Home.this,rvTop10));

        } catch (Exception e)
        {
            e.printStackTrace();
        }


        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);


        ImageView imageView =  findViewById(R.id.ivDrawerBtn);
        // Opens DrawerActivity through goTo, the same navigation helper used by every onClick
        // branch.
        imageView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent i = new Intent(Activity_Home.this, DrawerActivity.class);
                goTo(i);

            }
        });

    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
    }

    @Override
    public final void onBackPressed()
    {

        super.onBackPressed();
    }

    /**
     * Dispatches on the clicked view's id. The clear of selectedItems and the openedFromHome flag
     * run before the switch, so they take effect for every id, including one that matches no case.
     */
    public void onClick(View view)
    {
        Intent i;
        ArrayList<videoinfo> videoList = AppState.videoList;
        AppState.selectedItems.clear();
        AppState.openedFromHome = true;
        switch (view.getId())
        {

            case R.id.btn_create_video:
                i = new Intent(this, Activity_VideoList.class);
                goTo(i);
                break;

            // Six different views all lead to the same Activity_Tiktokvideo screen.
            case R.id.btn_Trend_video:
            case R.id.Llcategory:
            case R.id.btn_hot_video:
            case R.id.btn_funnyvideo:
            case R.id.btn_popular_video:
            case R.id.btn_tiktokvideo:
                i = new Intent(Activity_Home.this, Activity_Tiktokvideo.class);
                goTo(i);
                break;

            case R.id.btn_my_video:
                goTo(new Intent(Activity_Home.this, Activity_MyVideo.class));
                break;

            case R.id.tvbirthday:
                // Each filter branch sends a VideoCategoryData built from literal values under the
                // categoryObject extra, not an item taken from categoryList.
                goTo(new Intent(this, Activity_FilterVideo.class).putExtra("categoryObject", new VideoCategoryData(1, "Birthday", 0, "")));
                break;
            case R.id.tvanniversary:
                goTo(new Intent(this, Activity_FilterVideo.class).putExtra("categoryObject", new VideoCategoryData(5, "Anniversary", 0, "")));
                break;

            case R.id.tvthemecatall:
            case R.id.tvthemeall:

                // Does nothing when the category list is null or empty; otherwise the whole list
                // goes as the categoryList extra.
                if (AppData.getInstance().categoryList != null && AppData.getInstance().categoryList.size() > 0)
                {
                    goTo(new Intent(this, Activity_CategoryList.class).putExtra("categoryList", AppData.getInstance().categoryList));
                }
                break;

            case R.id.tvlyrical:
                goTo(new Intent(this, Activity_FilterVideo.class).putExtra("categoryObject", new VideoCategoryData(21, "Lyrical", 0, "")));

                break;

            case R.id.tvbeat:
                goTo(new Intent(this, Activity_FilterVideo.class).putExtra("categoryObject", new VideoCategoryData(16, "Music Beat", 0, "")));
                break;

            case R.id.ivFBDown:
                i = new Intent(Activity_Home.this, FacebookActivity.class);
                goTo(i);
                break;

            case R.id.ivInstaDown:
                i = new Intent(Activity_Home.this, InstagramUrlActivity.class);
                goTo(i);
                break;
        }
    }
}
