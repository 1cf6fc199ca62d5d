/*
 * Tests the short-video grid against the feed server that FeedServer starts with an emptied
 * AppState. One test checks that the feed fills the grid, that the trending tab takes the
 * highlight while the other two turn transparent, and that tapping a cell opens the player at its
 * index. The other stops the server first, then checks that the error text stays, the adapter is
 * empty, and fetchAllowed is true again.
 */
package com.wellenix.reelmvmaster.shortvideo;

import static com.wellenix.reelmvmaster.TestServer.next;
import static com.wellenix.reelmvmaster.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.activity.Activity_TiktokPlayer;
import com.wellenix.reelmvmaster.activity.Activity_Tiktokvideo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AppServer;
import video.AppState;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoGridTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        // The AppState feed fields are static and outlive earlier tests, so FeedServer.start
        // resets them before each test.
        server = FeedServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void feedFillsGridTabsReorderAndHighlightVideoOpensPlayerAtItsPosition() throws Exception {
        Activity_Tiktokvideo grid = Robolectric.buildActivity(Activity_Tiktokvideo.class).setup().get();
        // More than one child is needed because the test later taps child 1.
        waitFor(() -> grid.RvVideoList.getChildCount() > 1);
        assertEquals(View.GONE, grid.binding.errorText.getVisibility());
        TextView first = grid.RvVideoList.getChildAt(0).findViewById(R.id.username);
        // Expects the user name that the feed server gives its first entry.
        assertEquals("Asha", first.getText().toString());

        grid.trending.performClick();
        // Once highlighted, the tab no longer has a plain ColorDrawable background.
        assertFalse(grid.trending.getBackground() instanceof ColorDrawable);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) grid.allvideo.getBackground()).getColor());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) grid.popular.getBackground()).getColor());

        // Waiting for any pending layout to finish makes child 1 the laid-out cell bound to
        // position 1.
        waitFor(() -> !grid.RvVideoList.isLayoutRequested());
        grid.RvVideoList.getChildAt(1).performClick();
        Intent opened = next(grid);
        assertEquals(Activity_TiktokPlayer.class.getName(), opened.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from index 0.
        assertEquals(1, opened.getIntExtra("position", -1));
    }

    @Test
    public void offlineFeedLeavesErrorTextAndAllowsTheNextFetch() throws Exception {
        // The server is stopped before the grid is built, so the grid's first feed request fails.
        server.stop();
        Activity_Tiktokvideo grid = Robolectric.buildActivity(Activity_Tiktokvideo.class).setup().get();
        // Once fetchAllowed is true again, the failed fetch has finished and released the flag, so
        // a later fetch may start.
        waitFor(() -> AppState.fetchAllowed);
        assertEquals(View.VISIBLE, grid.binding.errorText.getVisibility());
        assertEquals(0, grid.videoAdapter.getItemCount());
    }
}
