/* Stand-in for Firebase (not served): the Realtime Database is a JSON file whose path the system property "firebase.database.file" gives; listeners are called on the main thread. */
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public Object getValue() {
        return value;
    }
}
