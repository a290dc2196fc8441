/*
 * Loads one page of items for a fragment-scoped view. getGoodData3 builds a request map, gets an
 * observable from the model, applies the shared scheduler transform built from the view, and
 * subscribes with an error-handling subscriber. A "200" or "400" response reaches the view through
 * showData along with its code. A ResultExpection carrying "400" also reaches showData, but with
 * null data, so the view decides how to show an empty or final page. Other ResultExpection codes
 * go to ErrorUtils.showError, and all other errors fall back to the injected RxErrorHandler.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.WphfContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.WhiPinhuiIndex;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class WphfPresenter extends BasePresenter<WphfContract.Model, WphfContract.View> {
    /**
     * Each subscriber is given this handler, so requests must start before onDestroy, which clears
     * it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public WphfPresenter(WphfContract.Model model, WphfContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base-class cleanup runs first, and then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * page is sent as its decimal text, so page 3 becomes "3". The page size is fixed at "15", and
     * sortType is passed as given.
     */
    public void getGoodData3(int page, String sortType) {
        Map<String, String> map = new HashMap();
        map.put("page", page + "");
        map.put("pagesize", "15");
        map.put("sort_type", sortType);
        // The transform from applySchedulers wraps the model's observable before subscription, and
        // the result arrives in onNext or onError below.
        RxUtils.applySchedulers(this.mRootView).apply(this.mModel.getGoodData3(map)).subscribe(new
                ErrorHandleSubscriber<BaseResponse<WhiPinhuiIndex.DataBean>>(this.mErrorHandler) {
                    public void onNext(BaseResponse<WhiPinhuiIndex.DataBean> response) {
                        // Only "200" and "400" reach the view, and any other code is dropped
                        // silently. Because equals is called on getCode(), the code must not be
                        // null.
                        if (response.getCode().equals("200"))
                            WphfPresenter.this.mRootView.showData(response.getData(), response.getCode());
                        else if ("400".equals(response.getCode()))
                            WphfPresenter.this.mRootView.showData(response.getData(), response.getCode());
                    }

                    public void onError(Throwable t) {
                        if (t instanceof ResultExpection) {
                            ResultExpection resultExpection = (ResultExpection) t;
                            String errMsg = resultExpection.getErrMsg();
                            String errCode = resultExpection.getErrCode();
                            // A "400" error is shown as data-less content instead of an error
                            // message, which matches the "400" branch of onNext.
                            if (errCode.equals("400"))
                                WphfPresenter.this.mRootView.showData(null, errCode);
                            else ErrorUtils.showError(errMsg, errCode);
                        } else super.onError(t);
                    }
                });
    }
}
