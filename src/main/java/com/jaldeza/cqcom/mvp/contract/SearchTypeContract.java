/*
 * Declares two requests and two view callbacks that all use lists of TaoBaoGoods.DataBean, so
 * either request's unwrapped list fits either callback by type.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoGoods;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SearchTypeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showData(List<TaoBaoGoods.DataBean> bannerdata, String is3Banner);

        void showData2(List<TaoBaoGoods.DataBean> bannerdata, String is3Banner);
    }

    //使用IModel层统一接口
    interface Model extends IModel {
        /**
         * Shares its signature with getGoodData2, so the two differ only in implementation.
         */
        Observable<BaseResponse<List<TaoBaoGoods.DataBean>>> getGoodData(Map<String,String> maps);

        Observable<BaseResponse<List<TaoBaoGoods.DataBean>>> getGoodData2(Map<String,String> maps);
    }
}
