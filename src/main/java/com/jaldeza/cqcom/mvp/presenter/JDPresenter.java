/*
 * Loads a page of goods from the model and hands the response data and its code to the view
 * through showData2. getGoodData3 turns the page number, coupon flag and sort type into string
 * parameters, binds the model's observable to the view with RxUtils.applySchedulers, and
 * subscribes with an ErrorHandleSubscriber. Code "200" and code "400" both reach the view, and
 * "400" does so whether it arrives in a normal response or as a ResultExpection. Other failures go
 * to ErrorUtils or to the base error handler. The handler, application and app manager are
 * field-injected after construction and cleared in onDestroy.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.JDContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.JdIndex;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class JDPresenter extends BasePresenter<JDContract.Model,JDContract.View> {

    /**
     * Handed to the ErrorHandleSubscriber; throwables that are not ResultExpection are reported
     * through it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public JDPresenter(JDContract.Model model,JDContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * All parameters are sent as strings. For num 2 the map holds page "2" and pagesize "15",
     * while sortType and isCoupon are passed through as given, null included.
     */
    public void getGoodData3(int num, String isCoupon, String sortType){
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + num);
        // The page size is fixed at 15 for every request.
        params.put("pagesize", "" + 15);
        params.put("sort_type", sortType);
        params.put("is_coupon", isCoupon);

        // The model's observable is wrapped before subscribing, so RxUtils decides the threads and
        // how the call is tied to the view.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoodData2(params))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JdIndex.DataBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<JdIndex.DataBean> jdIndexBaseResponse) {
                        // A response with "200" or "400" is forwarded unchanged with its code, so
                        // the view tells the two apart; any other code leaves the view untouched.
                        if (jdIndexBaseResponse.getCode().equals("200")) {
                            mRootView.showData2(jdIndexBaseResponse.getData(),jdIndexBaseResponse.getCode());
                        } else if ("400".equals(jdIndexBaseResponse.getCode())) {
                            mRootView.showData2(jdIndexBaseResponse.getData(), jdIndexBaseResponse.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A ResultExpection carrying "400" becomes showData2 with null data, so
                        // the view sees the same code a normal "400" response gives. Other
                        // ResultExpection codes go to ErrorUtils with their message, and any other
                        // throwable goes to the base handler; unlike the index presenters, no
                        // toast is shown here.
                        if (t instanceof ResultExpection) {
                            ResultExpection result = (ResultExpection) t;
                            String msg = result.getErrMsg();
                            String code = result.getErrCode();
                            if (code.equals("400")) {
                                mRootView.showData2(null, code);

                            } else {
                                ErrorUtils.showError(msg, code);
                            }

                        } else {
                            super.onError(t);
                        }

                    }
                });
    }
}
