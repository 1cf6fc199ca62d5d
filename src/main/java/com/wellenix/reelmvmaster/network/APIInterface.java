package com.wellenix.reelmvmaster.network;

import com.google.gson.JsonObject;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The app's server calls. */
public interface APIInterface {

    /** The short-video feed: a JSON request whose answer holds payload.d[]. */
    @POST("feed")
    Call<JsonObject> getAllVideo(@Body RequestBody body);
}
