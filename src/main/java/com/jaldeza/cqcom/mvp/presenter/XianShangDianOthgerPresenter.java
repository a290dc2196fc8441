/*
 * Loads pages of goods for a fragment-scoped view through two near-identical methods. Each method
 * builds the same request map, calls the model's getGoodData, applies the shared scheduler
 * transform built from the view, and subscribes with an error-handling subscriber. The methods
 * differ only in the callback they use: getGoodData reports to showData and getGoodData2 reports
 * to showData2. This lets the view keep two result streams apart. In both, "200" and "400"
 * responses pass their data and code on, a "400" ResultExpection passes null data, other error
 * codes go to ErrorUtils.showError, and any other error goes to the injected RxErrorHandler.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.XianShangDianOthgerContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.XianShangdian;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class XianShangDianOthgerPresenter extends BasePresenter<XianShangDianOthgerContract.Model, XianShangDianOthgerContract.View> {
    /**
     * Given to every subscriber created by either request method, so requests must start before
     * onDestroy clears it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public XianShangDianOthgerPresenter(XianShangDianOthgerContract.Model model, XianShangDianOthgerContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Sends cid and sort as given, the page as text (page 4 becomes "4") and a fixed page size of
     * "10".
     */
    public void getGoodData(int page, String sort, String cid) {
        Map<String, String> map = new HashMap();
        map.put("cid", cid);
        map.put("page", page + "");
        map.put("pagesize", "10");
        map.put("sort", sort);
        RxUtils.applySchedulers(this.mRootView).apply(this.mModel.getGoodData(map)).subscribe(new
                ErrorHandleSubscriber<BaseResponse<XianShangdian.DataBean>>(this.mErrorHandler) {
            public void onNext(BaseResponse<XianShangdian.DataBean> response) {
                // Logs the raw code before the branch below reads it.
                Log.e("codeaaa", response.getCode());

                // equals is called on getCode(), so the code must not be null. Codes other than
                // "200" and "400" never reach showData.
                if (response.getCode().equals("200")) {
                    XianShangDianOthgerPresenter.this.mRootView.showData(response.getData(), response.getCode());
                    // Runs after showData and calls toString on the data, so this branch expects
                    // data to be present.
                    Log.e("dataaaaa", response.getData().toString());
                } else if ("400".equals(response.getCode())) {
                    XianShangDianOthgerPresenter.this.mRootView.showData(response.getData(), response.getCode());
                }
            }

            public void onError(Throwable t) {
                if (t instanceof ResultExpection) {
                    ResultExpection resultExpection = (ResultExpection) t;
                    String errMsg = resultExpection.getErrMsg();
                    String errCode = resultExpection.getErrCode();
                    // A "400" error is shown as data-less content through showData, and any other
                    // code becomes a displayed error.
                    if (errCode.equals("400"))
                        XianShangDianOthgerPresenter.this.mRootView.showData(null, errCode);
                    else ErrorUtils.showError(errMsg, errCode);
                } else super.onError(t);
            }
        });
    }

    /**
     * Builds exactly the same map and calls the same model method as getGoodData, so any change to
     * the request parameters must be made in both places to keep them alike.
     */
    public void getGoodData2(int page, String sort, String cid) {
        Map<String, String> map = new HashMap();
        map.put("cid", cid);
        map.put("page", page + "");
        map.put("pagesize", "10");
        map.put("sort", sort);
        // The observable comes from mModel.getGoodData, the same source as the first method. Only
        // the view callbacks below differ.
        RxUtils.applySchedulers(this.mRootView).apply(this.mModel.getGoodData(map)).subscribe(new
                ErrorHandleSubscriber<BaseResponse<XianShangdian.DataBean>>(this.mErrorHandler) {
            public void onNext(BaseResponse<XianShangdian.DataBean> response) {
                Log.e("codeaaa", response.getCode());

                // Like the first method, only "200" and "400" reach the view, here through
                // showData2.
                if (response.getCode().equals("200")) {
                    XianShangDianOthgerPresenter.this.mRootView.showData2(response.getData(), response.getCode());
                    // Calls toString on the data after showData2, so the "200" response is
                    // expected to carry data.
                    Log.e("dataaaaa", response.getData().toString());
                } else if ("400".equals(response.getCode())) {
                    XianShangDianOthgerPresenter.this.mRootView.showData2(response.getData(), response.getCode());
                }
            }

            public void onError(Throwable t) {
                if (t instanceof ResultExpection) {
                    ResultExpection resultExpection = (ResultExpection) t;
                    String errMsg = resultExpection.getErrMsg();
                    String errCode = resultExpection.getErrCode();
                    // A "400" error goes to showData2 with null data, keeping errors in the same
                    // stream as this method's results.
                    if (errCode.equals("400"))
                        XianShangDianOthgerPresenter.this.mRootView.showData2(null, errCode);
                    else ErrorUtils.showError(errMsg, errCode);
                } else super.onError(t);
            }
        });
    }
}
