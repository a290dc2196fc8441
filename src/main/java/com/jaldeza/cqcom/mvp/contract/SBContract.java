/*
 * Links one request returning an SbShop payload to the view's showBannerView, which takes the same
 * type.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.SbShop;

import io.reactivex.Observable;

import java.util.Map;

public interface SBContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showBannerView(SbShop.DataBean bannerdata);


    }

    //使用IModel层统一接口
    interface Model extends IModel {
        /**
         * Request parameters go in as a map of string keys to string values.
         */
        Observable<BaseResponse<SbShop.DataBean>> getCateData(Map<String,String> maps);
    }
}
