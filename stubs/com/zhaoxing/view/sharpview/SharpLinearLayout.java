// Stand-in for SharpView's SharpLinearLayout: a LinearLayout with a rounded, coloured background set from XML (sharp_* attributes) or from code.
package com.zhaoxing.view.sharpview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SharpLinearLayout extends LinearLayout {

    private final SharpViewRenderProxy renderProxy;

    public SharpLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderProxy = new SharpViewRenderProxy(this, attrs);
    }

    public SharpViewRenderProxy getRenderProxy() {
        return renderProxy;
    }
}
