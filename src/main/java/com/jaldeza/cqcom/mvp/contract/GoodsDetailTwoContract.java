/*
 * Model.getData takes a string-to-string parameter map and returns an Observable of BaseResponse
 * wrapping GoodsDetailTwo.DataBean. View.showData receives such a bean with no other arguments.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.GoodsDetailTwo;

import io.reactivex.Observable;

import java.util.Map;

public interface GoodsDetailTwoContract {
    //对于经常使用的关于View的接口
    interface View extends IView {

        void showData(GoodsDetailTwo.DataBean data);
    }

    //对于经常使用的关于Model的接口
    interface Model extends IModel {

        Observable<BaseResponse<GoodsDetailTwo.DataBean>> getData(Map<String, String> map);
    }
}
