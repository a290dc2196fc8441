/*
 * Presenter for a settings screen that logs the user out and loads the user's profile. Each method
 * builds a small parameter map with an action and the token, passes the model's observable through
 * RxUtils.applySchedulers tied to the view, and subscribes with a handler built on the injected
 * RxErrorHandler. exitLogin calls the view's exit only on code 200. getData shows the profile on
 * code 200 and calls exit on code 400. On a ResultExpection, getData also posts a "dismiss" event
 * on the default EventBus. The injected fields are cleared in onDestroy.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.support.v4.widget.SwipeRefreshLayout;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.SetActivityContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.BaseEntity;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.MineData;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class SetActivityPresenter extends BasePresenter<SetActivityContract.Model, SetActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public SetActivityPresenter(SetActivityContract.Model model, SetActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected fields after the base teardown; any callback that runs later must not
     * use them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Logs out by sending action "login_out" with the given token.
     */
    public void exitLogin(String tokenStr) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "login_out");
        map.put("token", tokenStr);
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.exitLogin(map))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        // Only code 200 closes the view through exit. A 400 response does nothing,
                        // and the same happens for any other code.
                        if (entity.getCode().equals("200")) {
                            mRootView.exit();
                        } else if ("400".equals(entity.getCode())) {
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A ResultExpection with code "400" is dropped silently, while other codes
                        // are shown through ErrorUtils. Other throwables go to the RxErrorHandler
                        // default.
                        if (t instanceof ResultExpection) {
                            ResultExpection resultExpection = (ResultExpection) t;
                            String errMsg = resultExpection.getErrMsg();
                            String errCode = resultExpection.getErrCode();
                            if (!errCode.equals("400")) {
                                ErrorUtils.showError(errMsg, errCode);
                            }
                        } else {
                            super.onError(t);
                        }

                    }
                });
    }

    /**
     * Requests the user's information for the token and shows it. The swipe layout argument is not
     * used in this body.
     */
    public void getData(String token, SwipeRefreshLayout swiperefreshlayout) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "get_user_information");
        map.put("token", token);

        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getData(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MineData.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MineData.DataBean> response) {
                        // Uses the null-safe "200".equals, so a null code matches neither branch
                        // and is ignored. Code 400 calls exit instead of showing data.
                        if ("200".equals(response.getCode())) {
                            MineData.DataBean data = response.getData();
                            mRootView.showData(data);
                        } else if ("400".equals(response.getCode())) {
                            mRootView.exit();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Shows the error, then posts a MessageWrap from getInstance("") on the
                        // default EventBus with the tag "dismiss". Both steps happen for every
                        // ResultExpection, including code 400. Other errors skip the post.
                        if (t instanceof ResultExpection) {
                            ResultExpection resultExpection = (ResultExpection) t;
                            String errMsg = resultExpection.getErrMsg();
                            String errCode = resultExpection.getErrCode();
                            ErrorUtils.showError(errMsg, errCode);
                            EventBus.getDefault().post(MessageWrap.getInstance(""),"dismiss");
                        } else {
                            super.onError(t);
                        }
                    }
                });

    }
}
