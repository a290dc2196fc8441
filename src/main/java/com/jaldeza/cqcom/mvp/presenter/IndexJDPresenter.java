/*
 * Fetches the home-page data object through the model and, on success, passes it to the view's
 * banner display. The presenter is activity-scoped. It receives its model and view through the
 * constructor, and its error handler, application and app manager through field injection. That
 * injection must happen before getData, because the subscriber and the error toast use those
 * fields. onDestroy clears them after the base teardown.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.IndexJDContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.JdIndex;
import com.jaldeza.cqcom.utils.ErrorUtils;
import com.jaldeza.cqcom.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class IndexJDPresenter extends BasePresenter<IndexJDContract.Model, IndexJDContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public IndexJDPresenter(IndexJDContract.Model model, IndexJDContract.View rootView) {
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
        Map<String, String> map = new HashMap<>();
        map.put("action", "");
        mModel.getCateData(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JdIndex.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JdIndex.DataBean> response) {
                        // Any code other than "200" is dropped silently, including a reply whose
                        // code is null, and the view is not told.
                        if ("200".equals(response.getCode())) {
                            JdIndex.DataBean data = response.getData();
                            mRootView.showBannerView(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Every failure first shows its message in a long toast using the
                        // application context. It then also goes down the ResultExpection or
                        // RxErrorHandler path, so the toast appears whatever that later path does.
                        ToastUtil.show(mApplication, t.getMessage(),Toast.LENGTH_LONG);
                        if (t instanceof ResultExpection) {
                            ResultExpection expection = (ResultExpection) t;
                            ErrorUtils.showError(expection.getErrMsg(), expection.getErrCode());
                        } else {
                            super.onError(t);
                        }
                    }
                });
    }
}
