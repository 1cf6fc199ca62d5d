/*
 * Exposes the four views of an image list row as public final fields; the subclass supplies them
 * in the constructor order cardView, plusIcon, videoImage, parentLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageListItemBindingBase extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView plusIcon;
    public final ImageView videoImage;
    public final LinearLayout parentLayout;

    public ImageListItemBindingBase(Object bindingComponent, View root
        , CardView cardView
        , ImageView plusIcon
        , ImageView videoImage
        , LinearLayout parentLayout
    ) {
        // The zero means no observable local fields are registered with the library.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.plusIcon = plusIcon;
        this.videoImage = videoImage;
        this.parentLayout = parentLayout;
    }
}
