/*
 * Loads one page of goods for a fragment-scoped list, filtered either by category or by
 * sub-category, and gives the view both the list and the status code. getData builds the request
 * map and runs it through the model with the shared scheduler transform. When the code is "400",
 * the view gets it whether it arrived in the reply body or as a ResultExpection; in the
 * ResultExpection case the list is null. Injected fields must be set before getData, and onDestroy
 * clears them after the base teardown.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.IndexOtherChildContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoGoods;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class IndexOtherChildPresenter extends BasePresenter<IndexOtherChildContract.Model, IndexOtherChildContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public IndexOtherChildPresenter(IndexOtherChildContract.Model model, IndexOtherChildContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }


    /**
     * page is sent as text, so page 2 becomes "2". The page size is fixed at 15 per request.
     */
    public void getData(int page, String cid, String subcid) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "getGoodsList");
        map.put("page", page+"");
        map.put("pagesize", "15");
        // a sub-category, when given, takes the place of the category
        if (TextUtils.isEmpty(subcid)) map.put("cid", cid);
        else map.put("subcid", subcid);
        mModel.getGoodData(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TaoBaoGoods.DataBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TaoBaoGoods.DataBean>> response) {
                        // Codes "200" and "400" both reach the view together with the code, so the
                        // view decides what each means; any other code leaves the view untouched.
                        if (response.getCode().equals("200")) {
                            mRootView.showData(response.getData(), response.getCode());
                        }else if ("400".equals(response.getCode())){
                            mRootView.showData(response.getData(), response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof ResultExpection) {
                            ResultExpection expection = (ResultExpection) t;
                            String errMsg = expection.getErrMsg();
                            String errCode = expection.getErrCode();
                            // A ResultExpection with code "400" is handled like a "400" reply: it
                            // reaches the view with a null list instead of an error message, while
                            // other codes go to ErrorUtils.
                            if (errCode.equals("400")) {
                                mRootView.showData(null,errCode);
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
