/*
 * Pairs a model with two fetch calls with a view that has one show method for each. Each call
 * turns a string parameter map into an observable response holding a search DataBean. Both show
 * methods also take the isFreshOrMore string.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.XianShangDianSearch;

import io.reactivex.Observable;

import java.util.Map;

public interface XianShangDianSearchContract {
    interface View extends IView {
        void showData(XianShangDianSearch.DataBean data, String isFreshOrMore);

        void showData2(XianShangDianSearch.DataBean data, String isFreshOrMore);
    }

    interface Model extends IModel {
        Observable<BaseResponse<XianShangDianSearch.DataBean>> getGoodData(Map<String, String> map);

        Observable<BaseResponse<XianShangDianSearch.DataBean>> getGoodData2(Map<String, String> map);

    }
}
