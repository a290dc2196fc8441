/*
 * Fetches a list for an activity-scoped shop screen and shows it as a banner. getData builds a
 * request map, sends it through the model's getCateData, and applies RxUtils.applySchedulers bound
 * to the view. Only a "200" response reaches showBannerView; other codes are ignored. On error it
 * first shows a long toast with the throwable's message. It then sends a ResultExpection to
 * ErrorUtils.showError and any other throwable to the RxErrorHandler. onDestroy clears the
 * injected fields after the base cleanup.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.SbShopContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.SbShop;
import com.jaldeza.cqcom.utils.ErrorUtils;
import com.jaldeza.cqcom.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SbShopPresenter extends BasePresenter<SbShopContract.Model, SbShopContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public SbShopPresenter(SbShopContract.Model model, SbShopContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the fields are cleared; after this, a late onError would
        // read a null mApplication when building its toast.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void getData(String cate) {
        Map<String,String> map=new HashMap<>();
        // Sends limit "10", and sends page and typeid as empty strings rather than leaving them
        // out.
        map.put("action","lists");
        map.put("token","token");
        map.put("limit","10");
        map.put("page","");
        map.put("typeid","");
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getCateData(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SbShop.DataBean>>(mErrorHandler){
                    @Override
                    public void onNext(BaseResponse<SbShop.DataBean> stringBaseResponse) {
                        // The null-safe "200".equals form tolerates a null code; the data itself
                        // is passed on without a null check.
                        if("200".equals(stringBaseResponse.getCode())){
                            SbShop.DataBean dataBean=stringBaseResponse.getData();
                            mRootView.showBannerView(dataBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                        // The toast comes before the type check, so a ResultExpection produces
                        // both this toast and the message from ErrorUtils.
                        ToastUtil.show(mApplication,t.getMessage(),Toast.LENGTH_LONG);
                        if (t instanceof ResultExpection) {
                            ResultExpection e = (ResultExpection) t;
                            String msg = e.getErrMsg();
                            String code = e.getErrCode();
                            // Unlike the other presenters, no error code is turned into an empty
                            // result here; every server error is shown as a message.
                            ErrorUtils.showError(msg, code);
                        } else {
                            super.onError(t);
                        }
                    }
                });
    }
}
