/*
 * Lists the videos saved under the app's folder in public Pictures storage, in a two-column grid,
 * and shows an empty-state layout when there are none. onCreate binds the layout and wires the
 * back and create buttons. onResume rebuilds the list each time the screen returns to the
 * foreground. It ensures the folder exists, sorts its files with NewestFirstFileComparator, and
 * reads each .mp4 or .3gp file's height and width with one MediaMetadataRetriever. It then hands
 * the resulting list to MyCreationAdapter, with this activity as the listener.
 */
package com.wellenix.reelmvmaster.activity;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.model.MyCreationVideoData;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.ui.adapters.MyCreationAdapter;

import base.BaseActivity;

import video.NewestFirstFileComparator;

import app.databinding.ActivityMyVideosBinding;

public class Activity_MyVideo extends BaseActivity implements MyCreationAdapter.MyCreationListener {

    /**
     * Rebuilt from disk on every onResume and handed to MyCreationAdapter as its data.
     */
    public ArrayList<MyCreationVideoData> videoList = new ArrayList<>();
    public MediaMetadataRetriever retriever;

    /**
     * Static reference set in onCreate. onResume passes it to the adapter alongside this, so both
     * refer to the same activity once onCreate has run.
     */
    public static Activity_MyVideo instance;

    public ActivityMyVideosBinding binding;

    @Override
    public final void onResume() {
        super.onResume();

        // Cleared first so that coming back to the screen does not append a second copy of every
        // file.
        videoList.clear();
        // The folder is Pictures/<app_name>/Created. mkdir creates one level only, so the parent
        // is made before the Created subfolder.
        String mGeneratePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + getString(R.string.app_name);
        File file = new File(mGeneratePath);
        if (!file.exists()) {
            file.mkdir();
        }
        File mGeneratePathFile = new File(file, "Created");
        if (!mGeneratePathFile.exists()) {
            mGeneratePathFile.mkdir();
        }

        String mMyVideoPath = mGeneratePathFile.getAbsolutePath() + File.separator;
        File mGeneratedVideoFile = new File(mMyVideoPath);
        if (!mGeneratedVideoFile.exists()) {
            mGeneratedVideoFile.mkdirs();
        }
        // listFiles returns null when the path is not a readable directory, so both the sort and
        // the loop below are guarded against null.
        File mListTempFile[] = mGeneratedVideoFile.listFiles();
        if (mListTempFile != null) {
            Arrays.sort(mListTempFile, NewestFirstFileComparator.INSTANCE);
        }

        if (mListTempFile != null && mListTempFile.length > 0) {
            // One retriever reads every file and is released after the loop.
            retriever = new MediaMetadataRetriever();
            for (File videoFile : mListTempFile) {

                if (videoFile != null && videoFile.getAbsolutePath() != null && !videoFile.getAbsolutePath().isEmpty()) {
                    try {

                        // The suffix test is case-sensitive: "clip.mp4" is listed but "CLIP.MP4"
                        // is skipped.
                        if (videoFile.getName().endsWith(".mp4") || videoFile.getName().endsWith(".3gp")) {
                            retriever.setDataSource(videoFile.getAbsolutePath());
                            // Integer.valueOf throws when a key's metadata is missing. The catch
                            // below then drops that file and moves on to the next. Height is
                            // passed before width.
                            videoList.add(new MyCreationVideoData(videoFile.getName(), videoFile.getAbsolutePath(), Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)), Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))));
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // With no readable videos, the grid is hidden and only the empty-state layout is shown.
        if (videoList.size() > 0) {
            binding.contentHome.recyclerView.setVisibility(View.VISIBLE);
            binding.contentHome.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            binding.contentHome.recyclerView.setAdapter(new MyCreationAdapter(videoList, instance, this));
            binding.contentHome.progressBar.setVisibility(View.GONE);
        } else {
            binding.contentHome.recyclerView.setVisibility(View.GONE);
            binding.contentHome.progressBar.setVisibility(View.GONE);
            binding.contentHome.includedNoCreations.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onActivityResult(int requestcode, int resultcode, Intent data) {
        super.onActivityResult(requestcode, resultcode, data);
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must be set here, because onResume runs after onCreate and dereferences it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_videos);

        instance = this;

        adshow();

        // Pull-to-refresh is disabled, so the list is reloaded only by onResume.
        binding.contentHome.swipeRefresh.setEnabled(false);

        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.contentHome.includedNoCreations.btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() removes this screen, so Back from the video list does not return to the
                // empty list.
                goTo(new Intent(Activity_MyVideo.this, Activity_VideoList.class));
                finish();
            }
        });

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

}
