/*
 * Tests the saved-video player on a local clip made by SavedVideos and on a URL where nothing
 * listens. The first test covers playback, a new intent, retry replacing the player, sharing
 * through the app's FileProvider, and deletion that happens only after Yes. The second covers a
 * failed load, which shows the retry layout; retry then hides that layout and builds a new player.
 */
package com.wellenix.reelmvmaster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.net.ServerSocket;

/** The saved-video player plays, shares and deletes its file, and retries after a connection error. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    /**
     * setup() takes the activity through create, start and resume with the path in
     * "videoFilePath". The controller is returned so a test can send it a new intent.
     */
    private static ActivityController<Activity_VideoPlayer> start(String path) {
        Context app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(Activity_VideoPlayer.class,
                new Intent(app, Activity_VideoPlayer.class).putExtra("videoFilePath", path)).setup();
    }

    @Test
    public void playsSharesAndDeletesOnlyAfterYes() throws Exception {
        File video = SavedVideos.make(RuntimeEnvironment.getApplication(), "clip.mp4", System.currentTimeMillis());
        ActivityController<Activity_VideoPlayer> screen = start(video.getAbsolutePath());
        Activity_VideoPlayer player = screen.get();
        // The player reaches READY only after it has loaded the file, so the test polls for that
        // state.
        TestServer.waitFor(() -> player.player.getPlaybackState() == Player.STATE_READY);
        assertEquals(Player.STATE_READY, player.player.getPlaybackState());
        assertTrue(player.player.getPlayWhenReady());
        // The expected URI is the bare absolute path with no file scheme, matching how the screen
        // builds its media item.
        assertEquals(Uri.parse(video.getAbsolutePath()), player.player.getCurrentMediaItem().playbackProperties.uri);

        // A new intent keeps the video playing; retry releases the player it replaces.
        screen.newIntent(player.getIntent());
        TestServer.waitFor(() -> player.player.getPlaybackState() == Player.STATE_READY && player.player.getPlayWhenReady());
        // Keeps the current instance so its state can still be checked after retry replaces it.
        SimpleExoPlayer playing = player.player;
        player.binding.layoutNoInternet.btnTryAgain.performClick();
        assertEquals(Player.STATE_IDLE, playing.getPlaybackState());

        player.binding.ibShare.performClick();
        // The started activity is a chooser; the actual send intent sits inside it under
        // EXTRA_INTENT.
        Intent share = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("video/*", share.getType());
        // The stream goes through the app's FileProvider authority. Its path ends in
        // Created/clip.mp4 only because SavedVideos keeps Pictures inside external storage.
        assertEquals("com.wellenix.reelmvmaster.fileprovider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/Created/clip.mp4"));

        player.binding.ibDelete.performClick();
        // The No button must leave both the file and the screen in place; the Yes path that
        // follows deletes, scans and finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertTrue(video.exists());
        assertFalse(player.isFinishing());
        player.binding.ibDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertFalse(video.exists());
        // The deleted path is handed to the media scanner, which lets the gallery drop its entry.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(video.getAbsolutePath()));
        assertTrue(player.isFinishing());
    }

    @Test
    public void connectionErrorShowsRetryWhichRebuildsThePlayer() throws Exception {
        int closedPort;
        // Port 0 makes the OS pick a free port. Closing the socket at the end of the try block
        // leaves that port with nothing listening, so the player's connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Activity_VideoPlayer player = start("http://127.0.0.1:" + closedPort + "/clip.mp4").get();
        View retryLayout = player.binding.layoutNoInternet.rootLayout;
        // The retry layout appears only once the player has reported its error, hence the polling.
        TestServer.waitFor(() -> retryLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, retryLayout.getVisibility());

        SimpleExoPlayer first = player.player;
        player.binding.layoutNoInternet.btnTryAgain.performClick();
        assertEquals(View.GONE, retryLayout.getVisibility());
        // assertNotSame shows that retry builds a new player instance rather than re-preparing the
        // old one.
        assertNotSame(first, player.player);
    }
}
