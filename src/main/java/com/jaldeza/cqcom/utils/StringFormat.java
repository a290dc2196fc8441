package com.jaldeza.cqcom.utils;

import android.widget.EditText;

/**
 * Text helpers for values from the server and money input.
 */
public class StringFormat {
    /** The value as text, "" for null or "null". */
    public static String notNull(Object o) {
        if (o == null) {
            return "";
        }
        String s = String.valueOf(o);
        return "null".equals(s) ? "" : s;
    }

    /** The amount with two decimals, rounded half up: 3.456 gives "3.46". */
    public static String double2(double d) {
        return new java.math.BigDecimal(String.valueOf(d)).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** Keeps a money field to digits with at most two decimals ("." becomes "0.", "05" becomes "5"); formatted text is left as it is. */
    public static void formatMoney(EditText editText, String s) {
        String out = s;
        if (out.startsWith(".")) {
            out = "0" + out;
        }
        while (out.length() > 1 && out.startsWith("0") && out.charAt(1) != '.') {
            out = out.substring(1);
        }
        int dot = out.indexOf('.');
        if (dot >= 0 && out.length() - dot - 1 > 2) {
            out = out.substring(0, dot + 3);
        }
        if (!out.equals(s)) {
            editText.setText(out);
            editText.setSelection(out.length());
        }
    }
}
