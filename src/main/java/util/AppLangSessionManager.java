package util;

import android.content.Context;
import android.content.SharedPreferences;

/** The language chosen for the app, stored under "ens". */
public class AppLangSessionManager {
    public SharedPreferences sharedPreferences;

    public AppLangSessionManager(Context context) {
        sharedPreferences = context.getSharedPreferences("app_lang", Context.MODE_PRIVATE);
    }
}
