package com.wellenix.reelmvmaster.activity;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import b4.d1_2;
import b4.f1_2;
import b4.j_2;
import b4.l_2;
import b4.m_2;
import b4.n1_2;
import b4.n_2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.wellenix.reelmvmaster.R;

import app.databinding.ActivityPlayMyVideoBinding;

import h4.f_2;

import java.io.File;

import p5.p_2;

import r5.a0_2;

import z4.g_2;

/**
 * Plays one saved video named by the "videoFilePath" extra, with back, delete, share and retry
 * controls.
 */
public class Activity_VideoPlayer extends AppCompatActivity {
    public n1_2 player;
    public ActivityPlayMyVideoBinding binding;
    public String videoPath;

    @Override
    public void onStart() {
        super.onStart();
        // onCreate normally sets videoPath already; this read only runs while no path has been
        // stored yet.
        if (this.videoPath == null && getIntent().getExtras() != null) {
            this.videoPath = getIntent().getStringExtra("videoFilePath");
        }
        initPlayer();
    }

    /**
     * Builds a new player on every call, from onStart and from the retry button, and binds it to
     * the view before the source is loaded.
     */
    public final void initPlayer() {

        player = n_2.a(
                this,
                new l_2(this),
                new DefaultTrackSelector(),
                new j_2());
        binding.exoPlayerVideoDetail.setPlayer(player);

        // videoPath must be set before this line, because Uri.parse does not accept null.
        g_2 mediaSourcee = new g_2(Uri.parse(videoPath), new p_2(this, a0_2.v(this), null), new f_2());
        player.O(mediaSourcee);
        player.e(true);
        player.u(2);
        binding.exoPlayerVideoDetail.d();
        f1_2.a_2 listener = new f1_2.a_2() {
            @Override
            public void G(boolean z) {
            }

            @Override
            public void H(d1_2 parameters) {
            }

            @Override
            public void Q(TrackGroupArray trackGroupArray, m5.g_2 selections) {
            }

            @Override
            public void b() {

            }

            @Override
            public void d() {

            }

            @Override
            @Deprecated
            public void f() {

            }

            // Progress bar is shown only while the player is buffering
            @Override
            public void j(boolean z, int i) {
                if (i == 2) {
                    // 0 is View.VISIBLE.
                    binding.progressBar.setVisibility(0);
                } else {
                    binding.progressBar.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void k(int i) {

            }

            // A connection failure shows the no-internet layout
            @Override
            public void l(m_2 error) {
                // Only an error whose message contains "Unable to connect" shows the no-internet
                // layout; other errors, or an error with no message, leave the screen as it is.
                if (error != null) {
                    if (error.getMessage() != null && error.getMessage().contains("Unable to connect")) {
                        binding.exoPlayerVideoDetail.d();
                        binding.layoutNoInternet.noInternetLayout.setVisibility(0);
                    }
                }
            }

            @Override
            public void n(int i) {

            }
        };
        // Each new player gets its own listener, so every retry registers a fresh copy.
        player.c.A(listener);
    }


    @Override
    public void onCreate( Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (ActivityPlayMyVideoBinding) DataBindingUtil.setContentView(this, R.layout.activity_play_my_video);
        if (getIntent().getExtras() != null) {
            this.videoPath = getIntent().getStringExtra("videoFilePath");
        }
        this.binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity_VideoPlayer.this.onBackPressed();
            }
        });
        binding.layoutNoInternet.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the error layout and showing the progress bar first gives feedback until
                // the new player's listener reports a state.
                binding.layoutNoInternet.noInternetLayout.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
                initPlayer();
            }
        });
        this.binding.ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These are the same calls onPause makes, done before the dialog opens.
                player.e(false);
                player.o();
                Dialog dialog1 = new Dialog(Activity_VideoPlayer.this);
                dialog1.setContentView(R.layout.dialog_delete_video);
                dialog1.findViewById(R.id.iv_close).setOnClickListener(new DismissDialogListener(dialog1));
                dialog1.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View vv) {
                        // finish() runs whether or not the file existed or was deleted, so Yes
                        // always closes this screen.
                        File file = new File(videoPath);
                        if (file.exists() && file.delete()) {
                            refreshMediaLibrary();
                        }
                        if (file.exists() && file.delete()) {
                            refreshMediaLibrary();
                        }
                        finish();
                    }


                });
                dialog1.findViewById(R.id.btn_no).setOnClickListener(new CancelDialogListener(dialog1));
                dialog1.show();
            }
        });
        this.binding.ibShare.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {


                try {
                    // The grant flag lets the chosen app read the content Uri; any exception while
                    // building or launching the share is caught and nothing is shown.
                    Intent share = new Intent(Intent.ACTION_SEND);

                    share.setType("video/*");

                    Uri videoUri = e0.b_2.a(Activity_VideoPlayer.this, "com.wellenix.reelmvmaster.fileprovider", new File(videoPath).getAbsoluteFile());
                    share.putExtra(Intent.EXTRA_STREAM, videoUri);
                    share.putExtra(Intent.EXTRA_TEXT, "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(share, "Share Your Image!"));

                } catch (Exception e) {
                }

            }
        });


    }

    /**
     * Asks the media scanner to rescan the app's internal files directory path; MediaScanListener
     * receives the result.
     */
    public final void refreshMediaLibrary() {


        MediaScannerConnection.scanFile(this, new String[]{getFilesDir().getAbsolutePath()}, null, new MediaScanListener());

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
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
        // Each onStart builds a new player through initPlayer, and this P() call pairs with that
        // build.
        super.onStop();
        player.P();
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        player.P();
    }
}
