/*
 * Model.getGoodData2 takes a string-to-string parameter map and returns an Observable of
 * BaseResponse wrapping GetPrice.DataBean. View.showData2 receives that bean plus a type string.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.GetPrice;

import io.reactivex.Observable;

import java.util.Map;

public interface GetPriceContract {
    //对于经常使用的关于View的接口
    interface View extends IView {

        void showData2(GetPrice.DataBean data, String type);

    }

    //对于经常使用的关于Model的接口
    interface Model extends IModel {

        Observable<BaseResponse<GetPrice.DataBean>> getGoodData2(Map<String, String> map);
    }
}
