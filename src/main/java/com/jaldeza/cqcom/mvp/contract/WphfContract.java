/*
 * Pairs one request, getGoodData3, with showData, and both are typed on WhiPinhuiIndex.DataBean.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.WhiPinhuiIndex;

import io.reactivex.Observable;

import java.util.Map;

public interface WphfContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Takes the WhiPinhuiIndex payload plus a String whose value the caller chooses.
         */
        void showData(WhiPinhuiIndex.DataBean bannerdata,String is3Banner);

    }

    //使用IModel层统一接口
    interface Model extends IModel {
        Observable<BaseResponse<WhiPinhuiIndex.DataBean>> getGoodData3(Map<String,String> maps);

    }
}
