package app.ui.adapters;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wellenix.reelmvmaster.activity.Activity_MyVideo;
import com.wellenix.reelmvmaster.activity.Activity_VideoPlayer;
import com.wellenix.reelmvmaster.model.MyCreationVideoData;

import java.util.Objects;

import base.BaseActivity;

// Handles clicks on a created video item
public final class MyVideoClickListener implements View.OnClickListener {
    public final MyCreationAdapter adapter;
    public final MyCreationAdapter.MyCreationViewHolder holder;

    // Constructor to initialize the adapter and holder
    public MyVideoClickListener(MyCreationAdapter adapter, MyCreationAdapter.MyCreationViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Check if the listener is not null
        MyCreationAdapter.MyCreationListener listener = adapter.listener;
        // The listener must be the Activity_MyVideo instance, or the cast below throws
        // ClassCastException.
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            // Get the position and MyCreationVideoData object for the clicked item
            int position = holder.getAdapterPosition();
            // The position is read at click time; it is NO_POSITION (-1) while the row is being
            // removed, and such a tap is ignored above.
            MyCreationVideoData video = adapter.videos.get(position);

            // Cast the listener to the appropriate activity type
            BaseActivity activity = (Activity_MyVideo) listener;

            // Open the video player for the clicked video
            Objects.requireNonNull(activity);
            // The player receives only the file path, under the key "videoFilePath".
            activity.goTo(
                    new Intent(activity, Activity_VideoPlayer.class)
                            .putExtra("videoFilePath", video.getFilePath()));
        }
    }
}
