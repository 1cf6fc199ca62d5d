package video;

import com.wellenix.reelmvmaster.model.ModelVideoList;
import com.wellenix.reelmvmaster.model.ModelVideoListData;
import com.wellenix.reelmvmaster.model.VideoCategoryData;

import java.util.ArrayList;

/**
 * Created on the first getInstance() call and reused after that. Both lists start empty, and
 * videoListResponse starts null.
 */
public final class AppData {

    public ArrayList<VideoCategoryData> categoryList = new ArrayList<>();

    public static AppData instance;

    public ModelVideoListData videoListResponse;

    public ArrayList<ModelVideoList> videoList = new ArrayList<>();

    public static AppData getInstance() {
        if (instance == null) {
            instance = new AppData();
        }
        return instance;
    }

}
