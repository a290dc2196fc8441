// Stand-in for the app's ConvenientBanner variant ConvenientBanner2: the same paged banner.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;

public class ConvenientBanner2<T> extends ConvenientBannerComm<T> {

    public ConvenientBanner2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
