/*
 * Holds one Gson instance. fromJson takes a Type so that generic collections keep their element
 * type.
 */
package util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** The app's JSON conversions, on Gson. */
public class JsonConverter {
    private final Gson gson = new Gson();

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
