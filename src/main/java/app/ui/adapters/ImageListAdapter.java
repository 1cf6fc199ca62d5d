/*
 * Lists image slots, each showing either its default image or the image the user picked. Each slot
 * sits on a background tint that cycles through three colours by position. Tapping a slot hands
 * its holder to ImagePickClickListener, which handles picking a replacement.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.model.ImageJsonData;

import java.util.ArrayList;

import app.databinding.ImageListItemBindingBase;

public final class ImageListAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<ImageJsonData> images;

    public ImageListAdapter(Context context, ArrayList<ImageJsonData> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public final int getItemCount() {
        return this.images.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view;
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        ImageView imageView = imageViewHolder.binding.plusIcon;
        int visibility;
        // A null selected path means nothing has been picked for this slot yet, so the default
        // image path is loaded instead.
        if (this.images.get(position).getSelectedPath() == null) {
            Glide.with(this.context).load(this.images.get(position).getImagePath()).into(imageViewHolder.binding.videoImage);
            // The plus icon shows on unpicked slots.
            visibility = View.VISIBLE;
        } else {
            Glide.with(this.context).load(this.images.get(position).getSelectedPath()).into(imageViewHolder.binding.videoImage);
            // The plus icon hides once an image is picked.
            visibility = View.GONE;
        }
        // Position modulo 3 picks one of three tints. For example, position 4 gives remainder 1
        // and the second tint, and position 5 gives remainder 2 and keeps this default.
        String color = "#5F07FA";
        if (position % 3 == 0) {
            view = imageViewHolder.binding.parentLayout;
            color = "#4CAF50";
        } else if (position % 3 == 1) {
            view = imageViewHolder.binding.parentLayout;
            color = "#FF9800";
        } else {
            view = imageViewHolder.binding.parentLayout;
        }
        // All three branches tint the same parent layout. Only the colour string differs.
        view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));
        imageView.setVisibility(visibility);
        // The listener keeps the holder rather than a position, so the slot's position is read
        // when it is tapped.
        imageViewHolder.binding.cardView.setOnClickListener(new ImagePickClickListener(imageViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ImageViewHolder((ImageListItemBindingBase) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_layout_image_list, viewGroup, false));
    }

    // Inner ViewHolder class
    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageListItemBindingBase binding;

        public ImageViewHolder(ImageListItemBindingBase imageListItemBinding) {
            super(imageListItemBinding.getRoot());
            this.binding = imageListItemBinding;
        }
    }
}
