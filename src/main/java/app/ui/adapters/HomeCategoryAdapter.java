package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.model.VideoCategoryData;

import java.util.ArrayList;
import java.util.List;

import app.databinding.RowLayoutBaseBinding;

/**
 * Binds categories on the home screen, giving each row a background picked at random from colors.
 */
public final class HomeCategoryAdapter extends RecyclerView.Adapter {

    // List of categories to be displayed in the adapter
    public ArrayList<VideoCategoryData> categories;

    // List of background resources for the categories
    public List<Integer> colors;

    // Listener to handle category click events
    public HomeCategoryListener listener;

    // Constructor to initialize the adapter with data and a listener
    public HomeCategoryAdapter(ArrayList<VideoCategoryData> categories, List<Integer> colors, HomeCategoryListener listener) {
        this.categories = categories;
        this.colors = colors;
        this.listener = listener;
    }

    // Returns the total number of items in the adapter
    @Override
    public int getItemCount() {
        // colors does not affect the count, but it must not be empty, because it is indexed on
        // every bind.
        return categories.size();
    }

    // Binds data to the ViewHolder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Cast the holder to HomeCategoryViewHolder
        HomeCategoryViewHolder viewHolder = (HomeCategoryViewHolder) holder;

        // Get the category data at the current position
        VideoCategoryData categoryData = categories.get(position);

        // Assign a random background to the category item
        int colorPosition = (int) (Math.random() * colors.size());
        viewHolder.binding.charText.setBackgroundResource(colors.get(colorPosition));

        // Set the first letter of the category name as text
        String name = categoryData.getName();
        // The name must be non-empty for substring(0, 1) to succeed.
        viewHolder.binding.charText.setText(name.substring(0, 1).toUpperCase());

        // Set the full category name as text
        viewHolder.binding.charText.setText(name);

        // Set a click listener for the category item
        viewHolder.binding.listItem.setOnClickListener(new HomeCategoryClickListener(this,viewHolder));
    }

    // Creates a new ViewHolder when needed
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout with data binding and create a new HomeCategoryViewHolder
        return new HomeCategoryViewHolder((RowLayoutBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_row_layout_category_list, parent, false));
    }

    // ViewHolder class to hold and bind the views for each category item
    public final class HomeCategoryViewHolder extends RecyclerView.ViewHolder {

        // Binding object to access views in the layout
        public RowLayoutBaseBinding binding;

        // Constructor to initialize the ViewHolder with a ViewDataBinding object
        public HomeCategoryViewHolder(RowLayoutBaseBinding layoutCategoryListBinding) {
            super(layoutCategoryListBinding.getRoot());
            binding = layoutCategoryListBinding;
        }
    }

    // Listener interface for handling category click events
    public interface HomeCategoryListener {
    }
}
