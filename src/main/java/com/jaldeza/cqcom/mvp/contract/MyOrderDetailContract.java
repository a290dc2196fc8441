/*
 * Pairs one detail request with one view callback, and the request's BaseResponse wraps the same
 * MyOrderDetail.DataBean type the view displays.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.MyOrderDetail;

import io.reactivex.Observable;

import java.util.Map;

public interface MyOrderDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showData(MyOrderDetail.DataBean dataBean);
    }

    //使用IModel层统一接口
    interface Model extends IModel {
        /**
         * Request parameters travel as string keys and values.
         */
        Observable<BaseResponse<MyOrderDetail.DataBean>> getData(Map<String,String> maps);
    }
}
