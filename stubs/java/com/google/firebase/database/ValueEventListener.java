/* Stand-in for Firebase (not served): the Realtime Database is a JSON file whose path the system property "firebase.database.file" gives; listeners are called on the main thread. */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
