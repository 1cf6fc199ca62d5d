/*
 * Passes each click to the edit listener of the wrapped EditableItem, with that item as the
 * argument.
 */
package app.view.edit;

import android.view.View;

public class EditClickListener implements View.OnClickListener {
    public final EditableItem binding;

    public EditClickListener(EditableItem binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        // Read at click time, so a listener set after construction is used; while it is null,
        // clicks do nothing.
        EditableItem.OnEditListener listener = binding.onEditListener;
        if (null != listener) {
            listener.onEdit(binding);
        }
    }
}
