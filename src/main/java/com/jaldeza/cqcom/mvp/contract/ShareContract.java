/*
 * Declares one request for a ShareBe payload and two view methods that both accept that payload
 * type.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.ShareBe;

import io.reactivex.Observable;

import java.util.Map;

public interface ShareContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showData(ShareBe.DataBean bannerdata);


        /**
         * Has the same parameter type as showData, so a single getData result can feed either
         * method.
         */
        void showData2(ShareBe.DataBean bannerdata);
    }

    //使用IModel层统一接口
    interface Model extends IModel {
        Observable<BaseResponse<ShareBe.DataBean>> getData(Map<String,String> maps);
    }
}
