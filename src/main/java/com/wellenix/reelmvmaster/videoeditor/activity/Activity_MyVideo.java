/*
 * Lists the user's created videos in a two-column staggered grid, or shows an empty state with a
 * button to start creating one. onCreate only wires the header, the back button and the
 * empty-state button. The list itself is rebuilt from storage in every onResume, so it reflects
 * files added or removed while the screen was away. getSavePath supplies the folder, and each .mp4
 * or .3gp file in it is read with one MediaMetadataRetriever to get two video dimensions.
 */
package com.wellenix.reelmvmaster.videoeditor.activity;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.videoeditor.model_pojo.MyCreationVideoData;

import app.base.BaseActivity;
import app.base.Navigation;
import app.databinding.ActivityMyVideosBinding;
import app.video.adapter.MyVideoAdapter;
import app.video.util.FileSorter;
import f.i.u4;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class Activity_MyVideo extends BaseActivity implements MyVideoAdapter.Listener {
    /**
     * Static; set in onCreate and passed to MyVideoAdapter in onResume.
     */
    public static Activity_MyVideo instance;
    public MyVideoAdapter videoAdapter;
    public ArrayList<MyCreationVideoData> videoList = new ArrayList<>();
    public MediaMetadataRetriever retriever;
    public ActivityMyVideosBinding binding;
    public StaggeredGridLayoutManager gridLayoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_videos);
        u4.l(this, binding.headerLayout);

        Activity_MyVideo.instance = this;

        // Pull-to-refresh is disabled, so the list is refreshed only through onResume.
        binding.content.refreshLayout.setEnabled(false);

        binding.backButton.setOnClickListener(v -> onBackPressed());

        // The empty-state button opens the video list and finishes this screen, so Back from there
        // does not return here.
        binding.content.emptyState.createVideoButton.setOnClickListener(v -> {
            startActivity(new Intent(Activity_MyVideo.this, Activity_VideoList.class));
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        Navigation.onResume(this);

        // Cleared first because the same list is refilled on every resume; without this, entries
        // would repeat.
        videoList.clear();
        String savePath = getSavePath();
        File destination = new File(savePath);
        // getSavePath creates folders with mkdir, which makes only one level at a time; mkdirs
        // here also creates any missing parent folders.
        if (!destination.exists()) {
            destination.mkdirs();
        }

        // Collect the created videos together with their dimensions
        File[] files = destination.listFiles();
        // Sorted with FileSorter.fileComparator, so the grid follows that order; listFiles returns
        // null when the path is not a readable directory.
        if (files != null) Arrays.sort(files, FileSorter.fileComparator);
        if (files != null && files.length > 0) {
            // One retriever reads every file and is released after the loop.
            retriever = new MediaMetadataRetriever();
            for (File file : files) {
                if (file == null || file.getAbsolutePath() == null || file.getAbsolutePath().isEmpty()) {
                    continue;
                }
                try {
                    // Matching is case-sensitive, so a file ending in .MP4 is skipped.
                    if ((file.getName().endsWith(".mp4")) || (file.getName().endsWith(".3gp"))) {
                        retriever.setDataSource(file.getAbsolutePath());

                        // Both metadata values go through Integer.valueOf; a missing or
                        // non-numeric value throws, and the empty catch skips that file.
                        videoList.add(new MyCreationVideoData(
                                file.getName(),
                                file.getAbsolutePath(),
                                Integer.valueOf(retriever.extractMetadata(19)),
                                Integer.valueOf(retriever.extractMetadata(18))
                        ));
                    }
                } catch (Exception e) {
                }
            }

            if (retriever != null)
                retriever.release();
        }

        if (videoList.size() <= 0) {

            binding.content.recyclerView.setVisibility(View.GONE);
            binding.content.loadingView.setVisibility(View.GONE);
            binding.content.emptyState.emptyView.setVisibility(View.VISIBLE);

        } else {

            binding.content.recyclerView.setVisibility(View.VISIBLE);
            // A new layout manager and a new adapter are built on each resume for the refilled
            // list.
            gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            binding.content.recyclerView.setLayoutManager(gridLayoutManager);
            videoAdapter = new MyVideoAdapter(videoList, instance, this);
            binding.content.recyclerView.setAdapter(videoAdapter);
            binding.content.loadingView.setVisibility(View.GONE);

        }

    }

    /**
     * Returns Pictures/<app name>/Created/ and creates each missing level with mkdir. The path
     * ends with a separator, so callers can append a file name directly.
     */
    public final String getSavePath() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        File dir = new File(path + File.separator + getString(R.string.app_name));
        if (!dir.exists()) dir.mkdir();
        File destination = new File(dir, "Created");
        if (!destination.exists())
            destination.mkdir();
        return destination.getAbsolutePath() + File.separator;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
