/*
 * Fetches share data for a goods item and hands it to the view. getData builds a parameter map and
 * sends it through the model. It runs the call on the schedulers from RxUtils, which are bound to
 * the view, and subscribes with an error-handling subscriber. A response coded "200" reaches the
 * view's showData2. A ResultExpection is shown through ErrorUtils, and every other error goes to
 * the injected RxErrorHandler. onDestroy clears the injected references after the base cleanup.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.ShareContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.ShareBe;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SharePresenter extends BasePresenter<ShareContract.Model, ShareContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public SharePresenter(ShareContract.Model model, ShareContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and the injected fields are cleared only after it, so the
        // presenter keeps no Application or AppManager reference once destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * The token, type and id values are always put into the map, even when they are null.
     * goodssign and suppliercode are added only when they are non-empty, so a goodssign of ""
     * leaves the goods_sign key out of the request.
     */
    public void getData(String token, String type, String id,String suppliercode,String goodssign) {
        Map<String, String> OpenMap = new HashMap<>();
        OpenMap.put("action", "share_goods");
        OpenMap.put("type", type);
        OpenMap.put("id", id);
        OpenMap.put("token", token);
        if (!TextUtils.isEmpty(goodssign)) {
            OpenMap.put("goods_sign",goodssign);
        }
        if (!TextUtils.isEmpty(suppliercode)) {
            OpenMap.put("suppliercode",suppliercode);
        }
        // The subscriber captures mErrorHandler at subscription time, so this method must be
        // called before onDestroy clears that field.
        RxUtils.applySchedulers(mRootView).apply(mModel.getData(OpenMap)).subscribe(new ErrorHandleSubscriber<BaseResponse<ShareBe.DataBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<ShareBe.DataBean> shareBeDataBeanBaseResponse) {
                // Putting the constant first avoids a NullPointerException when the code is null.
                // Any code other than "200" is dropped, and the view receives nothing for it.
                if ("200".equals(shareBeDataBeanBaseResponse.getCode())) {
                    mRootView.showData2(shareBeDataBeanBaseResponse.getData());
                }
            }

            @Override
            public void onError(Throwable t) {
                // A ResultExpection carries a message and a code that ErrorUtils displays
                // directly. Any other throwable falls through to ErrorHandleSubscriber, which
                // reports it through the captured RxErrorHandler.
                if (t instanceof ResultExpection) {
                    ResultExpection resultExpection = (ResultExpection) t;
                    ErrorUtils.showError(resultExpection.getErrMsg(), resultExpection.getErrCode());
                } else {
                    super.onError(t);
                }
            }
        });
    }
}
