/*
 * Builds the editing screen from a template folder. onCreate reads template.json, turns each photo
 * path into a full path under the folder, wires the photo and text lists, and loops the template's
 * video. exportVideo needs that loaded template and the typed texts in EditFieldAdapter.models,
 * which it reads by text index. From these it builds one FFmpeg command whose filter chain
 * overlays photos and then draws texts. While FFmpeg runs, FfmpegLogCallback puts Callables into
 * the static pendingTasks queue. progressUpdater drains that queue on the main thread every 100
 * ms, and the completion callback drains it once more before FfmpegExecuteCallback gets the
 * result.
 */
package com.wellenix.reelmvmaster.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.Gson;
import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.model.EditModel;
import com.wellenix.reelmvmaster.model.ImageJsonData;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.databinding.VideoMakingBindingBase;
import app.listeners.CreateVideoPlayerListener;
import app.listeners.FfmpegExecuteCallback;
import app.listeners.FfmpegLogCallback;
import app.listeners.HideFrameClickListener;
import app.listeners.HideFrameSecondClickListener;
import app.listeners.HideFrameThirdClickListener;
import app.listeners.ShowFrameClickListener;
import app.ui.adapters.EditFieldAdapter;
import app.ui.adapters.ImageListAdapter;
import base.BaseActivity;
import okio.BufferedSink;
import okio.Okio;
import video.FileUtils;

/**
 * Video making on a downloaded template (the "folder" extra, described by its template.json):
 * its video plays while the user picks a photo per slot and types its texts; export renders the
 * photos into their boxes and times and the texts onto the template's video through FFmpeg,
 * shows ffmpeg's progress, saves the mp4 under Pictures/<app_name>/Created and opens the preview.
 */
public class Activity_Createvideo extends BaseActivity {
    /**
     * Static handle to the newest screen, set in onCreate and not cleared in onDestroy.
     */
    public static Activity_Createvideo instance;
    /** Progress updates that FfmpegLogCallback queues from ffmpeg's thread, run on the main one. */
    public static final Queue<Callable<Void>> pendingTasks = new ConcurrentLinkedQueue<>();
    public VideoMakingBindingBase binding;
    public File folder;
    public Template template;
    public ImageListAdapter imageListAdapter;
    public SimpleExoPlayer player;
    public Animation animation;
    /**
     * Index into template.images of the slot being picked; onActivityResult stores the picked
     * photo at this index, so it has to be set before the picker opens.
     */
    public int selectedImagePosition;
    /**
     * Reset to 0 at the start of each export.
     */
    public int progress;
    /** Seconds of the template's video, against which ffmpeg's "time=" is a percentage. */
    public float duration;
    /**
     * Matches stats text such as time=00:00:07.50: hours of any digit count, two-digit minutes and
     * seconds, and an optional fraction.
     */
    public String timeRegex = "time=\\d+:\\d\\d:\\d\\d(\\.\\d+)?";
    /**
     * Set by exportVideo and read by runnable, so runnable is only meaningful after an export has
     * started.
     */
    public String outputPath;
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whichever thread
     * posts it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Drains the queued updates and then re-posts itself every 100 ms. It stops only when removed
     * by the FFmpeg completion callback or by onDestroy.
     */
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            runPendingTasks();
            handler.postDelayed(this, 100L);
        }
    };

    /** After a successful export: the done mark, then the preview of the new video. */
    public final Runnable runnable = () -> {
        binding.exportLayout.doneLayout.setVisibility(View.VISIBLE);
        Intent intent = new Intent(this, Activity_VideoPreview.class);
        // Passes the template record on unchanged, so the preview screen gets the same JSON this
        // screen was opened with.
        intent.putExtra("video_object", getIntent().getStringExtra("video_object"));
        intent.putExtra("filePath", outputPath);
        // The name is the last part of outputPath, for example Video_<millis>.mp4.
        intent.putExtra("fileName", new File(outputPath).getName());
        goTo(intent);
    };

    /** A template's template.json: its video, its photo slots and its text fields. */
    public static class Template {
        /**
         * Gson fills these fields by name from template.json, so renaming one stops it being read.
         * video is a file name relative to folder.
         */
        public String video;
        public float duration;
        /**
         * Each imagePath is relative to folder until onCreate rewrites it to a full path.
         */
        public ArrayList<ImageJsonData> images;
        /**
         * Text i here pairs with EditFieldAdapter.models entry i at export time.
         */
        public ArrayList<EditModel> texts;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        instance = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_making);
        adshow1(this);
        // A missing "folder" extra passes null to the File constructor, which throws
        // NullPointerException.
        folder = new File(getIntent().getStringExtra("folder"));
        // The reader is closed by try-with-resources. A read failure is rethrown unchecked, so the
        // screen never goes on with a null template.
        try (Reader reader = new FileReader(new File(folder, "template.json"))) {
            template = new Gson().fromJson(reader, Template.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // Used both as the loop length of every photo input and as the output's -t cap.
        duration = template.duration;
        // Rewrites each path once, for example "img1.jpg" becomes "<folder>/img1.jpg". The adapter
        // and export then both use full paths.
        for (ImageJsonData image : template.images) {
            image.setImagePath(new File(folder, image.getImagePath()).getPath());
        }
        // The adapter gets the same list that onActivityResult changes, so notifyItemChanged shows
        // a picked photo.
        imageListAdapter = new ImageListAdapter(this, template.images);
        binding.imageList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.imageList.setAdapter(imageListAdapter);
        // Typing sets each entry's value; the template keeps where each text goes.
        RecyclerView textList = findViewById(R.id.rv_text_fields);
        textList.setLayoutManager(new LinearLayoutManager(this));
        textList.setAdapter(new EditFieldAdapter(template.texts));

        binding.textButton.setOnClickListener(new ShowFrameClickListener(this));
        findViewById(R.id.iv_text_close).setOnClickListener(new HideFrameClickListener(this));
        findViewById(R.id.tv_text_done).setOnClickListener(new HideFrameSecondClickListener(this));
        findViewById(R.id.view_text_dim).setOnClickListener(new HideFrameThirdClickListener(this));
        binding.backButton.setOnClickListener(v -> onBackPressed());
        binding.exportButton.setOnClickListener(v -> exportVideo());
        // Fades from 20% to full opacity over 400 ms. It is kept in a field for other code to
        // start.
        animation = new AlphaAnimation(0.2f, 1f);
        animation.setDuration(400L);

        player = new SimpleExoPlayer.Builder(this).build();
        binding.exoPlayerView.setPlayer(player);
        player.addListener(new CreateVideoPlayerListener(this));
        // Plays the template's own video file from the folder, looping, while the user edits.
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(folder, template.video))));
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.setPlayWhenReady(true);
        player.prepare();
    }

    /** The photo picked for the slot selectedImagePosition (request 9162), copied for ffmpeg. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick, or a result with no content Uri.
        if (requestCode != 9162 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The picked Uri is copied to a plain cache file with a timestamped name, because FFmpeg
        // is given a file path. Each pick gets its own file.
        File photo = new File(getCacheDir(), "photo_" + System.currentTimeMillis());
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             BufferedSink sink = Okio.buffer(Okio.sink(photo))) {
            sink.writeAll(Okio.source(in));
        } catch (IOException e) {
            Toast.makeText(this, R.string.crop__pick_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the selected path changes; the template's own imagePath stays as the fallback for
        // export.
        template.images.get(selectedImagePosition).setSelectedPath(photo.getPath());
        imageListAdapter.notifyItemChanged(selectedImagePosition);
    }

    /**
     * Overlays each slot's photo (the template's own where none was picked) in its box for its
     * seconds, then draws each text on its line, over the template's video.
     */
    public void exportVideo() {
        // Stops the preview so it does not play during the render.
        player.setPlayWhenReady(false);
        progress = 0;
        binding.exportLayout.progressBar.setProgress(0, true);
        binding.exportLayout.doneLayout.setVisibility(View.GONE);
        binding.exportLayout.progressView.setVisibility(View.VISIBLE);
        outputPath = FileUtils.getPicturesCreatedPath(this) + "Video_" + System.currentTimeMillis() + ".mp4";

        // Input 0 is the template's video. -y lets FFmpeg overwrite the output path without
        // asking.
        ArrayList<String> args = new ArrayList<>(Arrays.asList("-y", "-i", new File(folder, template.video).getPath()));
        StringBuilder filter = new StringBuilder();
        // Label of the newest stage in the chain; each overlay or drawtext reads it and replaces
        // it.
        String last = "0:v";
        for (int i = 0; i < template.images.size(); i++) {
            ImageJsonData image = template.images.get(i);
            String photo = image.getSelectedPath() != null ? image.getSelectedPath() : image.getImagePath();
            // Photo i becomes input i+1, looped as a still image for duration seconds.
            args.addAll(Arrays.asList("-loop", "1", "-t", String.valueOf(duration), "-i", photo));
            // For i=0 this gives
            // "[1:v]scale=W:H[p0];[0:v][p0]overlay=X:Y:enable='between(t,S,E)'[v0];". Slot 1 then
            // reads [v0], so later photos sit above earlier ones. Locale.US keeps decimal points
            // in the times.
            filter.append(String.format(Locale.US, "[%d:v]scale=%d:%d[p%d];[%s][p%d]overlay=%d:%d:enable='between(t,%s,%s)'[v%d];",
                    i + 1, image.width, image.height, i, last, i, image.x, image.y, image.start, image.end, i));
            last = "v" + i;
        }
        for (int i = 0; i < template.texts.size(); i++) {
            // An empty entry adds no drawtext stage and leaves last as it was.
            String value = EditFieldAdapter.models.get(i).getValue();
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            // The text goes through a file with expansion=none, so characters like ':' or '%' in
            // it are not read as filter syntax or expanded.
            File textFile = new File(getCacheDir(), "text_" + i + ".txt");
            try (BufferedSink sink = Okio.buffer(Okio.sink(textFile))) {
                sink.writeUtf8(value);
            } catch (IOException e) {
                // A failed write skips only this text; the export still goes on.
                continue;
            }
            EditModel text = template.texts.get(i);
            // Centred horizontally with the template's font size and y. White text with a 2-pixel
            // border.
            filter.append(String.format(Locale.US, "[%s]drawtext=textfile=%s:expansion=none:fontsize=%d:fontcolor=white:borderw=2:x=(w-text_w)/2:y=%d[t%d];",
                    last, textFile.getPath(), text.size, text.y, i));
            last = "t" + i;
        }
        // The chain ends by converting to yuv420p as [out]. With no photos and no texts this is
        // just "[0:v]format=yuv420p[out]".
        filter.append("[").append(last).append("]format=yuv420p[out]");
        // "0:a?" maps the template's audio if there is any; the ? stops a silent template from
        // failing. -t trims the output to the template's length.
        args.addAll(Arrays.asList("-filter_complex", filter.toString(), "-map", "[out]", "-map", "0:a?",
                "-c:v", "mpeg4", "-q:v", "4", "-t", String.valueOf(duration), outputPath));

        // Registered before the run starts, so log lines from its very start reach the callback.
        Config.enableLogCallback(new FfmpegLogCallback(this));
        FfmpegExecuteCallback executeCallback = new FfmpegExecuteCallback(this);
        handler.post(progressUpdater);
        // The completion callback stops the updater, then runs the updates still queued so the
        // last progress lands before FfmpegExecuteCallback handles the return code.
        FFmpeg.executeAsync(args.toArray(new String[0]), (executionId, rc) -> {
            handler.removeCallbacks(progressUpdater);
            runPendingTasks();
            executeCallback.apply(executionId, rc);
        });
    }

    public void runPendingTasks() {
        // Polls until the queue is empty. A failing task is swallowed so the tasks after it still
        // run.
        for (Callable<Void> task; (task = pendingTasks.poll()) != null; ) {
            try {
                task.call();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        player.setPlayWhenReady(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the updater so it does not keep re-posting after the screen is gone, then frees
        // the player.
        handler.removeCallbacks(progressUpdater);
        player.release();
    }
}
