/*
 * Keeps the social media savers' shared helpers as statics: one progress dialog at a time, and a
 * context set by the constructor. A download resolves its file on the caller's thread, then copies
 * and indexes it on a new thread.
 */
package util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.widget.Toast;

import com.wellenix.reelmvmaster.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** The social media savers' helpers: messages, the progress dialog and the downloads. */
public class Utils {
    public static Context context;
    /**
     * showProgressDialog dismisses any earlier dialog first, so at most one is tracked here.
     */
    private static ProgressDialog progressDialog;

    public Utils(Context context) {
        Utils.context = context;
    }

    /** The savers write under Downloads: folder is "/StatusSaver/Facebook/" or "/StatusSaver/Insta/". */
    private static File folder(String folder) {
        // folder starts with a slash and is appended to the Downloads path as a string, so
        // "/StatusSaver/Insta/" ends up in StatusSaver/Insta inside Downloads.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + folder);
    }

    public static void prepare() {
        folder("/StatusSaver/").mkdirs();
    }

    public static void showProgressDialog(Activity activity) {
        hideProgressDialog();
        progressDialog = ProgressDialog.show(activity, null, activity.getString(R.string.please_wait), true);
    }

    public static void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog wasn't showing, so a later call does nothing.
        progressDialog = null;
    }

    public static void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /** Copies the file at url into folder under fileName off the main thread. */
    public static void startDownload(String url, String folder, Context context, String fileName) {
        File file = new File(folder(folder), fileName);
        new Thread(() -> {
            // Makes the saver's subfolder as well, since prepare creates only StatusSaver itself.
            file.getParentFile().mkdirs();
            try (InputStream input = new URL(url).openStream();
                 OutputStream output = new FileOutputStream(file)) {
                byte[] data = new byte[8192];
                int count;
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Returning here skips the media scan for a failed copy.
                return;
            }
            // The scan adds the finished file to the media index so that gallery apps list it.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        }).start();
    }
}
