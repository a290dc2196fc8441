/*
 * Model.getCateData takes a string-to-string parameter map and returns an Observable of
 * BaseResponse wrapping SnIndex.DataBean. View.showBannerView receives such a bean with no other
 * arguments.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.SnIndex;

import io.reactivex.Observable;

import java.util.Map;

public interface IndexSNContract {
    //对于经常使用的关于View的接口
    interface View extends IView {

        void showBannerView(SnIndex.DataBean data);

    }

    //对于经常使用的关于Model的接口
    interface Model extends IModel {

        Observable<BaseResponse<SnIndex.DataBean>> getCateData(Map<String,String> map);
    }
}
