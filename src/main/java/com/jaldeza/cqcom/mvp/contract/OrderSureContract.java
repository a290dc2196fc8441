/*
 * Links one OrderSure request to the view method that shows its payload.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.OrderSure;

import io.reactivex.Observable;

import java.util.Map;

public interface OrderSureContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
         void showData(OrderSure.DataBean dataBean);
    }

    //使用IModel层统一接口
    interface Model extends IModel {
        /**
         * The payload arrives wrapped in BaseResponse and must be unwrapped before it can go to
         * showData.
         */
        Observable<BaseResponse<OrderSure.DataBean>> getData(Map<String,String> maps);
    }
}
