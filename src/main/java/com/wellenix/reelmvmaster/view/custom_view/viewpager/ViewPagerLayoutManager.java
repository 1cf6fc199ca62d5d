/*
 * Vertical LinearLayoutManager that makes a RecyclerView page one item at a time with a
 * PagerSnapHelper and reports page changes to a PlayerPageChangeListener. scrollVerticallyBy and
 * scrollHorizontallyBy record the latest scroll delta, and childAttachListener reads its sign when
 * a page view detaches to pass a direction to updatePlaybackState. Once scrolling goes idle with a
 * single child laid out, onScrollStateChanged binds the player to the snapped position and sets
 * the favourite icon from AppState.cachedVideos. pageListener must be a PlayerPageChangeListener,
 * because every use casts it to that type.
 */
package com.wellenix.reelmvmaster.view.custom_view.viewpager;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.activity.Activity_TiktokPlayer;
import com.wellenix.reelmvmaster.model.videoinfo;

import video.AppState;

import app.listeners.PlayerPageChangeListener;

import pager.PagerPageListener;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    /**
     * Cast to PlayerPageChangeListener wherever it is used; while null, the idle and detach
     * callbacks report nothing.
     */
    public PagerPageListener pageListener;
    public PagerSnapHelper snapHelper;
    /**
     * Last dy or dx passed to a scroll call; its sign, with zero counted as positive, picks the
     * direction reported on detach.
     */
    public int lastScrollDelta = 0;

    @Override
    public void onAttachedToWindow(@NonNull RecyclerView view) {
        // Snapping and the attach/detach callbacks start only once the RecyclerView attaches this
        // manager to the window.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(childAttachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
                try {

                    getPosition(snapHelper.findSnapView(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case RecyclerView.SCROLL_STATE_IDLE:
                // findSnapView returns the view nearest the snap point, and its adapter position
                // selects the video to bind.
                int currentPosition = getPosition(snapHelper.findSnapView(this));
                // Acts only when exactly one child is laid out, which is the case when the snap
                // has settled on a single page.
                if (pageListener != null && getChildCount() == 1) {

                    PlayerPageChangeListener videoListener = (PlayerPageChangeListener) pageListener;
                    getItemCount();
                    videoListener.player.progressBar.setVisibility(View.VISIBLE);
                    Activity_TiktokPlayer.bindPlayer(videoListener.player);

                    videoListener.player.index = currentPosition;

                    AppState.getInstance();
                    videoinfo video = videoListener.player.videos.get(currentPosition);

                    boolean isFavourite = false;
                    // The video counts as a favourite when any cached video has an equal URL
                    // string; a match at index 0 ends the loop at once and shows fev_btn_press.
                    for (int i = 0; i < AppState.cachedVideos.size(); i++) {
                        if (AppState.cachedVideos.get(i).getVideourl().equals(video.videourl)) {
                            isFavourite = true;
                            break;
                        }
                    }
                    videoListener.player.likeImage.setImageResource(isFavourite ? R.drawable.fev_btn_press : R.drawable.fev_btn);
                }
                break;

            case RecyclerView.SCROLL_STATE_SETTLING:
                try {

                    getPosition(snapHelper.findSnapView(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }


    public RecyclerView.OnChildAttachStateChangeListener childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            // A zero or positive delta is reported as goingUp true and a negative one as false;
            // with no listener set, nothing is reported.
            if (lastScrollDelta >= 0) {
                if (pageListener == null) {
                    return;
                }
                boolean goingUp = true;
                getPosition(view);
                ((PlayerPageChangeListener) pageListener).updatePlaybackState(goingUp);

            } else {
                if (pageListener == null) {
                    return;
                }
                boolean goingUp = false;
                getPosition(view);
                ((PlayerPageChangeListener) pageListener).updatePlaybackState(goingUp);
            }
        }

        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            // Rebinds the player when the newly attached view leaves exactly one child on screen.
            if (pageListener != null && getChildCount() == 1) {
                Activity_TiktokPlayer.bindPlayer(((PlayerPageChangeListener) pageListener).player);
            }
        }
    };

    public ViewPagerLayoutManager(Context context) {
        // Orientation is always vertical.
        super(context, RecyclerView.VERTICAL, false);
        snapHelper = new PagerSnapHelper(); // using snap helper to implement view pager like feature
    }

    @Override
    public void onLayoutChildren(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state) {

        super.onLayoutChildren(recycler, state);
    }


    @Override
    public int scrollVerticallyBy(int dy, @NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state) {
        // dy is stored before super.scrollVerticallyBy runs. If childAttachListener fires during that call, it
        // reads the sign of the current delta.
        lastScrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, @NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state) {
        // dx goes into the same field as dy, so the detach listener reads one sign whichever axis
        // scrolled last.
        lastScrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

}
