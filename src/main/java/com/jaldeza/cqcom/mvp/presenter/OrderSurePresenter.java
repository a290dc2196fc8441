/*
 * Sends a shopping-cart submit request and shows the returned data on the view. getData builds the
 * form map and runs the model's observable through RxUtils.applySchedulers, bound to the view. It
 * subscribes with an ErrorHandleSubscriber created from the injected RxErrorHandler. A response
 * with code "200" is unwrapped into OrderSure.DataBean and passed to showData, and responses with
 * any other code are dropped. ResultExpection failures are shown with ErrorUtils, and all other
 * throwables go to the base subscriber.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.OrderSureContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.OrderSure;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OrderSurePresenter extends BasePresenter<OrderSureContract.Model, OrderSureContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public OrderSurePresenter(OrderSureContract.Model model, OrderSureContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are cleared after the base teardown, so getData must not be called
        // after onDestroy: the subscriber would be built with a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * The three arguments are sent unchanged as form values under the keys token, shopid and
     * specid_num.
     */
    public void getData(String token, String shopId, String specIdNum) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "shopping_cart_submit");
        map.put("token", token);
        map.put("shopid", shopId);
        map.put("specid_num", specIdNum);
        RxUtils.applySchedulers(mRootView).apply(mModel.getData(map)).subscribe(new ErrorHandleSubscriber<BaseResponse<OrderSure.DataBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<OrderSure.DataBean> orderSureBaseResponse) {
                // Putting the literal first means a null code simply fails the test. Codes such as
                // "500" produce no view call here.
                if ("200".equals(orderSureBaseResponse.getCode())) {
                    OrderSure.DataBean dataBean = orderSureBaseResponse.getData();
                    mRootView.showData(dataBean);
                }
            }

            @Override
            public void onError(Throwable t) {
                // Errors the server reports as ResultExpection have their message and code shown
                // directly. Anything else, such as a network failure, is handed to the
                // RxErrorHandler through super.onError.
                if (t instanceof ResultExpection) {
                    ResultExpection resultExpection = (ResultExpection) t;
                    String errMsg = resultExpection.getErrMsg();
                    String errCode = resultExpection.getErrCode();
                    ErrorUtils.showError(errMsg, errCode);
                } else {
                    super.onError(t);
                }
            }
        });
    }
}
