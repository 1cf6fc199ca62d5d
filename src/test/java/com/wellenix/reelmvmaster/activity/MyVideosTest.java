/*
 * Drives the saved-videos screen twice under Robolectric. With nothing saved, it checks that the
 * empty layout shows and that its create button opens the template list and finishes the screen.
 * With two clips and a text file in the Created folder, it checks that the list holds just the two
 * clips, newer first, and that tapping the first row opens the player on that file. SavedVideos
 * supplies both the folder and the clips, whose modification times it sets.
 */
package com.wellenix.reelmvmaster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.ui.adapters.MyCreationAdapter;

/** My videos lists the saved mp4 / 3gp files newest first, or the empty view. */
@RunWith(RobolectricTestRunner.class)
public class MyVideosTest {

    @Test
    public void listsSavedVideosNewestFirstOrOffersToCreateOne() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Called only for its side effect: it moves the public Pictures folder under external
        // storage, so this first screen looks where the files made later will go. Nothing exists
        // there yet, so the empty view must show.
        SavedVideos.dir(app);
        Activity_MyVideo empty = Robolectric.buildActivity(Activity_MyVideo.class).setup().get();
        assertEquals(View.VISIBLE, empty.binding.contentHome.includedNoCreations.emptyLayout.getVisibility());
        empty.binding.contentHome.includedNoCreations.btnCreate.performClick();
        // Runs the main-looper work queued by the click, so the started activity is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity_VideoList.class.getName(), shadowOf(empty).getNextStartedActivity().getComponent().getClassName());
        assertTrue(empty.isFinishing());

        // The times are 20 s and 10 s in the past, so newer.3gp has the later modification time
        // and must come first.
        long now = System.currentTimeMillis();
        File older = SavedVideos.make(app, "older.mp4", now - 20000);
        // SavedVideos.make always writes mp4 content, whatever the extension, so only the .3gp
        // name differs here.
        File newer = SavedVideos.make(app, "newer.3gp", now - 10000);
        // A non-video file in the same folder; the count of 2 below shows it is left out.
        File notes = new File(SavedVideos.dir(app), "notes.txt");
        Files.write(notes.toPath(), "not a video".getBytes());

        // A second activity is built because the first one read the folder before any file
        // existed.
        Activity_MyVideo activity = Robolectric.buildActivity(Activity_MyVideo.class).setup().get();
        RecyclerView list = activity.binding.contentHome.recyclerView;
        MyCreationAdapter adapter = (MyCreationAdapter) list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals(newer.getAbsolutePath(), adapter.videos.get(0).getFilePath());
        assertEquals(older.getAbsolutePath(), adapter.videos.get(1).getFilePath());

        // A RecyclerView in a test gets no layout pass of its own. Measuring and laying it out at
        // 640x960 creates the row views, so findViewHolderForAdapterPosition(0) is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 640, 960);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_VideoPlayer.class.getName(), next.getComponent().getClassName());
        // This is the same extra key that VideoPlayerTest passes when it starts
        // Activity_VideoPlayer.
        assertEquals(newer.getAbsolutePath(), next.getStringExtra("videoFilePath"));
    }
}
