/*
 * Fetches one Banlance.DataBean for the given token and hands it to the view when the response
 * code is "200". getData builds a string form map and passes the model's observable through
 * RxUtils.applySchedulers, bound to the root view. It then subscribes with an
 * ErrorHandleSubscriber that uses the injected RxErrorHandler. A ResultExpection is unpacked and
 * shown through ErrorUtils, while any other failure falls through to the error handler. onDestroy
 * runs the base teardown and then drops the injected references.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.MyBalanceContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.Banlance;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyBalancePresenter extends BasePresenter<MyBalanceContract.Model, MyBalanceContract.View> {
    /**
     * Filled after construction by MyBalancePresenter_Factory or the members injector, never by
     * the constructor, and set back to null in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyBalancePresenter(MyBalanceContract.Model model, MyBalanceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first, then the injected fields are nulled; getData reads
     * mErrorHandler, so it is only meant to be called before this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * The token is stored as given; a null token becomes a null map value, since HashMap accepts
     * nulls.
     */
    public void getData(String token) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "get_my_shouyi");
        map.put("token", token);
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoodData2(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Banlance.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Banlance.DataBean> result) {
                        // The constant-first equals tolerates a null code; any code other than
                        // "200", null included, leaves the view untouched.
                        if (("200").equals(result.getCode())) {
                            Banlance.DataBean data = result.getData();
                            // The code handed on here can only be "200", since this branch is
                            // reached only on that value.
                            mRootView.showData2(data, result.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // ResultExpection carries its own message and code, which are shown
                        // through ErrorUtils instead of the generic handler.
                        if (t instanceof ResultExpection) {
                            ResultExpection r = ((ResultExpection) t);
                            String errMsg = r.getErrMsg();
                            String errCode = r.getErrCode();
                            ErrorUtils.showError(errMsg, errCode);

                        } else {
                            // Any other throwable goes to ErrorHandleSubscriber's default
                            // handling, which routes it to the injected RxErrorHandler.
                            super.onError(t);
                        }
                    }

                });
    }
}
