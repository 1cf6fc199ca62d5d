/*
 * Click listener that dismisses the dialog it was built with; the delete dialog's no button uses
 * it.
 */
package com.wellenix.reelmvmaster.activity;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
