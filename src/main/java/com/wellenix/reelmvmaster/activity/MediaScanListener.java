/*
 * Receives the scanner's result for refreshMediaLibrary; the URI is null when scanning fails,
 * which Objects.toString handles without throwing.
 */
package com.wellenix.reelmvmaster.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.Objects;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Objects.toString(uri);
    }
}
