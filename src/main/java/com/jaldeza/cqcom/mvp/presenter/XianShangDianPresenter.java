/*
 * Loads pages of goods for a fragment-scoped screen and sends each result to one of two view
 * callbacks. getGoodData and getGoodData2 build the same query map, ask the model for the request,
 * and pass it through RxUtils.applySchedulers bound to the view. Each then subscribes with an
 * ErrorHandleSubscriber that uses the injected error handler. The two methods differ only in
 * whether results go to showData or showData2. Code "400" reaches the view as a result, whether it
 * arrives in a normal response or in a ResultExpection. Other failure codes go to ErrorUtils or
 * the error handler.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.XianShangDianContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.XianShangdian;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class XianShangDianPresenter extends BasePresenter<XianShangDianContract.Model, XianShangDianContract.View> {
    /**
     * Set by the members injector after the constructor returns, so it is still unset inside the
     * constructor; each request reads it when it creates its subscriber.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;


    @Inject
    public XianShangDianPresenter(XianShangDianContract.Model model, XianShangDianContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared only after the base class cleanup has run, so code running
        // inside super.onDestroy() still sees the injected fields.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }


    /**
     * page is sent as decimal text (page 3 becomes "3"), pagesize is always "10", and sort is put
     * into the map exactly as given.
     */
    public void getGoodData(int page, String sort) {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("pagesize", "10");
        map.put("sort", sort);

        // The view is handed to RxUtils.applySchedulers, and the returned transformer wraps the
        // model's observable before the subscription is made.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoodData(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<XianShangdian.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<XianShangdian.DataBean> response) {
                        Log.e("codeaaa", response.getCode());
                        // Codes "200" and "400" both pass the response data and its code to
                        // showData, which leaves the handling of each to the view. Any other code
                        // in a normal response is logged and then dropped.
                        if (response.getCode().equals("200")) {
                            mRootView.showData(response.getData(), response.getCode());
                            Log.e("dataaaaa", response.getData().toString());
                        } else if ("400".equals(response.getCode())) {
                            mRootView.showData(response.getData(), response.getCode());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A ResultExpection with code "400" becomes showData(null, "400"), so the
                        // view gets the same code whether it arrived as a response or as an error.
                        // Other codes are shown through ErrorUtils.showError with the exception's
                        // message.
                        if (e instanceof ResultExpection) {
                            ResultExpection e2 = (ResultExpection) e;
                            String mErrorMsg = e2.getErrMsg();
                            String mErrorCode = e2.getErrCode();
                            if (mErrorCode.equals("400")) {
                                mRootView.showData(null, mErrorCode);
                            } else {
                                ErrorUtils.showError(mErrorMsg, mErrorCode);
                            }
                        } else {
                            // Any error that is not a ResultExpection falls back to
                            // ErrorHandleSubscriber's default path, which reports it through the
                            // injected RxErrorHandler.
                            super.onError(e);
                        }
                    }
                });


    }


    /**
     * Same query, transformer and code branching as getGoodData, except that every result goes to
     * showData2, so the view can tell the two result streams apart by callback.
     */
    public void getGoodData2(int page, String sort) {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("pagesize", "10");
        map.put("sort", sort);

        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoodData(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<XianShangdian.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<XianShangdian.DataBean> response) {
                        Log.e("codeaaa", response.getCode());
                        if (response.getCode().equals("200")) {
                            mRootView.showData2(response.getData(), response.getCode());
                            Log.e("dataaaaa", response.getData().toString());
                        } else if ("400".equals(response.getCode())) {
                            mRootView.showData2(response.getData(), response.getCode());
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ResultExpection) {
                            ResultExpection e2 = (ResultExpection) e;
                            String mErrorMsg = e2.getErrMsg();
                            String mErrorCode = e2.getErrCode();
                            // As in getGoodData, "400" is passed to the view with null data
                            // instead of being shown as an error.
                            if (mErrorCode.equals("400")) {
                                mRootView.showData2(null, mErrorCode);
                            } else {
                                ErrorUtils.showError(mErrorMsg, mErrorCode);
                            }
                        } else {
                            super.onError(e);
                        }
                    }
                });


    }
}
