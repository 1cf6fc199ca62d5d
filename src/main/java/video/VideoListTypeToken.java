/*
 * Captures the generic type ArrayList<videoinfo> so Gson can deserialize lists of it.
 */
package video;

import com.wellenix.reelmvmaster.model.videoinfo;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class VideoListTypeToken extends TypeToken<ArrayList<videoinfo>> {
}
