/*
 * Builds storage paths for the app's output under the public Pictures folder and under the app's
 * own external DCIM folder, creating folders where needed. It also reports whether any network is
 * active.
 */
package video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.os.Environment;

import com.wellenix.reelmvmaster.R;

import java.io.File;

public final class FileUtils {
    public static final String getPicturesCreatedPath(Activity activity) {
        File appDir = new File(new StringBuilder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()).append(File.separator).append(activity.getString(R.string.app_name)).toString());
        // Each mkdir creates a single level. The returned path ends with a separator, so a file
        // name can be appended directly.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        File createdDir = new File(appDir, "Created");
        if (!createdDir.exists()) {
            createdDir.mkdir();
        }
        return createdDir.getAbsolutePath() + File.separator;
    }

    /** Pictures/<app_name>, the folder the short-video downloads go under. */
    public static String getStoragePath(Activity activity) {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + activity.getString(R.string.app_name);
    }

    public static String getZipDirectoryPath(Activity activity) {
        File file = new File(new StringBuilder(new ContextWrapper(activity).getExternalFilesDir(Environment.DIRECTORY_DCIM).toString()).append(File.separator).append(activity.getResources().getString(R.string.oreo_zip_directory)).toString());
        if (!file.exists()) {
            // mkdirs creates any missing parent folders, unlike the single-level mkdir calls
            // above.
            file.mkdirs();
        }
        return file.getAbsolutePath() + File.separator;
    }

    public static boolean isNetworkAvailable(Context context) {
        // True whenever the system reports an active network, whatever its connected state.
        if (((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
            return true;
        }
        return false;
    }
}
