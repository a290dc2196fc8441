/*
 * Runs a keyword search for goods on an activity-scoped screen and passes the results to the view.
 * getGoodData2 builds a request map with the action "searchGoodsList", sends it through the
 * model's getGoodData2, and applies RxUtils.applySchedulers bound to the view. Responses with code
 * "200" or "400" go to showData2 with their list; other codes produce no view call. A
 * ResultExpection with code "400" also reaches showData2, with null data. Other ResultExpection
 * codes go to ErrorUtils.showError, and all remaining throwables go to the RxErrorHandler.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.SearchContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.SearchData;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    /**
     * Set by field injection after construction; onDestroy sets all three back to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; after that, new requests would give the subscriber a null error
        // handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Numbers and the type are turned into text by concatenating with an empty string: page 3
     * becomes "3", and a null type becomes the text "null". The token and keyword are stored
     * unchanged.
     */
    public void getGoodData2(String token, int page, String keyword, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "searchGoodsList");
        map.put("token", token);
        map.put("type", "" + type);
        map.put("keywords", keyword);
        map.put("page", "" + page);

        // mErrorHandler is read here when the subscriber is created, so a search must start before
        // onDestroy.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoodData2(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SearchData.DataBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SearchData.DataBean>> o) {
                        Log.e("codeaaa", o.getCode());

                        // Both accepted codes pass the code along so the view can tell a result
                        // list from the "400" case; the log below calls toString on the data only
                        // on the "200" path.
                        if (o.getCode().equals("200")) {
                            mRootView.showData2(o.getData(), o.getCode());
                            Log.e("dataaaaa", o.getData().toString());
                        } else if ("400".equals(o.getCode())) {
                            mRootView.showData2(o.getData(), o.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Server code "400" is shown as an empty result (null list) instead of as
                        // an error; other server codes show their message.
                        if (t instanceof ResultExpection) {
                            ResultExpection e = (ResultExpection) t;
                            String msg = e.getErrMsg();
                            String code = e.getErrCode();
                            if (code.equals("400")) {
                                mRootView.showData2(null, code);
                            } else {
                                ErrorUtils.showError(msg, code);
                            }

                        } else {
                            // Throwables that are not a ResultExpection, such as transport
                            // failures, are handled by the RxErrorHandler given to the subscriber.
                            super.onError(t);
                        }
                    }
                });

    }
}
