/*
 * Runs two independent requests for one view. getData sends the business_apply action with the
 * token and passes the list payload of a "200" response to showData. getData2 sends the
 * is_business action with the token and passes its single payload to showData2. Both wrap the
 * model's observable with RxUtils schedulers bound to the view and share the same error path: a
 * long toast, then ErrorUtils for ResultExpection or the default ErrorHandleSubscriber handling
 * for anything else. The presenter is activity scoped. Its injected fields are set after
 * construction and cleared in onDestroy, so requests should be made only in between.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.RecruitmentContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.Recruitment;
import com.jaldeza.cqcom.mvp.model.entry.ShopType;
import com.jaldeza.cqcom.utils.ErrorUtils;
import com.jaldeza.cqcom.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RecruitmentPresenter extends BasePresenter<RecruitmentContract.Model, RecruitmentContract.View> {
    /**
     * Filled by field injection after the constructor runs. Each request's subscriber is given
     * this handler for errors that are not handled locally.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;


    @Inject
    public RecruitmentPresenter(RecruitmentContract.Model model, RecruitmentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so the injected references are used only while the
        // presenter is active.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void getData(String token,String filepath) {

        Map<String, String> params = new HashMap<>();
        // The map holds only the action and the token. The second parameter of this method is not
        // added to the request.
        params.put("action", "business_apply");
        params.put("token", token);
        // getData calls the model's getData and getData2 calls the model's getData2. The two calls
        // are separate subscriptions, so their results can arrive in either order.
        RxUtils.applySchedulers(mRootView).apply(mModel.getData(params))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ShopType.DataBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ShopType.DataBean>> socialResp) {
                        // String comparison with the constant first. Code "200" forwards the list,
                        // even an empty one, and any other code or a null code ends without a view
                        // call.
                        if ("200".equals(socialResp.getCode())) {
                            List<ShopType.DataBean> dataBeans = socialResp.getData();
                            mRootView.showData(dataBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The toast shows t.getMessage() for every failure before the error is
                        // routed, so a ResultExpection is reported twice: once here and once by
                        // ErrorUtils.
                        ToastUtil.show(mApplication, t.getMessage(), Toast.LENGTH_LONG);
                        if (t instanceof ResultExpection) {
                            ResultExpection resultExpection = (ResultExpection) t;
                            String message = resultExpection.getErrMsg();
                            String status = resultExpection.getErrCode();
                            ErrorUtils.showError(message, status);

                        } else {
                            super.onError(t);
                        }

                    }
                });
    }


    public void getData2(String token,String filepath) {

        Map<String, String> params = new HashMap<>();
        // Same request shape as getData, with only the action value changed. The second parameter
        // is again not sent.
        params.put("action", "is_business");
        params.put("token", token);
        RxUtils.applySchedulers(mRootView).apply(mModel.getData2(params))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Recruitment.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Recruitment.DataBean> socialResp) {
                        // Only code "200" reaches showData2. Other codes leave the view unchanged.
                        if ("200".equals(socialResp.getCode())) {
                            Recruitment.DataBean dataBeans = socialResp.getData();
                            mRootView.showData2(dataBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.show(mApplication, t.getMessage(), Toast.LENGTH_LONG);
                        if (t instanceof ResultExpection) {
                            ResultExpection resultExpection = (ResultExpection) t;
                            String message = resultExpection.getErrMsg();
                            String status = resultExpection.getErrCode();
                            ErrorUtils.showError(message, status);

                        } else {
                            // Errors that are not ResultExpection fall through to the base
                            // subscriber and the injected RxErrorHandler.
                            super.onError(t);
                        }

                    }
                });
    }



}
