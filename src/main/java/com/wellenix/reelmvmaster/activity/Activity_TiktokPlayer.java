/*
 * Plays a vertical pager of full-screen videos taken from one of two AppState lists, with
 * favorite, shuffle, share and download controls. onCreate chooses the list from the intent,
 * requests storage permissions and attaches VideoPagerAdapter to a RecyclerView driven by
 * ViewPagerLayoutManager, whose page listener is PlayerPageChangeListener. When the last page is
 * bound, AppState.fetchVideos is called with a callback for this activity. bindPlayer starts the
 * first attached page's VideoView and rebinds the shared buttons to listener objects.
 * startDownload shows a progress dialog kept in AppState, and DownloadTask writes the file to
 * myFile. Its completion then either reports the path or shares the file, through shareToApp for a
 * named package.
 */
package com.wellenix.reelmvmaster.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.FavoriteClickListener;
import app.listeners.FinishActivityClickListener;
import app.listeners.HideOverlayListener;
import app.listeners.OpenVideoListFromPlayerAltClickListener;
import app.listeners.OpenVideoListFromPlayerClickListener;
import app.listeners.PlayPauseListener;
import app.listeners.PlayerPageChangeListener;
import app.listeners.ShareDefaultListener;
import app.listeners.ShareFacebookClickListener;
import app.listeners.ShareInstagramClickListener;
import app.listeners.ShareVideoListener;
import app.listeners.ShareVideoNoAppListener;
import app.listeners.ShareWhatsAppListener;
import app.listeners.ShowOverlayListener;
import app.listeners.ShuffleVideoListClickListener;
import app.listeners.ShuffleVideosClickListener;
import app.listeners.VideoInfoListener;
import app.listeners.VideoPreparedListener;

import com.bumptech.glide.Glide;
import com.karumi.dexter.Dexter;
import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.model.videoinfo;
import com.wellenix.reelmvmaster.view.custom_view.viewpager.ViewPagerLayoutManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import org.json.JSONException;

import base.BaseActivity;

import video.AppState;
import video.FileUtils;
import video.PermissionListener;

/**
 * Plays videos full screen, one page each. The "islikevideo" extra picks AppState.cachedVideos;
 * without it the page list is AppState.videoList.
 */
public class Activity_TiktokPlayer extends BaseActivity {

    public RecyclerView recyclerView;
    public VideoPagerAdapter mAdapter;
    /**
     * Current page number; onCreate sets it from the "position" extra.
     */
    public int index = 0;
    /**
     * Same object as this, assigned in onCreate for use inside the inner classes and listeners.
     */
    public Activity_TiktokPlayer activity;

    /**
     * Reassigned by every VideoViewHolder constructor, so it holds the video view of the most
     * recently created holder; onPause and onResume act on that view.
     */
    public VideoView mVideoView;
    public ViewPagerLayoutManager layoutManager;

    public Intent intent;

    public ImageView likeImage, shareInsta, shareBtn, homeBtn;

    public ImageView shareWhatsApp, downloadBtn, shareMenuBtn, saveBtn, shareFacebook;
    public LinearLayout trend, popular;
    /**
     * shareView is the share overlay; onBackPressed closes it before leaving the screen.
     */
    public RelativeLayout progressBar, shareView;

    /**
     * Written by DownloadTask.doInBackground on a worker thread, then read by onPostExecute and
     * shareToApp after the download ends.
     */
    public File myFile;

    public ArrayList<videoinfo> videos = new ArrayList<>();

    /**
     * Back first closes a visible share overlay and stays on the page; a second Back leaves the
     * activity.
     */
    @Override
    public final void onBackPressed() {
        if (shareView.getVisibility() == View.VISIBLE) {
            shareView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Exceptions are caught so that pausing with no holder created yet (mVideoView null) does not
     * crash.
     */
    @Override
    public final void onPause() {
        super.onPause();
        try {
            mVideoView.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The progress view is shown before restarting playback. On the first resume no holder may
     * exist yet, and the resulting exception is caught.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            progressBar.setVisibility(View.VISIBLE);
            mVideoView.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager);

        activity = Activity_TiktokPlayer.this;

        adshow();

        LinearLayout llFavorite = findViewById(R.id.btn_likevideo);
        LinearLayout llBottom = findViewById(R.id.Llbottom);
        likeImage = findViewById(R.id.img_like);

        trend = findViewById(R.id.trend);
        popular = findViewById(R.id.popular);

        intent = getIntent();
        // Only the presence of the extra is checked, not its value; it is put with an empty
        // string. videos points to the AppState list itself, so entries added there appear here.
        if (intent.hasExtra("islikevideo")) {
            videos = AppState.cachedVideos;
            llFavorite.setVisibility(View.GONE);
            likeImage.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
        } else {
            videos = AppState.videoList;
        }

        // Opens a second player over the favorites list, which hides the favorite controls. With
        // an empty cachedVideos only a toast is shown.
        llFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppState.cachedVideos.size() > 0) {
                    goTo(new Intent(Activity_TiktokPlayer.this, Activity_TiktokPlayer.class)
                            .putExtra("islikevideo", ""));
                } else {
                    Toast.makeText(Activity_TiktokPlayer.this, "No Videos found", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Only WRITE_EXTERNAL_STORAGE is checked, but when it is missing Dexter asks for read,
        // write and camera together; PermissionListener receives the result.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Dexter.withActivity(activity).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .withListener(new PermissionListener()).onSameThread().check();
        }

        recyclerView = findViewById(R.id.recycler);
        layoutManager = new ViewPagerLayoutManager(this);

        // The adapter is set before progressBar and the share buttons are looked up; bindPlayer
        // later uses those fields.
        mAdapter = new VideoPagerAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        progressBar = findViewById(R.id.progress);
        shareMenuBtn = findViewById(R.id.img_Share);
        shareBtn = findViewById(R.id.imgShareBtn);
        homeBtn = findViewById(R.id.imgHomeBtn);
        shareView = findViewById(R.id.llShareView);
        downloadBtn = findViewById(R.id.img_Download);
        saveBtn = findViewById(R.id.imgSaveBtn);
        shareWhatsApp = findViewById(R.id.img_Whatsapp);
        shareFacebook = findViewById(R.id.img_Facebook);
        shareInsta = findViewById(R.id.img_Instagram);

        // Each control gets its own listener object that holds this activity, so the listeners can
        // reach its fields.
        likeImage.setOnClickListener(new FavoriteClickListener(this));
        trend.setOnClickListener(new ShuffleVideosClickListener(this));
        popular.setOnClickListener(new ShuffleVideoListClickListener(this));

        findViewById(R.id.Tvtexttheme).setOnClickListener(new OpenVideoListFromPlayerClickListener(this));
        findViewById(R.id.theme).setOnClickListener(new OpenVideoListFromPlayerAltClickListener(this));
        findViewById(R.id.llHome).setOnClickListener(new FinishActivityClickListener(this));


        // Page changes reported by the layout manager go to PlayerPageChangeListener, which is
        // built with this activity.
        layoutManager.pageListener = new PlayerPageChangeListener(this);

        try {
            // Starts at the page from the "position" extra, or 0 when it is absent; index follows
            // it.
            recyclerView.scrollToPosition(index = getIntent().getIntExtra("position", 0));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * One page per entry in videos. Its size is read on each call, so it follows whichever
     * AppState list was chosen.
     */
    public final class VideoPagerAdapter extends RecyclerView.Adapter<VideoPagerAdapter.VideoViewHolder> {
        @NonNull
        @Override
        public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VideoViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_view_pager, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {

            // Binding by position: the thumbnail comes from thumbnail_original and the stream from
            // videourl of the same entry, so both must be present in the chosen list.
            Glide.with(activity).load(videos.get(position).thumbnail_original).into(holder.img_thumb);
            // The page's own video view: a recycled holder is bound without being created again.
            ((VideoView) holder.itemView.findViewById(R.id.video_view)).setVideoURI(Uri.parse(videos.get(position).videourl));

            try {
                // Paging is skipped for the favorites player, whose list comes from cachedVideos.
                // Only the main list asks for more.
                if (!intent.hasExtra("islikevideo")) {
                    // With 5 videos this fires when position 4 is bound; with a single video it
                    // fires on that only page. nextPageToken is reset to null before every fetch.
                    if (position == getItemCount() - 1) {
                        // reached the last page: load more videos
                        try {
                            AppState.nextPageToken = null;
                            AppState.fetchVideos(new TiktokPlayerCallback(Activity_TiktokPlayer.this));
                        } catch (UnsupportedEncodingException | JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }

        /**
         * Holds only the thumbnail. Play button and root view are looked up later by bindPlayer
         * from the attached child.
         */
        public final class VideoViewHolder extends RecyclerView.ViewHolder {
            public ImageView img_thumb;

            public VideoViewHolder(View v) {
                super(v);

                img_thumb = v.findViewById(R.id.img_thumb);
                mVideoView = v.findViewById(R.id.video_view);
                ImageView img_play = v.findViewById(R.id.img_play);
                RelativeLayout root = v.findViewById(R.id.root_view);
            }

        }
    }

    /**
     * Needs at least one attached child in the recycler: getChildAt(0) returns null otherwise, and
     * the findViewById call then throws. It starts that child's VideoView and registers its
     * prepared and info listeners, then points the shared activity buttons at fresh listeners for
     * this activity. Repeated calls replace the earlier listeners rather than adding to them.
     */
    public static void bindPlayer(Activity_TiktokPlayer tiktok) {
        final View view = tiktok.recyclerView.getChildAt(0);
        VideoView videoView = view.findViewById(R.id.video_view);
        ImageView img_play = view.findViewById(R.id.img_play);
        ImageView img_thumb = view.findViewById(R.id.img_thumb);
        RelativeLayout rel = view.findViewById(R.id.root_view);
        // One-element array whose slot starts null; the same array is handed to VideoInfoListener.
        final MediaPlayer[] mp = new MediaPlayer[1];

        videoView.start();

        videoView.setOnPreparedListener(new VideoPreparedListener(tiktok));

        videoView.setOnInfoListener(new VideoInfoListener(tiktok, mp, img_thumb));

        img_play.setOnClickListener(new PlayPauseListener(videoView, img_play));
        tiktok.downloadBtn.setOnClickListener(new ShareVideoListener(tiktok));
        tiktok.saveBtn.setOnClickListener(new ShareDefaultListener(tiktok));
        tiktok.shareMenuBtn.setOnClickListener(new ShowOverlayListener(tiktok));
        tiktok.homeBtn.setOnClickListener(new HideOverlayListener(tiktok));
        tiktok.shareBtn.setOnClickListener(new ShareVideoNoAppListener(tiktok));
        tiktok.shareWhatsApp.setOnClickListener(new ShareWhatsAppListener(tiktok));
        tiktok.shareFacebook.setOnClickListener(new ShareFacebookClickListener(tiktok));
        tiktok.shareInsta.setOnClickListener(new ShareInstagramClickListener(tiktok));
    }

    /**
     * Downloads one video to a timestamped file, then saves or shares it. Parameters are URL,
     * action ("0" or "1"), target package ("" for the system chooser) and app name, in that order,
     * as startDownload passes them.
     */
    public final class DownloadTask extends AsyncTask<String, String, String> {

        public String action;
        public String appName;
        public String packageName;

        /**
         * Runs on the UI thread and writes the percentage into the dialog's text view kept in
         * AppState, for example "25 %".
         */
        @Override
        public final void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
            AppState.getInstance().textView.setText(
                    String.valueOf(Integer.parseInt(progress[0])) + " %");
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * The dialog is dismissed before the null check, so it closes on both success and failure.
         */
        @Override
        public final void onPostExecute(String path) {
            super.onPostExecute(path);

            AppState p = AppState.getInstance();
            Objects.requireNonNull(p);

            try {
                if (p.dialog != null && p.dialog.isShowing())
                    p.dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A failed download saves and shares nothing.
            if (path == null) {
                Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                // Registers the new file with the media scanner so that gallery apps can find it;
                // NoOpMediaScanListener receives the callback.
                MediaScannerConnection.scanFile(activity,
                        new String[]{myFile.getAbsolutePath()}, null,
                        new NoOpMediaScanListener());

                // Action "0" only reports the saved path. Action "1" shares the file, through the
                // chooser when packageName is empty and through shareToApp otherwise.
                if (action.equals("0")) {
                    Toast.makeText(activity, "Image save at:" + myFile.getAbsolutePath(),
                            Toast.LENGTH_SHORT).show();
                } else if (action.equals("1")) {
                    if (packageName.equals("")) {
                        Intent share = new Intent(
                                Intent.ACTION_SEND);
                        share.setType("video/*");
                        // The file is exposed through this app's FileProvider authority, package
                        // name plus ".fileprovider", so the receiving app gets a content URI
                        // rather than a file path.
                        share.putExtra(
                                Intent.EXTRA_STREAM,
                                FileProvider.getUriForFile(
                                        activity,
                                        getPackageName() + ".fileprovider",
                                        new File(myFile.getAbsolutePath())));
                        share.putExtra(
                                Intent.EXTRA_TEXT,
                                "http://play.google.com/store/apps/details?id="
                                        + getPackageName());
                        startActivity(Intent.createChooser(share, "Share Video"));
                    } else {
                        shareToApp(packageName, appName);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public final String doInBackground(String... uri) {
            try {
                URL url = new URL(uri[0]);
                action = uri[1];
                packageName = uri[2];
                appName = uri[3];

                URLConnection connection = url.openConnection();
                connection.connect();
                // getContentLength returns -1 when the server sends no length; the loop below then
                // skips progress updates.
                int lengthOfFile = connection.getContentLength();
                // Name uses second precision, for example 20240101_120000.mp4, inside a "Funny
                // video" folder under FileUtils.getStoragePath.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                InputStream input = new BufferedInputStream(url.openStream());
                File folder = new File(FileUtils.getStoragePath(Activity_TiktokPlayer.this)
                        + File.separator + "Funny video" + File.separator);
                folder.mkdirs();
                myFile = new File(folder, timeStamp + ".mp4");
                OutputStream output = new FileOutputStream(myFile);

                // Copies in 1024-byte chunks until read returns -1 at end of stream.
                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // total is a long, so total*100 stays exact for large files. For example,
                    // 512000 bytes of 2048000 gives 25. Without a length no percentage is shown.
                    if (lengthOfFile > 0) {
                        publishProgress("" + (int) ((total * 100) / lengthOfFile));
                    }
                    output.write(data, 0, count);
                }
                // The output is flushed and closed before the path is returned, so the file is
                // complete before onPostExecute scans or shares it.
                output.flush();
                output.close();
                input.close();
                return myFile.getAbsolutePath();
            } catch (Exception ignored) {
            }
            return null;
        }
    }

    /**
     * Must run on the UI thread: it builds the dialog and starts the task. action is passed as 0
     * for save or 1 for share.
     */
    public final void startDownload(String url, int action, String packageName, String appName) {
        AppState state = AppState.getInstance();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.progressdialog, null);
        // The text view and dialog are stored in AppState so that DownloadTask can update and
        // dismiss them.
        state.textView = view.findViewById(R.id.download);
        builder.setView(view);
        state.dialog = builder.create();
        // The dialog cannot be cancelled by touch or Back; it stays up until onPostExecute
        // dismisses it.
        state.dialog.setCanceledOnTouchOutside(false);
        state.dialog.setCancelable(false);
        state.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        state.dialog.show();
        new DownloadTask().execute(url, String.valueOf(action), packageName, appName);
    }

    /**
     * Expects myFile to have been written by a finished download. It sends the file and a store
     * link to one app, or shows a toast naming appName when that package is not installed.
     */
    public final void shareToApp(String packageName, String appName) {

        Intent share = new Intent(
                Intent.ACTION_SEND);

        Uri contentUri = FileProvider.getUriForFile(
                this.activity,
                getPackageName() + ".fileprovider",
                new File(myFile.getAbsolutePath()));
        share.putExtra(
                Intent.EXTRA_TEXT,
                "http://play.google.com/store/apps/details?id="
                        + getPackageName());
        share.putExtra(
                Intent.EXTRA_STREAM,
                contentUri);
        share.setType("video/*");
        boolean installed = false;
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which leaves installed false.
            getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (installed) {
            // setPackage restricts the send intent to the given app, so the chooser offers only
            // that target.
            share.setPackage(packageName);
            startActivity(Intent.createChooser(share,
                    "Share Video"));
        } else {
            Toast.makeText(getApplicationContext(),
                    "Please Install " + appName,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
