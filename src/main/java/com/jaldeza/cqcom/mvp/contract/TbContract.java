/*
 * Declares two requests and two view callbacks that all share the TaoBaoIndex.DataBean type, and
 * each callback also takes a String.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoIndex;

import io.reactivex.Observable;

import java.util.Map;

public interface TbContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showData(TaoBaoIndex.DataBean bannerdata,String is3Banner);
        void showData2(TaoBaoIndex.DataBean bannerdata,String is3Banner);
    }

    //使用IModel层统一接口
    interface Model extends IModel {
        Observable<BaseResponse<TaoBaoIndex.DataBean>> getGoodData(Map<String,String> maps);
        /**
         * Shares getGoodData's signature, so types alone do not decide which view method gets its
         * result.
         */
        Observable<BaseResponse<TaoBaoIndex.DataBean>> getGoodData2(Map<String,String> maps);

    }
}
