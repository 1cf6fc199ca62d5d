package com.wellenix.reelmvmaster.view.custom_view.viewpager;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v_2;

import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.activity.Activity_TiktokPlayer;
import com.wellenix.reelmvmaster.model.videoinfo;

import java.util.ArrayList;

import video.AppState;

import app.listeners.PlayerPageChangeListener;

import pager.PagerPageListener;

/**
 * Vertical LinearLayoutManager that pages with snapHelper. It forwards page changes to
 * pageListener, which must be a PlayerPageChangeListener; any other type throws ClassCastException
 * at the casts below.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    public PagerPageListener pageListener;
    public v_2 snapHelper;
    /**
     * Holds the dx or dy of the latest scroll call. Its sign decides the direction reported when a
     * child attaches.
     */
    public int lastScrollDelta = 0;

    @Override
    public void X(@NonNull RecyclerView view) {
        snapHelper.a(view);
        if (view.a0 == null) {
            view.a0 = new ArrayList<>();
        }
        view.a0.add(childAttachListener);
    }

    @Override
    public void n0(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
                try {

                    View view = snapHelper.c(this);
                    O(view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case RecyclerView.SCROLL_STATE_IDLE:
                int currentPosition = O(snapHelper.c(this));
                if (pageListener != null && x() == 1) {

                    PlayerPageChangeListener videoListener = (PlayerPageChangeListener) pageListener;
                    G();
                    videoListener.player.progressLayout.setVisibility(View.VISIBLE);
                    Activity_TiktokPlayer.bindPlayer(videoListener.player);

                    // currentPosition must lie within player.videos, or the get below throws.
                    videoListener.player.index = currentPosition;

                    AppState appState = AppState.getInstance();
                    videoinfo videoinfo = videoListener.player.videos.get(currentPosition);

                    Activity_TiktokPlayer activity = videoListener.player.activity;
                    boolean isFevorites = false;
                    // Favourites are matched by exact video URL string. One match is enough to
                    // show the pressed heart.
                    for (int i = 0; i < AppState.favoriteList.size(); i++) {
                        if (AppState.favoriteList.get(i).getVideourl().equals(videoinfo.videourl)) {
                            isFevorites = true;
                            break;
                        }
                    }
                    videoListener.player.likeButton.setImageResource(isFevorites ? R.drawable.fev_btn_press : R.drawable.fev_btn);
                }
                break;

            case RecyclerView.SCROLL_STATE_SETTLING:
                try {

                    View view = snapHelper.c(this);
                    O(view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }


    public RecyclerView.n_2 childAttachListener = new RecyclerView.n_2() {
        @Override
        public void b(@NonNull View view) {
            // Zero or positive deltas report goingUp true, and negative deltas report false.
            // Before any scroll the delta is 0, so it counts as true.
            if (lastScrollDelta >= 0) {
                if (pageListener == null) {
                    return;
                }
                boolean goingUp = true;
                O(view);
                ((PlayerPageChangeListener) pageListener).updatePlaybackState(goingUp);

            } else {
                if (pageListener == null) {
                    return;
                }
                boolean goingUp = false;
                O(view);
                ((PlayerPageChangeListener) pageListener).updatePlaybackState(goingUp);
            }
        }

        @Override
        public void a() {
            if (pageListener != null && x() == 1) {
                Activity_TiktokPlayer.bindPlayer(((PlayerPageChangeListener) pageListener).player);
            }
        }
    };

    public ViewPagerLayoutManager(Context context) {
        // context is not used. Orientation is always vertical.
        super(RecyclerView.VERTICAL);
        snapHelper = new v_2(); // using snap helper to implement view pager like feature
    }

    @Override
    public void i0(@NonNull RecyclerView.s_2 recycler, @NonNull RecyclerView.w_2 state) {

        super.i0(recycler, state);
    }


    @Override
    public int v0(int dy, @NonNull RecyclerView.s_2 recycler, @NonNull RecyclerView.w_2 state) {
        // dy is stored before super.v0 runs. If childAttachListener fires during that call, it
        // reads the sign of the current delta.
        lastScrollDelta = dy;
        return super.v0(dy, recycler, state);
    }

    @Override
    public int x0(int dx, @NonNull RecyclerView.s_2 recycler, @NonNull RecyclerView.w_2 state) {
        lastScrollDelta = dx;
        return super.x0(dx, recycler, state);
    }

}
