package com.jaldeza.cqcom.custome;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.jaldeza.cqcom.R;

/**
 * Cancelable spinner shown while a task runs.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context, R.style.AlertDialogStyle);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}
