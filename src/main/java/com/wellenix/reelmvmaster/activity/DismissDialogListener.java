/*
 * Click listener that dismisses the dialog it was built with; the delete dialog's close icon uses
 * it.
 */
package com.wellenix.reelmvmaster.activity;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
