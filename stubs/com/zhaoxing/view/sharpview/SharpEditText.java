// Stand-in for SharpView's SharpEditText: an EditText with a rounded, coloured background set from XML (sharp_* attributes) or from code.
package com.zhaoxing.view.sharpview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class SharpEditText extends EditText {

    private final SharpViewRenderProxy renderProxy;

    public SharpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderProxy = new SharpViewRenderProxy(this, attrs);
    }

    public SharpViewRenderProxy getRenderProxy() {
        return renderProxy;
    }
}
