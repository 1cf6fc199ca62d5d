/* Stand-in for Firebase (not served): the Realtime Database is a JSON file whose path the system property "firebase.database.file" gives; listeners are called on the main thread. */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
