/*
 * When a video card is tapped, opens Activity_TiktokPlayer with the tapped row's index as the
 * position extra. The launch goes through the video-list activity's goTo method and uses that
 * activity's context field.
 */
package app.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.wellenix.reelmvmaster.activity.Activity_TiktokPlayer;
import com.wellenix.reelmvmaster.activity.Activity_Tiktokvideo;

public final class PlayerClickListener implements View.OnClickListener {

    public final TikTokVideoAdapter adapter;
    public final int position;

    public PlayerClickListener(TikTokVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Activity_Tiktokvideo activity = adapter.activity;
        Intent intent = new Intent(activity.context, Activity_TiktokPlayer.class);
        intent.putExtra("position", position);
        activity.goTo(intent);
    }
}
