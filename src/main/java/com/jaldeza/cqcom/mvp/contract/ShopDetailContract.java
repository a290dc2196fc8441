/*
 * Declares a shop-detail request and a goods request, each typed to feed one view method, and
 * gives the view a backPage callback that takes a message.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.ShopDetail;
import com.jaldeza.cqcom.mvp.model.entry.ShopDetailGoods;

import io.reactivex.Observable;

import java.util.Map;

public interface ShopDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showData2(ShopDetail.DataBean dataBean,String str);
        /**
         * Receives the ShopDetailGoods payload from getGoodsData plus a String message.
         */
        void showData3(ShopDetailGoods.DataBean dataBeans,String msg);

        void backPage(String msg);

    }

    //使用IModel层统一接口
    interface Model extends IModel {
        /**
         * Its ShopDetail payload matches showData2.
         */
        Observable<BaseResponse<ShopDetail.DataBean>> getData(Map<String,String> maps);
        Observable<BaseResponse<ShopDetailGoods.DataBean>> getGoodsData(Map<String,String> maps);
    }
}
