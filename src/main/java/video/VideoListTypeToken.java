package video;

import com.wellenix.reelmvmaster.model.videoinfo;

import java.util.ArrayList;

/**
 * Subclassing keeps ArrayList<videoinfo> readable at runtime through getGenericSuperclass.
 */
public final class VideoListTypeToken extends db.a_2<ArrayList<videoinfo>> {
}
