package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.model.VideoCategoryData;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CategoryItemBindingBase;

/**
 * Binds each category to a row with a background, an icon, an initial and a title. All three lists
 * are used as given, not copied.
 */
public final class CategoryAdapter extends RecyclerView.Adapter {

    // List of video categories to be displayed
    public ArrayList<VideoCategoryData> categories;

    // Image resources picked by each category's drawable count
    public List<Integer> colors;

    // List of image resources associated with each category
    public List<Integer> images;

    // Listener for handling category item clicks
    public CategoryAdapterListener listener;

    // Constructor to initialize the adapter with data and listener
    public CategoryAdapter(ArrayList<VideoCategoryData> categories, List<Integer> colors, List<Integer> images, CategoryAdapterListener listener) {
        this.categories = categories;
        this.colors = colors;
        this.images = images;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Only categories sets the row count; colors and images must be long enough for every
        // index read in onBindViewHolder.
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        VideoCategoryData category = this.categories.get(position);

        // Set the background image based on the drawable count for the category
        categoryViewHolder.binding.background.setImageResource(this.colors.get(category.getDrawableCount()).intValue());

        // Set the category icon image
        categoryViewHolder.binding.categoryButton.setImageResource(this.images.get(position).intValue());

        // Extract the first character from the category name and display it as text
        String name = category.getName();
        // The name must be non-empty; substring(0, 1) on "" throws
        // StringIndexOutOfBoundsException.
        categoryViewHolder.binding.characterText.setText(name.substring(0, 1).toUpperCase());

        // Set the category name as text
        categoryViewHolder.binding.categoryTitle.setText(name);

        // Set an OnClickListener for the item layout to handle click events
        categoryViewHolder.binding.itemLayout.setOnClickListener(new CategoryItemClickListener(this, categoryViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflate the row_layout_category_list layout and return a CategoryViewHolder
        return new CategoryViewHolder((CategoryItemBindingBase) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_layout_category_list, viewGroup, false));
    }

    // ViewHolder class to hold and manage views for each category item
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        // Binding instance for simplifying view references in the layout
        public CategoryItemBindingBase binding;

        // Constructor to initialize the ViewHolder and bind the layout
        public CategoryViewHolder(CategoryItemBindingBase layoutCategoryItemBinding) {
            super(layoutCategoryItemBinding.getRoot());
            this.binding = layoutCategoryItemBinding;
        }
    }

    // Interface to handle category item clicks
    public interface CategoryAdapterListener {
    }
}
