/*
 * Exercises the preview screen on a 1 s clip that ffmpeg renders at the root of external storage.
 * It checks playback of that path, the warnings from the Facebook and Instagram buttons when those
 * apps are absent, a WhatsApp share once that package is installed, and a generic share that
 * reuses the same FileProvider URI without a package. It also checks the saved-at message and that
 * back leads to Activity_Home. Before the test, FileProvider's static root cache is cleared so
 * this test's storage folders are resolved afresh.
 */
package com.wellenix.reelmvmaster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.google.android.exoplayer2.Player;
import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

/** The preview plays the video, shares it, says where it is saved, and goes back Home. */
@RunWith(RobolectricTestRunner.class)
public class VideoPreviewTest {

    /** FileProvider keeps the folders it found first, but each test has its own storage folders. */
    @Before
    public void forgetFileProviderFolders() throws Exception {
        // The field is private, so reflection is needed; if the library has no field of this name,
        // getDeclaredField throws NoSuchFieldException.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void playsSharesToInstalledAppsSaysWhereItIsSavedAndGoesHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Templates.ffmpeg adds quiet-and-overwrite flags first and the output path last. With no
        // -f given, the .mp4 extension picks the container.
        File video = Templates.ffmpeg(new File(Environment.getExternalStorageDirectory(), "made.mp4"),
                "-f", "lavfi", "-i", "testsrc=size=320x240:rate=10", "-t", "1");
        Intent intent = new Intent(app, Activity_VideoPreview.class).putExtra("filePath", video.getPath());
        ActivityController<Activity_VideoPreview> screen = Robolectric.buildActivity(Activity_VideoPreview.class, intent).setup();
        // A new intent leaves the preview playing.
        screen.newIntent(intent);
        // Lets the work queued by setup and by the new intent run before the player is read.
        shadowOf(Looper.getMainLooper()).idle();
        Activity_VideoPreview preview = screen.get();

        TestServer.waitFor(() -> preview.player.getPlaybackState() == Player.STATE_READY);
        assertEquals(Uri.parse(video.getPath()), preview.player.getCurrentMediaItem().playbackProperties.uri);

        preview.findViewById(R.id.iv_fb).performClick();
        // The app's exact wording is asserted, so any change to that text breaks this line.
        assertEquals("Please Install FBMainActivity", ShadowToast.getTextOfLatestToast());
        preview.findViewById(R.id.iv_insta).performClick();
        assertEquals("Please Install Instagram", ShadowToast.getTextOfLatestToast());
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Registering just the package info is enough for the screen's installed-app check.
        // Facebook and Instagram stay uninstalled.
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        preview.findViewById(R.id.iv_wa).performClick();
        Intent sent = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The WhatsApp share names its target by package.
        assertEquals("com.whatsapp", sent.getPackage());
        Uri shared = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.wellenix.reelmvmaster.fileprovider", shared.getAuthority());

        preview.findViewById(R.id.iv_share).performClick();
        sent = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The generic share leaves the package null, so the chooser decides the target. It still
        // carries the same stream URI.
        assertNull(sent.getPackage());
        assertEquals(shared, sent.getParcelableExtra(Intent.EXTRA_STREAM));

        preview.findViewById(R.id.iv_download).performClick();
        // The download button only reports where the file already is; it does not copy it.
        assertEquals("Video save at: " + video.getPath(), ShadowToast.getTextOfLatestToast());

        preview.onBackPressed();
        // Home opens after work off the click path, so the test polls with peek, which leaves the
        // intent queued for the get that follows.
        TestServer.waitFor(() -> shadowOf(preview).peekNextStartedActivity() != null);
        assertEquals("com.wellenix.reelmvmaster.activity.Activity_Home",
                shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
    }
}
