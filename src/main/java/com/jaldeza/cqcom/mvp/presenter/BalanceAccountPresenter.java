/*
 * Fetches account data of type BalancePay.DataBean for a token and hands a successful result to
 * the view. getData builds a request map, sends it through the model under the schedulers RxUtils
 * picks for the root view, and receives results in an ErrorHandleSubscriber built from the
 * injected RxErrorHandler. The injected fields are set after construction and cleared in
 * onDestroy. getData must therefore run between injection and destruction, because both the
 * subscriber and its onError use those fields.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.BalanceAccountContract;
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
public class BalanceAccountPresenter extends BasePresenter<BalanceAccountContract.Model, BalanceAccountContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public BalanceAccountPresenter(BalanceAccountContract.Model model, BalanceAccountContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base cleanup runs first, then the presenter drops its references; after this, onError would
     * read a null mApplication, so no request should still be delivering results.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }


    /**
     * 获取我的余额
     */
    public void getData(String token) {
        // The action key selects the server operation, and token goes in unchanged; HashMap
        // accepts a null token, so no check happens here.
        Map<String ,String> map = new HashMap<>();
        map.put("action","my_money");
        map.put("token",token);
        // The model's stream is wrapped by RxUtils for this view before anything subscribes to it.
        RxUtils.applySchedulers(mRootView).apply(mModel.getGoodData2(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BalancePay.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BalancePay.DataBean> stringBaseResponse) {
                        // Only code "200" reaches the view; any other code in a normal reply is
                        // silently dropped, and a null code simply fails the check because the
                        // constant is on the left.
                        if ("200".equals(stringBaseResponse.getCode())) {
                            BalancePay.DataBean data = stringBaseResponse.getData();
                            mRootView.showData2(data,stringBaseResponse.getCode());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        // Every failure is toasted first with the throwable's message; a
                        // ResultExpection then also goes to ErrorUtils with its own message and
                        // code, and anything else goes to the RxErrorHandler through super.
                        ToastUtil.show(mApplication, t.getMessage(), Toast.LENGTH_LONG);
                        if (t instanceof ResultExpection) {
                            String msg = ((ResultExpection) t).getErrMsg();
                            String code = ((ResultExpection) t).getErrCode();
                            ErrorUtils.showError(msg, code);
                        } else {
                            super.onError(t);
                        }
                    }
                });
    }
}
