package com.wellenix.reelmvmaster.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import com.wellenix.reelmvmaster.R;

import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;

/** Test helper: saved videos where the app keeps them, made by Debian's ffmpeg. */
final class SavedVideos {

    /** Pictures/<app_name>/Created, with Pictures inside external storage as on a device (the FileProvider shares from there). */
    static File dir(Context context) {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getString(R.string.app_name) + File.separator + "Created");
    }

    /** A 1 s 320x240 mp4 under that name; Robolectric's MediaMetadataRetriever is told its size. */
    static File make(Context context, String name, long lastModified) throws Exception {
        File file = new File(dir(context), name);
        file.getParentFile().mkdirs();
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi",
                "-i", "testsrc=size=320x240:rate=10", "-t", "1", "-pix_fmt", "yuv420p", "-f", "mp4",
                file.getAbsolutePath()).redirectErrorStream(true).start();
        assertEquals(0, ffmpeg.waitFor());
        file.setLastModified(lastModified);
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        return file;
    }
}
