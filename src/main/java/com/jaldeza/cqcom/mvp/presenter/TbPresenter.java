/*
 * Loads goods lists for a fragment-scoped view. Each load method sends a parameter map through the
 * model, passes the observable through RxUtils.applySchedulers with the view, and subscribes a
 * handler that routes results to the view. getGoodData builds the map from a page number and a
 * category id and reports to showData. getGoodData2 forwards a map the caller built and reports to
 * showData2. Both treat code 400 as something to show rather than an error, whether it arrives in
 * a response or as a ResultExpection.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.TbContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoIndex;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class TbPresenter extends BasePresenter<TbContract.Model, TbContract.View> {
    /**
     * Passed into every subscriber this class creates; errors that are not ResultExpection reach
     * it through super.onError.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public TbPresenter(TbContract.Model model, TbContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the three injected references are cleared so the
        // presenter no longer holds the application or managers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;

    }

    /**
     * page becomes text by string concatenation, so page 3 is sent as "3". cid is stored as given,
     * and itemtype is always "3".
     */
    public void getGoodData(int page, String cid) {

        Map<String, String> map = new HashMap<>();
        map.put("action", "getGoodsList");
        map.put("page", page + "");
        map.put("itemtype", "3");
        map.put("cid", cid);

        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoodData(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TaoBaoIndex.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TaoBaoIndex.DataBean> response) {
                        // Codes 200 and 400 both pass the data and the code to the view, which
                        // tells them apart. Any other code is dropped here without telling the
                        // view.
                        if (response.getCode().equals("200")) {
                            mRootView.showData(response.getData(), response.getCode());
                        } else if ("400".equals(response.getCode())) {
                            mRootView.showData(response.getData(), response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures take one of three paths. A ResultExpection with code 400 shows
                        // the view a null payload with that code, matching the 400 response path
                        // above. Any other ResultExpection goes to ErrorUtils.showError with its
                        // message and code. Anything else falls back to the base subscriber and so
                        // to mErrorHandler.
                        if (t instanceof ResultExpection) {
                            ResultExpection resultExpection = (ResultExpection) t;
                            String errMsg = resultExpection.getErrMsg();
                            String errCode = resultExpection.getErrCode();
                            if (errCode.equals("400")) {
                                mRootView.showData(null, errCode);
                            } else {
                                ErrorUtils.showError(errMsg, errCode);
                            }

                        } else {
                            super.onError(t);
                        }

                    }
                });
    }

    /**
     * Same flow as getGoodData, except the caller owns the whole parameter map, including action
     * and page, and results go to showData2.
     */
    public void getGoodData2(Map<String, String> map) {

        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoodData(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TaoBaoIndex.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TaoBaoIndex.DataBean> response) {
                        if (response.getCode().equals("200")) {
                            mRootView.showData2(response.getData(), response.getCode());
                        } else if ("400".equals(response.getCode())) {
                            mRootView.showData2(response.getData(), response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof ResultExpection) {
                            ResultExpection resultExpection = (ResultExpection) t;
                            String errMsg = resultExpection.getErrMsg();
                            String errCode = resultExpection.getErrCode();
                            if (errCode.equals("400")) {
                                mRootView.showData2(null, errCode);
                            } else {
                                ErrorUtils.showError(errMsg, errCode);
                            }

                        } else {
                            super.onError(t);
                        }

                    }
                });
    }
}
