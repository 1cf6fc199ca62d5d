/*
 * On each change, copies an edit row's text into the EditModel at the position it was bound to.
 */
package app.ui.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import com.wellenix.reelmvmaster.model.EditModel;

public final class EditTextWatcher implements TextWatcher {

    public final EditFieldAdapter.EditFieldViewHolder holder;
    public final int position;

    public EditTextWatcher(EditFieldAdapter.EditFieldViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The current text is set on the entry itself, so its label stays.
        EditModel model = EditFieldAdapter.models.get(position);
        // Reads the full current text from the holder's field, replacing the whole stored value.
        model.setValue(holder.editText.getText().toString());

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
