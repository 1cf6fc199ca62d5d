package com.wellenix.reelmvmaster.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import video.AppConfig;

/** Retrofit clients on the base URLs that the remote settings store in AppConfig. */
public class APIClient {

    /** The template API, at the "mydomain" setting. */
    public static Retrofit getClient() {
        return build(AppConfig.getString(AppConfig.myDomainKey));
    }

    /** The short-video feed, at the "url_hothost" setting. */
    public static Retrofit getClientShortVideo() {
        return build(AppConfig.getString(AppConfig.hotHostKey));
    }

    /** Answers are handed to the main thread, where the screens' callbacks touch their views. */
    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl).callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create()).build();
    }
}
