/*
 * Loads paged lists of OrderList.DataBean and passes them, with the response code, to the view's
 * showData2. Both request methods build a string form map, run the model's getGoodData2 observable
 * through RxUtils.applySchedulers for the root view, and subscribe with an ErrorHandleSubscriber
 * backed by the injected RxErrorHandler. Code "400" is handed to the view as a result, not shown
 * as an error. It comes with the response data in onNext, or with null when it arrives as a
 * ResultExpection. Other ResultExpection codes go to ErrorUtils, and any other throwable goes to
 * the handler. getGoodData3 sends a different action and parameters through the same model call
 * and view callback.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.MyOrderContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.OrderList;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyOrderPresenter extends BasePresenter<MyOrderContract.Model, MyOrderContract.View> {
    /**
     * Injected after construction and nulled in onDestroy; both request methods hand mErrorHandler
     * to their subscribers.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyOrderPresenter(MyOrderContract.Model model, MyOrderContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * The page is turned into text by concatenation, so 3 becomes "3". limit is fixed at "10" on
     * every request, and a null keyword is stored as a null map value.
     */
    public void getGoodData2(int page, String token, String type, String mKeyword) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "my_order_list");
        map.put("page", page + "");
        map.put("token", token);
        map.put("type", type);
        map.put("limit", "10");
        map.put("keywords", mKeyword);
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoodData2(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderList.DataBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<OrderList.DataBean>> result) {
                        // getCode() is dereferenced directly here, so this branch requires a
                        // non-null code; the "400" check below uses the null-tolerant
                        // constant-first form.
                        if (result.getCode().equals("200")) {
                            mRootView.showData2(result.getData(), result.getCode());
                        } else if (("400").equals(result.getCode())) {
                            mRootView.showData2(result.getData(), result.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // ResultExpection is split into message and code, so a "400" that arrives
                        // as an exception can be handled like the onNext case.
                        if (t instanceof ResultExpection) {
                            ResultExpection r = ((ResultExpection) t);
                            String errMsg = r.getErrMsg();
                            String errCode = r.getErrCode();
                            // errCode must be non-null here. A "400" becomes showData2(null,
                            // "400"), so the view gets the same code as from onNext, but with no
                            // list.
                            if (errCode.equals("400")) {
                                mRootView.showData2(null, errCode);
                            } else {
                                ErrorUtils.showError(errMsg, errCode);
                            }

                        } else {
                            // Throwables other than ResultExpection go to the injected
                            // RxErrorHandler through the superclass.
                            super.onError(t);
                        }
                    }

                });
    }

    /**
     * Sends action, page, cid and type only, with no token, limit or keywords. The result is still
     * parsed as a list of OrderList.DataBean and passed to showData2.
     */
    public void getGoodData3(int page, String cid, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "getGoodsList");
        map.put("page", page + "");
        map.put("cid", cid);
        map.put("type", type);
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoodData2(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderList.DataBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<OrderList.DataBean>> result) {
                        // getCode() is logged before the branch, at error level under a fixed tag.
                        Log.e("codeaaa", result.getCode());
                        if (result.getCode().equals("200")) {
                            mRootView.showData2(result.getData(), result.getCode());
                            // Calls toString() on the data, so on a "200" response the list must
                            // be non-null or onNext throws.
                            Log.e("dataaaaa", result.getData().toString());
                        } else if (("400").equals(result.getCode())) {
                            mRootView.showData2(result.getData(), result.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof ResultExpection) {
                            ResultExpection r = ((ResultExpection) t);
                            String errMsg = r.getErrMsg();
                            String errCode = r.getErrCode();
                            // The error path mirrors getGoodData2: "400" reaches the view with a
                            // null list, and other codes go to ErrorUtils.
                            if (errCode.equals("400")) {
                                mRootView.showData2(null, errCode);
                            } else {
                                ErrorUtils.showError(errMsg, errCode);
                            }

                        } else {
                            super.onError(t);
                        }
                    }

                });
    }
}
