/*
 * Connects two model requests to two view callbacks, and each request's BaseResponse payload type
 * matches the first parameter of one view method.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.AgentApply;
import com.jaldeza.cqcom.mvp.model.entry.MineData;

import io.reactivex.Observable;

import java.util.Map;

public interface MineContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showData(MineData.DataBean dataBean);


        /**
         * Beside the payload it takes a String message, which the caller supplies; getData2 yields
         * this payload type.
         */
        void showData2(AgentApply.DataBean dataBean,String msg);
    }

    //使用IModel层统一接口
    interface Model extends IModel {
        Observable<BaseResponse<MineData.DataBean>> getData(Map<String,String> maps);
        Observable<BaseResponse<AgentApply.DataBean>> getData2(Map<String,String> maps);
    }
}
