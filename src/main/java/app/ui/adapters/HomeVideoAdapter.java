/*
 * Shows a feed of videos in a RecyclerView, where a null entry in the list marks a native-ad slot.
 * Each video row loads its images with Glide and, when tapped, opens the player with the row's
 * position. Binding the last row asks AppState for more videos and passes it a refresh listener
 * tied to the home activity. Glide needs the context stored in onCreateViewHolder, and
 * RecyclerView creates a holder before it binds one.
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

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.activity.Activity_Home;
import com.wellenix.reelmvmaster.activity.Activity_TiktokPlayer;
import com.wellenix.reelmvmaster.model.videoinfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;

import ads.NativeAdLoader;
import app.listeners.HomeAdapterCallback;
import app.listeners.HomeRefreshListener;
import video.AppState;

public final class HomeVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity_Home activity;
    public Context context;
    /**
     * This is overwritten on every video bind, so it holds the most recently bound row, not the
     * tapped one.
     */
    public videoinfo currentVideo;
    public HomeVideoListener listener;
    public ArrayList<videoinfo> videos;

    public interface HomeVideoListener {
    }

    public HomeVideoAdapter(Activity_Home activity, HomeVideoListener listener, ArrayList<videoinfo> videos) {
        new ArrayList();
        this.activity = activity;
        this.listener = listener;
        this.videos = videos;
    }

    /**
     * A null list counts as empty instead of throwing.
     */
    @Override
    public final int getItemCount() {
        ArrayList<videoinfo> videoList = this.videos;
        if (videoList != null) {
            return videoList.size();
        }
        return 0;
    }

    /**
     * 1 means a video row and 2 an ad row. onCreateViewHolder and onBindViewHolder branch on the
     * same codes.
     */
    @Override
    public final int getItemViewType(int position) {
        return this.videos.get(position) == null ? 2 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            HomeVideoViewHolder homeVideoViewHolder = (HomeVideoViewHolder) holder;
            this.currentVideo = this.videos.get(position);
            // The cast requires the context captured in onCreateViewHolder to be a
            // FragmentActivity.
            Glide.with((FragmentActivity) this.context).load(this.currentVideo.thumbnail_original).into(homeVideoViewHolder.thumbnail);
            Glide.with((FragmentActivity) this.context).load(this.currentVideo.thumbnail).into(homeVideoViewHolder.avatar);
            homeVideoViewHolder.username.setText(this.currentVideo.user);
            homeVideoViewHolder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The listener passed to the constructor must be a HomeAdapterCallback. The
                    // position sent as the "position" extra is the one captured when this row was
                    // bound.
                    HomeAdapterCallback callback = (HomeAdapterCallback) HomeVideoAdapter.this.listener;
                    Objects.requireNonNull(callback);
                    Intent intent = new Intent(callback.home, Activity_TiktokPlayer.class);
                    intent.putExtra("position", position);
                    callback.home.goTo(intent);
                }
            });
            // Request more videos when the last item is bound
            if (this.activity != null && position == getItemCount() - 1) {
                try {
                    Activity_Home home = this.activity;
                    Objects.requireNonNull(home);
                    AppState.fetchVideos(new HomeRefreshListener(home));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Every non-video position is treated as an ad row, so its holder must be the
            // HomeAdViewHolder made for type 2.
            HomeAdViewHolder homeAdViewHolder = (HomeAdViewHolder) holder;
            NativeAdLoader.loadNativeAd(this.activity, homeAdViewHolder.adContainer, homeAdViewHolder.adSocket);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Stores the parent's context in the shared field, which the bind step later uses for
        // Glide.
        this.context = viewGroup.getContext();
        View view;
        if (viewType == 1) {
            view = LayoutInflater.from(this.context).inflate(R.layout.homevideolistitem, viewGroup, false);
            return new HomeVideoAdapter.HomeVideoViewHolder(view);
        }
        // Every view type other than 1 gets the ad layout.
        view = LayoutInflater.from(this.context).inflate(R.layout.ads_effect_row, viewGroup, false);
        return new HomeVideoAdapter.HomeAdViewHolder(view);
    }

    // Custom ViewHolder for ads
    public final class HomeAdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adContainer;
        public RelativeLayout adSocket;

        public HomeAdViewHolder(View view) {
            super(view);
            // The bind step passes the container and the socket view together to the native ad
            // loader.
            adContainer = view.findViewById(R.id.adContainerNativeAd);
            adSocket = view.findViewById(R.id.rlAdViewSocket1);
        }
    }

    // Custom ViewHolder for videos
    public final class HomeVideoViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView avatar;
        public TextView username;
        public ImageView thumbnail;

        public HomeVideoViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.thumbimage);
            this.card = view.findViewById(R.id.card_view);
            this.avatar = view.findViewById(R.id.imgcircle);
            this.username = view.findViewById(R.id.username);
        }
    }
}
