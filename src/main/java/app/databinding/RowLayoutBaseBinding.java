/*
 * Abstract base for a list row binding that holds the row's root layout and its character text
 * view. It reserves no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RowLayoutBaseBinding extends ViewDataBinding {

  public final RelativeLayout listItem;

  public final TextView charText;

  public RowLayoutBaseBinding(Object bindingComponent, View root, RelativeLayout listItem,
      TextView charText) {
    super(bindingComponent, root, 0);
    this.listItem = listItem;
    this.charText = charText;
  }

}
