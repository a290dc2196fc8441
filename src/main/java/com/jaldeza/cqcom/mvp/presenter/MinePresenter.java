/*
 * Loads data for a user screen. getData requests the user's information, and getData2 asks whether
 * the user is an agent member. Each one sends an action map through the model, runs the result on
 * the schedulers RxUtils sets for the root view, and passes the payload to the view only when the
 * response code is "200". The three injected fields are set after construction and cleared in
 * onDestroy, and both requests read them, so requests belong between those two points.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.widget.Toast;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.MineContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.AgentApply;
import com.jaldeza.cqcom.mvp.model.entry.MineData;
import com.jaldeza.cqcom.utils.ErrorUtils;
import com.jaldeza.cqcom.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * FragmentScope keeps one presenter per fragment-scoped component, so every request made from that
 * fragment shares the same injected fields.
 */
@FragmentScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first and then drops the handler, application and manager references.
     * getData and getData2 read these fields when they build their subscribers, so neither should
     * be called after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * 获取用户信息
     */
    public void getData(String token) {
        // Only two entries are sent, the action name and the token; a null token is stored in the
        // HashMap as is.
        Map<String, String> params = new HashMap<>();
        params.put("action", "get_user_information");
        params.put("token", token);
        RxUtils.applySchedulers(mRootView).apply(mModel.getData(params)).subscribe(new ErrorHandleSubscriber<BaseResponse<MineData.DataBean>>(mErrorHandler) {
                                                                                       @Override
                                                                                       public void onNext(BaseResponse<MineData.DataBean> response) {
                                                                                           // Comparing the literal against the code avoids a
                                                                                           // NullPointerException when the response has no
                                                                                           // code. Any other code, including null, is dropped
                                                                                           // without any call to the view.
                                                                                           if ("200".equals(response.getCode())) {
                                                                                               MineData.DataBean data = response.getData();
                                                                                               mRootView.showData(data);
                                                                                           }

                                                                                       }

                                                                                       @Override
                                                                                       public void onError(Throwable t) {
                                                                                           // A ResultExpection carries its own message and
                                                                                           // code, which are shown and then posted on the
                                                                                           // default EventBus under the tag "error" so
                                                                                           // subscribers to that tag learn of the failure. Any
                                                                                           // other throwable falls back to the base
                                                                                           // subscriber's handling.
                                                                                           if (t instanceof ResultExpection) {
                                                                                               ResultExpection e = (ResultExpection) t;
                                                                                               ErrorUtils.showError(e.getErrMsg(), e.getErrCode());
                                                                                               EventBus.getDefault().post(t, "error");
                                                                                           } else super.onError(t);
                                                                                       }
                                                                                   }
        );
    }

    /**
     * 查询是否为代理会员
     */
    public void getData2(String token, String senior) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "is_agent_member");
        params.put("token", token);
        // The senior argument is sent as "user_type", so this request differs from getData only in
        // its action value and this extra entry.
        params.put("user_type", senior);
        RxUtils.applySchedulers(mRootView).apply(mModel.getData2(params)).subscribe(new ErrorHandleSubscriber<BaseResponse<AgentApply.DataBean>>(mErrorHandler) {
                                                                                        @Override
                                                                                        public void onNext(BaseResponse<AgentApply.DataBean> response) {
                                                                                            if ("200".equals(response.getCode())) {
                                                                                                AgentApply.DataBean data = response.getData();
                                                                                                // The second argument is always the literal "200",
                                                                                                // because this branch runs only when the code equals
                                                                                                // it.
                                                                                                mRootView.showData2(data, "200");
                                                                                            }

                                                                                        }

                                                                                        @Override
                                                                                        public void onError(Throwable t) {
                                                                                            // A toast with the throwable's message appears for
                                                                                            // every error before the type check, so a
                                                                                            // ResultExpection is reported both here and through
                                                                                            // ErrorUtils. Unlike getData, nothing is posted to
                                                                                            // the EventBus.
                                                                                            ToastUtil.show(mApplication, t.getMessage(), Toast.LENGTH_LONG);
                                                                                            if (t instanceof ResultExpection) {
                                                                                                ResultExpection e = (ResultExpection) t;
                                                                                                ErrorUtils.showError(e.getErrMsg(), e.getErrCode());
                                                                                            } else super.onError(t);

                                                                                        }
                                                                                    }
        );
    }
}
