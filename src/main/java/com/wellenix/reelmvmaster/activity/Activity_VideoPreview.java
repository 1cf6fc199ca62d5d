package com.wellenix.reelmvmaster.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import b4.j_2;
import b4.l_2;
import b4.n1_2;
import b4.n_2;

import base.BaseActivity;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.model.ModelVideoList;

import app.databinding.VideoPreviewBindingBase;

import h4.f_2;

import java.io.File;

import app.listeners.VideoPreviewPlayerListener;

import p5.p_2;

import r5.a0_2;

import xa.i_2;

import z4.g_2;

/**
 * Shows a finished video from the "filePath" extra and offers sharing to specific apps or through
 * a general chooser.
 */
public class Activity_VideoPreview extends BaseActivity {
    public Activity_VideoPreview activity;
    public VideoPreviewBindingBase binding;
    public n1_2 player;
    public String videoPath = "";
    public ModelVideoList videoObject;

    /**
     * Back always goes to Activity_Home with CLEAR_TOP and NEW_TASK, not to the previous screen.
     */
    @Override
    public void onBackPressed() {
        Intent goToHome = new Intent(this, Activity_Home.class);
        goToHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        goToHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        goTo(goToHome);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        player.P();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Extras are read again only if onCreate left videoObject null; the player below is built
        // on every start whether or not this branch runs.
        if (videoObject == null) {
            this.videoObject = new i_2().b(getIntent().getStringExtra("video_object"), ModelVideoList.class);
            this.videoPath = getIntent().getStringExtra("filePath");
            getIntent().getStringExtra("fileName");
        }

        {
            // A new player is built on each start, and onStop calls P() on it.
            player = n_2.a(
                    this,
                    new l_2(this),
                    new DefaultTrackSelector(),
                    new j_2());
            binding.exoPlayer.setPlayer(player);
            g_2 mediaSourcee = new g_2(Uri.parse(videoPath), new p_2(this, a0_2.v(this), null), new f_2());
            player.O(mediaSourcee);
            player.e(true);
            player.u(2);
            binding.exoPlayer.d();
            VideoPreviewPlayerListener videoPreviewPlayerListener = new VideoPreviewPlayerListener(this);
            // VideoPreviewPlayerListener handles player events and is given this activity.
            player.c.A(videoPreviewPlayerListener);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (VideoPreviewBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_video_preview);
        adshow();
        activity = this;
        if (getIntent().getExtras() != null) {
            this.videoObject = new i_2().b(getIntent().getStringExtra("video_object"), ModelVideoList.class);
            this.videoPath = getIntent().getStringExtra("filePath");
            getIntent().getStringExtra("fileName");
        }
    }

    /**
     * Dispatches clicks by view id; every case returns, so no case falls through to the next.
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
          // Writes nothing; this case only reports videoPath in a toast.
          case R.id.iv_download:
              Toast.makeText(activity, "Video save at: "+videoPath, Toast.LENGTH_SHORT).show();
              return;

            // setPackage limits the share to one app. The install check and the
            // ActivityNotFoundException handler show the same toast, so a missing app is reported
            // either way.
            case R.id.iv_fb:
                Intent fbIntent = new Intent(Intent.ACTION_SEND);

                fbIntent.setType("video/*");
                Uri videoUri2 = e0.b_2.a(this, "com.wellenix.reelmvmaster.fileprovider", new File(videoPath).getAbsoluteFile());
                fbIntent.putExtra(Intent.EXTRA_STREAM, videoUri2);
                // In this case and the next, the message goes in EXTRA_TITLE; the two cases after
                // them use EXTRA_TEXT.
                fbIntent.putExtra(Intent.EXTRA_TITLE, "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                fbIntent.setPackage("com.facebook.katana");
                fbIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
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



            case R.id.iv_insta:
                Intent instaIntent = new Intent(Intent.ACTION_SEND);
                instaIntent.setType("video/*");
                Uri videoUri3 = e0.b_2.a(this, "com.wellenix.reelmvmaster.fileprovider", new File(videoPath).getAbsoluteFile());

                instaIntent.putExtra(Intent.EXTRA_STREAM, videoUri3);
                instaIntent.putExtra(Intent.EXTRA_TITLE, "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                instaIntent.setPackage("com.instagram.android");
                instaIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (isAppInstalled("com.instagram.android")) {
                    try {
                        startActivity(Intent.createChooser(instaIntent, "Share images..."));
                        return;
                    } catch (ActivityNotFoundException e2) {
                        Toast.makeText(this, "Please Install Instagram", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    Toast.makeText(this, "Please Install Instagram", Toast.LENGTH_LONG).show();
                    return;
                }
            case R.id.iv_wa:
                Intent waIntent = new Intent(Intent.ACTION_SEND);
                waIntent.setType("video/*");
                // These raw keys have the same values as Intent.EXTRA_STREAM and
                // Intent.EXTRA_TEXT.
                waIntent.putExtra("android.intent.extra.STREAM", e0.b_2.a(this, "com.wellenix.reelmvmaster.fileprovider", new File(videoPath).getAbsoluteFile()));
                waIntent.putExtra("android.intent.extra.TEXT", "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                waIntent.setPackage("com.whatsapp");
                waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (isAppInstalled("com.whatsapp")) {
                    try {
                        startActivity(Intent.createChooser(waIntent, "Share images..."));
                        return;
                    } catch (ActivityNotFoundException e22) {
                        Toast.makeText(this, "Please Install WhatsApp", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    Toast.makeText(this, "Please Install WhatsApp", Toast.LENGTH_LONG).show();
                    return;
                }
            // No package is set, so the system chooser lists every matching app; any exception is
            // swallowed without feedback.
            case R.id.iv_share:
                try {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("video/*");

                    Uri videoUri = e0.b_2.a(this, "com.wellenix.reelmvmaster.fileprovider", new File(videoPath).getAbsoluteFile());
                    share.putExtra(Intent.EXTRA_STREAM, videoUri);
                    share.putExtra(Intent.EXTRA_TEXT, "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(share, "Share Your Image!"));

                } catch (Exception e) {
                }
                return;
            default:
                return;
        }
    }

    /**
     * Returns true when the package manager knows the package. Only NameNotFoundException is
     * treated as not installed; any other exception propagates.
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
        // onPause and onResume make the same o() call and differ only in the flag passed to e().
        player.e(false);
        player.o();

    }

    @Override
    public void onResume() {
        super.onResume();
        player.e(true);
        player.o();
    }
    @Override
    public void onStop() {
        super.onStop();
        player.P();
    }
}
