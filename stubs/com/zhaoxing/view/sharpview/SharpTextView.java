// Stand-in for SharpView's SharpTextView: a TextView with a rounded, coloured background set from XML (sharp_* attributes) or from code.
package com.zhaoxing.view.sharpview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SharpTextView extends TextView {

    private final SharpViewRenderProxy renderProxy;

    public SharpTextView(Context context) {
        this(context, null);
    }

    public SharpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderProxy = new SharpViewRenderProxy(this, attrs);
    }

    public SharpViewRenderProxy getRenderProxy() {
        return renderProxy;
    }
}
