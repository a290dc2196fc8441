/*
 * Requests one page of team-management records and passes the payload to the view when the server
 * answers with code "200". getData builds string request parameters, routes the model's observable
 * through RxUtils.applySchedulers with the view, and subscribes with an ErrorHandleSubscriber
 * bound to the injected RxErrorHandler. The handler, application and app manager arrive by field
 * injection after construction and are cleared in onDestroy. getData therefore depends on them
 * being set, so it should run between injection and destroy.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.PerformanceManagementContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.Performancemanger;
import com.jaldeza.cqcom.utils.ErrorUtils;
import com.jaldeza.cqcom.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PerformanceManagementPresenter extends BasePresenter<PerformanceManagementContract.Model, PerformanceManagementContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public PerformanceManagementPresenter(PerformanceManagementContract.Model model, PerformanceManagementContract.View rootView) {
        super(model, rootView);
    }


    /**
     * BasePresenter's teardown runs first; only then are the three injected references dropped, so
     * the presenter stops holding the application, app manager and error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Every request sends a page size of "10", and page is sent as its decimal string, so page 3
     * becomes "3".
     */
    public void getData(String token, String keyword, String type, String my_type, int page) {

        Map<String, String> map = new HashMap<>();
        map.put("action", "team_management");
        map.put("token",token);

        map.put("type", type);
        // TextUtils.isEmpty treats null and "" alike, so either one leaves my_type out of the map.
        // Type and keyword are put unconditionally, even when null.
        if (!TextUtils.isEmpty(my_type)) {
            map.put("my_type", my_type);
        }

        map.put("keyword", keyword);
        map.put("pagesize", "10");
        map.put("page", String.valueOf(page));
        RxUtils.applySchedulers(mRootView).apply(mModel.getData(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Performancemanger.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Performancemanger.DataBean> it) {
                        // Writing the literal first keeps a null code from throwing; any code
                        // other than "200" is ignored and the view receives nothing.
                        if ("200".equals(it.getCode())) {
                            Performancemanger.DataBean data = it.getData();

                            mRootView.showData(data);

                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Every error shows its raw message as a long toast before the branch
                        // below. A server error can therefore show this toast and also whatever
                        // ErrorUtils.showError displays.
                        ToastUtil.show(mApplication, t.getMessage(), Toast.LENGTH_LONG);
                        // A ResultExpection carries the server's message and code, which go to
                        // ErrorUtils. Any other throwable goes to the superclass, which hands it
                        // to the RxErrorHandler passed in above.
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
