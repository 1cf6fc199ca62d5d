/*
 * Plays one video, whose path comes from the "videoFilePath" intent extra, in a looping ExoPlayer
 * view with back, delete and share buttons. onCreate sets up the data-bound layout, reads the path
 * and wires the buttons. onStart then calls initPlayer, and onStop releases that player, so the
 * player field is rebuilt for each started period. onPause and onResume toggle play-when-ready on
 * the current player. Each player gets a listener that shows the progress bar while buffering and
 * swaps in a no-internet layout on a connection error; that layout's retry button releases the
 * player and builds another.
 */
package com.wellenix.reelmvmaster.activity;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.wellenix.reelmvmaster.R;

import app.databinding.ActivityPlayMyVideoBinding;

import java.io.File;

public class Activity_VideoPlayer extends AppCompatActivity {
    /**
     * Replaced by every initPlayer call; the previous instance is first released by onStop,
     * onNewIntent or the retry button.
     */
    public SimpleExoPlayer player;
    public ActivityPlayMyVideoBinding binding;
    /**
     * Read from the intent and used three ways: as the media URI, as the file the delete dialog
     * removes, and as the file that is shared.
     */
    public String videoPath;

    @Override
    public void onStart() {
        super.onStart();
        // Keeps any path already read in onCreate; otherwise it tries the intent again on this
        // start.
        if (this.videoPath == null && getIntent().getExtras() != null) {
            this.videoPath = getIntent().getStringExtra("videoFilePath");
        }
        initPlayer();
    }

    /**
     * Builds a new player on every call, from onStart, onNewIntent and the retry button, and binds
     * it to the view before the source is loaded.
     */
    public final void initPlayer() {

        player = new SimpleExoPlayer.Builder(
                this,
                new DefaultRenderersFactory(this))
                .setTrackSelector(new DefaultTrackSelector(this))
                .setLoadControl(new DefaultLoadControl()).build();
        binding.exoPlayerVideoDetail.setPlayer(player);

        // The progressive source pairs a default data source, whose user agent is built from the
        // app name, with default extractors that detect the container. A bare path such as
        // /sdcard/a.mp4 parses to a URI with no scheme, which the default data source reads as a
        // local file, while an http URI is fetched over the network.
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)), null), new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(Uri.parse(videoPath)));
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
        // With a single item, REPEAT_MODE_ALL restarts it from the beginning each time it ends.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        // Controls start hidden; a tap on the view brings them back.
        binding.exoPlayerVideoDetail.hideController();
        // Only onPlayerStateChanged and onPlayerError act; the other overrides are empty.
        Player.EventListener listener = new Player.EventListener() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters parameters) {
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray selections) {
            }

            @Override
            @Deprecated
            public void onSeekProcessed() {

            }

            // Progress bar is shown only while the player is buffering
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == Player.STATE_BUFFERING) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                } else {
                    binding.progressBar.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            // A connection failure shows the no-internet layout
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // Only an error whose cause says "Unable to connect" shows the no-internet layout
                // (the error's own message names just its type); other errors leave the screen as it is.
                if (error != null) {
                    // String.valueOf turns a null message into the text "null", which never
                    // matches, so a cause without a message is treated like any other error.
                    if (error.getCause() != null && String.valueOf(error.getCause().getMessage()).contains("Unable to connect")) {
                        // Hides the controls so they don't sit over the no-internet layout.
                        binding.exoPlayerVideoDetail.hideController();
                        binding.layoutNoInternet.rootLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }
        };
        player.addListener(listener);
    }


    @Override
    public void onCreate( Bundle bundle) {
        super.onCreate(bundle);
        // Must run before onStart, since initPlayer and every listener here read views through
        // this binding.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_play_my_video);
        if (getIntent().getExtras() != null) {
            this.videoPath = getIntent().getStringExtra("videoFilePath");
        }
        this.binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onBackPressed only calls the superclass, so this finishes the screen, and onStop
                // then releases the player.
                Activity_VideoPlayer.this.onBackPressed();
            }
        });
        binding.layoutNoInternet.btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.layoutNoInternet.rootLayout.setVisibility(View.GONE);
                // The bar stays visible until the new player's first state change sets it again.
                binding.progressBar.setVisibility(View.VISIBLE);
                // The failed player is released before its replacement is built.
                player.release();
                // videoPath is unchanged, so the same source is tried again.
                initPlayer();
            }
        });
        this.binding.ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pauses playback while the dialog is open; closing the dialog with the close icon
                // or the no button leaves it paused.
                player.setPlayWhenReady(false);
                player.getPlaybackState();
                Dialog dialog = new Dialog(Activity_VideoPlayer.this);
                dialog.setContentView(R.layout.dialog_delete_video);
                dialog.findViewById(R.id.iv_close).setOnClickListener(new DismissDialogListener(dialog));
                dialog.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // videoPath is treated as a filesystem path here, so only a local file can
                        // be removed.
                        File file = new File(videoPath);
                        // The media library is rescanned only when the file existed and was
                        // actually deleted.
                        if (file.exists() && file.delete()) {
                            refreshMediaLibrary();
                        }
                        if (file.exists() && file.delete()) {
                            refreshMediaLibrary();
                        }
                        // Finishes whether or not deletion succeeded; onStop then releases the
                        // player.
                        finish();
                    }


                });
                dialog.findViewById(R.id.btn_no).setOnClickListener(new CancelDialogListener(dialog));
                dialog.show();
            }
        });
        this.binding.ibShare.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {


                try {
                    Intent share = new Intent(Intent.ACTION_SEND);

                    share.setType("video/*");

                    // The authority string must match a FileProvider declared for this app, and
                    // the file must lie under one of its configured paths. Otherwise getUriForFile
                    // throws, and the catch below ends the tap without a chooser.
                    Uri videoUri = FileProvider.getUriForFile(Activity_VideoPlayer.this, "com.wellenix.reelmvmaster.fileprovider", new File(videoPath).getAbsoluteFile());
                    share.putExtra(Intent.EXTRA_STREAM, videoUri);
                    share.putExtra(Intent.EXTRA_TEXT, "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                    // Lets the receiving app read the content URI without needing storage
                    // permission of its own.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(share, "Share Your Image!"));

                } catch (Exception e) {
                }

            }
        });


    }

    /**
     * Asks the media scanner to rescan the deleted video's path, so the media library drops it;
     * MediaScanListener receives the result.
     */
    public final void refreshMediaLibrary() {


        // A null MIME type array lets the scanner infer the type from the path's extension.
        MediaScannerConnection.scanFile(this, new String[]{videoPath}, null, new MediaScanListener());

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause and onResume make the same getPlaybackState() call and differ only in the flag passed to
        // setPlayWhenReady().
        player.setPlayWhenReady(false);
        player.getPlaybackState();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes playback on each return to the foreground, after onStart has built the player.
        player.setPlayWhenReady(true);
        player.getPlaybackState();
    }
    @Override
    public void onStop() {
        // Each onStart builds a new player through initPlayer, and this release() call pairs with that
        // build.
        super.onStop();
        player.release();
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        player.release();
        // On a started screen a new player replaces the released one and onResume plays it; a
        // stopped one gets its new player from onStart.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            initPlayer();
        }
    }
}
