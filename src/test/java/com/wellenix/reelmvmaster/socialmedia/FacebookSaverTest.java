/*
 * Checks the Facebook saver against TestServer. On resume, the screen copies a clipboard link into
 * the URL field and ignores plain text. A link whose page has no video leaves the field as it is
 * and creates no folder. A link with a video is saved as fb_<id>.mp4 under StatusSaver/Facebook
 * and clears the field. Each clipboard change is followed by a pause and resume, because the field
 * is filled on resume.
 */
package com.wellenix.reelmvmaster.socialmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.wellenix.reelmvmaster.socialmedia.SocialServer.saved;
import static com.wellenix.reelmvmaster.TestServer.waitFor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;

import com.wellenix.reelmvmaster.TestServer;
import com.wellenix.reelmvmaster.socialmedia.fb.ui.FacebookActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class FacebookSaverTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void clipboardLinkOnResumeThenDownloadSavesLastOgVideo() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Plain text with no link, so the field must stay empty after setup.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "just some text"));
        ActivityController<FacebookActivity> controller = Robolectric.buildActivity(FacebookActivity.class).setup();
        FacebookActivity activity = controller.get();
        assertEquals("", activity.urlEditText.getText().toString());

        // A facebook host with the test server's port; id 1000 is a page the server returns
        // without a video.
        String noVideo = "http://www.facebook.com:" + server.port() + "/watch/?v=1000";
        clipboard.setPrimaryClip(ClipData.newPlainText("", noVideo));
        // Pause then resume reruns the clipboard check on the new clip.
        controller.pause().resume();
        assertEquals(noVideo, activity.urlEditText.getText().toString());
        activity.downloadButton.performClick();
        // Polls until the progress dialog closes, which marks the end of the request.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(noVideo, activity.urlEditText.getText().toString());
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "StatusSaver/Facebook");
        // No download took place, so the folder was never created.
        assertFalse(folder.exists());

        clipboard.setPrimaryClip(ClipData.newPlainText("", "http://m.facebook.com:" + server.port() + "/watch/?v=1001"));
        controller.pause().resume();
        activity.downloadButton.performClick();
        // Polls until SocialServer.saved finds fb_1001.mp4 under StatusSaver/Facebook.
        waitFor(() -> saved("/StatusSaver/Facebook/", "fb_1001.mp4", "fb_1001"));
        // The field is cleared only after a successful save; the failed case above left it filled.
        assertEquals("", activity.urlEditText.getText().toString());
    }
}
