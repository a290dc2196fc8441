package com.jaldeza.cqcom.custome;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Asks for a number: setMsg fills the field, the confirm listener's view carries the typed text as
 * its tag.
 */
public class ActionInputDialog2 extends ActionTextDialog {
    public ActionInputDialog2(Context context) {
        super(context);
    }

    @Override
    protected TextView createMsg() {
        EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        return input;
    }

    @Override
    public ActionTextDialog setMsg(String msg) {
        super.setMsg(msg);
        ((EditText) txtMsg).setSelection(txtMsg.getText().length());
        return this;
    }
}
