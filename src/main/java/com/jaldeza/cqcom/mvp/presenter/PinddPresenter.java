/*
 * Loads goods lists for a fragment-scoped screen through two model calls whose names cross over.
 * getGoodData calls mModel.getGoodData2 and reports to showData. getGoodData2 calls
 * mModel.getGoodData and reports to showData2. Both treat code "400" as a result to pass to the
 * view rather than as a failure. That code reaches the view whether it arrives in a normal
 * response or inside a ResultExpection. The handler, application and app manager are
 * field-injected after construction and cleared in onDestroy.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.PinddContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.PDDGoodData;
import com.jaldeza.cqcom.mvp.model.entry.PinDuoDuoIndex;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class PinddPresenter extends BasePresenter<PinddContract.Model, PinddContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public PinddPresenter(PinddContract.Model model, PinddContract.View rootView) {
        super(model, rootView);
    }


    /**
     * BasePresenter's teardown runs before the injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * The page is turned into a string by concatenation, so page 2 becomes "2". Activity_type is
     * always "3", no page size is sent, and cid is put even when null.
     */
    public void getGoodData(int page,String cid) {
        Map<String,String> map = new HashMap<>();
        map.put("action","getGoodsList");
        map.put("page",page+"");
        map.put("activity_type","3");
        map.put("cid",cid);

        RxUtils.applySchedulers(mRootView).apply(mModel.getGoodData2(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PDDGoodData.DataBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PDDGoodData.DataBean>> response) {
                        // Both branches make the same call; the view receives the code and tells
                        // "200" from "400" itself. Any other code is dropped without reaching the
                        // view.
                        if (response.getCode().equals("200")) {
                            mRootView.showData(response.getData(),response.getCode());
                        } else if ("400".equals(response.getCode())) {
                            mRootView.showData(response.getData(),response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof ResultExpection) {
                            ResultExpection r = (ResultExpection) t;
                            String errMsg = r.getErrMsg();
                            String errCode = r.getErrCode();

                            // A 400 error reaches the view as null data with "400". The view
                            // therefore sees the same code it would get from a 400 response,
                            // except that the data is null instead of the response body.
                            if (errCode.equals("400")) {
                                mRootView.showData(null,errCode);
                            }else {
                                ErrorUtils.showError(errMsg, errCode);
                            }

                        } else {
                            // Throwables that are not ResultExpection go to the superclass and on
                            // to the RxErrorHandler; no toast is shown here.
                            super.onError(t);
                        }
                    }
                });
    }
    /**
     * Sends a fixed page size of "15", with page as its decimal string, for example 4 becomes "4".
     * No action key is sent, and is_coupon and sort_type are put even when null.
     */
    public void getGoodData2(int page,String is_coupon,String sortType){

        Map<String,String> map = new HashMap<>();
        map.put("page",page+"");
        map.put("pagesize","15");
        map.put("is_coupon",is_coupon);
        map.put("sort_type",sortType);
        RxUtils.applySchedulers(mRootView).apply(mModel.getGoodData(map)).subscribe(new ErrorHandleSubscriber<BaseResponse<PinDuoDuoIndex.DataBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<PinDuoDuoIndex.DataBean> response) {
                // Same rule as getGoodData: "200" and "400" both go to showData2 with their code,
                // and any other code is dropped.
                if (response.getCode().equals("200")){
                    mRootView.showData2(response.getData(),response.getCode());
                }else if ("400".equals(response.getCode())){
                    mRootView.showData2(response.getData(),response.getCode());
                }
            }

            @Override
            public void onError(Throwable t) {
                if (t instanceof ResultExpection) {
                    ResultExpection r = (ResultExpection) t;
                    String errMsg = r.getErrMsg();
                    String errCode = r.getErrCode();

                    // A 400 error is turned into showData2 with null data, so the view handles it
                    // the same way as a 400 response; other server errors go to ErrorUtils.
                    if (errCode.equals("400")) {
                        mRootView.showData2(null,errCode);
                    }else {
                        ErrorUtils.showError(errMsg, errCode);
                    }

                } else {
                    super.onError(t);
                }
            }
        });
    }
}
