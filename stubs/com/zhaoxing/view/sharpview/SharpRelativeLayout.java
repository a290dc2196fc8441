// Stand-in for SharpView's SharpRelativeLayout: a RelativeLayout with a rounded, coloured background set from XML (sharp_* attributes) or from code.
package com.zhaoxing.view.sharpview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SharpRelativeLayout extends RelativeLayout {

    private final SharpViewRenderProxy renderProxy;

    public SharpRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderProxy = new SharpViewRenderProxy(this, attrs);
    }

    public SharpViewRenderProxy getRenderProxy() {
        return renderProxy;
    }
}
