package com.jaldeza.cqcom.custome;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Asks for a line of text (e.g. the nickname): setMsg fills the field, getPhoneCode reads it.
 */
public class ActionInputDialogTwo extends ActionTextDialog {
    public ActionInputDialogTwo(Context context) {
        super(context);
    }

    @Override
    public ActionInputDialogTwo builder() {
        super.builder();
        txtMsg.setVisibility(View.VISIBLE);
        return this;
    }

    @Override
    protected TextView createMsg() {
        EditText input = new EditText(context);
        input.setSingleLine();
        return input;
    }

    /** The typed text, trimmed. */
    public String getPhoneCode() {
        return txtMsg.getText().toString().trim();
    }

    public void dissmiss() {
        dismiss();
    }
}
