/*
 * Pairs a model that fetches a DataBean from a string parameter map, as an observable response,
 * with a view that shows that DataBean as a banner.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.XianShangdian;

import io.reactivex.Observable;

import java.util.Map;

public interface XianShangContract {
    interface View extends IView {
        void showBannerView(XianShangdian.DataBean data);

    }

    interface Model extends IModel {
        Observable<BaseResponse<XianShangdian.DataBean>> getCateData(Map<String, String> map);

    }

}
