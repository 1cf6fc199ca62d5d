/*
 * Shows a list of videos where null entries stand for native-ad slots, so whoever builds the list
 * chooses ad positions by inserting nulls. Video rows show a scrolling title and a thumbnail sized
 * to the video's aspect ratio, and they report taps through VideoClickListener. Ad rows load a
 * native ad into the host activity, and the origin string selects which activity type the context
 * is cast to. The constructor's context both inflates rows and serves as that activity.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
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
import com.wellenix.reelmvmaster.activity.Activity_FilterVideo;
import com.wellenix.reelmvmaster.activity.Activity_Home;
import com.wellenix.reelmvmaster.activity.Activity_VideoList;
import com.wellenix.reelmvmaster.model.ModelVideoList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.NativeAdLoader;
import util.DimensionUtils;

public final class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public VideoClickListener listener;
    public final String origin;
    public ArrayList<ModelVideoList> videos;
    public static final List<Integer> colors = Arrays.asList(new Integer[]{-16732441, -589767, -539392, -5563878, -4361542, -1012819, -566180, -40820, -11873182, -11724117, -7202133, -18611});
    /**
     * getItemViewType returns these codes, and onCreateViewHolder and onBindViewHolder match them
     * again. A null list entry maps to typeAd.
     */
    public static int typeVideo = 1;
    public static int typeAd = 2;

    public interface VideoClickListener {
        void onItemClick(int position, ModelVideoList videoList);
    }


    /**
     * origin must not be null, because the ad branch calls equalsIgnoreCase on it. "filter" and
     * "video_list" choose those activities, and any other value means the home activity.
     */
    public VideoListAdapter(ArrayList<ModelVideoList> videos, Context context, VideoClickListener listener, String origin) {
        this.origin = origin;
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.videos.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // For example, the list [v0, v1, null, v2] gives types 1, 1, 2, 1, so the third row shows
        // an ad.
        return this.videos.get(position) == null ? typeAd : typeVideo;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == typeVideo) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            ModelVideoList videoList = this.videos.get(position);
            videoViewHolder.title.setText(videoList.getTitle());
            // Selecting the TextView is what lets marquee ellipsizing scroll a title that is too
            // long to fit.
            videoViewHolder.title.setSelected(true);
            // Half the screen width minus spacing; height keeps the video's aspect ratio
            int itemWidth = (Resources.getSystem().getDisplayMetrics().widthPixels / 2) - DimensionUtils.dpToPx(8.0);
            // Example: with an item width of 516 px and 5 dp as 15 px, a 720x1280 video gets a
            // height of 501 * 1280 / 720 = 890 in integer division.
            videoViewHolder.thumbnail.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, (itemWidth - (DimensionUtils.dpToPx(5.0))) * videoList.getHeight() / videoList.getWidth()));
            // centerCrop fills the sized thumbnail and trims whatever does not fit.
            Glide.with(this.context).load(videoList.getThumbUrl()).centerCrop().into(videoViewHolder.thumbnail);
            videoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    VideoListAdapter videoListAdapter = VideoListAdapter.this;
                    VideoClickListener videoClickListener = videoListAdapter.listener;
                    if (videoClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // Position is read at click time, so the item passed matches the current
                        // list and not the list as it was at bind time; a row being removed has
                        // none.
                        videoClickListener.onItemClick(holder.getAdapterPosition(), videoListAdapter.videos.get(holder.getAdapterPosition()));
                    }
                }
            });
        } else {
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            // The comparison ignores case, so "Filter" also picks the filter activity. The context
            // must be an instance of the chosen activity, or the cast throws ClassCastException.
            if (this.origin.equalsIgnoreCase("filter")) {
                NativeAdLoader.loadNativeAd((Activity_FilterVideo) this.context, adViewHolder.adContainer, adViewHolder.adSocket);
            } else if (this.origin.equalsIgnoreCase("video_list")) {
                NativeAdLoader.loadNativeAd((Activity_VideoList) this.context, adViewHolder.adContainer, adViewHolder.adSocket);
            } else {
                NativeAdLoader.loadNativeAd((Activity_Home) this.context, adViewHolder.adContainer, adViewHolder.adSocket);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        if (viewType == typeVideo) {
            // Rows are inflated with the constructor's context, not the parent view's.
            view = LayoutInflater.from(this.context).inflate(R.layout.row_layout_video_list, viewGroup, false);
            return new VideoViewHolder(view);
        }

        // Every type other than typeVideo gets the ad row layout.
        view = LayoutInflater.from(this.context).inflate(R.layout.ads_effect_row_list, viewGroup, false);
        return new AdViewHolder(view);
    }

    // Inner ViewHolder classes

    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adContainer;
        public RelativeLayout adSocket;

        public AdViewHolder(View view) {
            super(view);
            // The bind step passes the container and the socket view together to the native ad
            // loader.
            this.adContainer = view.findViewById(R.id.adContainerNativeAd);
            this.adSocket = view.findViewById(R.id.rlAdViewSocket1);
        }
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView thumbnail;

        public VideoViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_video_name);
            thumbnail = view.findViewById(R.id.video_list_thumb);
        }
    }
}
