/*
 * Runs Activity_FilterVideo against the stub server. It checks the default newest order,
 * re-sorting by popularity, opening a template, and the empty layout shown when the request fails.
 * Requests answer asynchronously, so each check waits through TestServer.waitFor.
 */
package com.wellenix.reelmvmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.wellenix.reelmvmaster.activity.Activity_DownloadVideo;
import com.wellenix.reelmvmaster.activity.Activity_FilterVideo;
import com.wellenix.reelmvmaster.model.ModelVideoList;
import com.wellenix.reelmvmaster.model.VideoCategoryData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.AppServer;
import video.AppConfig;

/** A category's own templates, sortable; an item opens the download screen. */
@RunWith(RobolectricTestRunner.class)
public class FilterVideoTest {

    /**
     * Skips null entries, which stand for ad slots, so only real templates are compared.
     */
    private static List<String> titles(Activity_FilterVideo activity) {
        List<String> titles = new ArrayList<>();
        for (ModelVideoList item : activity.videoList) {
            if (item != null) {
                titles.add(item.getTitle());
            }
        }
        return titles;
    }

    @Test
    public void showsTheCategorysTemplatesSortedAndOpensDownload() throws Exception {
        AppServer server = TestServer.start();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_FilterVideo.class)
                    .putExtra("categoryObject", new VideoCategoryData(5, "Anniversary", 0, ""));
            Activity_FilterVideo activity = Robolectric.buildActivity(Activity_FilterVideo.class, intent).setup().get();
            assertEquals("Anniversary", activity.binding.titleText.getText().toString());
            // Newest first puts Roses before Hearts. The popular sort below reverses them.
            TestServer.waitFor(() -> titles(activity).equals(Arrays.asList("Anniversary Roses", "Anniversary Hearts")));

            activity.binding.popularLayout.performClick();
            TestServer.waitFor(() -> titles(activity).equals(Arrays.asList("Anniversary Hearts", "Anniversary Roses")));
            // Only the chosen sort's label is visible.
            assertEquals(View.VISIBLE, activity.binding.popularText.getVisibility());
            assertEquals(View.GONE, activity.binding.latestText.getVisibility());

            // After the popular sort, position 0 holds Anniversary Hearts, which the extra check
            // below confirms.
            activity.binding.contentHome.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent next = TestServer.next(activity);
            assertEquals(Activity_DownloadVideo.class.getName(), next.getComponent().getClassName());
            // The template is sent as its JSON text under "video_object".
            assertTrue(next.getStringExtra("video_object").contains("\"title\":\"Anniversary Hearts\""));

            // An HTTP error status shows the retry message.
            AppConfig.putString(AppConfig.myDomainKey, "http://127.0.0.1:" + server.port() + "/missing/");
            // A new screen is needed because APIClient.getClient reads the domain setting on every
            // call, so only requests made after the change use it.
            Activity_FilterVideo failed = Robolectric.buildActivity(Activity_FilterVideo.class, intent).setup().get();
            TestServer.waitFor(() -> failed.binding.contentHome.includedNoCreations.emptyLayout.getVisibility() == View.VISIBLE);
        } finally {
            server.stop();
        }
    }
}
