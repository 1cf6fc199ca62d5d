package video;

import com.wellenix.reelmvmaster.model.ModelVideoList;
import com.wellenix.reelmvmaster.model.ModelVideoListData;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Takes the "newest" templates requested at start into AppData, with the ad slots placed as the
 * template list places them, and the categories; Home and the template list read them there.
 */
public final class NewestVideosCallback implements Callback<ModelVideoListData> {

    @Override
    public void onResponse(Call<ModelVideoListData> call, Response<ModelVideoListData> response) {
        // An HTTP error status has no body: the lists stay empty, as on a failure.
        if (response.body() == null) {
            return;
        }
        AppData.getInstance().videoListResponse = response.body();
        ArrayList<ModelVideoList> videoList = response.body().getData().getTemplatesList();
        for (int i = 0; i < videoList.size(); i++) {
            if (i % AppConfig.nativeAdInterval == AppConfig.nativeAdPosition) {
                if (AppConfig.getBoolean(AppConfig.admobInterstitialStatusKey) && AppConfig.getBoolean(AppConfig.admobBannerStatusKey)) {
                    AppData.getInstance().videoList.add(null);
                }
            }
            AppData.getInstance().videoList.add(videoList.get(i));
        }
        AppData.getInstance().categoryList = response.body().getData().getCategoriesList();
    }

    @Override
    public void onFailure(Call<ModelVideoListData> call, Throwable t) {
        // The lists stay empty; the template list screen requests them again.
    }
}
