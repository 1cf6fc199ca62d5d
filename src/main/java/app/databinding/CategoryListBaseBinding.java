/*
 * Abstract base for the category list screen. It exposes the included list content binding and the
 * back button, which the subclass supplies from its binding array, and reserves one observed local
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class CategoryListBaseBinding extends ViewDataBinding {

  public final ContentCategoryListBaseBinding contentCategoryList;

  public final ImageView backButton;

  public CategoryListBaseBinding(Object bindingComponent, View root, ContentCategoryListBaseBinding contentCategoryList,
      ImageView backButton) {
    super(bindingComponent, root, 1);
    this.contentCategoryList = contentCategoryList;
    this.backButton = backButton;
  }

}
