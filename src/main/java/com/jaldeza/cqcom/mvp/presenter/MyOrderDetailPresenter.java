/*
 * Loads the detail of one order, identified by token and order id, and shows it in the view when
 * the response code is "200". getData builds a string form map, routes the model's observable
 * through RxUtils.applySchedulers for the root view, and subscribes with an ErrorHandleSubscriber
 * backed by the injected RxErrorHandler. Every failure first raises a long toast with the
 * throwable's message. After that, a ResultExpection also goes to ErrorUtils and any other
 * throwable goes to the handler. onDestroy nulls the injected fields after the base teardown.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.MyOrderDetailContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.MyOrderDetail;
import com.jaldeza.cqcom.utils.ErrorUtils;
import com.jaldeza.cqcom.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyOrderDetailPresenter extends BasePresenter<MyOrderDetailContract.Model, MyOrderDetailContract.View> {
    /**
     * Set by the factory or members injector after construction and cleared in onDestroy; onError
     * reads mApplication for the toast.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyOrderDetailPresenter(MyOrderDetailContract.Model model, MyOrderDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown first, then the injected references are dropped; an error arriving afterwards
     * would pass a null application to the toast.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Sends the keys action, token and order_id; null arguments are stored as null values in the
     * map.
     */
    public void getData(String token, String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "order_detail");
        map.put("token", token);
        map.put("order_id", orderId);
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getData(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyOrderDetail.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyOrderDetail.DataBean> result) {
                        // A constant-first comparison, so a null code is tolerated; only "200"
                        // reaches showData, and other codes are ignored.
                        if (("200").equals(result.getCode())) {
                            MyOrderDetail.DataBean data = result.getData();
                            mRootView.showData(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Runs before the type check, so a ResultExpection produces both this
                        // toast and the ErrorUtils output, and every other throwable gets the
                        // toast and then the handler.
                        ToastUtil.show(mApplication, t.getMessage(), Toast.LENGTH_LONG);
                        // ResultExpection exposes a separate message and code, which ErrorUtils
                        // receives in place of the toast text.
                        if (t instanceof ResultExpection) {
                            ResultExpection r = ((ResultExpection) t);
                            String errMsg = r.getErrMsg();
                            String errCode = r.getErrCode();
                            ErrorUtils.showError(errMsg, errCode);

                        } else {
                            // Non-ResultExpection errors go on to the injected RxErrorHandler
                            // through the superclass.
                            super.onError(t);
                        }
                    }

                });
    }
}
