package com.wellenix.reelmvmaster.videoeditor;

import android.content.Context;
import android.widget.Toast;

import androidx.multidex.MultiDexApp;

import com.wellenix.reelmvmaster.namevideo.Retrofit.APIClientData;
import com.wellenix.reelmvmaster.namevideo.model.VideoviewModel;
import com.wellenix.reelmvmaster.videoeditor.model_pojo.videoinfo;

import app.shared.core.base.BaseApplication;
import app.shared.core.config.store.ConfigStore;
import app.shared.core.video.CategoryVideosCallback;
import app.shared.core.video.NewestVideosCallback;
import app.shared.core.video.api.VideoApi;
import app.shared.core.video.data.VideoData;

import f.g.a.c.d.n.m_2;
import f.g.c.q.b;
import f.g.c.q.c_2;
import f.g.c.q.f_2;
import f.g.c.q.k_2;
import f.g.d.q_2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Application entry point. It loads remote settings into ConfigStore at startup.
 */
public class BaseApp extends BaseApplication {
    public static BaseApp instance;

    public static ArrayList<VideoviewModel> videoList = new ArrayList<>();
    public static int position = 0;
    public static int count = 0;


    @Override
    public void onCreate() {
        super.onCreate();
        // Set before fetchRemoteSettings because its callbacks use BaseApp.instance, for example
        // for the toast.
        instance = this;
        f.e.c.a.a.b.a(this);
        fetchRemoteSettings();

    }

    /**
     * Requests the "setting" entry and stores each field in ConfigStore. KEY_DATA_STATUS is
     * cleared on failure and set to "data" only after every value is written.
     */
    public static void fetchRemoteSettings() {
        f_2.a().b().b("setting").a(new k_2() {
            @Override
            public void a(c_2 error) {

                // The cleared status keeps readers from treating earlier partial values as a
                // complete load.
                ConfigStore.putString(ConfigStore.KEY_DATA_STATUS, "");
                MultiDexApp.a();
            }

            @Override
            public void b(b snapshot) {
                // An empty snapshot is handled like an error, and a toast is added.
                if (!snapshot.a_4.l.isEmpty()) {
                    HashMap hashMap = (HashMap) snapshot.a_4.l.getValue();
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
                    ConfigStore.putString(ConfigStore.KEY_MY_HOST, myHost);
                    VideoData.myHost = ConfigStore.getString(ConfigStore.KEY_MY_HOST);
                    ConfigStore.putString(ConfigStore.KEY_MY_PATH, myPath);
                    ConfigStore.getString(ConfigStore.KEY_MY_PATH);
                    ArrayList<videoinfo> videoInfos = VideoData.videoInfoList;
                    ConfigStore.putString(ConfigStore.KEY_FUNNY_URL, funnyUrl);
                    ConfigStore.getString(ConfigStore.KEY_FUNNY_URL);
                    ConfigStore.putString(ConfigStore.KEY_HOT_HOST, hotHost);
                    ConfigStore.getString(ConfigStore.KEY_HOT_HOST);
                    ConfigStore.putString(ConfigStore.KEY_HOT_PATH, hotPath);
                    ConfigStore.getString(ConfigStore.KEY_HOT_PATH);
                    ConfigStore.putString(ConfigStore.KEY_VIDEO_EFFECT_URL, videoEffectUrl);
                    VideoData.videoEffectUrl = ConfigStore.getString(ConfigStore.KEY_VIDEO_EFFECT_URL);
                    ConfigStore.putString(ConfigStore.KEY_PHOTO_FRAME_URL, photoFrameUrl);
                    VideoData.photoFrameUrl = ConfigStore.getString(ConfigStore.KEY_PHOTO_FRAME_URL);
                    ConfigStore.putString(ConfigStore.KEY_NAME1, name1);
                    VideoData.name1 = ConfigStore.getString(ConfigStore.KEY_NAME1);
                    ConfigStore.putString(ConfigStore.KEY_NAME2, name2);
                    VideoData.name2 = ConfigStore.getString(ConfigStore.KEY_NAME2);
                    ConfigStore.putString(ConfigStore.KEY_MY_DOMAIN, myDomain);
                    VideoData.myDomain = ConfigStore.getString(ConfigStore.KEY_MY_DOMAIN);
                    ConfigStore.putString(ConfigStore.KEY_FESTIVAL_API, festivalApi);
                    VideoData.festivalApi = ConfigStore.getString(ConfigStore.KEY_FESTIVAL_API);
                    // Unboxing a missing or non-Boolean value throws here and ends the callback.
                    // The string values above stay stored, but the status never becomes "data".
                    boolean fullAdStatus = (Boolean) hashMap.get("monatise_full_ad_status");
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
                    ConfigStore.putBoolean(ConfigStore.KEY_FULL_AD_STATUS, fullAdStatus);
                    ConfigStore.putString(ConfigStore.KEY_AD_CLICK, adClick);
                    ConfigStore.putString(ConfigStore.KEY_BANNER_ID, bannerId);
                    ConfigStore.putBoolean(ConfigStore.KEY_BANNER_STATUS, bannerStatus);
                    ConfigStore.putString(ConfigStore.KEY_NATIVE_ID, nativeId);
                    ConfigStore.putBoolean(ConfigStore.KEY_NATIVE_STATUS, nativeStatus);
                    ConfigStore.putString(ConfigStore.KEY_INTERSTITIAL_ID, interstitialId);
                    ConfigStore.putBoolean(ConfigStore.KEY_INTERSTITIAL_STATUS, interstitialStatus);
                    ConfigStore.putString(ConfigStore.KEY_OPEN_AD_ID, openAdId);
                    ConfigStore.putBoolean(ConfigStore.KEY_OPEN_AD_STATUS, openAdStatus);
                    ConfigStore.putBoolean(ConfigStore.KEY_NATIVE_LIST_STATUS, nativeListStatus);
                    ConfigStore.putBoolean(ConfigStore.KEY_SOCIAL_MEDIA, (Boolean) hashMap.get("social_media"));
                    ConfigStore.putBoolean(ConfigStore.KEY_SLIDER, (Boolean) hashMap.get("is_slider"));
                    String privacy = (String) hashMap.get("app_privacy");
                    String moreApps = (String) hashMap.get("app_moreapp");
                    String shareText = (String) hashMap.get("app_sharetext");
                    String appLink = (String) hashMap.get("app_link");
                    String oneSignal = (String) hashMap.get("app_onesignal");
                    String nativeTotalView = (String) hashMap.get("monatise_native_totalview");
                    String nativePosition = (String) hashMap.get("monatise_native_which_pos");
                    ConfigStore.putString(ConfigStore.KEY_NATIVE_TOTAL_VIEW, nativeTotalView);
                    ConfigStore.putString(ConfigStore.KEY_NATIVE_POSITION, nativePosition);
                    // The stored strings must be integers; "3" becomes 3. A non-numeric value
                    // throws and also stops the callback before the status is set.
                    ConfigStore.nativeTotalView = Integer.parseInt(ConfigStore.readString(ConfigStore.KEY_NATIVE_TOTAL_VIEW));
                    ConfigStore.nativePosition = Integer.parseInt(ConfigStore.readString(ConfigStore.KEY_NATIVE_POSITION));
                    ConfigStore.putString(ConfigStore.KEY_ONESIGNAL, oneSignal);
                    ConfigStore.putString(ConfigStore.KEY_MORE_APPS, moreApps);
                    ConfigStore.putString(ConfigStore.KEY_SHARE_TEXT, shareText);
                    ConfigStore.putString(ConfigStore.KEY_PRIVACY, privacy);
                    ConfigStore.putString(ConfigStore.KEY_APP_LINK, appLink);
                    // Written last so "data" means every key above was stored.
                    ConfigStore.putString(ConfigStore.KEY_DATA_STATUS, "data");
                    BaseApp baseApp = BaseApp.instance;
                    try {
                        // The video lists are requested only after the settings are stored. Each
                        // request has its own try so one failing does not stop the other.
                        m_2.n().b(VideoApi.class).getVideos("newest").f0(new NewestVideosCallback());
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    // Asks for the first page of the "Name Videos" category for the given app id.
                    q_2 params = new q_2();
                    params.g("app", "com.sharestatus.shortvideos.share.status.video");
                    params.g("cat", "Name Videos");
                    params.e("page", 1);
                    try {
                        APIClientData.getInterface().getCatVideo(params).f0(new CategoryVideosCallback());
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                } else {
                    ConfigStore.putString(ConfigStore.KEY_DATA_STATUS, "");
                    MultiDexApp.a();
                    Toast.makeText(BaseApp.instance, "Database Isuue,Check Firebase", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Runs during attachBaseContext, before onCreate and the settings fetch.
        d.u.a.e(this);
    }
}
