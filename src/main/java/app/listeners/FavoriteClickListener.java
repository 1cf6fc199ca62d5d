/*
 * Marks or unmarks the video on screen as a favorite. It reads player.videos at player.index,
 * compares its videourl with each entry in the shared AppState.cachedVideos list, and either
 * removes the first match or appends the current video. After either change it serializes the
 * entire list with Gson and commits it under the same preferences key, then swaps likeImage
 * between the pressed and unpressed icons. Because the stored JSON is always a copy of the
 * in-memory list, the list and the saved value change together.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.gson.Gson;
import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.activity.Activity_TiktokPlayer;
import com.wellenix.reelmvmaster.model.videoinfo;

import video.AppState;

import java.util.Objects;

/**
 * Toggles the current video in AppState.cachedVideos and saves the whole list as JSON under
 * "MyObject" after every change.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final Activity_TiktokPlayer player;

    @Override
    public void onClick(View v) {
        AppState state = AppState.getInstance();
        // player.index must be a valid position in player.videos, or get() throws before anything
        // is saved.
        videoinfo currentVideo = player.videos.get(player.index);
        Objects.requireNonNull(state);
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(player.activity).edit();
        Gson jsonConverter = new Gson();

        boolean isAdded = false;
        // An empty list cannot contain a match, so the add branch below runs without searching.
        if (AppState.cachedVideos.size() > 0) {

            boolean matchFound = false;
            for (int index =0;index < AppState.cachedVideos.size();index++){
                // Only the first entry with an equal URL is removed, because the loop breaks right
                // after it. Example: with cached [A, B] and current B, B is removed and [A] is
                // saved.
                if (AppState.cachedVideos.get(index).getVideourl().equals(currentVideo.videourl)){
                    matchFound = true;
                    AppState.cachedVideos.remove(index);
                    edit.putString("MyObject", jsonConverter.toJson(AppState.cachedVideos));
                    edit.commit();
                    break;
                }
            }
            if (matchFound){
                // isAdded is still false on this path, so this always shows the unpressed fev_btn
                // icon after a removal.
                player.likeImage.setImageResource(isAdded ? R.drawable.fev_btn_press : R.drawable.fev_btn);
                return;
            }else {
                isAdded = true;
                AppState.cachedVideos.add(currentVideo);
                edit.putString("MyObject", jsonConverter.toJson(AppState.cachedVideos));
                edit.commit();
            }
        } else {
            // Same add-and-save steps as the no-match branch, so the first favorite gets the
            // pressed icon.
            isAdded = true;
            AppState.cachedVideos.add(currentVideo);
            edit.putString("MyObject", jsonConverter.toJson(AppState.cachedVideos));
            edit.commit();
        }

        player.likeImage.setImageResource(isAdded ? R.drawable.fev_btn_press : R.drawable.fev_btn);

    }

    public FavoriteClickListener(Activity_TiktokPlayer activity) {
        this.player = activity;
    }
}
