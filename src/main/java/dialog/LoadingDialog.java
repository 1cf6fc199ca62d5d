package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** The spinner the ads show while an interstitial loads before a screen opens. */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
        setContentView(new ProgressBar(context));
    }
}
