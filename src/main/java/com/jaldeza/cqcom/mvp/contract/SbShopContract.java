/*
 * Declares one request whose SbShop payload, unwrapped from BaseResponse, is what showBannerView
 * receives.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.SbShop;

import io.reactivex.Observable;

import java.util.Map;

public interface SbShopContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showBannerView(SbShop.DataBean bannerdata);
    }

    //使用IModel层统一接口
    interface Model extends IModel {
        /**
         * Takes request parameters as a string map and emits its result through the returned
         * observable.
         */
        Observable<BaseResponse<SbShop.DataBean>> getCateData(Map<String,String> maps);
    }
}
