/*
 * Screen that takes an Instagram post link typed or pasted into a text field, checks it, and
 * requests the post's JSON through CommonClassForAPI, sending the user and session ids stored in
 * SessionPreferences as a cookie string. Control runs from the button listener set up in init
 * through GetInstagramData and callDownload. The reply arrives in instaObserver, which parses it
 * with Gson into ResponseModel and passes each media URL, with the folder "/StatusSaver/Insta/"
 * and a file name, to Utils.startDownload. onCreate applies the locale and points the shared
 * CommonClassForAPI at this screen before init wires the views, and onResume sets the activity
 * field that later calls pass as their context.
 */
package com.wellenix.reelmvmaster.socialmedia.insta.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.socialmedia.insta.socialmedia_model.Edge;
import com.wellenix.reelmvmaster.socialmedia.insta.socialmedia_model.EdgeSidecarToChildren;
import com.wellenix.reelmvmaster.socialmedia.insta.socialmedia_model.ResponseModel;

import java.io.File;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.List;
import java.util.Locale;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.observers.DisposableObserver;

import util.AppLangSessionManager;
import util.CommonClassForAPI;
import util.SessionPreferences;
import util.Utils;

import base.BaseActivity;

public class InstagramUrlActivity extends BaseActivity {
    private ImageView back_btn;
    /**
     * Assigned only in onResume, so it is null until the screen first resumes; callDownload and
     * instaObserver pass it to Utils and the download calls.
     */
    public InstagramUrlActivity activity;//this activity is used to context in API Class
    public CommonClassForAPI commonClassForAPI;
     public Context context;
    public ClipboardManager clipBoard;
    private EditText etText;
    private TextView loginBtn1,tvPaste;
    /**
     * Each holds one media URL only while instaObserver hands it to Utils.startDownload, and is
     * reset to an empty string right after that call.
     */
    private String VideoUrl = "", PhotoUrl = "";
    private AppLangSessionManager appLangSessionManager;


    /**
     * Receives the fetchMedia reply; onNext, onError and onComplete each hide the progress dialog
     * that callDownload showed, so it closes however the request ends.
     */
    private DisposableObserver<JsonObject> instaObserver = new DisposableObserver<JsonObject>() {
        @Override
        public void onComplete() {
            Utils.hideProgressDialog();
        }

        @Override
        public void onError(Throwable e) {
            Utils.hideProgressDialog();
            e.printStackTrace();
        }

        @Override
        public void onNext(JsonObject result) {
            Utils.hideProgressDialog();
            try {
                Log.e("onNext: ", result.toString());
                // The TypeToken supplies the target type that Gson uses to map the JSON onto
                // ResponseModel and its nested getters.
                Type type = new TypeToken<ResponseModel>() {
                }.getType();
                ResponseModel response = new Gson().fromJson(result.toString(), type);

                // When the media has sidecar children, every child edge is downloaded in order;
                // when that field is null, the single top-level shortcode_media is downloaded
                // instead.
                EdgeSidecarToChildren edgeSidecarToChildren = response.getGraphql().getShortcode_media().getEdge_sidecar_to_children();
                if (edgeSidecarToChildren != null) {
                    List<Edge> edgeList = edgeSidecarToChildren.getEdges();
                    for (int i = 0; i < edgeList.size(); i++) {
                        if (edgeList.get(i).getNode().isIs_video()) {
                            VideoUrl = edgeList.get(i).getNode().getVideo_url();
                            Utils.startDownload(VideoUrl, "/StatusSaver/Insta/", activity, getVideoFilenameFromURL(VideoUrl));
                            etText.setText("");
                            VideoUrl = "";
                        } else {
                            // The last entry of display_resources is used; with three entries,
                            // index 2 is taken. An empty list makes get(-1) throw, which the catch
                            // below absorbs, so later edges are not started.
                            PhotoUrl = edgeList.get(i).getNode().getDisplay_resources().get(edgeList.get(i).getNode().getDisplay_resources().size() - 1).getSrc();
                            Utils.startDownload(PhotoUrl, "/StatusSaver/Insta/", activity, getImageFilenameFromURL(PhotoUrl));
                            PhotoUrl = "";
                            etText.setText("");
                        }
                    }
                } else {
                    if (response.getGraphql().getShortcode_media().isIs_video()) {
                        VideoUrl = response.getGraphql().getShortcode_media().getVideo_url();
                        Utils.startDownload(VideoUrl, "/StatusSaver/Insta/", activity, getVideoFilenameFromURL(VideoUrl));

                        VideoUrl = "";
                    } else {
                        PhotoUrl = response.getGraphql().getShortcode_media().getDisplay_resources().get(response.getGraphql().getShortcode_media().getDisplay_resources().size() - 1).getSrc();
                        Utils.startDownload(PhotoUrl, "/StatusSaver/Insta/", activity, getImageFilenameFromURL(PhotoUrl));
                        PhotoUrl = "";
                    }

                    etText.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    public String getImageFilenameFromURL(String link) {
        String value = link;
        try {
            URL url = new URL(link);
            File file = new File(url.getPath().toString());
            value = file.getName();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            value = (System.currentTimeMillis()) + ".png";
        }
        return value;
    }

    public String getVideoFilenameFromURL(String link) {
        String value = link;
        try {
            URL url = new URL(link);
            File file = new File(url.getPath().toString());
            value = file.getName();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            value = (System.currentTimeMillis()) + ".mp4";
        }
        return value;
    }


    private void callDownload(String callLink) {

        String cleanUrl = getUrlWithoutParameters(callLink) + "?__a=1";
        Log.d("dorvan", "UrlWithoutQP::" + cleanUrl);
        try {
            // Created with this activity just before Utils.context is read on the next line.
            new Utils(this.activity);
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) Utils.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            boolean isNetworkAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            if (isNetworkAvailable) {
                if(commonClassForAPI!=null){
                    Utils.showProgressDialog(this.activity);
                    // Created on first use so the stored ids can be read; missing keys yield empty
                    // strings, giving the cookie "ds_user_id=; sessionid=".
                    if (SessionPreferences.instance == null) {
                        SessionPreferences.instance = new SessionPreferences(activity);
                    }
                    String userId = SessionPreferences.instance.sharedPreferences.getString("user_id","");
                    String sessionId = SessionPreferences.instance.sharedPreferences.getString("session_id","");
                    commonClassForAPI.fetchMedia(instaObserver,cleanUrl,"ds_user_id=" + userId + "; sessionid=" + sessionId);
                }

            } else {
                // Reached when there is no active network or it is not connected; no request is
                // made.
                Utils.showMessage(this.activity,getResources().getString(R.string.no_net_conn));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instagram);

        this.context = this;
        appLangSessionManager = new AppLangSessionManager(InstagramUrlActivity.this);

        // Applies the language code saved under "ens" before init, so resources looked up
        // afterwards use it; an absent key gives an empty code.
        setLocale(appLangSessionManager.sharedPreferences.getString("ens", ""));
        // One CommonClassForAPI instance is shared; its static activity is repointed to this
        // screen every time onCreate runs.
        if (CommonClassForAPI.instance == null) {
            CommonClassForAPI.instance = new CommonClassForAPI();
        }
        CommonClassForAPI.activity = this;
        commonClassForAPI = CommonClassForAPI.instance;
        Utils.prepare();
        init();
    }

    private void GetInstagramData() {
        try {
            Utils.prepare();
            URL url = new URL(etText.getText().toString());
            String hostname = url.getHost();
            Log.e("initViews: ", hostname);

            if (hostname.equals("www.instagram.com")) {
                callDownload(etText.getText().toString());
            }
            else {
                Utils.showMessage(this.activity,getResources().getString(R.string.enter_valid_url));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getUrlWithoutParameters(String url) {
        try {
            URI uri = new URI(url);
            return new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), null, uri.getFragment()).toString();
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showMessage(this.activity,getResources().getString(R.string.enter_valid_url));
        }
        return "";
    }

    private void init() {
        back_btn = findViewById(R.id.back_btn);


        back_btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
               onBackPressed();
            }
        });

        etText = findViewById(R.id.et_text);
        clipBoard = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        loginBtn1 = findViewById(R.id.login_btn1);
        tvPaste = findViewById(R.id.tv_paste);

        // Empty text gets the enter-URL message, text not matching Patterns.WEB_URL gets the
        // invalid-URL message, and only matching text goes on to GetInstagramData.
        loginBtn1.setOnClickListener(view -> {
            String url = etText.getText().toString();
            if (url.equals("")) {
                Utils.showMessage(this.activity, getResources().getString(R.string.enter_url));
            } else {
                if (Patterns.WEB_URL.matcher(url).matches()) {
                    GetInstagramData();
                } else {
                    Utils.showMessage(this.activity, getResources().getString(R.string.enter_valid_url));
                }
            }
        });

        // Puts the first clip item's text into the field; with no clipboard or no primary clip
        // nothing changes.
        tvPaste.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                if (clipboard.getPrimaryClip() != null) {
                    // clips without text (e.g. an image or a URI) are skipped
                    if (clipboard.getPrimaryClip().getItemCount() > 0
                            && clipboard.getPrimaryClip().getItemAt(0).getText() != null) {
                        String pasteData = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
                        etText.setText(pasteData);
                        Toast.makeText(this,"Paste Url",Toast.LENGTH_LONG).show();
                    }
                }
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops instaObserver from receiving a reply after this screen is destroyed.
        this.instaObserver.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.activity = this;
        this.context = this;

    }
     /**
      * Replaces the locale in the app Resources configuration in place, which affects resources
      * fetched after this call.
      */
     public void setLocale(String langCode) {
        Locale locale = new Locale(langCode);
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        conf.locale = locale;
        resources.updateConfiguration(conf, dm);
    }
}
