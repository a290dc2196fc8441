/*
 * Model.getGoodData2 takes a string-to-string parameter map and returns an Observable BaseResponse
 * holding a list of OrderList.DataBean. View.showData2 receives that list with a tag string.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.OrderList;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ChildOrderContract {
    //对于经常使用的关于View的接口
    interface View extends IView {

        void showData2(List<OrderList.DataBean> respon, String tag);

    }

    //对于经常使用的关于Model的接口
    interface Model extends IModel {

        Observable<BaseResponse<List<OrderList.DataBean>>> getGoodData2(Map<String, String> map);
    }
}
