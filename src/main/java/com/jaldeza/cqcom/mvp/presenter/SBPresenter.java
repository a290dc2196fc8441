/*
 * Loads one page of a list filtered by type for a fragment-scoped view. getData puts the lists
 * action, token, a fixed limit, the page number and the type id into a map and asks the model's
 * getCateData for an observable. It wraps that observable with RxUtils schedulers bound to the
 * view and passes the payload of a "200" response to showBannerView. Errors show a long toast,
 * then go either to ErrorUtils for ResultExpection or to the default ErrorHandleSubscriber
 * handling. The injected fields are set after construction and cleared in onDestroy.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.widget.Toast;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.SBContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.SbShop;
import com.jaldeza.cqcom.utils.ErrorUtils;
import com.jaldeza.cqcom.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class SBPresenter extends BasePresenter<SBContract.Model, SBContract.View> {
    /**
     * Field-injected after the constructor returns. It is given to each request's subscriber for
     * errors that are not handled locally.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;


    @Inject
    public SBPresenter(SBContract.Model model, SBContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so getData relies on these references only while the
        // fragment's presenter is alive.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void getData(String token,String type,int page) {

        Map<String, String> params = new HashMap<>();
        params.put("action", "lists");
        params.put("token", token);
        // The limit is fixed at "10" on every request. The int page is turned into text by string
        // concatenation, so page 3 is sent as "3". A null type is stored as a null map value.
        params.put("limit", "10");
        params.put("page", page+"");
        params.put("typeid", type);
        RxUtils.applySchedulers(mRootView).apply(mModel.getCateData(params))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SbShop.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SbShop.DataBean> socialResp) {
                        // Only the string code "200" reaches the view. A null code or any other
                        // code ends silently.
                        if ("200".equals(socialResp.getCode())) {
                            SbShop.DataBean dataBeans = socialResp.getData();
                            mRootView.showBannerView(dataBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The toast shows for every error before routing, so a ResultExpection is
                        // reported both here and through ErrorUtils.
                        ToastUtil.show(mApplication, t.getMessage(), Toast.LENGTH_LONG);
                        if (t instanceof ResultExpection) {
                            ResultExpection resultExpection = (ResultExpection) t;
                            String message = resultExpection.getErrMsg();
                            String status = resultExpection.getErrCode();
                            ErrorUtils.showError(message, status);

                        } else {
                            super.onError(t);
                        }

                    }
                });
    }
}
