/*
 * Builds the home screen. Two stored boolean preferences decide which sections are visible. Lists
 * are first filled from data already cached in DataHolder and BaseApp, and network requests hand
 * the list views to callback objects that handle the replies. The name-video section falls back to
 * loadVideoList when nothing is cached. The frame-category row reads from the local database and
 * starts DownloadData_Service when that returns null. Home buttons go through onClick, which
 * resets shared VideoUtils selection state before picking a target screen, and the static binding
 * lets the name-video reply reach the latest screen's views.
 */
package com.wellenix.reelmvmaster.videoeditor.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.smarteist.autoimageslider.SliderView;
import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.namevideo.Retrofit.APIClientData;
import com.wellenix.reelmvmaster.namevideo.model.ModelVideoResponce;
import com.wellenix.reelmvmaster.namevideo.model.VideoviewModel;
import com.wellenix.reelmvmaster.photoeditor.activity.Frames_Home_Activity;
import com.wellenix.reelmvmaster.photoeditor.dbHelper.DbHelper;
import com.wellenix.reelmvmaster.photoeditor.model.Category_Model;
import com.wellenix.reelmvmaster.photoeditor.view.DownloadData_Service;
import com.wellenix.reelmvmaster.socialmedia.fb.ui.FacebookActivity;
import com.wellenix.reelmvmaster.socialmedia.insta.ui.InstagramUrlActivity;
import com.wellenix.reelmvmaster.videoeditor.BaseApp;
import com.wellenix.reelmvmaster.videoeditor.model_pojo.VideoCategoryData;
import com.wellenix.reelmvmaster.videoeditor.model_pojo.videoinfo;

import app.base.BaseActivity;
import app.base.Navigation;
import app.base.prefs.Prefs;
import app.databinding.ActivityHomeBinding;
import app.namevideo.adapter.NameVideoAdapter;
import app.video.adapter.CategoryAdapter;
import app.video.adapter.ImageSliderAdapter;
import app.video.adapter.ListItemAdapter;
import app.video.adapter.VideoAdapter;
import app.video.api.VideoApi;
import app.video.data.DataHolder;
import app.video.listener.HomeItemListener;
import app.video.listener.NewestVideosCallback;
import app.video.listener.TopVideosCallback;
import app.video.util.ScreenState;
import app.video.util.VideoUtils;
import f.c.a.i_2;
import f.g.a.c.d.n.m_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_Home extends BaseActivity implements CategoryAdapter.Listener, VideoAdapter.Listener {
    /**
     * Background drawables handed to CategoryAdapter together with the category list;
     * CategoryAdapter decides which row gets which drawable.
     */
    public static final List<Integer> rectDrawables = Arrays.asList(R.drawable.rect, R.drawable.rect1, R.drawable.rect2, R.drawable.rect3, R.drawable.rect4, R.drawable.rect5, R.drawable.rect6, R.drawable.rect7, R.drawable.rect8, R.drawable.rect9);
    /**
     * Static, so it always points at the views of the most recently created home screen; the
     * name-video reply in loadVideoList writes through it.
     */
    public static ActivityHomeBinding binding;
    public static RecyclerView photoFrameList;
    public VideoAdapter videoAdapter;
    public CategoryAdapter categoryAdapter;
    /**
     * Paired by index with sliderUrls and passed to ImageSliderAdapter together; both arrays hold
     * four entries.
     */
    public int[] sliderImages = {R.drawable.slider1, R.drawable.slider2, R.drawable.slider3, R.drawable.slider4};
    public String[] sliderUrls = {"https://play.google.com/store/apps/details?id=com.example.promo.one", "https://play.google.com/store/apps/details?id=com.example.promo.two", "https://play.google.com/store/apps/details?id=com.example.promo.three", "https://play.google.com/store/apps/details?id=com.example.promo.four"};
    public ListItemAdapter.Listener frameListener;
    public ImageView drawerButton;
    public DbHelper dbHelper;
    /**
     * Frame categories read from DbHelper in onCreate; null when the database returned none, in
     * which case the frame row shows no items.
     */
    public List<Category_Model> frameCategories;
    /**
     * Holds the same list reference as frameCategories, not a copy.
     */
    public List<Category_Model> categories;
    public FrameCategoryAdapter frameAdapter;
    /**
     * Side length in pixels of each square frame thumbnail, half the display width; it is set in
     * onCreate before the frame adapter is attached.
     */
    public int imageWidth;

    @Override
    public void onBackPressed() {
        // There is no super call, so Back never closes this screen by itself; it opens
        // BackActivity through Navigation instead.
        Navigation.open(new Intent(this, BackActivity.class), this);
    }

    /**
     * Shared click handler for the home buttons. The VideoUtils selection state is reset before
     * the switch, so it is also reset for ids that lead nowhere. The six trending-style ids share
     * one target, and each of the four theme ids opens the filter screen with a fixed
     * VideoCategoryData.
     */
    public void onClick(View view) {
        Intent intent;
        ArrayList<videoinfo> videoInfoList = VideoUtils.videoInfoList;
        VideoUtils.selectedPosition = 0;
        VideoUtils.selectedItems.clear();
        VideoUtils.isFreshStart = true;
        switch (view.getId()) {
            case R.id.Llcategory:
            case R.id.btn_Trend_video:
            case R.id.btn_funnyvideo:
            case R.id.btn_hot_video:
            case R.id.btn_popular_video:
            case R.id.btn_tiktokvideo:
                intent = new Intent(this, Activity_Tiktokvideo.class);
                break;
            case R.id.btnPhotoFram:
            case R.id.tvAllPhoto:
                intent = new Intent(this, PhotoFrameActivity.class);
                break;
            case R.id.btn_create_video:
                intent = new Intent(this, Activity_VideoList.class);
                break;
            case R.id.btn_my_video:
                intent = new Intent(this, Activity_MyVideo.class);
                break;
            case R.id.ivFBDown:
                intent = new Intent(this, FacebookActivity.class);
                break;
            case R.id.ivInstaDown:
                intent = new Intent(this, InstagramUrlActivity.class);
                break;
            case R.id.tvanniversary:
                intent = new Intent(this, Activity_FilterVideo.class);
                intent.putExtra("categoryObject", new VideoCategoryData(5, "Anniversary", 0, ""));
                break;
            case R.id.tvbeat:
                intent = new Intent(this, Activity_FilterVideo.class);
                intent.putExtra("categoryObject", new VideoCategoryData(16, "Music Beat", 0, ""));
                break;
            case R.id.tvbirthday:
                intent = new Intent(this, Activity_FilterVideo.class);
                intent.putExtra("categoryObject", new VideoCategoryData(1, "Birthday", 0, ""));
                break;
            case R.id.tvlyrical:
                intent = new Intent(this, Activity_FilterVideo.class);
                intent.putExtra("categoryObject", new VideoCategoryData(21, "Lyrical", 0, ""));
                break;
            case R.id.tvthemeall:
                // The full theme list opens only when DataHolder already holds categories;
                // otherwise the click does nothing and nothing is fetched.
                if (DataHolder.getInstance().categoryList != null && DataHolder.getInstance().categoryList.size() > 0) {
                    Intent intent2 = new Intent(this, Activity_CategoryList.class);
                    intent2.putExtra("categoryList", DataHolder.getInstance().categoryList);
                    Navigation.open(intent2, this);
                    return;
                }
                return;
            default:
                return;
        }
        // Only cases that break out of the switch reach this line; the theme-list and default
        // cases return before it.
        Navigation.open(intent, this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (ActivityHomeBinding) DataBindingUtil.setContentView(this, R.layout.activity_home);
        ScreenState.currentScreen = "frameScreen";
        // Each section stays hidden (GONE, 8) unless its preference is true, and the default of
        // false hides it when the key was never stored.
        if (Boolean.valueOf(Prefs.preferences.getBoolean(Prefs.optionalSectionKey, false)).booleanValue()) {
            binding.optionalSection.setVisibility(0);
        } else {
            binding.optionalSection.setVisibility(8);
        }
        if (Boolean.valueOf(Prefs.preferences.getBoolean(Prefs.extraSectionKey, false)).booleanValue()) {
            binding.extraSection.setVisibility(0);
        } else {
            binding.extraSection.setVisibility(8);
        }
        SliderView bottomBannerView = (SliderView)findViewById(R.id.imageSlider);
        ((SliderView)findViewById(R.id.imageSlider)).setSliderAdapter(new ImageSliderAdapter(getApplicationContext(), sliderImages, sliderUrls));
        RecyclerView videoListView = (RecyclerView)findViewById(R.id.rv_video_list1);
        RecyclerView categoryListView = (RecyclerView)findViewById(R.id.rv_category_list);
        try {
            // The horizontal video row uses videos already cached in DataHolder; with none, the
            // section is hidden here. The newest-videos callback below receives this same list
            // view.
            if (DataHolder.getInstance().videoItems != null && DataHolder.getInstance().videoItems.size() > 0) {
                binding.videoSection.setVisibility(0);
                videoListView.setLayoutManager(new LinearLayoutManager(Activity_Home.this, 0, false));
                videoAdapter = new VideoAdapter(DataHolder.getInstance().videoItems, this, this);
                videoListView.setAdapter(videoAdapter);
            } else {
                binding.videoSection.setVisibility(8);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Without cached categories, the category row gets no adapter, and no else branch
            // hides it.
            if (DataHolder.getInstance().categoryList != null && DataHolder.getInstance().categoryList.size() > 0) {
                categoryListView.setLayoutManager(new LinearLayoutManager(Activity_Home.this, 0, false));
                categoryAdapter = new CategoryAdapter(this, DataHolder.getInstance().categoryList, rectDrawables, this);
                categoryListView.setAdapter(categoryAdapter);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            // Requests the newest videos. NewestVideosCallback handles the reply and is given both
            // the category and the video list views.
            m_2.n().create(VideoApi.class).getVideos("newest").enqueue(new NewestVideosCallback(this, categoryListView, videoListView));
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        frameListener = new HomeItemListener(this);
        RecyclerView topBannerView = (RecyclerView)findViewById(R.id.rv_top10);
        try {
            // Top videos load through VideoUtils, and TopVideosCallback holds the rv_top10 list
            // that the result is for.
            VideoUtils.loadTopVideos(new TopVideosCallback(this, topBannerView), this);
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        try {
            // Name videos cached in BaseApp are shown at once. Otherwise the section is hidden and
            // loadVideoList fetches them, and its reply can show the section again.
            ArrayList<VideoviewModel> arrayList = BaseApp.videoList;
            if (arrayList != null && arrayList.size() > 0) {
                binding.nameVideoSection.setVisibility(0);
                binding.nameVideoList.setLayoutManager(new LinearLayoutManager(Activity_Home.this, 0, false));
                binding.nameVideoList.setAdapter(new NameVideoAdapter(BaseApp.videoList, this));
            } else {
                binding.nameVideoSection.setVisibility(8);
                loadVideoList();
            }
        } catch (Exception e5) {
            e5.printStackTrace();
        }
        // The no-argument Handler is created on the main thread in onCreate, so both runnables run
        // there, after 2000 ms and 5000 ms, each filling its own ad container.
        new Handler().postDelayed(new Runnable(){

            @Override
            public void run() {
                Activity_Home.this.loadNativeAd((FrameLayout)Activity_Home.this.findViewById(R.id.adContainerNativeAd2), Activity_Home.this.findViewById(R.id.rlAdViewSocket2));
            }
        }, 2000);
        new Handler().postDelayed(new Runnable(){

            @Override
            public void run() {
                Activity_Home.this.loadNativeAd((FrameLayout)Activity_Home.this.findViewById(R.id.adContainerNativeAd3), Activity_Home.this.findViewById(R.id.rlAdViewSocket3));
            }
        }, 5000);
        // Each frame thumbnail takes half of the screen width
        Display display = this.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Integer division: a display 1080 px wide gives 540, and 1081 px also gives 540.
        this.imageWidth = size.x / 2;
        this.dbHelper = new DbHelper(this.getApplicationContext());
        // A null result starts DownloadData_Service; the adapter below is still attached and
        // reports zero items while the list is null.
        this.frameCategories = this.dbHelper.GetFrameCategoryList();
        if (this.frameCategories == null) {
            this.startService(new Intent(this, DownloadData_Service.class));
        }
        this.categories = this.frameCategories;
        this.frameAdapter = new FrameCategoryAdapter();
        this.drawerButton = (ImageView)this.findViewById(R.id.ivDrawerBtn);
        this.drawerButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Navigation.open(new Intent(Activity_Home.this, DrawerActivity.class), Activity_Home.this);
            }
        });
        // Kept in a static field; the row scrolls horizontally and uses the frameAdapter built
        // above.
        photoFrameList = (RecyclerView)this.findViewById(R.id.rv_photo_frame);
        photoFrameList.setLayoutManager(new LinearLayoutManager(Activity_Home.this, 0, false));
        photoFrameList.setAdapter(this.frameAdapter);
    }

    // Fetches the name videos from the server when none are cached yet
    public void loadVideoList() {
        // The request body names the app, the category and page 1, so only the first page is
        // requested.
        JsonObject params = new JsonObject();
        params.addProperty("app", "com.sharestatus.shortvideos.share.status.video");
        params.addProperty("cat", "Name Videos");
        params.addProperty("page", 1);
        try {
            APIClientData.getInterface().getCatVideo(params).enqueue(new Callback<ModelVideoResponce>(){

                @Override
                public void onResponse(Call<ModelVideoResponce> call, Response<ModelVideoResponce> response) {
                    try {
                        // BaseApp.videoList is replaced with an empty list before the body is
                        // checked, so a reply with no body or no code still empties the cache.
                        BaseApp.videoList = new ArrayList<>();
                        if (response.body() != null) {
                            if (response.body().getCode() == null) {
                                return;
                            }
                            // Only a code of "200" fills the list and attaches an adapter; any
                            // other non-null code still makes the section visible, with no adapter
                            // set here.
                            if (response.body().getCode().equals("200")) {
                                BaseApp.videoList.addAll(response.body().getMsg());
                                binding.nameVideoList.setLayoutManager(new LinearLayoutManager(Activity_Home.this, 0, false));
                                binding.nameVideoList.setAdapter(new NameVideoAdapter(BaseApp.videoList, Activity_Home.this));
                            }
                            binding.nameVideoSection.setVisibility(0);
                        }
                    }
                    catch (Exception e) {
                        // Any exception while reading the body hides the section again.
                        binding.nameVideoSection.setVisibility(8);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ModelVideoResponce> call, Throwable throwable) {
                }
            });
        } catch (Exception e) {
            // Reached when building or enqueuing the call throws; the section is hidden.
            binding.nameVideoSection.setVisibility(8);
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Navigation.onResume(this);
    }

    /**
     * Adapter for the horizontal frame-category row. It reads the outer frameCategories and
     * imageWidth fields directly, so both are set in onCreate before the list is attached.
     */
    public class FrameCategoryAdapter
    extends RecyclerView.Adapter<FrameCategoryAdapter.FrameCategoryViewHolder> {

        @Override
        public FrameCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FrameCategoryViewHolder(LayoutInflater.from(Activity_Home.this).inflate(R.layout.photo_frame_category_row_item, parent, false));
        }

        @Override
        public void onBindViewHolder(FrameCategoryViewHolder holder, int position) {
            try {
                holder.name.setText(frameCategories.get(position).getName());
                // Each thumbnail is forced to an imageWidth by imageWidth square, replacing the
                // size given in the row layout.
                holder.thumbnail.setLayoutParams(new RelativeLayout.LayoutParams(Activity_Home.this.imageWidth, Activity_Home.this.imageWidth));
                // The image request is configured through two of its fields and then bound to the
                // thumbnail. Any exception in this block is only printed, which can leave the item
                // partly bound.
                f.c.a.b request = i_2.g(Activity_Home.this.getApplicationContext()).b(frameCategories.get(position).getImage()).o();
                request.D = f.c.a.q.i.b.ALL;
                request.v = R.mipmap.applogo;
                request.e(holder.thumbnail);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // A null category list counts as empty, so the row renders nothing instead of failing.
            if (frameCategories == null) {
                return 0;
            }
            return frameCategories.size();
        }

        public class FrameCategoryViewHolder
        extends RecyclerView.ViewHolder {
            public ImageView thumbnail;
            public TextView name;

            public FrameCategoryViewHolder(View view) {
                super(view);
                this.thumbnail = (ImageView)view.findViewById(R.id.IvThumbnail);
                this.name = (TextView)view.findViewById(R.id.tvFrameName);
                // The position is read at click time through getAdapterPosition, so the id, index
                // and name sent to Frames_Home_Activity match the item's current place in the
                // list.
                view.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Activity_Home.this.getApplicationContext(), Frames_Home_Activity.class);
                        intent.putExtra("FrameCategoryId", Activity_Home.this.frameCategories.get(FrameCategoryViewHolder.this.getAdapterPosition()).getId());
                        intent.putExtra("INDEX", FrameCategoryViewHolder.this.getAdapterPosition());
                        intent.putExtra("NAME", Activity_Home.this.frameCategories.get(FrameCategoryViewHolder.this.getAdapterPosition()).getName());
                        Navigation.open(intent, Activity_Home.this);
                    }
                });
            }
        }
    }

}
