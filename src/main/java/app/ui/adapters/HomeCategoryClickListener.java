package app.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.wellenix.reelmvmaster.activity.Activity_FilterVideo;
import com.wellenix.reelmvmaster.activity.Activity_Home;
import com.wellenix.reelmvmaster.model.VideoCategoryData;

import java.util.Objects;

import base.BaseActivity;

// Handles clicks on a home category item
public final class HomeCategoryClickListener implements View.OnClickListener {
    public final HomeCategoryAdapter adapter;
    public final HomeCategoryAdapter.HomeCategoryViewHolder holder;

    // Constructor to initialize the adapter and the holder
    public HomeCategoryClickListener(HomeCategoryAdapter adapter, HomeCategoryAdapter.HomeCategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Check if the listener is not null
        HomeCategoryAdapter.HomeCategoryListener listener = adapter.listener;
        // The listener must be the Activity_Home instance, or the cast below throws
        // ClassCastException.
        if (listener != null) {
            // Get the category object from the adapter data
            VideoCategoryData category = adapter.categories.get(holder.getAdapterPosition());

            // Cast the listener to the appropriate activity type
            BaseActivity activity = (Activity_Home) listener;

            // Create an intent and pass the category data
            Objects.requireNonNull(activity);
            activity.goTo(new Intent(activity, Activity_FilterVideo.class)
                    .putExtra("categoryObject", category));
        }
    }
}
