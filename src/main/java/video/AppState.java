/*
 * Shared state for fetching a short-video feed. fetchVideos posts a JSON request unless a fetch is
 * already pending or a VPN interface is up. VideoFeedCallback later appends the results to
 * videoList and fires the stored listener once. fetchAllowed acts as the in-flight flag: it is
 * cleared here and set back by the callback. Everything is static except the dialog, the text view
 * and isVpn, which live on the lazily created instance.
 */
package video;

import android.util.ArrayMap;
import android.util.Log;
import android.widget.TextView;

import com.wellenix.reelmvmaster.model.videoinfo;
import com.wellenix.reelmvmaster.network.APIClient;
import com.wellenix.reelmvmaster.network.APIInterface;


import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

public final class AppState {
    public static ArrayList<videoinfo> cachedVideos = new ArrayList<>();
    public static AppState instance;
    public static VideoRepositoryListener repositoryListener;
    public static String statusText = "";
    public static boolean fetchAllowed = true;
    public static ArrayList<videoinfo> videoList = new ArrayList<>();
    public static String nextPageToken;
    /** Reset by Home's buttons. */
    public static ArrayList<videoinfo> selectedItems = new ArrayList<>();
    public static boolean openedFromHome;

    static {
        new ArrayList<videoinfo>();
    }

    /**
     * Returns videoList at once, before any response arrives. The callback fills that same list
     * object later, so callers see results only after onComplete. The listener is stored even when
     * no request is sent, and it stays until a callback clears it.
     */
    public static ArrayList fetchVideos(VideoRepositoryListener videoRepositoryListener) throws UnsupportedEncodingException, JSONException {
        repositoryListener = videoRepositoryListener;
        if (fetchAllowed && !getInstance().isVpn()) {
            fetchAllowed = false;
            APIInterface apiInterface = APIClient.getClientShortVideo().create(APIInterface.class);
            ArrayMap params = new ArrayMap();
            params.put("appVersion", 52);
            params.put("bn", "broker1");
            params.put("client", "android");
            params.put("deviceId", "YOUR_DEVICE_ID");
            // message is a JSON document carried as a string value, so JSONObject escapes it as
            // text rather than nesting it as an object.
            params.put("message", "{\"adData\":{\"adsShown\":0,\"firstFeed\":false},\"lang\":\"Hindi\",\"playEvents\":[],\"r\":\"VideoFeed_Prefetch\"}");
            params.put("passCode", "YOUR_PASS_CODE");
            params.put("resTopic", "YOUR_RESPONSE_TOPIC");
            params.put("userId", "YOUR_USER_ID");
            // JSON request body; a media type without charset gets utf-8 appended
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), new JSONObject(params).toString());
            Call<JsonObject> allVideo = apiInterface.getAllVideo(body);

            Log.w("TAG", "" + allVideo.request());
            allVideo.enqueue(new VideoFeedCallback());
        }
        return videoList;
    }

    public static AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    public androidx.appcompat.app.AlertDialog dialog;
    public TextView textView;

    /**
     * Only the name of the last interface found up is kept, and each loop step tests that name for
     * tun, ppp or pptp. A SocketException is logged and counts as no VPN.
     */
    public boolean isVpn() {
        Iterator<NetworkInterface> it;
        String interfaceName = "";
        try {
            it = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                NetworkInterface networkInterface = it.next();
                if (networkInterface.isUp()) {
                    interfaceName = networkInterface.getName();
                }
                if (interfaceName.contains("tun") || interfaceName.contains("ppp") || interfaceName.contains("pptp")) {
                    return true;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return false;
    }

    public interface VideoRepositoryListener {
        void onComplete();
    }

}
