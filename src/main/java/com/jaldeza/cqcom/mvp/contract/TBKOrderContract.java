/*
 * Pairs a single request returning TaoKeOrderList entries with the view method that receives that
 * list.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.TaoKeOrderList;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface TBKOrderContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * The String is passed alongside the list, with a value chosen by the caller.
         */
        void showData2(List<TaoKeOrderList.DataBean> bannerdata, String is3Banner);
    }

    //使用IModel层统一接口
    interface Model extends IModel {
        Observable<BaseResponse<List<TaoKeOrderList.DataBean>>> getGoodData2(Map<String,String> maps);
    }
}
