/*
 * Presenter that requests a cash-type record and passes the result to its view. getData builds a
 * map of token, a fixed "get_cash_type" action and the given type. It sends the model's observable
 * through RxUtils.applySchedulers bound to the view, then subscribes with an error-handling
 * subscriber. Only a response whose code equals the string "200" reaches showData2. Every error
 * first shows a long toast with the throwable's message and is then routed by its type. onDestroy
 * clears the injected fields after the base cleanup.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.GetPriceContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.GetPrice;
import com.jaldeza.cqcom.utils.ErrorUtils;
import com.jaldeza.cqcom.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GetPricePresenter extends BasePresenter<GetPriceContract.Model, GetPriceContract.View> {
    /**
     * Filled by field injection after the constructor returns, so none of these three fields can
     * be used inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    @Inject
    public GetPricePresenter(GetPriceContract.Model model, GetPriceContract.View rootView){
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so that the presenter stops holding app-wide objects once
        // its view is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * shopTokenId is sent as "token" and id as "type"; HashMap accepts null, so null arguments are
     * put into the request unchanged.
     */
    public void getData(String shopTokenId, String id){
        Map<String, String> map = new HashMap<>();
        map.put("token", shopTokenId);
        map.put("action", "get_cash_type");
        map.put("type",id );
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoodData2(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GetPrice.DataBean>>(mErrorHandler){
                    @Override
                    public void onNext(BaseResponse<GetPrice.DataBean> goodDataBeanBaseResponse) {
                        // Calling equals on the literal avoids an exception on a null code; any
                        // other code, including null, drops the response with no view callback and
                        // no message.
                        if ("200".equals(goodDataBeanBaseResponse.getCode())) {
                            GetPrice.DataBean data = goodDataBeanBaseResponse.getData();
                            // The code passed to the view is always "200" on this path.
                            mRootView.showData2(data, goodDataBeanBaseResponse.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The toast runs before the type check, so a ResultExpection shows both
                        // this toast and the ErrorUtils message.
                        ToastUtil.show(mApplication, t.getMessage(), Toast.LENGTH_LONG);
                        if (t instanceof ResultExpection) {
                            ResultExpection e = (ResultExpection) t;
                            ErrorUtils.showError(e.getErrMsg(), e.getErrCode());
                        } else {
                            // Any other throwable goes to the default ErrorHandleSubscriber
                            // handling, which uses the RxErrorHandler given at construction.
                            super.onError(t);
                        }
                    }
                });
    }
}
