/*
 * Model.getGoodData2 takes a string-to-string parameter map and returns an Observable of
 * BaseResponse wrapping BalancePay.DataBean. View.showData2 receives such a DataBean together with
 * a type string.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.BalancePay;

import io.reactivex.Observable;

import java.util.Map;

public interface BalanceAccountContract {
    //对于经常使用的关于View的接口
    interface View extends IView {
        void showData2(BalancePay.DataBean data, String type);
    }

    //对于经常使用的关于Model的接口
    interface Model extends IModel {
        Observable<BaseResponse<BalancePay.DataBean>> getGoodData2(Map<String, String> map);

    }
}
