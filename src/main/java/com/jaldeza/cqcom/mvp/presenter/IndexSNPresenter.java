/*
 * Fetches one set of data from the model and passes it to the view's banner, toasting and routing
 * any failure. The constructor receives the model and view. The error handler, application and app
 * manager are set by field injection afterwards, so getData relies on injection having finished.
 * getData builds a parameter map, binds the model's observable to the view through
 * RxUtils.applySchedulers, and subscribes with an ErrorHandleSubscriber whose onNext and onError
 * are overridden. onDestroy runs the base cleanup and then clears the injected fields.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.IndexSNContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.SnIndex;
import com.jaldeza.cqcom.utils.ErrorUtils;
import com.jaldeza.cqcom.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class IndexSNPresenter extends BasePresenter<IndexSNContract.Model, IndexSNContract.View> {
    /**
     * Handed to the ErrorHandleSubscriber in getData; errors that reach super.onError are reported
     * through it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Context for the long toast shown on every error in getData.
     */
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public IndexSNPresenter(IndexSNContract.Model model, IndexSNContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void getData() {
        // The request sends only the "action" key, and its value goes to the model unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("action", "");
        // The model's observable is wrapped before subscribing, so RxUtils decides which threads
        // run the call and how it is tied to the view.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getCateData(params))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SnIndex.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SnIndex.DataBean> response) {
                        // Only code "200" reaches the view, and any other code is ignored here;
                        // putting the constant first keeps a null code from throwing.
                        if ("200".equals(response.getCode())) {
                            SnIndex.DataBean mSnIndex = response.getData();
                            mRootView.showBannerView(mSnIndex);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Each error is toasted with its message first. A ResultExpection is then
                        // passed to ErrorUtils with its own message and code, and anything else
                        // goes to the base handler.
                        ToastUtil.show(mApplication, e.getMessage(), Toast.LENGTH_LONG);
                        if (e instanceof ResultExpection) {
                            ResultExpection result = (ResultExpection) e;
                            String msg = result.getErrMsg();
                            String code = result.getErrCode();
                            ErrorUtils.showError(msg, code);

                        } else {
                            super.onError(e);
                        }
                    }
                });
    }

}
