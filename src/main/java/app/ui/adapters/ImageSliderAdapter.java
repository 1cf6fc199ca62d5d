package app.ui.adapters;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.wellenix.reelmvmaster.R;

import slider.SliderAdapter;

/**
 * Slide count comes from imageResIds. Any imageUrls array is indexed by the same slide position,
 * so it must be at least as long as imageResIds.
 */
public final class ImageSliderAdapter extends SliderAdapter<ImageSliderAdapter.ImageSliderViewHolder> {

    public Activity activity;
    public int[] imageResIds;
    public final String[] imageUrls;

    public ImageSliderAdapter(Activity activity, int[] imageResIds, String[] imageUrls) {
        this.activity = activity;
        this.imageResIds = imageResIds;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getItemCount() {
        {
            // imageResIds must be non-null; there is no null fallback here.
            return imageResIds.length;
        }
    }

    public final class ImageSliderViewHolder extends SliderAdapter.ViewHolder {
        public ImageView imageView;
        public View itemView;

        public ImageSliderViewHolder(View imageListItemView) {
            super(imageListItemView);
            this.itemView = imageListItemView;
            imageView = imageListItemView.findViewById(R.id.iv_auto_image_slider);
        }
    }
}
