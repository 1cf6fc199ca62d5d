/*
 * Tests the video-making screen end to end. openVideoMaking downloads template 101 from a local
 * AppServer and builds Activity_Createvideo from the intent the download screen started. pick
 * feeds a file to an image slot through a faked picker result, and photo and pixelIs use
 * Templates.ffmpeg to make input images and to sample frames of the exported video. Each test gets
 * its own server on a free port and its own temporary media folder, and typed text is checked
 * through the static EditFieldAdapter.models list.
 */
package com.wellenix.reelmvmaster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import app.ui.adapters.EditFieldAdapter;
import server.AppServer;

/** Photos per slot, text per field, export through ffmpeg with progress, then the preview. */
@RunWith(RobolectricTestRunner.class)
public class CreateVideoTest {
    private AppServer server;
    private File media;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which the Templates.url calls read back from
        // the server.
        server = new AppServer(0, new File("stubs/data"));
        media = Files.createTempDirectory("media").toFile();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void exportRendersThePhotosAndTextOverTheTemplateAndOpensThePreview() throws Exception {
        Activity_Createvideo making = openVideoMaking();
        pick(making, 0, photo("red"));
        pick(making, 1, photo("blue"));
        making.binding.textButton.performClick();
        // Idling lets the text panel's list lay out, so its first row has a view holder.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView fields = making.findViewById(R.id.rv_text_fields);
        ((EditText) fields.findViewHolderForAdapterPosition(0).itemView).setText("Ada");
        // Typed text is written through to the field's model as soon as it changes.
        assertEquals("Ada", EditFieldAdapter.models.get(0).getValue());

        making.binding.exportButton.performClick();
        // The export runs asynchronously; peek leaves the started intent queued so the next line
        // can take it.
        TestServer.waitFor(() -> shadowOf(making).peekNextStartedActivity() != null);

        Intent preview = shadowOf(making).getNextStartedActivity();
        assertEquals(Activity_VideoPreview.class.getName(), preview.getComponent().getClassName());
        File video = new File(preview.getStringExtra("filePath"));
        File created = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                making.getString(R.string.app_name) + "/Created");
        assertEquals(created, video.getParentFile());
        // A progress value above zero shows that render progress reached the bar.
        assertTrue(making.binding.exportLayout.progressBar.getProgress() > 0);
        // The first photo fills its box for the first two seconds, the second one after.
        assertTrue(pixelIs(video, "1", 180, 190, 0));
        assertTrue(pixelIs(video, "3", 180, 430, 2));
    }

    @Test
    public void typingKeepsEachFieldsLabelAndOnlyItsRowAfterRecycling() throws Exception {
        Activity_Createvideo making = openVideoMaking();
        making.binding.textButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView fields = making.findViewById(R.id.rv_text_fields);
        RecyclerView.ViewHolder row = fields.findViewHolderForAdapterPosition(0);
        EditText text = (EditText) row.itemView;
        text.setText("Ada");
        // The row is bound to the other field, as when it is recycled.
        fields.getAdapter().bindViewHolder(row, 1);
        // After the row is rebound to field 1, typing must change only field 1's model and leave
        // field 0's value as it was.
        text.setText("Bob");
        assertEquals("Ada", EditFieldAdapter.models.get(0).getValue());
        assertEquals("Bob", EditFieldAdapter.models.get(1).getValue());
        fields.getAdapter().bindViewHolder(row, 0);
        // Rebinding the row to field 0 brings back that field's own hint.
        assertEquals("Your name", text.getHint().toString());
    }

    @Test
    public void aFailedRenderOpensNothing() throws Exception {
        Activity_Createvideo making = openVideoMaking();
        File notAPhoto = new File(media, "notes.txt");
        // A text file given as a photo makes the ffmpeg render fail.
        Files.write(notAPhoto.toPath(), "not a photo".getBytes());
        pick(making, 0, notAPhoto);

        making.binding.exportButton.performClick();
        // The failure is visible only as a mobile-ffmpeg log line, so the wait watches the log
        // rather than the activity.
        TestServer.waitFor(() -> ShadowLog.getLogsForTag("mobile-ffmpeg").stream()
                .anyMatch(log -> log.msg.startsWith("Async command execution failed with rc=")));
        // One more second of looper time gives any delayed start a chance to happen before the
        // test asserts that none did.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertNull(shadowOf(making).getNextStartedActivity());
    }

    private Activity_Createvideo openVideoMaking() throws InterruptedException {
        // The download screen, given template 101's preview and zip URLs on this server, starts
        // video making with the intent read next.
        Activity_DownloadVideo download = Templates.download(Templates.json(101,
                Templates.url(server, "templates/101/preview.mp4"), Templates.url(server, "templates/101/template.zip")));
        Intent intent = shadowOf(download).getNextStartedActivity();
        return Robolectric.buildActivity(Activity_Createvideo.class, intent).setup().get();
    }

    private static void pick(Activity_Createvideo making, int slot, File photo) {
        // Tapping the slot's parent layout opens an ACTION_GET_CONTENT picker, and the test
        // answers it as if the photo had been chosen.
        making.binding.imageList.findViewHolderForAdapterPosition(slot).itemView.findViewById(R.id.cv_parent_layout).performClick();
        Intent picker = shadowOf(making).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(making).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // A non-null selected path confirms the picker result reached that slot's model.
        assertTrue(making.template.images.get(slot).getSelectedPath() != null);
    }

    private File photo(String colour) throws Exception {
        // Writes one 320x240 frame of solid colour, produced by ffmpeg's lavfi colour source.
        return Templates.ffmpeg(new File(media, colour + ".png"), "-f", "lavfi", "-i", "color=c=" + colour + ":s=320x240", "-frames:v", "1");
    }

    /** Whether the video's pixel (x, y) at that second is mostly the given channel (0 red, 2 blue). */
    private boolean pixelIs(File video, String second, int x, int y, int channel) throws Exception {
        // Crops a 2x2 block at (x, y) from the frame at that second and writes it as raw rgb24, so
        // the first three bytes are the top-left pixel's red, green and blue.
        File pixel = Templates.ffmpeg(new File(media, "pixel.rgb"), "-ss", second, "-i", video.getPath(), "-frames:v", "1",
                "-vf", "crop=2:2:" + x + ":" + y, "-f", "rawvideo", "-pix_fmt", "rgb24");
        byte[] rgb = Files.readAllBytes(pixel.toPath());
        // "Mostly" means the channel is above 200 and the next channel is below 60: for red (0)
        // green must be low, and for blue (2) the next index is (2+1)%3 = 0, so red must be low.
        return (rgb[channel] & 0xff) > 200 && (rgb[(channel + 1) % 3] & 0xff) < 60;
    }
}
