/*
 * Presenter that fetches one page of goods for a tag or keyword search and passes the result to
 * the view. getGoodData2 builds the request parameters, runs the model's call through
 * RxUtils.applySchedulers tied to the view, and sends the outcome to showData2. A 200 or 400 code
 * in a normal response, or a 400 code in a ResultExpection, all end in showData2 with the code
 * attached. Any other ResultExpection goes to ErrorUtils, and every other error goes to the
 * injected RxErrorHandler. The three injected fields are set after construction and cleared in
 * onDestroy.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.SearchTagContract;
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
public class SearchTagPresenter extends BasePresenter<SearchTagContract.Model, SearchTagContract.View> {
    /**
     * Filled by field injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public SearchTagPresenter(SearchTagContract.Model model, SearchTagContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Calls super.onDestroy first, then drops the injected references; a request that is still in
     * flight must not depend on these fields afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Sends the search request; page is turned into a string and pagesize is always "10".
     */
    public void getGoodData2(String token, int page,String type,String keywords,String sort_type){
        Map<String, String> map = new HashMap<>();
        map.put("action","searchGoodsList");
        map.put("token", token);
        map.put("type",type);
        map.put("sort_type",sort_type);
        map.put("keywords",keywords);
        // sort_type must not be null because equals is called on it. For example, sort_type "4"
        // gives is_coupon "1", and "1" or any other value gives "0".
        map.put("is_coupon",sort_type.equals("4")?"1":"0");
        map.put("page",""+page);
        map.put("pagesize",10+"");

        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoodData2(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SearchData.DataBean>>>(mErrorHandler) {
                    // Codes 200 and 400 both pass the data and code to showData2, so the view
                    // tells them apart by the code. Any other code is ignored. A null code throws
                    // here.
                    @Override
                    public void onNext(BaseResponse<List<SearchData.DataBean>> response) {
                        if (response.getCode().equals("200")) {
                            mRootView.showData2(response.getData(),response.getCode());
                        } else if ("400".equals(response.getCode())) {
                            mRootView.showData2(response.getData(),response.getCode());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // A 400 ResultExpection still reaches the view, as showData2(null, "400").
                        // Other codes show errMsg through ErrorUtils, and non-ResultExpection
                        // errors fall through to the default RxErrorHandler handling.
                        if (t instanceof ResultExpection){
                            ResultExpection resultExpection= (ResultExpection) t;
                            String errMsg = resultExpection.getErrMsg();
                            String errCode = resultExpection.getErrCode();
                            if (errCode.equals("400")){
                                mRootView.showData2(null,errCode);
                            }else{
                                ErrorUtils.showError(errMsg,errCode);
                            }
                        }else{
                            super.onError(t);
                        }
                    }
                });
    }
}
