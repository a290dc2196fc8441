/*
 * Declares two requests and two view callbacks, and each request is typed to feed exactly one
 * callback.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.PDDGoodData;
import com.jaldeza.cqcom.mvp.model.entry.PinDuoDuoIndex;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface PinddContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showData2(PinDuoDuoIndex.DataBean bannerdata, String is3Banner);
        void showData(List<PDDGoodData.DataBean> bannerdata,String is3Banner);
    }

    //使用IModel层统一接口
    interface Model extends IModel {
        /**
         * Its PinDuoDuoIndex payload matches showData2, not showData, despite the similar names.
         */
        Observable<BaseResponse<PinDuoDuoIndex.DataBean>> getGoodData(Map<String,String> maps);

        /**
         * Its PDDGoodData list matches the first parameter of showData, the view method without a
         * number.
         */
        Observable<BaseResponse<List<PDDGoodData.DataBean>>> getGoodData2(Map<String,String> maps);
    }
}
