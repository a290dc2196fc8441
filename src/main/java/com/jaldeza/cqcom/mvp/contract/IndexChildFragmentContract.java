/*
 * Pairs a view that renders one TaoBaokeIndex.DataBean together with a fromwhere string, and a
 * model whose two methods each take a string map of request parameters and return an RxJava
 * Observable of BaseResponse.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.HomeDataBean;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaokeIndex;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 展示 {@link IModel} 和 {@link IView} 的 契约类
 */
public interface IndexChildFragmentContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showData(TaoBaokeIndex.DataBean bean,String fromwhere);


    }

    //使用IModel接口,作为请求网络的类使用
    interface Model extends IModel {

        Observable<BaseResponse<HomeDataBean>> getData(Map<String, String> maps);

        Observable<BaseResponse<TaoBaokeIndex.DataBean>> getGoodData(Map<String, String> maps);


    }
}
