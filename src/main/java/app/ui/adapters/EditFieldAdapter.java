/*
 * Shows one editable text row per EditModel in a RecyclerView, using each model's label as the
 * hint. Each bind attaches an EditTextWatcher that holds the row's position and writes the typed
 * text back into the static models list, so the list carries what the user entered.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.wellenix.reelmvmaster.R;
import com.wellenix.reelmvmaster.model.EditModel;

import java.util.ArrayList;

public final class EditFieldAdapter extends RecyclerView.Adapter {


        /**
         * Static so that EditTextWatcher can reach it without holding the adapter; each
         * constructor call replaces it, so every adapter and watcher uses the list of the most
         * recently constructed adapter.
         */
        public static ArrayList<EditModel> models;

        public EditFieldAdapter(ArrayList<EditModel> models) {
            this.models = models;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(
                    R.layout.text_item, parent, false);
            return new EditFieldViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                     int position) {

            EditFieldViewHolder viewHolder = (EditFieldViewHolder) holder;
            viewHolder.editText.setHint(models.get(position).getLable());
            // The watcher keeps the bind-time position, and edits are stored at that index. A
            // recycled row drops the watcher of its earlier position first.
            viewHolder.editText.removeTextChangedListener(viewHolder.watcher);
            viewHolder.watcher = new EditTextWatcher(viewHolder, position);
            viewHolder.editText.addTextChangedListener(viewHolder.watcher);
        }

        @Override
        public int getItemCount() {
            // A null list shows no rows instead of throwing.
            return (null != models ? models.size() : 0);
        }

        public final class EditFieldViewHolder extends RecyclerView.ViewHolder{

            public AppCompatEditText editText;
            /**
             * Kept on the holder so the next bind can detach it before attaching a new one.
             */
            public EditTextWatcher watcher;

            public EditFieldViewHolder(View view) {
                super(view);
                // R.layout.text_item must contain an AppCompatEditText with id edBdayName, or the
                // assignment fails.
                this.editText = view.findViewById(R.id.edBdayName);
            }

        }
    }
