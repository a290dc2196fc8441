/*
 * Loads one page of listing data and passes it to the view's banner callback. getData builds a map
 * of page, sort and a fixed pagesize of 10, sends it through mModel.getCateData wrapped by
 * RxUtils.applySchedulers(mRootView), and subscribes with an ErrorHandleSubscriber bound to
 * mErrorHandler. Only a response coded 200 reaches the view. Failures are toasted and then
 * reported. Injected fields arrive after construction and are cleared in onDestroy.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.XianShangContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.XianShangdian;
import com.jaldeza.cqcom.utils.ErrorUtils;
import com.jaldeza.cqcom.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class XianShangPresenter extends BasePresenter<XianShangContract.Model, XianShangContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public XianShangPresenter(XianShangContract.Model model, XianShangContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs first, then the injected references are dropped so they are not held past
     * the screen's life.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
    /**
     * page is sent as decimal text, so page 3 becomes "3", and pagesize is always "10", so every
     * request asks for ten entries per page.
     */
    public void getData(int page,String sort){
        Map<String,String> map = new HashMap<>();
        map.put("page",page+"");
        map.put("sort",sort);
        map.put("pagesize","10");
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getCateData(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<XianShangdian.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<XianShangdian.DataBean> params) {
                        // Comparing from the constant keeps a null code from throwing; any
                        // response whose code is not 200 is ignored without a view call.
                        if ("200".equals(params.getCode())) {
                            XianShangdian.DataBean banner = params.getData();
                           mRootView.showBannerView(banner);
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // Every failure first shows its message as a long toast on the application
                        // context; a ResultExpection then also goes to ErrorUtils.showError, so it
                        // is reported twice.
                        ToastUtil.show(mApplication,t.getMessage(),Toast.LENGTH_LONG);
                        if (t instanceof ResultExpection) {
                            ResultExpection re = (ResultExpection) t;
                            String msg = re.getErrMsg();
                            String code = re.getErrCode();
                            ErrorUtils.showError(msg, code);
                        } else {
                            // Other throwables go to the base subscriber built with mErrorHandler.
                            super.onError(t);
                        }
                    }
                });
    }
}
