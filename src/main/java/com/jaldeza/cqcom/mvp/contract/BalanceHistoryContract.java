/*
 * Model.getGoodData2 takes a string-to-string parameter map and returns an Observable BaseResponse
 * holding a list of BalanceHistory.DataBean. View.showData2 receives such a list together with a
 * type string.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.BalanceHistory;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface BalanceHistoryContract {
    //对于经常使用的关于View的接口
    interface View extends IView {

        void showData2(List<BalanceHistory.DataBean> data, String type);

    }

    //对于经常使用的关于Model的接口
    interface Model extends IModel {

        Observable<BaseResponse<List<BalanceHistory.DataBean>>> getGoodData2(Map<String, String> map);
    }
}
