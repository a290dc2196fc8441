/*
 * Loads a bank list for the add-account-card view. getBankList sends an action and token map to
 * the model, runs the request through RxUtils.applySchedulers with the view, and reacts to the
 * response code. A 200 passes the returned data to DialogUtils.showBanks, while a 400, either in
 * the body or in a ResultExpection, shows the message on the view. The error handler, application
 * and app manager are injected into fields after construction and cleared in onDestroy, so
 * requests should be started only between those two points.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.AddAccountCardContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Scoped to the activity, so one presenter instance serves the screen for its lifetime.
 */
@ActivityScope
public class AddAccountCardPresenter extends BasePresenter<AddAccountCardContract.Model, AddAccountCardContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public AddAccountCardPresenter(AddAccountCardContract.Model model, AddAccountCardContract.View rootView) {
        super(model, rootView);

    }

    /**
     * Calls the base cleanup first, then drops the injected references so the presenter no longer
     * holds them once the screen ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * The token goes into the request map unchanged alongside the fixed action "get_bank_list".
     * The model call receives the whole map.
     */
    public void getBankList(String token) {
        final Map<String, String> map = new HashMap<>();
        map.put("action", "get_bank_list");
        map.put("token", token);
        // The view is passed to applySchedulers together with the request, tying the request's
        // threading to this view.
        RxUtils.applySchedulers(mRootView).apply(mModel.getCardList(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        String code = baseResponse.getCode();
                        // Only "200" and "400" are handled, so any other code in a successful
                        // response leaves the view unchanged.
                        if (code.equals("200")) {
                            // The data is passed on as a raw List, so its element type is whatever
                            // the response carries and is not checked here.
                            DialogUtils.showBanks(mRootView.getActivity(), (List) baseResponse.getData(), mRootView);
                        } else if ("400".equals(code)) {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A ResultExpection with code "400" shows its message on the view, and any
                        // other code goes to ErrorUtils.showError. Any other throwable falls back
                        // to the superclass handling built around mErrorHandler.
                        if (t instanceof ResultExpection) {
                            ResultExpection r = (ResultExpection) t;
                            String errMsg = r.getErrMsg();
                            String errCode = r.getErrCode();
                            if (errCode.equals("400")) {
                                mRootView.showMessage(errMsg);
                            } else
                                ErrorUtils.showError(errMsg, errCode);
                        } else
                            super.onError(t);
                    }
                });


    }
}
