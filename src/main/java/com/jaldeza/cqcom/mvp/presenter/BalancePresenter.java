/*
 * Asks the model for the user's balance using a token and hands a successful result to the view.
 * getData builds the request parameters and passes the model's observable through
 * RxUtils.applySchedulers bound to the root view. It then subscribes with an ErrorHandleSubscriber
 * built on the injected RxErrorHandler. Every error is first shown as a long toast and then routed
 * either to ErrorUtils or to the library handler. The three injected fields are set after
 * construction and cleared in onDestroy, so getData belongs between those two points.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.BalanceContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.BalancePay;
import com.jaldeza.cqcom.utils.ErrorUtils;
import com.jaldeza.cqcom.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class BalancePresenter extends BasePresenter<BalanceContract.Model, BalanceContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public BalancePresenter(BalanceContract.Model model, BalanceContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are nulled after super.onDestroy so the presenter keeps no reference to the
        // Application, AppManager or error handler once its scope ends.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void getData(final String token) {
        Map<String, String> params = new HashMap<>();
        // The action value selects the server operation; the model receives only this map, so the
        // key names must match what the server expects.
        params.put("action", "my_money");
        params.put("token", token);
        // The subscriber receives mErrorHandler at construction, so the handler in use is the one
        // present when getData runs.
        RxUtils.applySchedulers(mRootView).
                apply(mModel.getGoodData2(params))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BalancePay.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BalancePay.DataBean> arti) {
                        // Only code "200" reaches the view; any other code arriving in onNext is
                        // dropped without feedback. Putting the literal first means a null code
                        // compares false instead of throwing.
                        if ("200".equals(arti.getCode())) {
                            BalancePay.DataBean data = arti.getData();
                            mRootView.showData2(data, arti.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The toast runs for every error type before the branch, so a
                        // ResultExpection shows this message as well as whatever ErrorUtils
                        // displays.
                        ToastUtil.show(mApplication,t.getMessage(),Toast.LENGTH_LONG);
                        if (t instanceof ResultExpection) {
                            ResultExpection resultExpection = (ResultExpection) t;
                            String errMsg = resultExpection.getErrMsg();
                            String errCode = resultExpection.getErrCode();
                            ErrorUtils.showError(errMsg, errCode);
                        } else {
                            // Non-ResultExpection errors go to the RxErrorHandler passed into the
                            // subscriber's constructor.
                            super.onError(t);
                        }
                    }
                });
    }

}
