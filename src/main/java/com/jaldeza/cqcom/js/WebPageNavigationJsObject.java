/*
 * BaseJsObject subclass that only passes its Activity to the superclass constructor.
 */
package com.jaldeza.cqcom.js;

import android.app.Activity;

public class WebPageNavigationJsObject extends BaseJsObject {
    public WebPageNavigationJsObject(Activity context) {
        super(context);
    }

}
