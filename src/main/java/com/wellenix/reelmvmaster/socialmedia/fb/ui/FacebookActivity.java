/*
 * Lets the user supply a link to a Facebook page, fetches that page's HTML in a background task,
 * reads a video address from its og:video meta tag and hands it to a shared download helper that
 * saves it as an .mp4 under "/StatusSaver/Facebook/". onCreate applies the saved language,
 * prepares shared helpers and wires the back, download and paste buttons to listener classes that
 * receive this activity. onResume refills the input from the launching intent or the clipboard
 * each time the screen returns. The task and the screen share videoUrl and urlEditText: the task
 * writes the extracted address, then clears both after a download call returns.
 */
package com.wellenix.reelmvmaster.socialmedia.fb.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellenix.reelmvmaster.R;

import base.BaseActivity;
import app.shared.core.social.facebook.listener.BackClickListener;
import app.shared.core.social.facebook.listener.DownloadClickListener;
import app.shared.core.social.facebook.listener.PasteClickListener;
import util.AppLangSessionManager;
import util.CommonClassForAPI;
import util.Utils;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class FacebookActivity extends BaseActivity {
    /**
     * Holds the address last read from an og:video tag; reset to "" once a download call returns
     * without throwing.
     */
    public String videoUrl;
    public ImageView backButton;
    public EditText urlEditText;
    public TextView downloadButton;
    public TextView pasteButton;
    /**
     * Reassigned to this in onCreate and onResume; passed as the context to the download helper
     * and to CommonClassForAPI.
     */
    public FacebookActivity activity;
    public ClipboardManager clipboardManager;
    public AppLangSessionManager languagePreferences;

    /**
     * doInBackground runs on a worker thread and uses only urls[0] as the page URL; onPostExecute
     * runs on the UI thread with the fetched page.
     */
    public class VideoDownloadTask extends AsyncTask<String, Document, Document> {


        /**
         * Stays null if the fetch throws IOException, so onPostExecute gets null, result.select
         * throws NullPointerException, that is caught, and nothing is downloaded.
         */
        public Document document;

        @Override
        public Document doInBackground(String... urls) {
            try {
                this.document = Jsoup.connect(urls[0]).get();
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("ContentValues", "doInBackground: Error");
            }
            return this.document;
        }

        @Override
        public void onPostExecute(Document result) {
            Utils.hideProgressDialog();
            try {
                ArrayList<Element> elements = result.select("meta[property=\"og:video\"]");
                // The last matching tag wins. With no match the null element throws
                // NullPointerException on attr, which is also caught below.
                FacebookActivity.this.videoUrl = (elements.isEmpty() ? null : elements.get(elements.size() - 1)).attr("content");
                Log.e("onPostExecute: ", FacebookActivity.this.videoUrl);
                // A matching tag whose content attribute is empty stops here, so no download is
                // attempted.
                if (FacebookActivity.this.videoUrl.equals("")) {
                    return;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
                return;
            }
            try {
                FacebookActivity facebookActivity = FacebookActivity.this;
                // The saved file name is derived from the video URL's path by fileNameFromUrl.
                Utils.startDownload(facebookActivity.videoUrl, "/StatusSaver/Facebook/", facebookActivity.activity, facebookActivity.fileNameFromUrl(facebookActivity.videoUrl));
                // The link and input are cleared only when startDownload returned without throwing,
                // so a failed attempt can be retried.
                FacebookActivity.this.videoUrl = "";
                FacebookActivity.this.urlEditText.setText("");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_facebook);
        this.activity = this;
        loadNativeAd(findViewById(R.id.adContainerNativeAd), findViewById(R.id.rlAdViewSocket1));
        AppLangSessionManager languagePrefs = new AppLangSessionManager(this.activity);
        this.languagePreferences = languagePrefs;
        // Applies the language code stored under "ens" to this activity's resources; a missing key
        // gives a Locale with an empty language.
        Locale locale = new Locale(languagePrefs.sharedPreferences.getString("ens", ""));
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
        // Creates the shared CommonClassForAPI instance on first use, then points its static
        // activity at this screen, replacing any earlier one.
        if (CommonClassForAPI.instance == null) {
            CommonClassForAPI.instance = new CommonClassForAPI();
        }
        CommonClassForAPI.activity = this.activity;
        Utils.prepare();
        this.clipboardManager = (ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        this.pasteButton = findViewById(R.id.tvPaste);
        this.downloadButton = findViewById(R.id.login_btn1);
        this.backButton = findViewById(R.id.back_btn);
        this.urlEditText = findViewById(R.id.etText);
        this.backButton.setOnClickListener(new BackClickListener(this));
        this.downloadButton.setOnClickListener(new DownloadClickListener(this));
        this.pasteButton.setOnClickListener(new PasteClickListener(this));
    }

    /**
     * Clears the field, then refills it from the "CopyIntent" extra if set, otherwise from the
     * clipboard, and only with text containing "facebook.com". A missing extra reads as empty,
     * so the clipboard is read.
     */
    public final void pasteLinkFromClipboard() {

        try {
            this.urlEditText.setText("");
            String link = Objects.toString(getIntent().getStringExtra("CopyIntent"), "");
            // Assigned only on the branches that go on to set it, and always to urlEditText.
            EditText targetEditText;
            if (link.equals("")) {
                if (!this.clipboardManager.hasPrimaryClip()) {
                    return;
                }
                if (this.clipboardManager.getPrimaryClipDescription().hasMimeType("text/plain")) {
                    String clipText = this.clipboardManager.getPrimaryClip().getItemAt(0).getText().toString();

                    if (clipText.contains("facebook.com")) {
                        this.urlEditText.setText(clipText);
                    }
                    return;
                } else if (!this.clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().contains("facebook.com")) {
                    return;
                } else {

                    targetEditText = this.urlEditText;
                    link = this.clipboardManager.getPrimaryClip().getItemAt(0).getText().toString();
                }
            } else if (!link.contains("facebook.com")) {
                return;
            } else {

                targetEditText = this.urlEditText;
            }
            targetEditText.setText(link);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String fileNameFromUrl(String url) {
        String fileName = "";
        try {
            fileName = new File(new URL(url).getPath()).getName() + ".mp4";
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return System.currentTimeMillis() + ".mp4";
        }
        return fileName;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.activity = this;
        // Reruns the paste logic on every resume, so the field is cleared and refilled each time
        // the screen comes back to the front, discarding any text typed before leaving.
        this.clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        this.pasteLinkFromClipboard();
    }

}
