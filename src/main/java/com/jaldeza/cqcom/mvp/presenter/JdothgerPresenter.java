/*
 * Loads a page of goods for one category from the model and hands the list and the response code
 * to the view through showData. getData builds string parameters, binds the model's observable to
 * the view with RxUtils.applySchedulers, and subscribes with an ErrorHandleSubscriber. Code "200"
 * and code "400" both reach the view, and "400" does so whether it arrives in a normal response or
 * as a ResultExpection. Other failures go to ErrorUtils or to the base error handler. The injected
 * handler, application and app manager are cleared in onDestroy.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.JdothgerContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.JDGoodDat;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class JdothgerPresenter extends BasePresenter<JdothgerContract.Model,JdothgerContract.View> {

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
    public JdothgerPresenter(JdothgerContract.Model model, JdothgerContract.View rootView) {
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
     * For num 3 and cate_id "12" the map holds action "getGoodsList", page "3" and cid "12".
     * Unlike the JD request in JDPresenter, no page size is sent.
     */
    public void getData(int num,String cate_id){
        Map<String, String> params = new HashMap<>();
        params.put("action", "getGoodsList");
        params.put("page", "" + num);
        params.put("cid", cate_id);

        // The model's observable is wrapped before subscribing, so RxUtils decides the threads and
        // how the call is tied to the view.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoodData2(params))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<JDGoodDat.DataBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<JDGoodDat.DataBean>> listBaseResponse) {
                        // A response with "200" or "400" is forwarded with its list and code
                        // unchanged, so the view tells the two apart; any other code leaves the
                        // view untouched.
                        if (listBaseResponse.getCode().equals("200")) {
                            mRootView.showData(listBaseResponse.getData(), listBaseResponse.getCode());
                        } else if ("400".equals(listBaseResponse.getCode())) {
                            mRootView.showData(listBaseResponse.getData(), listBaseResponse.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A ResultExpection carrying "400" becomes showData with a null list, so
                        // the view sees the same code a normal "400" response gives. Other
                        // ResultExpection codes go to ErrorUtils with their message, and any other
                        // throwable goes to the base handler; no toast is shown here.
                        if (t instanceof ResultExpection) {
                            ResultExpection result = (ResultExpection) t;
                            String msg = result.getErrMsg();
                            String code = result.getErrCode();
                            if (code.equals("400")) {
                                mRootView.showData(null, code);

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
