/*
 * Presenter that loads pages of goods for a category and passes them to the view's showData. Both
 * request methods send action "getGoodsList" through the model's getGoodData and run it through
 * RxUtils.applySchedulers tied to the view. They handle results the same way: codes 200 and 400
 * reach showData with their code, a 400 ResultExpection gives showData(null, "400"), and any other
 * ResultExpection goes to ErrorUtils. All other errors go to the injected RxErrorHandler. They
 * differ only in the parameters: getGoodData fixes itemtype, while getData picks between cid and
 * subcid and adds search_type.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.SearchTypeContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoGoods;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SearchTypePresenter extends BasePresenter<SearchTypeContract.Model, SearchTypeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    /**
     * Injected after construction and set to null in onDestroy along with the other two fields.
     */
    @Inject
    AppManager mAppManager;

    @Inject
    public SearchTypePresenter(SearchTypeContract.Model model, SearchTypeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Releases the injected references after the base class finishes its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Requests one page of a category with itemtype fixed at "3"; id is sent as cid. For example,
     * page 2 with id "15" sends page "2" and cid "15".
     */
    public void getGoodData(int page, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "getGoodsList");
        map.put("page", "" + page);
        map.put("itemtype", "3");
        map.put("cid", id);
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoodData(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TaoBaoGoods.DataBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TaoBaoGoods.DataBean>> response) {
                        Log.e("codeaaa", response.getCode());
                        if (response.getCode().equals("200")) {
                            mRootView.showData(response.getData(), response.getCode());
                            // On code 200 this line calls toString on the data, so the data must
                            // not be null here.
                            Log.e("dataaaaa", response.getData().toString());
                        } else if ("400".equals(response.getCode())) {
                            mRootView.showData(response.getData(), response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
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
     * Sends cid only when subcid is null or empty, and otherwise sends subcid alone without cid.
     * For example, subcid "" with id "15" sends cid "15", and subcid "7" sends subcid "7".
     * search_type is always included, even when it is null.
     */
    public void getData(int page, String id,String subcid,String search_type) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "getGoodsList");
        map.put("search_type", search_type);
        map.put("page", "" + page);
        if(TextUtils.isEmpty(subcid)){
            map.put("cid", id);
        }else{
            map.put("subcid",subcid);
        }
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoodData(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TaoBaoGoods.DataBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TaoBaoGoods.DataBean>> response) {
                        Log.e("codeaaa", response.getCode());
                        if (response.getCode().equals("200")) {
                            mRootView.showData(response.getData(), response.getCode());
                        } else if ("400".equals(response.getCode())) {
                            mRootView.showData(response.getData(), response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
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

}
