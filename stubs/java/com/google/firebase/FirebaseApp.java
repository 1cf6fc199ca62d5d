/* Stand-in for Firebase (not served): the Realtime Database is a JSON file whose path the system property "firebase.database.file" gives; listeners are called on the main thread. */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
