/*
 * Links one request returning a WhiPinhuiIndex payload to showBannerView, which takes the same
 * type.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.WhiPinhuiIndex;

import io.reactivex.Observable;

import java.util.Map;

public interface WPHContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showBannerView(WhiPinhuiIndex.DataBean bannerdata);


    }

    //使用IModel层统一接口
    interface Model extends IModel {
        /**
         * Request parameters go in as a string map, and the payload comes back inside
         * BaseResponse.
         */
        Observable<BaseResponse<WhiPinhuiIndex.DataBean>> getCateData(Map<String,String> maps);
    }
}
