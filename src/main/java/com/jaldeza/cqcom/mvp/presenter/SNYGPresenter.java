/*
 * Loads pages of goods for a fragment-scoped screen and hands them to its view. Both loaders put
 * request parameters into a string map and call the model's getGoodData3 with it. They wrap the
 * result with RxUtils.applySchedulers bound to the view and route the response by its code: "200"
 * and "400" go to showData, and any other code produces no view call. Errors that are
 * ResultExpection with code "400" also reach showData, with null data. Other ResultExpection codes
 * go to ErrorUtils.showError, and any other throwable goes to the injected RxErrorHandler.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.SNYGContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.SnIndex;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class SNYGPresenter extends BasePresenter<SNYGContract.Model, SNYGContract.View> {
    /**
     * These three fields are filled after the constructor returns, so they are still null inside
     * it; onDestroy sets them back to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public SNYGPresenter(SNYGContract.Model model, SNYGContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Calls the base cleanup first, then releases the injected references; requests started after
     * this get a null error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Sends a fixed page size of 15 and turns page into text, so page 2 is sent as "2"; is_coupon
     * and data go out unchanged, with data sent under sort_type.
     */
    public void getGoodData(int page, String is_coupon, String data) {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("pagesize", "" + 15);
        map.put("is_coupon", is_coupon);
        map.put("sort_type", data);

        // mErrorHandler is read when the subscriber is created, so this call must happen before
        // onDestroy clears it.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoodData3(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SnIndex.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SnIndex.DataBean> o) {
                        // Both accepted codes forward the code along with the data, which lets the
                        // view tell a normal page ("200") from the "400" case.
                        if (o.getCode().equals("200")) {
                            mRootView.showData(o.getData(), o.getCode());
                        } else if ("400".equals(o.getCode())) {
                            mRootView.showData(o.getData(), o.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A ResultExpection carries the server's code and message; "400" is shown
                        // as an empty result (null data) instead of as an error.
                        if (t instanceof ResultExpection) {
                            ResultExpection e = (ResultExpection) t;
                            String msg = e.getErrMsg();
                            String code = e.getErrCode();
                            if (code.equals("400")) {
                                mRootView.showData(null, code);
                            } else {
                                ErrorUtils.showError(msg, code);
                            }

                        } else {
                            // Any throwable that is not a ResultExpection is handed to the base
                            // subscriber, which uses the RxErrorHandler passed in at subscription.
                            super.onError(t);
                        }
                    }
                });

    }

    /**
     * Unlike getGoodData, this sends the action "getGoodsList" with cid and type, and sends no
     * pagesize; it calls the same model method.
     */
    public void getGoodData3(int page, String cid, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "getGoodsList");
        map.put("page", "" + page);
        map.put("cid", cid);
        map.put("type", type);

        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoodData3(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SnIndex.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SnIndex.DataBean> o) {
                        // Logs the raw response code at error level under the tag "codeaaa" before
                        // routing it.
                        Log.e("codeaaa", o.getCode());

                        if (o.getCode().equals("200")) {
                            mRootView.showData(o.getData(), o.getCode());
                            // Calls toString on the data after showData, so this line runs only on
                            // the "200" path.
                            Log.e("dataaaaa", o.getData().toString());
                        } else if ("400".equals(o.getCode())) {
                            mRootView.showData(o.getData(), o.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Routes errors the same way as getGoodData: "400" becomes an empty
                        // result, other server codes show a message, and anything else goes to the
                        // RxErrorHandler.
                        if (t instanceof ResultExpection) {
                            ResultExpection e = (ResultExpection) t;
                            String msg = e.getErrMsg();
                            String code = e.getErrCode();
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
