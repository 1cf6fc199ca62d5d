/*
 * Shows fetched videos as cards with a thumbnail, a profile image and a user name, and opens the
 * player for the tapped index through PlayerClickListener. Binding the last row starts
 * AppState.fetchVideos with a TiktokvideoReloadListener for the owning activity, so more videos
 * are requested as the user reaches the end. The context Glide uses is captured in
 * onCreateViewHolder and cast to FragmentActivity, so the RecyclerView must live in one.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.activity.Activity_Tiktokvideo;
import com.wellenix.reelmvmaster.model.videoinfo;

import java.util.ArrayList;

import app.listeners.TiktokvideoReloadListener;
import video.AppState;

public final class TikTokVideoAdapter extends RecyclerView.Adapter {

    public ArrayList<videoinfo> videos = new ArrayList<>();
    public Context context;
    /**
     * Holds the item bound most recently, not the one on screen or the one tapped.
     */
    public videoinfo currentVideo;
    public Activity_Tiktokvideo activity;
    public TikTokVideoListener listener;

    public interface TikTokVideoListener { }

    @Override public int getItemCount() {
        return videos != null ? videos.size() : 0;
    }

    public TikTokVideoAdapter(Activity_Tiktokvideo activity, TikTokVideoListener listener, ArrayList<videoinfo> videos) {
        this.activity = activity;
        this.listener = listener;
        this.videos = videos;
    }

    /** Redraws the grid after the list was reordered in place. */
    public void refreshData() {
        notifyDataSetChanged();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Stored for onBindViewHolder, which RecyclerView calls only after at least one holder has
        // been created.
        context = viewGroup.getContext();
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the layout_ attributes on the item's root are not applied.
        return new TikTokViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.videolistitem, null));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TikTokViewHolder viewHolder = (TikTokViewHolder) holder;

        currentVideo = videos.get(position);

        Glide.with((FragmentActivity) context).load(currentVideo.thumbnail_original).into(viewHolder.thumbnailImage);
        Glide.with((FragmentActivity) context).load(currentVideo.thumbnail).into(viewHolder.profileImage);
        viewHolder.userName.setText(currentVideo.user);

        viewHolder.cardView.setOnClickListener(new PlayerClickListener(this, position));

        // Reaching the last item triggers loading of further videos
        if (activity != null && position == getItemCount()-1){
            try {
                AppState.fetchVideos(new TiktokvideoReloadListener(activity));
            } catch (Exception e) {
                // A failure to start the fetch is only printed, and the list stays as it is.
                e.printStackTrace();
            }
        }
    }

    public final class TikTokViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnailImage, profileImage;
        public TextView userName;
        public CardView cardView;

        public TikTokViewHolder(View view) {
            super(view);
            thumbnailImage = view.findViewById(R.id.thumbimage);
            cardView = view.findViewById(R.id.card_view);
            profileImage = view.findViewById(R.id.imgcircle);
            userName = view.findViewById(R.id.username);
        }
    }
}
