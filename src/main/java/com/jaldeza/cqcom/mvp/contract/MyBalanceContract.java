/*
 * One model request supplies the Banlance payload that the view's showData2 receives after it is
 * unwrapped from BaseResponse.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.Banlance;

import io.reactivex.Observable;

import java.util.Map;

public interface MyBalanceContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showData2(Banlance.DataBean list, String is3Banner);
    }

    //使用IModel层统一接口
    interface Model extends IModel {
        /**
         * Its result reaches only subscribers of the returned observable.
         */
        Observable<BaseResponse<Banlance.DataBean>> getGoodData2(Map<String,String> maps);
    }
}
