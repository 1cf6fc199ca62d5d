/*
 * Lists home-screen videos in a RecyclerView, at most 50 rows, where a null entry in the list
 * becomes a native ad row. Video rows show a title and a Glide-loaded thumbnail, and a tap
 * serializes that video to JSON and passes an Intent for Activity_DownloadVideo to the home
 * activity. Ad rows pass their containers to NativeAdLoader. Both paths cast to Activity_Home, so
 * the listener, for taps, and the context, for ads, must be that activity.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.activity.Activity_DownloadVideo;
import com.wellenix.reelmvmaster.activity.Activity_Home;
import com.wellenix.reelmvmaster.model.ModelVideoList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.NativeAdLoader;
import util.JsonConverter;

public final class HomeVideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final List<Integer> colors = Arrays.asList(-16732441, -589767, -539392, -5563878, -4361542,
            -1012819, -566180, -40820, -11873182, -11724117, -7202133, -18611);

    public ArrayList<ModelVideoList> videos ;
    public Context context;
    public VideoListListener listener;

    public static int VIEW_TYPE_VIDEO = 1;
    public static int VIEW_TYPE_AD = 2;

    public HomeVideoListAdapter(ArrayList<ModelVideoList> videos, Context context, VideoListListener listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }


    public interface VideoListListener { }

    @Override public int getItemCount() {
        // Caps the rows at 50: 73 videos give 50, 12 give 12, an empty list gives 0.
        if (videos.size()>0 && videos.size()>=50){
            return 50;
        }
        else {
            return videos.size();
        }
    }


    @Override
    public int getItemViewType(int position) {
        // A null entry becomes an ad row and any other entry a video row.
        if (videos.get(position) == null){
            return  VIEW_TYPE_AD;
        }else {
            return VIEW_TYPE_VIDEO;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == VIEW_TYPE_VIDEO){
            final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            ModelVideoList video = videos.get(position);

            videoViewHolder.titleText.setText(video.getTitle());
            // Selected state is what lets a TextView with marquee ellipsize scroll its text.
            videoViewHolder.titleText.setSelected(true);

            Glide.with(context).load(video.getThumbUrl()).centerCrop().into(videoViewHolder.thumbnail);

            videoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    if (listener != null) {
                        // Uses the position captured at bind time, reading the item from the list
                        // again when the tap happens.
                        ModelVideoList downloadItem = videos.get(position);
                        Activity_Home home = (Activity_Home) listener;
                        Intent intent = new Intent(home, Activity_DownloadVideo.class);
                        // With CLEAR_TOP, if Activity_DownloadVideo is already in the task, the
                        // activities above it are closed instead of a second copy being stacked.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // The video is carried as a JSON string under the video_object key, so the
                        // receiving screen has to parse it back.
                        intent.putExtra("video_object", new JsonConverter().toJson(downloadItem));
                        home.goTo(intent);

                    }
                }
            });

        }else {

            AdViewHolder adViewHolder = (AdViewHolder) holder;
            // A fresh ad load starts on every bind, including when a recycled ad row comes back on
            // screen.
            NativeAdLoader.loadNativeAd((Activity_Home) context, adViewHolder.adContainer, adViewHolder.adSocket);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any view type other than VIEW_TYPE_VIDEO gets the ad layout.
        if (viewType == VIEW_TYPE_VIDEO){

            View view = LayoutInflater.from(context).inflate(R.layout.home_row_layout_video_list, parent, false);
            return new VideoViewHolder(view);

        }else {

            View view = LayoutInflater.from(context).inflate(R.layout.ads_effect_row, parent, false);
            return new AdViewHolder(view);
        }

    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView thumbnail;

        public VideoViewHolder(View view) {
            super(view);

            titleText=view.findViewById(R.id.tv_video_name);
            thumbnail=view.findViewById(R.id.video_list_thumb);
        }
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder{
        public FrameLayout adContainer;
        public RelativeLayout adSocket;
        public AdViewHolder(View view) {
            super(view);
            adContainer=view.findViewById(R.id.adContainerNativeAd);
            adSocket=view.findViewById(R.id.rlAdViewSocket1);
        }
    }
}
