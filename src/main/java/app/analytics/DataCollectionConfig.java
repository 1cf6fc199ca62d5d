/*
 * Decides once, in the constructor, whether data collection starts enabled, and keeps that flag
 * next to the given settings store. The value comes from a shared-preferences file named after
 * prefsKey if that file holds the flag. Otherwise it comes from the app's manifest meta-data. If
 * neither has it, it is true. The flag is a public non-final field, so it can be changed after
 * construction.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import compat.ApplicationContextProvider;
import settings.SettingsStore;

public final class DataCollectionConfig {
    public boolean dataCollectionEnabled;
    public final SettingsStore settings;

    public DataCollectionConfig(Context context, String prefsKey, SettingsStore settingsStore) {
        Object lock = ApplicationContextProvider.lock;

        // Preferences are opened on the resolved context, not the one passed in. Each distinct
        // prefsKey gets its own file because the key is appended to the file name. Mode 0 is
        // MODE_PRIVATE.
        Context resolvedContext = ApplicationContextProvider.ContextResolver.resolve(context);
        SharedPreferences sharedPreferences = resolvedContext.getSharedPreferences("com.google.firebase.common.prefs:" + prefsKey, 0);
        this.settings = settingsStore;
        boolean enabled = true;
        // A stored preference wins over the manifest meta-data default
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = resolvedContext.getPackageManager();
                if (packageManager != null) {
                    // GET_META_DATA is needed for metaData to be filled in. Without it metaData
                    // stays null and enabled keeps its default of true.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(resolvedContext.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                            enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        this.dataCollectionEnabled = enabled;
    }
}
