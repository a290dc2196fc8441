/*
 * Loads paged order or goods lists and hands them to the view's showData2. getGoodData2 sends an
 * order search with status, order type, order id and token at ten per page; getGoodData3 sends a
 * goods-list request by category and type without a page size. Both call the model's getGoodData2
 * and expect a list of TaoKeOrderList.DataBean, run it through RxUtils.applySchedulers on the root
 * view, and route codes "200" and "400" to showData2. A ResultExpection with code "400" reaches
 * showData2 with null data, other ResultExpections go to ErrorUtils.showError, and everything else
 * goes to the RxErrorHandler.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.TBKOrderContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.TaoKeOrderList;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class TBKOrderPresenter extends BasePresenter<TBKOrderContract.Model, TBKOrderContract.View> {
    /**
     * Set by field injection after construction and nulled in onDestroy; both requests build their
     * subscribers from it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public TBKOrderPresenter(TBKOrderContract.Model model, TBKOrderContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup the injected fields are cleared, so no request should start after
        // this point.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * type fills tk_status and time_type fills order_type, e.g. (1, "12", "2", "", tok) sends page
     * "1", pagesize "10", tk_status "12", order_type "2" and order_id "".
     */
    public void getGoodData2(int i, String type, String time_type, String order_no, String token) {
        Map<String, String> map = new HashMap();
        map.put("action", "searchOrderList");
        map.put("page", i + "");
        map.put("pagesize", "10");
        map.put("tk_status", type);
        map.put("token", token);
        map.put("order_type", time_type);
        // Every key is put even when its value is null or empty.
        map.put("order_id", order_no);

        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.getGoodData2(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TaoKeOrderList.DataBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TaoKeOrderList.DataBean>> baseResponse) {

                        // Codes "200" and "400" both pass the response data on unchanged; any
                        // other code makes no view call.
                        if (baseResponse.getCode().equals("200")) {
                            mRootView.showData2(baseResponse.getData(), baseResponse.getCode());
                        } else if ("400".equals(baseResponse.getCode())) {
                            mRootView.showData2(baseResponse.getData(), baseResponse.getCode());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof ResultExpection) {
                            ResultExpection rex = (ResultExpection) t;
                            String msg = rex.getErrMsg();
                            String code = rex.getErrCode();
                            // A "400" ResultExpection is shown through showData2 with null data
                            // rather than as an error message.
                            if (code.equals("400")) {
                                mRootView.showData2(null, code);
                            }else{
                                ErrorUtils.showError(msg, code);
                            }


                        } else {
                            // Throwables other than ResultExpection go to the
                            // ErrorHandleSubscriber default, which passes them to the
                            // RxErrorHandler.
                            super.onError(t);
                        }
                    }
                });
    }

    public void getGoodData3(int i, String cid, String type) {
        Map<String, String> map = new HashMap();
        // Uses the same model method as getGoodData2 but a different action, so the reply is read
        // as the same TaoKeOrderList.DataBean list.
        map.put("action", "getGoodsList");
        // No pagesize key is put, so the page size is whatever the server uses when the key is
        // missing.
        map.put("page", i + "");
        map.put("cid", cid);
        map.put("type", type);

        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.getGoodData2(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TaoKeOrderList.DataBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TaoKeOrderList.DataBean>> baseResponse) {

                        if (baseResponse.getCode().equals("200")) {
                            mRootView.showData2(baseResponse.getData(), baseResponse.getCode());
                        } else if ("400".equals(baseResponse.getCode())) {
                            mRootView.showData2(baseResponse.getData(), baseResponse.getCode());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof ResultExpection) {
                            ResultExpection rex = (ResultExpection) t;
                            String msg = rex.getErrMsg();
                            String code = rex.getErrCode();
                            // Same routing as getGoodData2: "400" leads to an empty showData2 call
                            // and other codes to ErrorUtils.showError.
                            if (code.equals("400")) {
                                mRootView.showData2(null, code);
                            }else{
                                ErrorUtils.showError(msg, code);
                            }


                        } else {
                            super.onError(t);
                        }
                    }
                });
    }

}
