/*
 * Fetches a goods detail through the injected model and hands the result to the view. getData
 * subscribes to the model's observable after RxUtils.applySchedulers ties it to the view. A
 * successful payload goes to one of two view methods, chosen by the caller's flag. ResultExpection
 * failures go to ErrorUtils and the view, and other errors go to the RxErrorHandler. getData reads
 * mErrorHandler, which is set only by field injection after the constructor and is nulled in
 * onDestroy.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.GoodsDetailContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.GoodsDetail;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContract.Model, GoodsDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public GoodsDetailPresenter(GoodsDetailContract.Model model, GoodsDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown, so the presenter holds none of
        // them once destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * flagType picks the view method: 1 sends the data to showData, and any other value (for
     * example 0 or 2) sends it to showData2. The map goes to the model unchanged, so the caller
     * builds every request parameter.
     */
    public void getData(Map<String, String> map, final int flagType) {
        mModel.getData(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsDetail.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsDetail.DataBean> baseResponse) {
                        // Only a code of exactly "200" reaches the view. With the constant on the
                        // left of equals, a null code is also just ignored.
                        if ("200".equals(baseResponse.getCode())) {
                            GoodsDetail.DataBean dataBean = baseResponse.getData();
                            if (flagType == 1) {
                                mRootView.showData(dataBean);
                            } else {
                                mRootView.showData2(dataBean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A ResultExpection carries a server message and code. Both go to
                        // ErrorUtils, and the message also goes to the view's showErr. Any other
                        // throwable falls back to the RxErrorHandler through super.
                        if (t instanceof ResultExpection) {
                            ResultExpection resultExpection = (ResultExpection) t;
                            String errMsg = resultExpection.getErrMsg();
                            ErrorUtils.showError(errMsg, resultExpection.getErrCode());
                            mRootView.showErr(errMsg);
                        } else {
                            super.onError(t);
                        }
                    }
                });
    }
}
