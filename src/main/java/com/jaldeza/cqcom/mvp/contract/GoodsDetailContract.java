/*
 * Model.getData maps string parameters to an Observable BaseResponse of GoodsDetail.DataBean. The
 * View has two methods that take that same bean, showData and showData2, and a third, showErr,
 * that takes a message string.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.GoodsDetail;

import io.reactivex.Observable;

import java.util.Map;

public interface GoodsDetailContract {
    //对于经常使用的关于View的接口
    interface View extends IView {

        void showData(GoodsDetail.DataBean data);

        void showData2(GoodsDetail.DataBean data);

        void showErr(String msg);
    }

    //对于经常使用的关于Model的接口
    interface Model extends IModel {

        Observable<BaseResponse<GoodsDetail.DataBean>> getData(Map<String, String> map);
    }
}
