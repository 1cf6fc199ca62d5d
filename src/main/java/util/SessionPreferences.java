package util;

import android.content.Context;
import android.content.SharedPreferences;

/** The Instagram session ("user_id", "session_id") sent with post requests. */
public class SessionPreferences {
    public static SessionPreferences instance;
    public SharedPreferences sharedPreferences;

    public SessionPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }
}
