/*
 * Shows or hides the soft keyboard for an EditText through the input method service.
 */
package com.jaldeza.cqcom.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtil {

    //唤醒键盘
    public static void openKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Issues both a direct show request for the field and a forced toggle; SHOW_FORCED keeps
        // the keyboard up until it is explicitly hidden, for example by closeKeybord.
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    //关闭键盘事件
    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides by the field's window token, with no extra flags.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }
}
