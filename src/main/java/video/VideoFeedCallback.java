/*
 * Retrofit callback for the feed request sent by AppState.fetchVideos. On a response, it converts
 * the body to JSON text, reads the payload.d array and appends one videoinfo per item to
 * AppState.videoList. On failure, success or a parse error, it re-enables fetching and calls the
 * stored listener once, then clears it.
 */
package video;

import android.util.Log;

import com.wellenix.reelmvmaster.model.videoinfo;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VideoFeedCallback implements Callback<JsonObject> {

    @Override
    public final void onFailure(Call<JsonObject> call, Throwable throwable) {
        AppState.fetchAllowed = true;
        AppState.VideoRepositoryListener videoRepositoryListener = AppState.repositoryListener;
        if (videoRepositoryListener != null) {
            videoRepositoryListener.onComplete();
            AppState.repositoryListener = null;
        }
    }

    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        String json = new Gson().toJson(response.body());
        // Gson writes a missing body as "null", so it too reaches the parse below and its catch.
        if (json != null && !json.equals("")) {
            try {
                AppState.fetchAllowed = true;
                // fetchAllowed is reset before parsing, so a malformed or null body still lets the
                // next fetch run.
                JSONArray items = new JSONObject(json).getJSONObject("payload").getJSONArray("d");
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    videoinfo video = new videoinfo();
                    video.setThumbnail_original(item.getString("b"));
                    video.setVideourl(item.getString("v"));
                    video.setThumbnail(item.getString("b"));
                    video.setUser(item.getString("n"));
                    // videoList is never cleared here, so each fetch adds to earlier results. If
                    // an item lacks a key, the items before it stay added.
                    AppState.videoList.add(video);
                }
                AppState.VideoRepositoryListener videoRepositoryListener = AppState.repositoryListener;
                if (videoRepositoryListener != null) {
                    videoRepositoryListener.onComplete();
                    // The listener is one-shot: once it is cleared, the next fetchVideos call must
                    // pass a new one.
                    AppState.repositoryListener = null;
                }
            } catch (Exception e) {
                StringBuilder builder = new StringBuilder("Exception : ");
                builder.append(e.getMessage());
                Log.e("FeedDebug123", builder.toString());
                AppState.VideoRepositoryListener videoRepositoryListener = AppState.repositoryListener;
                if (videoRepositoryListener != null) {
                    videoRepositoryListener.onComplete();
                    AppState.repositoryListener = null;
                }
                e.printStackTrace();
            }
        }
    }

}
