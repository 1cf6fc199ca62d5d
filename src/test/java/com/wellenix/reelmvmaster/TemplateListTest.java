/*
 * Exercises the template list screen against an AppServer over stubs/data, with the app's URL
 * settings pointed at it by TestServer.start in setUp. AppData.instance is cleared before each
 * test so every load fills a new AppData, and tearDown stops the server and restores the static
 * native-ad settings a test may change. Answers arrive on the main looper, so every check on
 * loaded data goes through TestServer.waitFor, which idles the looper until the condition holds or
 * 20 seconds pass.
 */
package com.wellenix.reelmvmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellenix.reelmvmaster.activity.Activity_CategoryList;
import com.wellenix.reelmvmaster.activity.Activity_DownloadVideo;
import com.wellenix.reelmvmaster.activity.Activity_VideoList;
import com.wellenix.reelmvmaster.model.ModelVideoList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

import app.databinding.AppBarHomeBaseBinding;
import server.AppServer;
import video.AppConfig;
import video.AppData;

/** The template list's sorts, ad slots, pull-to-refresh, retry, category button and items. */
@RunWith(RobolectricTestRunner.class)
public class TemplateListTest {
    /**
     * Started on a free port for each test; the offline test stops it and later replaces it.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        AppData.instance = null;
    }

    @After
    public void tearDown() {
        server.stop();
        // These fields are static and outlive the test, so the values 10 and 7 are put back here.
        AppConfig.nativeAdInterval = 10;
        AppConfig.nativeAdPosition = 7;
    }

    private static String firstTitle() {
        ArrayList<ModelVideoList> list = AppData.getInstance().videoList;
        // Returns null while the list is empty, so waitFor keeps polling instead of failing on
        // get(0).
        return list.isEmpty() ? null : list.get(0).getTitle();
    }

    private static void sort(View button, String first) throws Exception {
        button.performClick();
        // Waits until the list is in the expected order by checking its first title, not by
        // sleeping for a fixed time.
        TestServer.waitFor(() -> first.equals(firstTitle()));
    }

    @Test
    public void sortsPlaceAdSlotsRefreshAndOpenCategoriesAndDownload() throws Exception {
        // With interval 4 and position 2, the loaded list gets a null ad slot at index 2, and the
        // adapter's count of 7 includes that slot.
        AppConfig.nativeAdInterval = 4;
        AppConfig.nativeAdPosition = 2;
        Activity_VideoList activity = Robolectric.buildActivity(Activity_VideoList.class).setup().get();
        AppBarHomeBaseBinding bar = activity.binding.appBarHome;
        TestServer.waitFor(() -> "Music Beat Lights".equals(firstTitle()));
        assertNull(AppData.getInstance().videoList.get(2));
        assertEquals(7, bar.contentHome.recyclerView.getAdapter().getItemCount());

        sort(bar.layoutPopular, "Anniversary Hearts");
        assertEquals(View.VISIBLE, bar.tvPopular.getVisibility());
        assertEquals(View.GONE, bar.tvLatest.getVisibility());
        sort(bar.layoutOldest, "Lyrical Lines");
        bar.layoutRandom.performClick();
        // Random order has no fixed first title, so the wait is on the list size instead, 7 with
        // the ad slot.
        TestServer.waitFor(() -> AppData.getInstance().videoList.size() == 7);
        assertEquals(View.VISIBLE, bar.tvRandom.getVisibility());
        assertEquals(View.GONE, bar.tvOld.getVisibility());
        sort(bar.layoutLatest, "Music Beat Lights");

        SwipeRefreshLayout swipe = bar.contentHome.swipeRefresh;
        // Reads the private mListener field by reflection so the refresh can be triggered
        // directly, without a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Counts as done only when the spinner has stopped and the list is back in latest order.
        TestServer.waitFor(() -> !swipe.isRefreshing() && "Music Beat Lights".equals(firstTitle()));

        bar.categoryButton.performClick();
        Intent next = TestServer.next(activity);
        assertEquals(Activity_CategoryList.class.getName(), next.getComponent().getClassName());
        // The category screen receives the 4 served categories as a serializable list extra.
        assertEquals(4, ((ArrayList<?>) next.getSerializableExtra("categoryList")).size());

        // Position 0 is a template, not the slot at 2, so clicking it opens the download screen
        // with the template as JSON in "video_object".
        bar.contentHome.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        next = TestServer.next(activity);
        assertEquals(Activity_DownloadVideo.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("video_object").contains("\"title\":\"Music Beat Lights\""));
    }

    @Test
    public void offlineStartAndFailedLoadShowRetryWhichLoads() throws Exception {
        // The port is kept so a later server can listen at the same address the app already uses.
        int port = server.port();
        server.stop();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network, the screen is expected to show the retry message as soon as it
        // opens.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity_VideoList activity = Robolectric.buildActivity(Activity_VideoList.class).setup().get();
        View message = activity.binding.appBarHome.contentHome.includedNoCreations.emptyLayout;
        View retry = activity.binding.appBarHome.contentHome.includedNoCreations.btnCreate;
        assertEquals(View.VISIBLE, message.getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        retry.performClick();
        // Retry hides the message at once; the message comes back, with the progress bar gone,
        // once the request to the stopped server fails.
        assertEquals(View.GONE, message.getVisibility());
        TestServer.waitFor(() -> message.getVisibility() == View.VISIBLE);
        assertFalse(activity.binding.appBarHome.contentHome.progressBar.isShown());

        // A new server on the old port lets the next retry succeed and fill the list with 6
        // templates.
        server = new AppServer(port, new File("stubs/data"));
        retry.performClick();
        TestServer.waitFor(() -> AppData.getInstance().videoList.size() == 6);
        assertEquals(View.GONE, message.getVisibility());

        // An HTTP error status shows the retry message as well.
        AppData.instance = null;
        // Points the domain at a path the server does not serve, so the request gets an HTTP error
        // status rather than a connection failure.
        AppConfig.putString(AppConfig.myDomainKey, "http://127.0.0.1:" + port + "/missing/");
        Activity_VideoList failed = Robolectric.buildActivity(Activity_VideoList.class).setup().get();
        View failedMessage = failed.binding.appBarHome.contentHome.includedNoCreations.emptyLayout;
        TestServer.waitFor(() -> failedMessage.getVisibility() == View.VISIBLE);
        assertFalse(failed.binding.appBarHome.contentHome.progressBar.isShown());
    }
}
