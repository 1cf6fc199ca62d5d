/*
 * Previews one video in a looping player with save, home and share actions. Its path comes from
 * the "filePath" extra, and its details arrive as "video_object" JSON that Gson decodes into a
 * ModelVideoList. onCreate inflates the data-bound layout, calls adshow from BaseActivity and
 * reads the extras. onStart reads them again only while videoObject is null, then builds and
 * prepares a player, which onStop releases. handleClick dispatches on the clicked view's id; both
 * the system back key and the back button send the user to Activity_Home. The share actions wrap
 * the file in a FileProvider content URI and either restrict the send intent to one installed
 * app's package or leave the choice open.
 */
package com.wellenix.reelmvmaster.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import base.BaseActivity;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.model.ModelVideoList;

import app.databinding.VideoPreviewBindingBase;

import java.io.File;

import app.listeners.VideoPreviewPlayerListener;

public class Activity_VideoPreview extends BaseActivity {
    /**
     * Self-reference set in onCreate and used as the toast context in handleClick.
     */
    public Activity_VideoPreview activity;
    public VideoPreviewBindingBase binding;
    public SimpleExoPlayer player;
    /**
     * Starts empty and is replaced by the extra; getStringExtra gives null when the key is absent.
     */
    public String videoPath = "";
    /**
     * Stays null until decoded; onStart uses that null to decide whether the extras still need
     * reading.
     */
    public ModelVideoList videoObject;

    @Override
    public void onBackPressed() {
        // With CLEAR_TOP, an Activity_Home already in the task is brought forward and every
        // activity above it, this one included, is finished.
        Intent goToHome = new Intent(this, Activity_Home.class);
        goToHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        goToHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        goTo(goToHome);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        player.release();
        // The screen is made again, so onStart builds a new player in place of the released one.
        recreate();
    }
    @Override
    public void onStart() {
        super.onStart();
        // videoObject is still null when onCreate found no extras, or when the JSON extra was
        // missing, since Gson returns null for a null string; in both cases the same reads are
        // attempted again.
        if (videoObject == null) {
            this.videoObject = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
            this.videoPath = getIntent().getStringExtra("filePath");
            getIntent().getStringExtra("fileName");
        }

        {
            // A new player is built on each start, and onStop calls release() on it.
            player = new SimpleExoPlayer.Builder(
                    this,
                    new DefaultRenderersFactory(this))
                    .setTrackSelector(new DefaultTrackSelector(this))
                    .setLoadControl(new DefaultLoadControl()).build();
            binding.exoPlayer.setPlayer(player);
            // A bare file path parses to a scheme-less URI, which the default data source reads
            // from local storage.
            MediaSource mediaSource = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)), null), new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(Uri.parse(videoPath)));
            player.prepare(mediaSource);
            player.setPlayWhenReady(true);
            // A single item on REPEAT_MODE_ALL loops for as long as the screen plays.
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            binding.exoPlayer.hideController();
            VideoPreviewPlayerListener videoPreviewPlayerListener = new VideoPreviewPlayerListener(this);
            player.addListener(videoPreviewPlayerListener);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_preview);
        adshow();
        // Assigned before any click can arrive, so handleClick's toast always has a context.
        activity = this;
        if (getIntent().getExtras() != null) {
            this.videoObject = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
            this.videoPath = getIntent().getStringExtra("filePath");
            getIntent().getStringExtra("fileName");
        }
    }

    /**
     * Receives clicks by view id; each branch returns, so no case falls through to the next.
     */
    public void handleClick(View v) {
        getPackageName();
        switch (v.getId()) {
            case R.id.ib_back:
                onBackPressed();
                return;
            case R.id.ib_back_home:
                Intent homeIntent = new Intent(this, Activity_Home.class);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                goTo(homeIntent);
                return;
          case R.id.iv_download:
              // Only reports where the file already sits; nothing is copied here.
              Toast.makeText(activity, "Video save at: "+videoPath, Toast.LENGTH_SHORT).show();
              return;

            case R.id.iv_fb:
                Intent fbIntent = new Intent(Intent.ACTION_SEND);

                fbIntent.setType("video/*");
                // Wraps the file in a content URI under the provider's authority, so the target
                // app can read it once the read grant below is added.
                Uri fbVideoUri = FileProvider.getUriForFile(this, "com.wellenix.reelmvmaster.fileprovider", new File(videoPath).getAbsoluteFile());
                fbIntent.putExtra(Intent.EXTRA_STREAM, fbVideoUri);
                fbIntent.putExtra(Intent.EXTRA_TITLE, "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                // setPackage limits the intent to that one package, so the chooser lists only its
                // matching activities.
                fbIntent.setPackage("com.facebook.katana");
                fbIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The installed check comes first, so a missing app gets a toast instead of an
                // empty chooser; the catch shows the same toast.
                if (isAppInstalled("com.facebook.katana")) {
                    try {
                        startActivity(Intent.createChooser(fbIntent, "Share images..."));
                        return;
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this, "Please Install FBMainActivity", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    Toast.makeText(this, "Please Install FBMainActivity", Toast.LENGTH_LONG).show();
                    return;
                }



            // Same flow as the branch above, with another target package and toast text.
            case R.id.iv_insta:
                Intent instaIntent = new Intent(Intent.ACTION_SEND);
                instaIntent.setType("video/*");
                Uri instaVideoUri = FileProvider.getUriForFile(this, "com.wellenix.reelmvmaster.fileprovider", new File(videoPath).getAbsoluteFile());

                instaIntent.putExtra(Intent.EXTRA_STREAM, instaVideoUri);
                instaIntent.putExtra(Intent.EXTRA_TITLE, "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                instaIntent.setPackage("com.instagram.android");
                instaIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (isAppInstalled("com.instagram.android")) {
                    try {
                        startActivity(Intent.createChooser(instaIntent, "Share images..."));
                        return;
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this, "Please Install Instagram", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    Toast.makeText(this, "Please Install Instagram", Toast.LENGTH_LONG).show();
                    return;
                }
            // Same flow again, except that the caption goes in EXTRA_TEXT rather than EXTRA_TITLE.
            case R.id.iv_wa:
                Intent waIntent = new Intent(Intent.ACTION_SEND);
                waIntent.setType("video/*");
                waIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.wellenix.reelmvmaster.fileprovider", new File(videoPath).getAbsoluteFile()));
                waIntent.putExtra(Intent.EXTRA_TEXT, "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                waIntent.setPackage("com.whatsapp");
                waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (isAppInstalled("com.whatsapp")) {
                    try {
                        startActivity(Intent.createChooser(waIntent, "Share images..."));
                        return;
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this, "Please Install WhatsApp", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    Toast.makeText(this, "Please Install WhatsApp", Toast.LENGTH_LONG).show();
                    return;
                }
            case R.id.iv_share:
                try {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("video/*");

                    Uri videoUri = FileProvider.getUriForFile(this, "com.wellenix.reelmvmaster.fileprovider", new File(videoPath).getAbsoluteFile());
                    share.putExtra(Intent.EXTRA_STREAM, videoUri);
                    share.putExtra(Intent.EXTRA_TEXT, "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(share, "Share Your Image!"));

                } catch (Exception e) {
                }
                return;
            default:
                // Clicks from any other id are ignored.
                return;
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that isn't installed, which gives
     * false. On Android 11 and later, a package this app may not query also looks absent.
     */
    public final boolean isAppInstalled(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // onPause and onResume make the same getPlaybackState() call and differ only in the flag
        // passed to setPlayWhenReady().
        player.setPlayWhenReady(false);
        player.getPlaybackState();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes on each return to the foreground, after onStart has built the player.
        player.setPlayWhenReady(true);
        player.getPlaybackState();
    }
    @Override
    public void onStop() {
        super.onStop();
        player.release();
    }
}
