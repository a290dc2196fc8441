/*
 * Fetches one payload for a banner view and passes it to showBannerView when the server answers
 * with code "200". getData builds a one-entry string map, routes mModel.getCateData2 through
 * RxUtils.applySchedulers with the view, and subscribes with an ErrorHandleSubscriber bound to the
 * injected RxErrorHandler. The handler, application and app manager are field-injected after
 * construction and cleared in onDestroy. getData relies on all three being present, so it should
 * be called between injection and destroy.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.PinDuoDUoContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.PinDuoDuoIndex;
import com.jaldeza.cqcom.utils.ErrorUtils;
import com.jaldeza.cqcom.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PinDuoDUoPresenter extends BasePresenter<PinDuoDUoContract.Model, PinDuoDUoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public PinDuoDUoPresenter(PinDuoDUoContract.Model model, PinDuoDUoContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Teardown in BasePresenter comes first; the three injected references are dropped afterward.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void getData() {
        Map<String, String> map = new HashMap<>();
        // The request carries only the action key; no token, page or page size is sent.
        map.put("action","");

        RxUtils.applySchedulers(mRootView).apply(mModel.getCateData2(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PinDuoDuoIndex.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PinDuoDuoIndex.DataBean> it) {
                        // Writing the literal first keeps a null code from throwing; any other
                        // code is ignored and the banner view is not updated.
                        if ("200".equals(it.getCode())) {
                            PinDuoDuoIndex.DataBean data = it.getData();
                            mRootView.showBannerView(data);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Every error shows its raw message as a long toast before the branch
                        // below runs.
                        ToastUtil.show(mApplication, t.getMessage(), Toast.LENGTH_LONG);
                        // A ResultExpection's server message and code go to ErrorUtils; any other
                        // throwable goes to the superclass and on to the RxErrorHandler.
                        if (t instanceof ResultExpection) {
                            ResultExpection r = (ResultExpection) t;
                            String errMsg = r.getErrMsg();
                            String errCode = r.getErrCode();
                            ErrorUtils.showError(errMsg, errCode);
                        } else {
                            super.onError(t);
                        }
                    }
                });
    }
}
