package video;

import com.wellenix.reelmvmaster.model.ModelVideoList;
import com.wellenix.reelmvmaster.model.ModelVideoListData;
import com.wellenix.reelmvmaster.model.VideoCategoryData;

import java.util.ArrayList;

/**
 * Created on the first getInstance() call and reused after that. Both lists start empty, and
 * videoListData starts null.
 */
public final class AppData {

    public ArrayList<VideoCategoryData> categories = new ArrayList<>();

    public static AppData instance;

    public ModelVideoListData videoListData;

    public ArrayList<ModelVideoList> videoLists = new ArrayList<>();

    public static AppData getInstance() {
        if (instance == null) {
            instance = new AppData();
        }
        return instance;
    }

}
