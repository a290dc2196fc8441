/*
 * Declares two requests, each typed to feed one view method: one returns a ShopType list and the
 * other a Recruitment payload.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.Recruitment;
import com.jaldeza.cqcom.mvp.model.entry.ShopType;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface RecruitmentContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showData(List<ShopType.DataBean> bannerdata);

        void showData2(Recruitment.DataBean bannerdata);
    }

    //使用IModel层统一接口
    interface Model extends IModel {
        /**
         * Emits a list of ShopType entries inside BaseResponse, the element type showData accepts.
         */
        Observable<BaseResponse<List<ShopType.DataBean>>> getData(Map<String,String> maps);

        /**
         * Emits the Recruitment payload that showData2 accepts after unwrapping.
         */
        Observable<BaseResponse<Recruitment.DataBean>> getData2(Map<String,String> maps);
    }
}
