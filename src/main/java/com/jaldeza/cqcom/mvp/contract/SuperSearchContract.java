/*
 * Declares three requests, each typed to feed one of three view methods; one returns a
 * GoodsCategoryT list and the other two return string lists.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategoryT;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SuperSearchContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showDataUI(List<GoodsCategoryT.DataBean> data);

        /**
         * Takes the same List<String> type as showDataUI3, and both getData2 and getData3 emit
         * that type, so only the calling code pairs each request with its callback.
         */
        void showDataUI2(List<String> data);

        void showDataUI3(List<String> data);
    }

    //使用IModel层统一接口
    interface Model extends IModel {
            Observable<BaseResponse<List<GoodsCategoryT.DataBean>>> getData(Map<String,String> maps);
            Observable<BaseResponse<List<String>>> getData2(Map<String,String> maps);
        Observable<BaseResponse<List<String>>> getData3(Map<String,String> maps);
    }
}
