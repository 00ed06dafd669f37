package com.ak.librarybase.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.ak.librarybase.R;

/**
 * A spinner over the page while a request runs; show(true) shows it, show(false) hides it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }

    public void show(Boolean show) {
        if (show != null && show) {
            if (!isShowing()) {
                show();
            }
        } else if (isShowing()) {
            dismiss();
        }
    }
}
