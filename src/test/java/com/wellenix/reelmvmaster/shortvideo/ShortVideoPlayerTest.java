/*
 * Walks the short-video player through most of its actions in one test against the FeedServer
 * feed. It loads one page into AppState, then opens the player at that page's last index so that
 * the player itself fetches the next page. The test then checks pause, a favourite stored in
 * default preferences and read back by the grid, a download that succeeds and one that fails,
 * sharing to a missing app and to an installed one, back closing the share overlay, and the theme
 * and home buttons. All steps share one activity and read the latest toast, so their order
 * matters.
 */
package com.wellenix.reelmvmaster.shortvideo;

import static com.wellenix.reelmvmaster.TestServer.next;
import static com.wellenix.reelmvmaster.TestServer.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.VideoView;

import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.activity.Activity_TiktokPlayer;
import com.wellenix.reelmvmaster.activity.Activity_Tiktokvideo;
import com.wellenix.reelmvmaster.activity.Activity_VideoList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import server.AppServer;
import server.FeedHandler;
import video.AppState;
import video.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoPlayerTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = FeedServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pagesPlaysLikesDownloadsSharesAndGoesToThemesOrHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted before the player starts, so any check for them in download
        // or share finds them already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The callback does nothing; instead, the test polls the list size for one full page.
        AppState.fetchVideos(() -> { });
        waitFor(() -> AppState.videoList.size() == FeedHandler.PAGE);

        // Opened at the first page's last video, the player asks for the next page.
        Intent open = new Intent(app, Activity_TiktokPlayer.class).putExtra("position", FeedHandler.PAGE - 1);
        Activity_TiktokPlayer player = Robolectric.buildActivity(Activity_TiktokPlayer.class, open).setup().get();
        // 12 is the item count once the player's own next-page request has been added to the first
        // page.
        waitFor(() -> player.mAdapter.getItemCount() == 12);
        String url = player.videos.get(FeedHandler.PAGE - 1).videourl;

        // The page plays; its play button pauses it.
        View page = player.recyclerView.getChildAt(0);
        // Child 0 is the page at the opened position, which is the one playing.
        VideoView video = page.findViewById(R.id.video_view);
        assertTrue(video.isPlaying());
        page.findViewById(R.id.img_play).performClick();
        assertFalse(video.isPlaying());

        // A favourite is kept under "MyObject" and read back by the grid on its next start.
        player.likeImage.performClick();
        // Favourites are stored as one string under "MyObject", and that string must contain the
        // video's URL.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getString("MyObject", "").contains(url));
        // Clearing the in-memory cache forces the grid to rebuild it from preferences; setting up
        // the grid alone must put the favourite at index 0.
        AppState.cachedVideos.clear();
        Robolectric.buildActivity(Activity_Tiktokvideo.class).setup();
        assertEquals(url, AppState.cachedVideos.get(0).videourl);
        player.findViewById(R.id.btn_likevideo).performClick();
        assertTrue(next(player).hasExtra("islikevideo"));

        // Download saves the video's bytes under the storage path and says where.
        player.downloadBtn.performClick();
        // String.valueOf turns a missing toast into "null", so startsWith cannot throw before any
        // toast has appeared.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Image save at:"));
        // The path is taken as everything after the prefix, so the toast must put the path
        // straight after "Image save at:".
        File saved = new File(ShadowToast.getTextOfLatestToast().substring("Image save at:".length()));
        assertEquals(new File(FileUtils.getStoragePath(player), "Funny video"), saved.getParentFile());
        // The stub path is relative, so the test must run from the directory that holds stubs/.
        // Equal bytes show the download copies the served file unchanged.
        assertArrayEquals(Files.readAllBytes(new File("stubs/data/feed/videos/10.mp4").toPath()), Files.readAllBytes(saved.toPath()));
        // A download that fails says so, not where an earlier one was saved.
        player.startDownload("http://127.0.0.1:" + server.port() + "/feed/videos/none.mp4", 0, "", "");
        // No file exists at that URL, so the download fails; waiting for this exact text shows the
        // failure message replaces the earlier saved-at toast.
        waitFor(() -> "Download failed".equals(ShadowToast.getTextOfLatestToast()));

        // Sharing to an app that is not installed says so; to one that is, sends the video there.
        player.shareWhatsApp.performClick();
        waitFor(() -> "Please Install Whatsapp".equals(ShadowToast.getTextOfLatestToast()));
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // With the Facebook package registered, the Facebook share goes ahead instead of warning.
        shadowOf(app.getPackageManager()).installPackage(facebook);
        player.shareFacebook.performClick();
        waitFor(() -> shadowOf(player).peekNextStartedActivity() != null);
        // next takes the intent that the peek above left queued.
        Intent chooser = next(player);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.facebook.katana", share.getPackage());
        assertEquals(Intent.ACTION_SEND, share.getAction());

        // Back closes the share overlay first.
        player.shareMenuBtn.performClick();
        assertEquals(View.VISIBLE, player.shareView.getVisibility());
        player.onBackPressed();
        // The first back press only hides the overlay, so the activity must not finish.
        assertEquals(View.GONE, player.shareView.getVisibility());
        assertFalse(player.isFinishing());

        // Theme opens the template list; home closes the player.
        player.findViewById(R.id.Tvtexttheme).performClick();
        assertEquals(Activity_VideoList.class.getName(), next(player).getComponent().getClassName());
        player.findViewById(R.id.llHome).performClick();
        // Home finishes the player itself rather than only starting another screen.
        assertTrue(player.isFinishing());
    }
}
