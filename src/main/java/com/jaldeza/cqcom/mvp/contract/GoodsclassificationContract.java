/*
 * Model.getData takes a string-to-string parameter map and returns an Observable BaseResponse
 * holding a list of GoodsCategoryT.DataBean. View.showDataUI receives such a list, with no tag or
 * type argument.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategoryT;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface GoodsclassificationContract {
    //对于经常使用的关于View的接口
    interface View extends IView {
        void showDataUI(List<GoodsCategoryT.DataBean> respon);

    }

    //对于经常使用的关于Model的接口
    interface Model extends IModel {

        Observable<BaseResponse<List<GoodsCategoryT.DataBean>>> getData(Map<String,String> map);
    }
}
