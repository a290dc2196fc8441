/*
 * Fetches a BalanceDetail.DataBean for a token and a type, optionally narrowed by day and month,
 * and passes a successful result to the view. getData sends its request map through the model
 * under the RxUtils schedulers for the root view, and results arrive in an ErrorHandleSubscriber
 * built from the injected RxErrorHandler. Injected fields are cleared in onDestroy, so requests
 * belong to the span between injection and destruction.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.BalanceDetailContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.BalanceDetail;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class BalanceDetailPresenter extends BasePresenter<BalanceDetailContract.Model, BalanceDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public BalanceDetailPresenter(BalanceDetailContract.Model model, BalanceDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base cleanup runs before the fields are nulled; later callbacks get a null mErrorHandler
     * when they fall back to super.onError.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }


    /**
     * 奖励详情
     */
    public void getData(String token ,String day ,String month ,String type) {
        // token and type are always put, even when null, but day and month are added only when
        // TextUtils.isEmpty is false. For example, day "" and month "05" send action, token, type
        // and month, with no day key at all.
        Map<String ,String> map = new HashMap<>();
        map.put("action","my_shouyi_info");
        map.put("token",token);
        map.put("type",type);
        if (!TextUtils.isEmpty(day)) {
            map.put("day",day);
        }
        if (!TextUtils.isEmpty(month)) {
            map.put("month",month);
        }
        RxUtils.applySchedulers(mRootView).apply(mModel.getGoodData2(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BalanceDetail.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BalanceDetail.DataBean> stringBaseResponse) {
                        // Only code "200" reaches the view; any other code in a normal reply is
                        // dropped without notice.
                        if ("200".equals(stringBaseResponse.getCode())) {
                            BalanceDetail.DataBean data = stringBaseResponse.getData();
                            mRootView.showData2(data,stringBaseResponse.getCode());
                        }
                    }



                    @Override
                    public void onError(Throwable t) {
                        // No toast here: a ResultExpection goes to ErrorUtils with its own message
                        // and code, and every other error goes to the RxErrorHandler through
                        // super.
                        if (t instanceof ResultExpection) {
                            String msg = ((ResultExpection) t).getErrMsg();
                            String code = ((ResultExpection) t).getErrCode();
                            ErrorUtils.showError(msg, code);

                        } else {
                            super.onError(t);
                        }
                    }
                });
    }
}
