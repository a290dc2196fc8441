/*
 * Loads category data for an activity-scoped view and shows it as a banner. getData sends a
 * one-entry map to the model's getCateData, applies RxUtils.applySchedulers with the view, and
 * subscribes a handler that forwards data to showBannerView only on code 200.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.WPHContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.WhiPinhuiIndex;
import com.jaldeza.cqcom.utils.ErrorUtils;
import com.jaldeza.cqcom.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WPHPresenter extends BasePresenter<WPHContract.Model, WPHContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public WPHPresenter(WPHContract.Model model, WPHContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the three injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "");

        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getCateData(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WhiPinhuiIndex.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WhiPinhuiIndex.DataBean> response) {
                        // The constant is written first, so a null code is treated as not 200 and
                        // nothing is shown. Other codes are ignored without informing the view.
                        if ("200".equals(response.getCode())) {
                            mRootView.showBannerView(response.getData());//显示数据
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The raw throwable message is toasted for every failure, before the type
                        // check. A ResultExpection then also produces the ErrorUtils message, and
                        // any other error also reaches mErrorHandler through super.onError.
                        ToastUtil.show(mApplication, t.getMessage(), Toast.LENGTH_LONG);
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
