/*
 * Sends a paged goods-list request for one category and hands the reply to the view. getData fills
 * a string map, gets an observable from the model's getGoodData2, applies RxUtils.applySchedulers
 * bound to the root view, and subscribes with an ErrorHandleSubscriber built on the injected
 * RxErrorHandler. A success reply and a "400" outcome both end in the same view call, showData,
 * and the code passed with it tells them apart.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.SnOthgerContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.SnGoodData;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class SnOthgerPresenter extends BasePresenter<SnOthgerContract.Model, SnOthgerContract.View> {
    /**
     * Set by field injection after the constructor has run, so it is null until injection and
     * again after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public SnOthgerPresenter(SnOthgerContract.Model model, SnOthgerContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so getData is only meant to run between injection and
        // this point.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * i is the page number and s the category id, e.g. getData(2, "7") sends page "2", pagesize
     * "15" and cid "7".
     */
    public void getData(int i, String s) {
        Map<String, String> map = new HashMap();
        map.put("action", "getGoodsList");
        map.put("page", i + "");
        map.put("pagesize", "15");
        map.put("cid", s);

        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.getGoodData2(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SnGoodData.DataBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SnGoodData.DataBean>> baseResponse) {

                        Log.e("codeaaa", baseResponse.getCode());
                        // Only codes "200" and "400" reach the view, each with the response data
                        // passed on unchanged; any other code makes no view call.
                        if (baseResponse.getCode().equals("200")) {
                            mRootView.showData(baseResponse.getData(), baseResponse.getCode());
                            Log.e("dataaaaa", baseResponse.getData().toString());
                        } else if ("400".equals(baseResponse.getCode())) {
                            mRootView.showData(baseResponse.getData(), baseResponse.getCode());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof ResultExpection) {
                            ResultExpection rex = (ResultExpection) t;
                            String msg = rex.getErrMsg();
                            String code = rex.getErrCode();
                            // A ResultExpection carrying "400" goes to showData with null data
                            // instead of to an error message.
                            if (code.equals("400")) {
                                mRootView.showData(null, code);
                            }else{
                                ErrorUtils.showError(msg, code);
                            }


                        } else {
                            // Any other throwable goes to the ErrorHandleSubscriber default, which
                            // passes it to the RxErrorHandler.
                            super.onError(t);
                        }
                    }
                });
    }

}
