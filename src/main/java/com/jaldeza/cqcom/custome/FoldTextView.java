package com.jaldeza.cqcom.custome;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * Notice text folded to one line with an ellipsis; a tap unfolds or folds it again.
 */
public class FoldTextView extends AppCompatTextView {
    private boolean folded = true;

    public FoldTextView(Context context) {
        this(context, null);
    }

    public FoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fold();
        setOnClickListener(v -> {
            folded = !folded;
            fold();
        });
    }

    private void fold() {
        setMaxLines(folded ? 1 : Integer.MAX_VALUE);
        setEllipsize(folded ? TextUtils.TruncateAt.END : null);
    }
}
