package com.wellenix.reelmvmaster.network;

import com.google.gson.JsonObject;
import com.wellenix.reelmvmaster.model.ModelVideoListData;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The app's server calls. */
public interface APIInterface {

    /** The short-video feed: a JSON request whose answer holds payload.d[]. */
    @POST("feed")
    Call<JsonObject> getAllVideo(@Body RequestBody body);

    /** The templates and categories, sorted: newest, oldest, popular or random. */
    @GET("api/templates")
    Call<ModelVideoListData> getVideoList(@Query("sort") String sort);

    /** One category's templates, sorted as getVideoList. */
    @GET("api/templates")
    Call<ModelVideoListData> getCategoryVideoList(@Query("sort") String sort, @Query("category") int categoryId);
}
