/*
 * Loads one page of index goods for the home child fragment and routes the result to its view.
 * getData builds a paging map, asks the model for the request, applies RxUtils' scheduler
 * transformer tied to the view, and subscribes with an error-handling subscriber. Responses and
 * errors that carry code 400 both reach showData, so the view can treat that code as a case of its
 * own. Other ResultExpection codes go to ErrorUtils, and any other throwable falls back to the
 * injected RxErrorHandler.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.IndexChildFragmentContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaokeIndex;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class IndexChildFragmentPresenter extends BasePresenter<IndexChildFragmentContract.Model, IndexChildFragmentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public IndexChildFragmentPresenter(IndexChildFragmentContract.Model model, IndexChildFragmentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void getData(int page) {
        Map<String, String> map = new HashMap<>();
        // The page size is fixed at 10 and the page number is sent as text, so getData(3) sends
        // page "3" with pagesize "10".
        map.put("pagesize", "10");
        map.put("page", page + "");

        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoodData(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TaoBaokeIndex.DataBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof ResultExpection) {
                            ResultExpection toast1 = (ResultExpection) t;
                            String errMsg = toast1.getErrMsg();
                            String errCode = toast1.getErrCode();
                            // A ResultExpection with code 400 calls showData with null data, so
                            // the view must accept a null payload paired with that code.
                            if (errCode.equals("400")) {
                                mRootView.showData(null, errCode);
                            } else {
                                ErrorUtils.showError(errMsg, errCode);
                            }
                        } else {
                            super.onError(t);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<TaoBaokeIndex.DataBean> listBaseResponse) {
                        // Only codes 200 and 400 lead to a view call; a response with any other
                        // code reaches neither showData nor ErrorUtils.
                        if (listBaseResponse.getCode().equals("200")) {
                            mRootView.showData(listBaseResponse.getData(), listBaseResponse.getCode());
                        } else if ("400".equals(listBaseResponse.getCode())) {
                            mRootView.showData(listBaseResponse.getData(), listBaseResponse.getCode());
                        }
                    }
                });
    }
}
