/*
 * Requests data for the member_management action and hands the result to the view. getData puts
 * the action, token and keyword into a map and asks the model for an observable. It wraps that
 * observable with RxUtils schedulers bound to the view and forwards the payload of any response
 * whose code is "200" to showData. Errors always show a long toast. After that, ResultExpection
 * goes to ErrorUtils, and every other error goes to the default ErrorHandleSubscriber path. The
 * injected fields are set after construction and cleared in onDestroy, so getData depends on them
 * only between those two points.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.PreformanceContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.Performance;
import com.jaldeza.cqcom.utils.ErrorUtils;
import com.jaldeza.cqcom.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PreformancePresenter extends BasePresenter<PreformanceContract.Model, PreformanceContract.View> {
    /**
     * Set by field injection after the constructor returns. Each request's ErrorHandleSubscriber
     * receives it for errors that are not handled locally.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;


    @Inject
    public PreformancePresenter(PreformanceContract.Model model, PreformanceContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so the injected references are usable only while the
        // presenter is alive.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void getData(String token,String keyword) {


        Map<String, String> params = new HashMap<>();

        // Token and keyword are stored unchanged. HashMap accepts null, so a null keyword reaches
        // the model as a null value.
        params.put("action", "member_management");
        params.put("token", token);
        params.put("keyword", keyword);
        // The model's observable is wrapped before subscribing, so the callbacks run under the
        // threading and view binding that RxUtils sets up for mRootView.
        RxUtils.applySchedulers(mRootView).apply(mModel.getData(params))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Performance.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Performance.DataBean> socialResp) {
                        // The code is compared as a string, with the constant first so a null code
                        // does not throw. Code "200" sends the payload to the view, and any other
                        // code is dropped without calling the view.
                        if ("200".equals(socialResp.getCode())) {
                            Performance.DataBean dataBeans = socialResp.getData();
                            mRootView.showData(dataBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The toast runs for every error, including a ResultExpection that
                        // ErrorUtils then reports again with its own message and code.
                        ToastUtil.show(mApplication, t.getMessage(), Toast.LENGTH_LONG);
                        if (t instanceof ResultExpection) {
                            ResultExpection resultExpection = (ResultExpection) t;
                            String message = resultExpection.getErrMsg();
                            String status = resultExpection.getErrCode();
                            ErrorUtils.showError(message, status);

                        } else {
                            // Only errors other than ResultExpection reach the base handler, and
                            // through it the injected RxErrorHandler.
                            super.onError(t);
                        }

                    }
                });
    }

}
