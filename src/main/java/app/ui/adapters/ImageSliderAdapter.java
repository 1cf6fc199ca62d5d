/*
 * Feeds an auto image slider from local drawable resources, one slide per entry of imageResIds.
 * Each slide gets a UrlClickListener that opens the entry at the same index of the parallel
 * imageUrls array; passing null for imageUrls leaves the slides without a link.
 */
package app.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.wellenix.reelmvmaster.R;

import com.smarteist.autoimageslider.SliderViewAdapter;

public final class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.ImageSliderViewHolder> {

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
            // The count comes only from imageResIds, so imageUrls, when given, needs at least as
            // many entries.
            return imageResIds.length;
        }
    }

    @Override
    public ImageSliderViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ImageSliderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageSliderViewHolder viewHolder, int position) {
        viewHolder.imageView.setImageResource(imageResIds[position]);
        viewHolder.itemView.setOnClickListener(new UrlClickListener(this, position));
    }

    public final class ImageSliderViewHolder extends SliderViewAdapter.ViewHolder {
        public ImageView imageView;
        /**
         * Holds the inflated slide view, set in the constructor, so onBindViewHolder can attach
         * the click listener to it.
         */
        public View itemView;

        public ImageSliderViewHolder(View imageListItemView) {
            super(imageListItemView);
            this.itemView = imageListItemView;
            imageView = imageListItemView.findViewById(R.id.iv_auto_image_slider);
        }
    }
}
