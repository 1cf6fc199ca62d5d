package com.wellenix.reelmvmaster.shortvideo;

import android.os.Environment;

import androidx.core.content.FileProvider;

import com.wellenix.reelmvmaster.TestServer;

import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import server.AppServer;
import video.AppState;

/** TestServer with an empty feed held by the app, and storage as a device has it. */
final class FeedServer {
    static AppServer start() throws IOException {
        AppState.videoList.clear();
        AppState.cachedVideos.clear();
        AppState.fetchAllowed = true;
        // Robolectric keeps the public folders (Pictures...) out of the storage root that
        // FileProvider's external-path names, and FileProvider keeps the roots of the first test
        // that used it.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        return TestServer.start();
    }
}
