/*
 * Fetches the categories from the local stub server with a blocking execute call. It then opens
 * Activity_CategoryList with them as an Intent extra and checks the grid, a tap and the screen's
 * static reference.
 */
package com.wellenix.reelmvmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellenix.reelmvmaster.activity.Activity_CategoryList;
import com.wellenix.reelmvmaster.activity.Activity_FilterVideo;
import com.wellenix.reelmvmaster.model.VideoCategoryData;
import com.wellenix.reelmvmaster.network.APIClient;
import com.wellenix.reelmvmaster.network.APIInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import app.ui.adapters.CategoryAdapter;
import server.AppServer;

/** The server's categories as a two-column grid; a tap opens that category's templates. */
@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {

    @Test
    public void gridOfCategoriesOpensTheTappedOne() throws Exception {
        AppServer server = TestServer.start();
        ArrayList<VideoCategoryData> categories;
        try {
            // execute runs on the test thread, so the list is in hand before the finally block
            // stops the server.
            categories = APIClient.getClient().create(APIInterface.class).getVideoList("newest").execute().body().getData().getCategoriesList();
        } finally {
            server.stop();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_CategoryList.class).putExtra("categoryList", categories);
        ActivityController<Activity_CategoryList> screen = Robolectric.buildActivity(Activity_CategoryList.class, intent).setup();
        Activity_CategoryList activity = screen.get();
        RecyclerView grid = activity.binding.contentCategoryList.rvCategoryList;
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Four items means the stub data holds four categories, and the grid shows them one to
        // one.
        assertEquals(4, grid.getAdapter().getItemCount());

        // Position 1 is the stub's category with id 5, as the extra checked below shows.
        CategoryAdapter.CategoryViewHolder holder = (CategoryAdapter.CategoryViewHolder) grid.findViewHolderForAdapterPosition(1);
        assertEquals("Anniversary", holder.binding.categoryTitle.getText().toString());
        // characterText shows the first letter of the category name.
        assertEquals("A", holder.binding.characterText.getText().toString());
        holder.binding.itemLayout.performClick();
        Intent next = TestServer.next(activity);
        assertEquals(Activity_FilterVideo.class.getName(), next.getComponent().getClassName());
        // The tapped category travels as the Serializable "categoryObject" extra.
        assertEquals(5, ((VideoCategoryData) next.getSerializableExtra("categoryObject")).getId());

        // A closed screen is no longer held.
        screen.destroy();
        // destroy must clear the static instance, or the closed screen stays referenced.
        assertNull(Activity_CategoryList.instance);
    }
}
