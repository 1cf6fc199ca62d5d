/*
 * Shows the user's saved videos in a RecyclerView. Each thumbnail is sized from half the screen
 * width and the video's aspect ratio, and Glide loads it from the local file as a bitmap. Taps go
 * to MyVideoClickListener, which reads this adapter's listener and list to open the player.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.model.MyCreationVideoData;

import java.io.File;
import java.util.ArrayList;

import app.databinding.RowVideoListBinding;
import util.DimensionUtils;

public final class MyCreationAdapter extends RecyclerView.Adapter {
    public Context context;
    public MyCreationListener listener;
    public ArrayList<MyCreationVideoData> videos;

    public interface MyCreationListener {
    }

    public MyCreationAdapter(ArrayList<MyCreationVideoData> videos, Context context, MyCreationListener listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.videos.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyCreationViewHolder myCreationViewHolder = (MyCreationViewHolder) holder;
        MyCreationVideoData video = this.videos.get(position);
        // The name label is hidden for every row in this list.
        myCreationViewHolder.binding.tvVideoName.setVisibility(View.GONE);
        // Half the screen width minus spacing; height keeps the video's aspect ratio
        int itemWidth = (Resources.getSystem().getDisplayMetrics().widthPixels / 2) - DimensionUtils.dpToPx(8.0);
        // The height is computed in int arithmetic, multiplying before dividing. Example: on a
        // 1080 px screen where dpToPx gives 24 for 8 dp and 15 for 5 dp, width is 540 - 24 = 516.
        // A 1080x1920 portrait video then gives a height of (516 - 15) * 1920 / 1080 = 890.
        myCreationViewHolder.binding.videoListThumb.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, (itemWidth - (DimensionUtils.dpToPx(5.0))) * video.getHeight() / video.getWidth()));
        // asBitmap makes Glide produce a still image from the local video file for the thumbnail.
        Glide.with(this.context).asBitmap().load(Uri.fromFile(new File(video.getFilePath()))).into(myCreationViewHolder.binding.videoListThumb);
        myCreationViewHolder.binding.rootLayout.setOnClickListener(new MyVideoClickListener(this,myCreationViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyCreationViewHolder((RowVideoListBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.home_row_layout_video_list_creation, viewGroup, false));
    }

    public final class MyCreationViewHolder extends RecyclerView.ViewHolder {
        public RowVideoListBinding binding;

        public MyCreationViewHolder(RowVideoListBinding rowVideoListBinding) {
            super(rowVideoListBinding.getRoot());
            this.binding = rowVideoListBinding;
        }
    }
}
