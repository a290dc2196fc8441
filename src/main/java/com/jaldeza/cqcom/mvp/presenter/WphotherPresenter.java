/*
 * Fetches a page of goods for a fragment-scoped view. getData builds a request map, passes it to
 * the model's getGoodData2 observable, applies the shared scheduler transform built from the view,
 * and subscribes with an error-handling subscriber. A "200" or "400" response sends the list and
 * its code to showData, and the "200" case also logs the data. A ResultExpection with "400" calls
 * showData with null data. Other ResultExpection codes go to ErrorUtils.showError, and any other
 * error goes to the injected RxErrorHandler.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.WphotherContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.WPHGoodData;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class WphotherPresenter extends BasePresenter<WphotherContract.Model, WphotherContract.View> {
    /**
     * Passed to each new subscriber, so getData must be called before onDestroy clears it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public WphotherPresenter(WphotherContract.Model model, WphotherContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * The map carries the fixed action "getGoodsList", the page as text (page 1 becomes "1") and
     * cid unchanged. No page size is sent, so the size is left to the other side.
     */
    public void getData(int page, String cid) {
        Map<String, String> map = new HashMap();
        map.put("action", "getGoodsList");
        map.put("page", page + "");
        map.put("cid", cid);
        RxUtils.applySchedulers(this.mRootView).apply(this.mModel.getGoodData2(map)).subscribe(new
                ErrorHandleSubscriber<BaseResponse<List<WPHGoodData.DataBean>>>(this.mErrorHandler) {
            public void onNext(BaseResponse<List<WPHGoodData.DataBean>> response) {
                // Logs the raw response code before it is checked.
                Log.e("codeaaa", response.getCode());

                // equals is called on getCode(), so a null code would throw here. Codes other than
                // "200" and "400" never reach the view.
                if (response.getCode().equals("200")) {
                    WphotherPresenter.this.mRootView.showData(response.getData(), response.getCode());
                    // Runs after showData and calls toString on the data, so the "200" branch
                    // expects the data to be present.
                    Log.e("dataaaaa", response.getData().toString());
                } else if ("400".equals(response.getCode())) {
                    WphotherPresenter.this.mRootView.showData(response.getData(), response.getCode());
                }
            }

            public void onError(Throwable t) {
                if (t instanceof ResultExpection) {
                    ResultExpection resultExpection = (ResultExpection) t;
                    String errMsg = resultExpection.getErrMsg();
                    String errCode = resultExpection.getErrCode();
                    // Only "400" is treated as empty content, and every other error code becomes a
                    // displayed error.
                    if (errCode.equals("400"))
                        WphotherPresenter.this.mRootView.showData(null, errCode);
                    else ErrorUtils.showError(errMsg, errCode);
                } else super.onError(t);
            }
        });
    }
}
