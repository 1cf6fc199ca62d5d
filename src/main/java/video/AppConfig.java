/*
 * Application subclass that installs MultiDex, opens the private "ads" SharedPreferences, starts
 * OneSignal, and holds static key names plus helpers that read and write those preferences. prefs
 * and editor are assigned only in onCreate, so the static get and put helpers throw
 * NullPointerException if called earlier. Every put goes through the one shared editor.
 */
package video;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.onesignal.OneSignal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class AppConfig extends MultiDexApplication {

    /**
     * Both are set in onCreate. The editor is created once and reused by every put call, so edits
     * from different callers go through the same editor.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;


    public static String firebaseStatusKey;
    public static String fbStatusKey;
    public static String adClickKey;
    public static String moreAppKey;
    public static String privacyKey;
    public static String adXStatusKey;
    public static String admobStatusKey;
    public static String admobInterstitialKey;
    public static String admobInterstitialStatusKey;
    public static String appLinkKey;

    public static String socialMediaKey;
    public static String photoFrameKey;
    public static String videoEffectKey;
    public static String admobBannerStatusKey;
    public static String nameMakerKey;
    public static String myHostKey;
    public static String funnyKey;

    public static String myDomainKey;
    public static String admobBannerKey;

    public static String admobNativeKey;
    public static String admobNativePosKey;


    public static int counter;

    public static String facebookStatusKey;


    public static String myPathKey;
    public static String hotHostKey;
    public static String hotPathKey;

    public static String name1Key;
    public static String myFestivalKey;
    public static String name2Key;

    public static Charset charset = StandardCharsets.UTF_8;
    public static String sliderAdKey;
    public static String privacyAcceptKey;
    public static String shareTextKey;

    public static String admobNativeViewKey ;
    public static String admobNativeListStatusKey ;

    public static String oneSignalKey ;

    public static String admobAppOpenKey ;
    public static String admobAppOpenStatusKey ;


    public static String photoMakerKey;

    public static String admobNativeStatusKey;
    /**
     * These start as 10 and 7 and are plain statics; nothing here reads them from prefs.
     */
    public static int nativeAdInterval;
    public static int nativeAdPosition;

    static{
        // The literals below are the preference keys. Saved values stay under the exact spelling,
        // so changing a literal makes values already saved under it unreadable through that key.
        counter = 0;
        nativeAdInterval = 10;
        nativeAdPosition = 7;

        admobBannerKey = "ADMOB_BANNER";
        admobBannerStatusKey = "ADMOB_BANNER_STATUS";
        sliderAdKey = "SLIDER_AD";
        admobNativeKey = "ADMOB_NATIVE";
        admobNativeViewKey = "ADMOB_NATIVE_VIEW";
        admobNativePosKey = "ADMOB_NATIVE_POS";
        admobNativeListStatusKey = "ADMOB_NATIVE_List_STATUS";
        oneSignalKey = "ONESIGNAL";
        privacyAcceptKey = "PRIVACT_ACCEPT";
        shareTextKey = "SHARE_TEXT";

        photoMakerKey = "PHOTO_MAKER";
        admobNativeStatusKey = "ADMOB_NATIVE_STATUS";
        admobInterstitialKey = "ADMOB_INTRESTIAL";
        admobInterstitialStatusKey ="ADMOB_INTRESTIAL_STATUS";

        admobAppOpenKey = "ADMOB_App_Open";
        admobAppOpenStatusKey ="ADMOB_App_Open_Status";

        nameMakerKey = "NAME_MAKER";

        firebaseStatusKey = "FirebaseStatus";
        admobStatusKey = "AdmobStatus";
        adXStatusKey = "AdXStatus";
        facebookStatusKey = "FAcebookStatus";
        fbStatusKey = "FBStatus";
        adClickKey = "ADClick";
        moreAppKey = "MOREAPP";
        privacyKey = "PRIVACY";
        appLinkKey = "APPLINK";

        myHostKey = "myhost";
        myPathKey = "mypath";
        funnyKey = "funny";
        hotHostKey = "hothost";
         hotPathKey = "hotpath";

         myDomainKey = "mydomain";
         photoFrameKey = "photo_frame";
        videoEffectKey = "video_effect";

         name1Key = "name1";
         name2Key = "name2";

         myFestivalKey = "myfestival";
        socialMediaKey = "SOCIAL_MEDIA";
    }
    @Override
    public void onCreate() {
        super.onCreate();

        // MODE_PRIVATE keeps the "ads" file readable only by this app.
        prefs = getApplicationContext().getSharedPreferences("ads", Context.MODE_PRIVATE);
        editor = prefs.edit();

        // The first argument sets logcat verbosity to VERBOSE; the second turns off on-screen log
        // alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // A saved oneSignalKey value overrides the default literal passed to setAppId.
        OneSignal.initWithContext(this);
        OneSignal.setAppId(prefs.getString(oneSignalKey,"YOUR_ONESIGNAL_APP_ID"));

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, so the context is set, and before onCreate, so
        // classes in secondary dex files can load on platforms without native multidex.
        MultiDex.install(this);
    }

    /**
     * commit writes synchronously and blocks until done; the apply that follows queues an
     * asynchronous write of the same state.
     */
    public static void putBoolean(final String key, final boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
        editor.apply();
    }

    public static void putString(final String key, final String value) {
        editor.putString(key, value);
        editor.commit();
        editor.apply();
    }

    /**
     * A key that was never stored reads as true, so flags count as on until they are explicitly
     * saved false.
     */
    public static Boolean getBoolean(final String key) {
        return prefs.getBoolean(key, true);
    }

    /**
     * Missing keys read as an empty string; getStringOrOne below returns "1" instead.
     */
    public static String getString(final String key) {
        return prefs.getString(key, "");
    }

    public static String getStringOrOne(final String key) {
        return prefs.getString(key, "1");
    }

}
