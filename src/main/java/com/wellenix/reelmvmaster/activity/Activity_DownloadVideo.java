/*
 * Runs the step between choosing a template and editing it. onCreate decodes the template from
 * JSON and derives its zip path and folder path from its id. The action button stays disabled
 * until the preview first reaches READY. After that it either opens video making directly, once
 * unzipped is true, or shows the download dialog. The dialog's button hands off to startDownload,
 * whose UnzipDownloadTask is kept so onDestroy can cancel it. extractEntry writes single zip
 * entries under the folder, and showResult closes the dialog and opens the editor on that folder.
 */
package com.wellenix.reelmvmaster.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.Gson;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;
import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.model.ModelVideoList;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.databinding.ContentPlayVideoBinding;
import app.listeners.StartDownloadClickListener;
import app.listeners.UnzipDownloadTask;
import base.BaseActivity;
import okio.BufferedSink;
import okio.Okio;
import video.FileUtils;

/**
 * Template download screen: plays the template ("video_object" extra) and, once its preview is
 * ready, the action button opens the download dialog; its zip is downloaded with progress and
 * unzipped into the template's folder (UnzipDownloadTask), then video making opens on it.
 */
public class Activity_DownloadVideo extends BaseActivity {
    /** The last template zip that was downloaded and unzipped. */
    public static String videoPath;
    /**
     * Only the listener set in onCreate's player.addListener call writes videoReady, and only the
     * first STATE_READY changes it.
     */
    public ContentPlayVideoBinding binding;
    public ModelVideoList videoObject;
    public SimpleExoPlayer player;
    public Dialog dialog;
    public TextView statusText;
    public RoundedHorizontalProgressBar progressBar;
    /** Milliseconds each progress step animates over. */
    public int progressAnimationDuration = 100;
    public File outputDir;
    public File zipFile;
    public boolean unzipped;
    public boolean videoReady;
    public boolean dismissOnReady;
    public UnzipDownloadTask downloadTask;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_video);
        adshow1(this);
        videoObject = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
        String zipDirectory = FileUtils.getZipDirectoryPath(this);
        // Built by string joining, so the zip directory path must end with a separator. For id 42
        // the folder is "<dir>42" and the zip is "<dir>42.zip".
        outputDir = new File(zipDirectory + videoObject.getId());
        zipFile = new File(zipDirectory + videoObject.getId() + ".zip");

        player = new SimpleExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // The spinner is shown only while buffering and hidden in every other state.
                binding.progressBar.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
                // Only the first READY enables the button; later buffering does not disable it
                // again.
                if (state == Player.STATE_READY && !videoReady) {
                    videoReady = true;
                    binding.actionButton.setEnabled(true);
                }
            }
        });
        player.setMediaItem(MediaItem.fromUri(videoObject.getVideoUrl()));
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.setPlayWhenReady(true);
        player.prepare();

        binding.backButton.setOnClickListener(v -> onBackPressed());
        // Starts disabled so nothing can be downloaded before the preview has played.
        binding.actionButton.setEnabled(false);
        binding.actionButton.setOnClickListener(v -> {
            if (unzipped) {
                showResult();
            } else {
                setDownloadDialog();
            }
        });
    }

    /** The download dialog: its status, its progress bar and the button that starts the download. */
    public void setDownloadDialog() {
        // Each click builds a fresh dialog, and the fields point at that latest dialog's views.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_download);
        statusText = dialog.findViewById(R.id.tv_download_status);
        progressBar = dialog.findViewById(R.id.download_progress);
        dialog.findViewById(R.id.btn_download).setOnClickListener(new StartDownloadClickListener(this));
        dialog.show();
    }

    /** The dialog's download button and the action button stay off while the download runs. */
    public void disableDownloadButtons(View v) {
        // Hides the clicked dialog button and disables the action button while the download runs.
        v.setVisibility(View.GONE);
        binding.actionButton.setEnabled(false);
    }

    public void startDownload() {
        // Kept in a field so onDestroy can cancel a download that is still running.
        downloadTask = new UnzipDownloadTask(this);
        downloadTask.download(videoObject.getZipUrl(), zipFile);
    }

    public void extractEntry(ZipFile zip, ZipEntry entry, String outputDir) throws IOException {
        // The entry name is resolved against outputDir, for example "img/1.jpg" becomes
        // "<outputDir>/img/1.jpg".
        File file = new File(outputDir, entry.getName());
        if (entry.isDirectory()) {
            file.mkdirs();
            return;
        }
        // Creates the parent folders first, since a file entry may come before its folder entry or
        // have none.
        file.getParentFile().mkdirs();
        try (InputStream in = zip.getInputStream(entry); BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            sink.writeAll(Okio.source(in));
        }
    }

    /** The template is in place: video making opens on its folder. */
    public void showResult() {
        // dialog is null when the action button came straight here without opening the download
        // dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
        Intent intent = new Intent(this, Activity_Createvideo.class);
        intent.putExtra("video_object", getIntent().getStringExtra("video_object"));
        intent.putExtra("folder", outputDir.getAbsolutePath());
        goTo(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the preview while the screen is hidden; onResume starts it again.
        player.setPlayWhenReady(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        player.setPlayWhenReady(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player, then cancels any download still running so it stops after the screen
        // is gone.
        player.release();
        if (downloadTask != null) {
            downloadTask.cancel();
        }
    }
}
