package video;

import af.y_2;

import android.util.Log;

import com.wellenix.reelmvmaster.model.videoinfo;

import org.json.JSONArray;
import org.json.JSONObject;

import xa.i_2;
import xa.m_2;

public final class VideoFeedCallback implements af.d_2<m_2> {

    @Override
    public final void b(af.b_2<m_2> call, Throwable throwable) {
        AppState.VideoRepositoryListener videoRepositoryListener = AppState.repositoryListener;
        if (videoRepositoryListener != null) {
            videoRepositoryListener.onComplete();
            AppState.repositoryListener = null;
        }
    }

    @Override
    public final void c(af.b_2<m_2> call, y_2<m_2> response) {
        String json = new i_2().h(response.b);
        // On a null or empty body, neither fetchAllowed nor the listener is touched.
        if (json != null && !json.equals("")) {
            try {
                // Re-enabled before parsing, so a later fetchVideos can request again even if
                // parsing throws.
                AppState.fetchAllowed = true;
                // Expects payload.d as an array. Each item's b fills both thumbnail fields, v is
                // the video URL and n is the user.
                JSONArray jSONArray = new JSONObject(json).getJSONObject("payload").getJSONArray("d");
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    videoinfo videoinfo = new videoinfo();
                    videoinfo.setThumbnail_original(jSONObject.getString("b"));
                    videoinfo.setVideourl(jSONObject.getString("v"));
                    videoinfo.setThumbnail(jSONObject.getString("b"));
                    videoinfo.setUser(jSONObject.getString("n"));
                    // Appends to the shared list, so items accumulate across fetches.
                    AppState.videoList.add(videoinfo);
                }
                AppState.VideoRepositoryListener videoRepositoryListener = AppState.repositoryListener;
                if (videoRepositoryListener != null) {
                    videoRepositoryListener.onComplete();
                    AppState.repositoryListener = null;
                }
            } catch (Exception e) {
                // Items parsed before the failure stay in videoList.
                StringBuilder builder = android.support.v4.media.b_2.a("Exception : ");
                builder.append(e.getMessage());
                Log.e("FeedDebug123", builder.toString());
                AppState.VideoRepositoryListener videoRepositoryListener2 = AppState.repositoryListener;
                if (videoRepositoryListener2 != null) {
                    videoRepositoryListener2.onComplete();
                    AppState.repositoryListener = null;
                }
                e.printStackTrace();
            }
        }
    }

}
