/*
 * Declares a MineData request that feeds showData and an exitLogin request, and gives the view an
 * exit callback.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.BaseEntity;
import com.jaldeza.cqcom.mvp.model.entry.MineData;

import io.reactivex.Observable;

import java.util.Map;

public interface SetActivityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showData(MineData.DataBean dataBean);
        void exit();
    }

    //使用IModel层统一接口
    interface Model extends IModel {
        Observable<BaseResponse<MineData.DataBean>> getData(Map<String,String> maps);
        /**
         * Unlike getData, it emits a bare BaseEntity rather than a BaseResponse-wrapped payload.
         */
        Observable<BaseEntity> exitLogin(Map<String,String> maps);
    }

}
