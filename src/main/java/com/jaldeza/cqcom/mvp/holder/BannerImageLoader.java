/*
 * Feeds banner images to Glide. The banner passes in whatever item object it holds, and
 * displayImage maps each known item type to its image address. It then loads that image through
 * GlideUtils, stretched to fill the view.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.content.Context;
import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.bean.Images;
import com.jaldeza.cqcom.mvp.model.entry.JdIndex;
import com.jaldeza.cqcom.mvp.model.entry.PinDuoDuoIndex;
import com.jaldeza.cqcom.mvp.model.entry.SnIndex;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoIndex;
import com.jaldeza.cqcom.mvp.model.entry.WhiPinhuiIndex;
import com.jaldeza.cqcom.mvp.model.entry.XIanxiaDian;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.youth.banner.loader.ImageLoader;

import org.json.JSONObject;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, RoundedImageView imageView) {
        // The app icon resource id is kept as the fallback for item types not handled below.
        Object o = R.mipmap.app_icon;
        // Each branch replaces path with the image field of its own type: store banner types read
        // getUrl, the others read getImage.
        if (path instanceof JdIndex.DataBean.AdsListBean) {
            path = ((JdIndex.DataBean.AdsListBean) path).getImage();
        } else if (path instanceof PinDuoDuoIndex.DataBean.AdsTopBean) {
            path = ((PinDuoDuoIndex.DataBean.AdsTopBean) path).getImage();
        } else if (path instanceof XIanxiaDian.DataBean.BannerBean) {
            path = ((XIanxiaDian.DataBean.BannerBean) path).getUrl();
        } else if (path instanceof SnIndex.DataBean.AdsTopBean) {
            path = ((SnIndex.DataBean.AdsTopBean) path).getImage();
        } else if (path instanceof TaoBaoIndex.DataBean.AdsTopBean) {
            path = ((TaoBaoIndex.DataBean.AdsTopBean) path).getImage();
        } else if (path instanceof XIanxiaDian.DataBean.BannerTjBean) {
            path = ((XIanxiaDian.DataBean.BannerTjBean) path).getUrl();
        } else if (path instanceof WhiPinhuiIndex.DataBean.AdsTopBean) {
            path = ((WhiPinhuiIndex.DataBean.AdsTopBean) path).getImage();
        } else if (path instanceof Images) {
            path = ((Images) path).getImage();
        } else if (path instanceof String) {
            // a plain string is used as the image address as it is
        } else if (path instanceof JSONObject) {
            JSONObject topic = (JSONObject) path;
            // optString returns an empty string rather than null when the key is missing. The
            // length check is therefore what sends such items on to topicImage.
            Object image = topic.optString("image");
            if (image == null || String.valueOf(image).length() == 0) {
                image = topic.optString("topicImage");
            }
            path = image;
        } else {
            // unknown type: fall back to the app icon
            path = o;
        }

        // FIT_XY stretches the picture to the view's exact bounds and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // At this point path may be a String, another object or the icon resource id, and each is
        // passed to setImg as it is.
        GlideUtils.getInstance().setImg(path, imageView);


    }
}
