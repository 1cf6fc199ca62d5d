package app.listeners;

import android.content.Intent;
import android.view.View;

import com.wellenix.reelmvmaster.activity.Activity_TiktokPlayer;
import com.wellenix.reelmvmaster.activity.Activity_VideoList;

import java.util.Objects;

import base.BaseActivity;

public final class OpenVideoListFromPlayerClickListener implements View.OnClickListener {
    public final Activity_TiktokPlayer player;

    public OpenVideoListFromPlayerClickListener(Activity_TiktokPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // The player serves as a BaseActivity for goTo; requireNonNull fails at once if the
        // listener was built with null.
        BaseActivity activity = player;
        Objects.requireNonNull(activity);
        activity.goTo(new Intent(activity, Activity_VideoList.class));
    }
}
