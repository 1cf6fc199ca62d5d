/*
 * Scan-completion callback whose onScanCompleted ignores both the path and the URI it receives.
 */
package com.wellenix.reelmvmaster.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class NoOpMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
