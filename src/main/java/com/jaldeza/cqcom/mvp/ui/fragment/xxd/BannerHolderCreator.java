/*
 * Supplies the image banner with its pages: each page is inflated from item_local_image_and_media
 * and wrapped in a LocalImageAndMediaHolderView.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xxd;

import android.view.View;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.LocalImageAndMediaHolderView;

class BannerHolderCreator implements CBViewHolderCreator {

    private final GoodsDetailXxdFragment fragment;

    BannerHolderCreator(GoodsDetailXxdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public LocalImageAndMediaHolderView createHolder(View itemView) {
        // The banner calls this for every page with the view it inflated from getLayoutId's
        // layout.
        return new LocalImageAndMediaHolderView(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_local_image_and_media;
    }
}
