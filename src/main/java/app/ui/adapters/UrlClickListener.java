/*
 * Opens the link at one slider index in whichever app handles ACTION_VIEW for it; with no URL
 * array, a tap does nothing.
 */
package app.ui.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class UrlClickListener implements View.OnClickListener {

    public final ImageSliderAdapter adapter;
    public final int position;

    public UrlClickListener(ImageSliderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.imageUrls != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.imageUrls[position]));
            // NEW_TASK starts the viewer in a task separate from the slider's activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.activity.startActivity(intent);
        }
    }
}
