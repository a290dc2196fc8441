/*
 * Fetches a list of BalanceHistory.DataBean for a token and a type, keyed either by month or by
 * year, and forwards the result to the view. getGoodData2 builds the request map, sends it through
 * the model under the RxUtils schedulers for the root view, and handles replies in an
 * ErrorHandleSubscriber built from the injected RxErrorHandler. Both a "200" reply and a "400"
 * reply, whether it arrives as data or as a ResultExpection, reach the view through showData2,
 * which receives the code to tell them apart.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.BalanceHistoryContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.BalanceHistory;
import com.jaldeza.cqcom.utils.ErrorUtils;
import com.jaldeza.cqcom.utils.StringFormat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class BalanceHistoryPresenter extends BasePresenter<BalanceHistoryContract.Model, BalanceHistoryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public BalanceHistoryPresenter(BalanceHistoryContract.Model model, BalanceHistoryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base cleanup runs before the fields are nulled; requests still in flight afterwards would
     * reach super.onError with a null handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }


    /**
     * 账户明细 月收益 年收益
     */
    public void getGoodData2(String token ,String time ,String type ,String choiceType) {
        // choiceType "1" sends time under month; any other value, including null, sends it under
        // year, so choiceType "2" with time "2023" gives year=2023. In both cases time first
        // passes through StringFormat.notNull, and only one of the two keys is ever sent.
        Map<String ,String> map = new HashMap<>();
        map.put("action","my_shouyi_list");
        if ("1".equals(choiceType)) {
            map.put("month", StringFormat.notNull(time));
        } else {
            map.put("year", StringFormat.notNull(time));

        }
        map.put("token",token);
        map.put("type",type);
        RxUtils.applySchedulers(mRootView).apply(mModel.getGoodData2(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BalanceHistory.DataBean>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<BalanceHistory.DataBean>> baseResponse) {
                        // Codes "200" and "400" both forward the data and code to the view, and
                        // any other code is dropped. The first check calls equals on getCode
                        // itself, so it needs a non-null code.
                        if (baseResponse.getCode().equals("200")) {
                            mRootView.showData2(baseResponse.getData(),baseResponse.getCode());

                        } else if ("400".equals(baseResponse.getCode())) {
                            mRootView.showData2(baseResponse.getData(),baseResponse.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A ResultExpection with code "400" is handled like a "400" reply, giving
                        // the view null data and the code instead of an error message. Other codes
                        // go to ErrorUtils, and every other throwable goes to the RxErrorHandler
                        // through super.
                        if (t instanceof ResultExpection) {
                            String  msg = ((ResultExpection) t).getErrMsg();
                            String code = ((ResultExpection) t).getErrCode();
                            if (code.equals("400")) {
                                mRootView.showData2(null,code);
                            }else {
                                ErrorUtils.showError(msg, code);
                            }
                        } else {
                            super.onError(t);
                        }
                    }

                });
    }
}
