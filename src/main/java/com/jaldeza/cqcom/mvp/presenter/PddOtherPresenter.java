/*
 * Loads one page of goods for a category and sends them to a fragment-scoped view. getData sends
 * page and cid through the model's getGoodData2, with schedulers bound to the view. A normal
 * response with code "200" or "400" forwards its data and code to showData. A ResultExpection
 * carrying code "400" calls showData(null, "400"), so the view gets the same empty-page signal
 * whether the status arrives as a response or as an error. Other ResultExpection codes are shown
 * with ErrorUtils, and all other throwables go to the injected RxErrorHandler.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.PddOtherContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.PDDGoodData;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class PddOtherPresenter extends BasePresenter<PddOtherContract.Model, PddOtherContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public PddOtherPresenter(PddOtherContract.Model model, PddOtherContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; a getData call after this point would build its
        // subscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * page is sent as its decimal string, so page 3 becomes "3"; cid is passed as given.
     */
    public void getData(int page,String cid) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "getGoodsList");
        map.put("page", page + "");
        map.put("cid", cid);
        RxUtils.applySchedulers(mRootView).apply(mModel.getGoodData2(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PDDGoodData.DataBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PDDGoodData.DataBean>> listBaseResponse) {
                        Log.e("codeaaa",listBaseResponse.getCode());
                        // Only "200" and "400" reach the view. Any other code in a successful
                        // response is ignored.
                        if (listBaseResponse.getCode().equals("200")) {
                            mRootView.showData(listBaseResponse.getData(), listBaseResponse.getCode());
                            Log.e("dataaaaa",listBaseResponse.getData().toString());
                        } else if ("400".equals(listBaseResponse.getCode())) {
                            mRootView.showData(listBaseResponse.getData(), listBaseResponse.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ResultExpection) {
                            ResultExpection resultExpection = (ResultExpection) e;
                            String errMsg = resultExpection.getErrMsg();
                            String errCode = resultExpection.getErrCode();
                            // This turns a "400" error into a call with a null list instead of an
                            // error message, so showData must accept null data.
                            if (errCode.equals("400")) {
                                mRootView.showData(null,errCode);
                            } else {
                                ErrorUtils.showError(errMsg,errCode);
                            }
                        } else {
                            super.onError(e);
                        }
                    }
                });
    }
}
