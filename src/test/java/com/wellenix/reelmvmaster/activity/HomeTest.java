/*
 * Tests the home screen after remote settings are loaded. startWithSettings points the app at a
 * local AppServer and feeds a rewritten copy of stubs/data/settings.json through
 * BaseApp.fetchRemoteSettings; each test then waits for AppData to hold categories before building
 * Activity_Home. The screen's binding is static, so visibility is checked through
 * Activity_Home.binding. Each test waits for AppState.fetchAllowed before leaving, and stops its
 * server in a finally block.
 */
package com.wellenix.reelmvmaster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;
import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.TestServer;
import com.wellenix.reelmvmaster.base.BaseApp;
import com.wellenix.reelmvmaster.model.VideoCategoryData;
import com.wellenix.reelmvmaster.socialmedia.fb.ui.FacebookActivity;
import com.wellenix.reelmvmaster.socialmedia.insta.ui.InstagramUrlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import server.AppServer;
import video.AppConfig;
import video.AppData;
import video.AppState;

/** Home's slider, the server's templates and categories, the feed's top videos, every button. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Clicks the view and returns the next started intent after one second of looper time, or null
     * if none was started.
     */
    private static Intent opened(Activity activity, View view) {
        view.performClick();
        return TestServer.next(activity);
    }

    /** The server stand-in, with the sample settings loaded through the app's settings listener
     *  (which requests the newest templates into AppData) and their URLs pointed at it. */
    private static AppServer startWithSettings() throws Exception {
        // Cleared so the templates requested by the settings listener fill a new AppData.
        AppData.instance = null;
        AppServer server = TestServer.start();
        String settings = new String(Files.readAllBytes(Paths.get("stubs/data/settings.json")), StandardCharsets.UTF_8);
        Path file = Files.createTempFile("settings", ".json");
        file.toFile().deleteOnExit();
        // Each occurrence of the sample file's fixed host and port is swapped for this server's
        // port, so those URLs reach the running server.
        Files.write(file, settings.replace("127.0.0.1:8088", "127.0.0.1:" + server.port()).getBytes(StandardCharsets.UTF_8));
        // The property names the file the settings are read from; it is cleared once the fetch has
        // run on the looper.
        System.setProperty("firebase.database.file", file.toString());
        BaseApp.fetchRemoteSettings();
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("firebase.database.file");
        return server;
    }

    @Test
    public void homeShowsServedListsAndOpensEachScreen() throws Exception {
        AppServer server = startWithSettings();
        try {
            // Home is built only after categories have arrived, so its sections start with served
            // data.
            TestServer.waitFor(() -> !AppData.getInstance().categoryList.isEmpty());
            Activity_Home home = Robolectric.buildActivity(Activity_Home.class).setup().get();
            // With the sample settings, section one and the card container are shown.
            assertEquals(View.VISIBLE, Activity_Home.binding.sectionOne.getVisibility());
            assertEquals(View.VISIBLE, Activity_Home.binding.cardContainer.getVisibility());

            SliderView slider = home.findViewById(R.id.imageSlider);
            // The slider has 4 pages, and its first page opens the first of home's appLinks.
            assertEquals(4, slider.getAdapter().getCount());
            assertEquals(home.appLinks[0], opened(home, slider.getChildAt(0)).getDataString());

            RecyclerView templates = home.findViewById(R.id.rv_video_list1);
            Intent download = opened(home, templates.getChildAt(0));
            assertEquals(Activity_DownloadVideo.class.getName(), download.getComponent().getClassName());
            // The first template row opens the download screen, and its JSON extra includes that
            // template's title.
            assertTrue(download.getStringExtra("video_object").contains(AppData.getInstance().videoList.get(0).getTitle()));

            RecyclerView categories = home.findViewById(R.id.rv_category_list);
            Intent category = opened(home, categories.getChildAt(0));
            // The first category row passes the Birthday category.
            assertEquals("Birthday", ((VideoCategoryData) category.getSerializableExtra("categoryObject")).getName());

            RecyclerView top10 = home.findViewById(R.id.rv_top10);
            // The top-videos row fills separately, so the test waits for its children before
            // checking that the trending section is shown.
            TestServer.waitFor(() -> top10.getChildCount() > 0);
            assertEquals(View.VISIBLE, Activity_Home.binding.trendingSection.getVisibility());
            assertEquals(Activity_TiktokPlayer.class.getName(), opened(home, top10.getChildAt(0)).getComponent().getClassName());

            // Each row holds a view id and the expected screen, plus, for the filter buttons, the
            // category name passed in "categoryObject".
            Object[][] buttons = {
                    {R.id.btn_create_video, Activity_VideoList.class}, {R.id.btn_my_video, Activity_MyVideo.class},
                    {R.id.btn_Trend_video, Activity_Tiktokvideo.class}, {R.id.Llcategory, Activity_Tiktokvideo.class},
                    {R.id.btn_hot_video, Activity_Tiktokvideo.class}, {R.id.btn_funnyvideo, Activity_Tiktokvideo.class},
                    {R.id.btn_popular_video, Activity_Tiktokvideo.class}, {R.id.btn_tiktokvideo, Activity_Tiktokvideo.class},
                    {R.id.tvbirthday, Activity_FilterVideo.class, "Birthday"}, {R.id.tvanniversary, Activity_FilterVideo.class, "Anniversary"},
                    {R.id.tvlyrical, Activity_FilterVideo.class, "Lyrical"}, {R.id.tvbeat, Activity_FilterVideo.class, "Music Beat"},
                    {R.id.tvthemeall, Activity_CategoryList.class}, {R.id.tvthemecatall, Activity_CategoryList.class},
                    {R.id.ivFBDown, FacebookActivity.class}, {R.id.ivInstaDown, InstagramUrlActivity.class},
                    {R.id.ivDrawerBtn, DrawerActivity.class}};
            for (Object[] button : buttons) {
                Intent next = opened(home, home.findViewById((Integer) button[0]));
                assertEquals(((Class<?>) button[1]).getName(), next.getComponent().getClassName());
                // Only three-element rows carry a category name to check.
                if (button.length > 2) {
                    assertEquals(button[2], ((VideoCategoryData) next.getSerializableExtra("categoryObject")).getName());
                }
            }
            TestServer.waitFor(() -> AppState.fetchAllowed);
        } finally {
            server.stop();
        }
    }

    @Test
    public void sectionsFollowStoredFlagsAndAllThemesWaitsForCategories() throws Exception {
        AppServer server = startWithSettings();
        try {
            TestServer.waitFor(() -> !AppData.getInstance().categoryList.isEmpty());
            // The lists are emptied and the slider-ad and social-media flags turned off before
            // home is built, so its sections reflect stored flags and missing data.
            AppData.getInstance().videoList.clear();
            AppData.getInstance().categoryList.clear();
            AppConfig.putBoolean(AppConfig.sliderAdKey, false);
            AppConfig.putBoolean(AppConfig.socialMediaKey, false);
            Activity_Home home = Robolectric.buildActivity(Activity_Home.class).setup().get();

            assertEquals(View.GONE, Activity_Home.binding.sectionOne.getVisibility());
            assertEquals(View.GONE, Activity_Home.binding.cardContainer.getVisibility());
            assertEquals(View.GONE, Activity_Home.binding.sectionTwo.getVisibility());
            // With no categories loaded, the all-themes button opens nothing.
            assertNull(opened(home, home.findViewById(R.id.tvthemeall)));
            TestServer.waitFor(() -> AppState.fetchAllowed);
        } finally {
            server.stop();
        }
    }
}
