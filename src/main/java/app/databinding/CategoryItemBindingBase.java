/*
 * Holds the views of a category row as public final fields so callers reach them directly; the
 * subclass fills them from its slot array once, in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CategoryItemBindingBase extends ViewDataBinding {
    public final ImageView background;
    public final ImageView categoryButton;
    public final RelativeLayout itemLayout;
    public final TextView categoryTitle;
    public final TextView characterText;

    public CategoryItemBindingBase(Object bindingComponent, View root
        , ImageView background
        , ImageView categoryButton
        , RelativeLayout itemLayout
        , TextView categoryTitle
        , TextView characterText
    ) {
        // The zero is the count of observable local fields, so the library watches none for this
        // binding.
        super(bindingComponent, root, 0);
        this.background = background;
        this.categoryButton = categoryButton;
        this.itemLayout = itemLayout;
        this.categoryTitle = categoryTitle;
        this.characterText = characterText;
    }
}
