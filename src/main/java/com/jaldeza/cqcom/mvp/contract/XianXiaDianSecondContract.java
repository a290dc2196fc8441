/*
 * Pairs a model whose single call, getGoodData2, turns a string parameter map into an observable
 * response with a DataBean. Its view shows that DataBean with the isFreshOrMore string and also
 * exposes an Android Context.
 */
package com.jaldeza.cqcom.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.XIanxiaDian;

import io.reactivex.Observable;

import java.util.Map;

public interface XianXiaDianSecondContract {
    interface View extends IView {
        void showData(XIanxiaDian.DataBean index, String isFreshOrMore);

        Context getContext();

    }

    interface Model extends IModel {
        Observable<BaseResponse<XIanxiaDian.DataBean>> getGoodData2(Map<String, String> map);
    }
}
