package util;

import android.app.Activity;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

/** The Instagram post request: the post's JSON, answered to the observer on the main thread. */
public class CommonClassForAPI {
    public static CommonClassForAPI instance;
    public static Activity activity;

    interface MediaService {
        @GET
        Observable<JsonObject> fetchMedia(@Url String url, @Header("Cookie") String cookie);
    }

    private final MediaService service = new Retrofit.Builder().baseUrl("https://www.instagram.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(MediaService.class);

    /** The observer is handed each answer anew, so the screen can send one request after another. */
    public void fetchMedia(DisposableObserver<JsonObject> observer, String url, String cookie) {
        service.fetchMedia(url, cookie)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer::onNext, observer::onError, observer::onComplete);
    }
}
