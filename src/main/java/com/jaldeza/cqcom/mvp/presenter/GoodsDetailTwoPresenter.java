/*
 * Requests one goods detail by id and passes a successful result to the view. getData builds a map
 * with action goods_detail and the id, then subscribes to the model's observable through
 * RxUtils.applySchedulers. A "200" payload goes to showData. A ResultExpection is shown through
 * ErrorUtils, and other errors go to the RxErrorHandler. The injected fields are filled after
 * construction and nulled in onDestroy.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.GoodsDetailTwoContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.GoodsDetailTwo;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GoodsDetailTwoPresenter extends BasePresenter<GoodsDetailTwoContract.Model, GoodsDetailTwoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public GoodsDetailTwoPresenter(GoodsDetailTwoContract.Model model, GoodsDetailTwoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown, so none of them outlive the
        // presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * The vid argument is sent under the key goodsid. For example, vid "7" yields
     * action=goods_detail and goodsid=7, with no token entry, unlike the three-activity request.
     */
    public void getData(String vid) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "goods_detail");
        map.put("goodsid", vid);
        mModel.getData(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsDetailTwo.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsDetailTwo.DataBean> baseResponse) {
                        // Only a code of exactly "200" reaches the view; other codes, or a null
                        // code, are ignored without error.
                        if ("200".equals(baseResponse.getCode())) {
                            GoodsDetailTwo.DataBean dataBean = baseResponse.getData();
                            mRootView.showData(dataBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Unlike GoodsDetailPresenter, a ResultExpection here goes only to
                        // ErrorUtils and is not passed to the view.
                        if (t instanceof ResultExpection) {
                            ResultExpection resultExpection = (ResultExpection) t;
                            ErrorUtils.showError(resultExpection.getErrMsg(), resultExpection.getErrCode());
                        } else {
                            super.onError(t);
                        }
                    }
                });
    }
}
