/*
 * Declares two model requests and two view callbacks; each request takes a string map of
 * parameters and emits a BaseResponse-wrapped payload.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.GoodBean;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategoryT;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaokeIndex;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface NewMainActivityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showBannerView(TaoBaokeIndex.DataBean bannerdata);

        void showCategory(List<GoodsCategoryT.DataBean> category);

    }

    //使用IModel层统一接口
    interface Model extends IModel {
        Observable<BaseResponse<List<GoodBean>>> getGoodData(Map<String,String> maps);

        /**
         * Its payload type, TaoBaokeIndex.DataBean, is the one showBannerView accepts, so the
         * unwrapped result can be handed over directly.
         */
        Observable<BaseResponse<TaoBaokeIndex.DataBean>> getCateData(Map<String,String> maps);
    }
}
