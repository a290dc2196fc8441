/*
 * The Model declares two calls, each taking a string-to-string map: getGoodData yields a list of
 * TaoBaoGoods.DataBean, and getData yields a HomeDataBean. The View has only showData, which takes
 * the goods list plus a type string; no View method takes a HomeDataBean.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.HomeDataBean;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoGoods;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface IndexOtherChildContract {
    //对于经常使用的关于View的接口
    interface View extends IView {

        void showData(List<TaoBaoGoods.DataBean> data, String type);

    }

    //对于经常使用的关于Model的接口
    interface Model extends IModel {

        Observable<BaseResponse<List<TaoBaoGoods.DataBean>>> getGoodData(Map<String, String> map);

        Observable<BaseResponse<HomeDataBean>> getData(Map<String,String> map);


    }
}
