package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import b4.d1_2;
import b4.f1_2;
import b4.m_2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.wellenix.reelmvmaster.activity.Activity_Createvideo;

import m5.g_2;

/**
 * Player listener for the create screen; only j reacts, and all other callbacks do nothing.
 */
public final class CreateVideoPlayerListener implements f1_2.a_2 {
    public final Activity_Createvideo activity;

    public CreateVideoPlayerListener(Activity_Createvideo activity) {
        this.activity = activity;
    }

    @Override
    public final void G(boolean isLoading) {
    }

    @Override
    public final void H(d1_2 playbackParameters) {
    }

    @Override
    public final void Q(TrackGroupArray trackGroups, g_2 trackSelections) {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void d() {
    }

    @Override
    @Deprecated
    public final void f() {
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public final void j(boolean b, int state) {
        // State 2 shows the loading view. Every other state sets 4 (View.INVISIBLE), which hides
        // it but keeps its layout space.
        if (state == 2) {
            activity.binding.loadingView.setVisibility(View.VISIBLE);
        } else {
            activity.binding.loadingView.setVisibility(4);
        }
    }

    @Override
    public final void k(int i) {
    }

    @Override
    public final void l(m_2 error) {
    }

    @Override
    public final void n(int i) {
    }
}
