package com.jaldeza.cqcom.js;

import android.app.Activity;

/**
 * Script object of CustomNavigationActivity; all script-facing behaviour comes from BaseJsObject.
 */
public class CustomNavigationJsObject extends BaseJsObject {
    public CustomNavigationJsObject(Activity context) {
        super(context);
    }
}
