package app.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.wellenix.reelmvmaster.activity.Activity_CategoryList;
import com.wellenix.reelmvmaster.activity.Activity_FilterVideo;
import com.wellenix.reelmvmaster.model.VideoCategoryData;

import java.util.Objects;

import base.BaseActivity;

// Handles clicks on a category item
public final class CategoryItemClickListener implements View.OnClickListener {

    // Reference to the parent adapter
    public final CategoryAdapter adapter;

    // Reference to the ViewHolder
    public final CategoryAdapter.CategoryViewHolder holder;

    // Constructor to initialize the adapter and ViewHolder
    public CategoryItemClickListener(CategoryAdapter adapter, CategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * The listener must be the Activity_CategoryList instance, or the cast below throws
     * ClassCastException.
     */
    @Override
    public void onClick(View view) {
        // Check if a listener is registered
        CategoryAdapter.CategoryAdapterListener listener = adapter.listener;
        if (listener != null) {
            // Get the clicked category object from the adapter's list
            VideoCategoryData category = adapter.categories.get(holder.getAdapterPosition());

            // Cast the listener to the appropriate activity type
            BaseActivity activity = (Activity_CategoryList) listener;

            // Use requireNonNull to ensure activity is not null
            Objects.requireNonNull(activity);

            // Start a new activity and pass the category object using an intent
            activity.goTo(new Intent(activity, Activity_FilterVideo.class)
                    .putExtra("categoryObject", category));
        }
    }
}
