// Stand-in for Banner 1.x Transformer: page transformers by name; Default leaves the plain slide.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer implements ViewPager.PageTransformer {

    public static final Class<? extends ViewPager.PageTransformer> Default = Transformer.class;

    @Override
    public void transformPage(View page, float position) {
    }
}
