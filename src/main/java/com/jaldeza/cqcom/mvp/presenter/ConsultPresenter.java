/*
 * Fetches Arti.DataBean data filtered by keywords and an article sort id, and hands a successful
 * result to the view. getData puts exactly two entries in the request map. It passes the model's
 * getGoodData2 observable through RxUtils.applySchedulers bound to the root view and subscribes
 * with an ErrorHandleSubscriber on the injected handler. Only code "200" reaches the view. The
 * injected fields are cleared in onDestroy.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.ConsultContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.Arti;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ConsultPresenter extends BasePresenter<ConsultContract.Model, ConsultContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public ConsultPresenter(ConsultContract.Model model, ConsultContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter releases its references to app-wide
        // objects when the activity scope ends.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void getData(final String token, String keywords, String articlesortid) {
        Map<String, String> params = new HashMap<>();
        // HashMap accepts null values, so a null sort id or keywords is stored as a null entry
        // rather than rejected here.
        params.put("articlesortid", articlesortid);
        params.put("keywords",keywords);
        RxUtils.applySchedulers(mRootView).
                apply(mModel.getGoodData2(params))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Arti.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Arti.DataBean> arti) {
                        // Putting the literal first makes a null code compare false; every code
                        // other than "200" is ignored.
                        if ("200".equals(arti.getCode())) {
                            Arti.DataBean data = arti.getData();
                            mRootView.showData2(data, arti.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Unlike BalancePresenter, no toast comes before this branch, so a
                        // ResultExpection is shown only through ErrorUtils.
                        if (t instanceof ResultExpection) {
                            ResultExpection resultExpection = (ResultExpection) t;
                            String errMsg = resultExpection.getErrMsg();
                            String errCode = resultExpection.getErrCode();
                            ErrorUtils.showError(errMsg, errCode);
                        } else {
                            // Other errors go to the RxErrorHandler given to the subscriber's
                            // constructor.
                            super.onError(t);
                        }
                    }
                });
    }

}
