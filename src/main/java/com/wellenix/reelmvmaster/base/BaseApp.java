/*
 * Starts the app process: it keeps the Application object in a static field, initializes Firebase,
 * then reads the Realtime Database "setting" node once and copies its URLs, names, ad unit IDs and
 * flags into AppConfig's key-value storage. The read is asynchronous, so onCreate returns before
 * any value arrives, and callers must not assume the settings are present right after startup.
 * Each of the three callback outcomes first empties firebaseStatusKey, so readers can tell a
 * complete load from a partial or failed one. After a full load, it asks the network client for
 * the "newest" video list, and attachBaseContext installs MultiDex before any of this runs.
 */
package com.wellenix.reelmvmaster.base;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.wellenix.reelmvmaster.network.APIClient;
import com.wellenix.reelmvmaster.network.APIInterface;

import java.util.HashMap;

import video.AppConfig;
import video.NewestVideosCallback;

/**
 * Application entry point. It loads remote settings into AppConfig at startup.
 */
public class BaseApp extends AppConfig {
    /**
     * Gives static code, such as the listener inside fetchRemoteSettings, a Context without
     * holding an Activity.
     */
    public static BaseApp instance;

    /** 0 until the splash has run its once-per-process setup. */
    public static int initState = 0;
    public static int position = 0;
    public static int count = 0;


    @Override
    public void onCreate() {
        super.onCreate();
        // Set before fetchRemoteSettings because its callbacks use BaseApp.instance, for example
        // for the toast.
        instance = this;
        // The default Firebase app must exist before FirebaseDatabase.getInstance() is called
        // inside fetchRemoteSettings, so this line has to stay ahead of the fetch.
        FirebaseApp.initializeApp(this);
        // Only starts the request; the settings land in AppConfig later, when the listener fires.
        fetchRemoteSettings();

    }

    /**
     * Requests the "setting" entry and stores each field in AppConfig. firebaseStatusKey is
     * cleared on failure and set to "data" only after every value is written.
     */
    public static void fetchRemoteSettings() {
        // A single-value listener reads the node once and then detaches, so later server edits are
        // not picked up unless this method is called again.
        FirebaseDatabase.getInstance().getReference().child("setting").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

                // The cleared status keeps readers from treating earlier partial values as a
                // complete load.
                AppConfig.putString(AppConfig.firebaseStatusKey, "");
            }

            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // An empty snapshot is handled like an error, and a toast is added.
                if (snapshot.exists()) {
                    // Cleared first, so a load that stops partway never leaves an earlier "data"
                    // status.
                    AppConfig.putString(AppConfig.firebaseStatusKey, "");
                    try {
                        // A node with children comes back as a map; if "setting" held a plain
                        // value, this cast throws ClassCastException, which the outer catch
                        // absorbs with the status still empty.
                        HashMap hashMap = (HashMap) snapshot.getValue();
                        // A String cast on an absent key yields null, and that null is what gets
                        // stored. A key holding a number or boolean instead of text throws
                        // ClassCastException here.
                        String funnyUrl = (String) hashMap.get("url_funny");
                        String hotHost = (String) hashMap.get("url_hothost");
                        String hotPath = (String) hashMap.get("url_hotpath");
                        String myHost = (String) hashMap.get("url_myhost");
                        String myPath = (String) hashMap.get("url_mypath");
                        String photoFrameUrl = (String) hashMap.get("url_photo_frame");
                        String videoEffectUrl = (String) hashMap.get("url_video_effect");
                        String name1 = (String) hashMap.get("name1");
                        String name2 = (String) hashMap.get("name2");
                        String myDomain = (String) hashMap.get("mydomain");
                        String festivalApi = (String) hashMap.get("my_festival_api");
                        AppConfig.putString(AppConfig.myHostKey, myHost);
                        AppConfig.getString(AppConfig.myHostKey);
                        AppConfig.putString(AppConfig.myPathKey, myPath);
                        AppConfig.getString(AppConfig.myPathKey);
                        AppConfig.putString(AppConfig.funnyKey, funnyUrl);
                        AppConfig.getString(AppConfig.funnyKey);
                        AppConfig.putString(AppConfig.hotHostKey, hotHost);
                        AppConfig.getString(AppConfig.hotHostKey);
                        AppConfig.putString(AppConfig.hotPathKey, hotPath);
                        AppConfig.getString(AppConfig.hotPathKey);
                        AppConfig.putString(AppConfig.videoEffectKey, videoEffectUrl);
                        AppConfig.getString(AppConfig.videoEffectKey);
                        AppConfig.putString(AppConfig.photoFrameKey, photoFrameUrl);
                        AppConfig.getString(AppConfig.photoFrameKey);
                        AppConfig.putString(AppConfig.name1Key, name1);
                        AppConfig.getString(AppConfig.name1Key);
                        AppConfig.putString(AppConfig.name2Key, name2);
                        AppConfig.getString(AppConfig.name2Key);
                        AppConfig.putString(AppConfig.myDomainKey, myDomain);
                        AppConfig.getString(AppConfig.myDomainKey);
                        AppConfig.putString(AppConfig.myFestivalKey, festivalApi);
                        AppConfig.getString(AppConfig.myFestivalKey);
                        // Unboxing a missing or non-Boolean value throws here and ends the callback.
                        // The string values above stay stored, but the status never becomes "data".
                        boolean fullAdStatus = (Boolean) hashMap.get("monatise_full_ad_status");
                        boolean facebookStatus = (Boolean) hashMap.get("is_fb");
                        boolean adXStatus = (Boolean) hashMap.get("is_adx");
                        String bannerId = (String) hashMap.get("monatise_banner");
                        boolean bannerStatus = (Boolean) hashMap.get("monatise_banner_status");
                        String nativeId = (String) hashMap.get("monatise_native");
                        boolean nativeStatus = (Boolean) hashMap.get("monatise_native_status");
                        String interstitialId = (String) hashMap.get("monatise_intrestial");
                        boolean interstitialStatus = (Boolean) hashMap.get("monatise_intrestial_status");
                        String openAdId = (String) hashMap.get("monatise_openad");
                        boolean openAdStatus = (Boolean) hashMap.get("monatise_openad_status");
                        boolean nativeListStatus = (Boolean) hashMap.get("monatise_native_list_status");
                        String adClick = (String) hashMap.get("monatise_click");
                        // Storing starts only after every ad value has been read into locals, so
                        // one bad flag among them leaves all ad keys at their earlier values
                        // rather than a mix of old and new.
                        AppConfig.putBoolean(AppConfig.admobStatusKey, fullAdStatus);
                        AppConfig.putBoolean(AppConfig.facebookStatusKey, facebookStatus);
                        AppConfig.putBoolean(AppConfig.adXStatusKey, adXStatus);
                        AppConfig.putString(AppConfig.adClickKey, adClick);
                        AppConfig.putString(AppConfig.admobBannerKey, bannerId);
                        AppConfig.putBoolean(AppConfig.admobBannerStatusKey, bannerStatus);
                        AppConfig.putString(AppConfig.admobNativeKey, nativeId);
                        AppConfig.putBoolean(AppConfig.admobNativeStatusKey, nativeStatus);
                        AppConfig.putString(AppConfig.admobInterstitialKey, interstitialId);
                        AppConfig.putBoolean(AppConfig.admobInterstitialStatusKey, interstitialStatus);
                        AppConfig.putString(AppConfig.admobAppOpenKey, openAdId);
                        AppConfig.putBoolean(AppConfig.admobAppOpenStatusKey, openAdStatus);
                        AppConfig.putBoolean(AppConfig.admobNativeListStatusKey, nativeListStatus);
                        // These two flags are cast and stored together, so a bad "social_media"
                        // value throws after the ad keys above are already written.
                        AppConfig.putBoolean(AppConfig.socialMediaKey, (Boolean) hashMap.get("social_media"));
                        AppConfig.putBoolean(AppConfig.sliderAdKey, (Boolean) hashMap.get("is_slider"));
                        String privacy = (String) hashMap.get("app_privacy");
                        String moreApps = (String) hashMap.get("app_moreapp");
                        String shareText = (String) hashMap.get("app_sharetext");
                        String appLink = (String) hashMap.get("app_link");
                        String oneSignal = (String) hashMap.get("app_onesignal");
                        String nativeTotalView = (String) hashMap.get("monatise_native_totalview");
                        String nativePosition = (String) hashMap.get("monatise_native_which_pos");
                        // Both position strings are stored before being parsed back, so a value
                        // such as "abc" stays in storage even though the parse that follows
                        // throws.
                        AppConfig.putString(AppConfig.admobNativeViewKey, nativeTotalView);
                        AppConfig.putString(AppConfig.admobNativePosKey, nativePosition);
                        // The stored strings must be integers; "3" becomes 3. A non-numeric value
                        // throws and also stops the callback before the status is set.
                        AppConfig.nativeAdInterval = Integer.parseInt(AppConfig.getString(AppConfig.admobNativeViewKey));
                        AppConfig.nativeAdPosition = Integer.parseInt(AppConfig.getString(AppConfig.admobNativePosKey));
                        // These five are written after the parse, so a non-numeric native view or
                        // position string leaves them at their previous values.
                        AppConfig.putString(AppConfig.oneSignalKey, oneSignal);
                        AppConfig.putString(AppConfig.moreAppKey, moreApps);
                        AppConfig.putString(AppConfig.shareTextKey, shareText);
                        AppConfig.putString(AppConfig.privacyKey, privacy);
                        AppConfig.putString(AppConfig.appLinkKey, appLink);
                        // Written last so "data" means every key above was stored.
                        AppConfig.putString(AppConfig.firebaseStatusKey, "data");
                        // This inner catch keeps a failure in building the client or queueing the
                        // call from reaching the outer catch; the "data" status set just above
                        // stays.
                        try {
                            // The video lists are requested only after the settings are stored.
                            APIClient.getClient().create(APIInterface.class)
                                    .getVideoList("newest").enqueue(new NewestVideosCallback());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (RuntimeException e) {
                        // A missing or mistyped value ends the callback here; the status stays
                        // cleared.
                    }
                } else {
                    AppConfig.putString(AppConfig.firebaseStatusKey, "");
                    // The application instance is used as the Context because this static listener
                    // has no Activity; it is non-null here because onCreate sets it before
                    // starting the fetch.
                    Toast.makeText(BaseApp.instance, "Database Isuue,Check Firebase", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void attachBaseContext(Context context) {
        // The base context is attached first because MultiDex.install reads the app's package info
        // through it.
        super.attachBaseContext(context);
        // Runs during attachBaseContext, before onCreate and the settings fetch.
        MultiDex.install(this);
    }
}
