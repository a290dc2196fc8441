/*
 * Loads paged order or goods lists for a fragment and passes them to the view together with the
 * response code. getGoodData2 and getGoodData3 differ only in the request parameters. Both run the
 * model's getGoodData2 observable through RxUtils.applySchedulers bound to the root view and
 * handle results the same way. Code "200" and code "400" both reach showData2, so the view has to
 * tell them apart. A "400" raised as a ResultExpection also reaches showData2, with null data. The
 * injected fields are cleared in onDestroy.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.ChildOrderContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.OrderList;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class ChildOrderPresenter extends BasePresenter<ChildOrderContract.Model, ChildOrderContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public ChildOrderPresenter(ChildOrderContract.Model model, ChildOrderContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling these after super.onDestroy drops the presenter's references to app-wide objects
        // once the fragment scope ends.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * The page is sent as its decimal string, so page 3 becomes "3". The limit is fixed at "10",
     * so each request asks for ten items.
     */
    public void getGoodData2(int page, String token, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "my_order_list");
        params.put("page", page + "");
        params.put("token", token);
        params.put("type", type);
        params.put("limit","10");
        RxUtils.applySchedulers(mRootView).
                apply(mModel.getGoodData2(params))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderList.DataBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<OrderList.DataBean>> arti) {
                        // The code is logged before any check, so every response appears in logcat
                        // under the tag codeaaa.
                        Log.e("codeaaa",arti.getCode());
                        if (arti.getCode().equals("200")) {
                            mRootView.showData2(arti.getData(),arti.getCode());
                            // This log runs after the view call, so a failure inside showData2
                            // stops it from being printed.
                            Log.e("dataaaaa",arti.getData().toString());
                        } else if ("400".equals(arti.getCode())) {
                            mRootView.showData2(arti.getData(),arti.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof ResultExpection) {
                            ResultExpection resultExpection = (ResultExpection) t;
                            String errMsg = resultExpection.getErrMsg();
                            String errCode = resultExpection.getErrCode();
                            // A "400" error counts as an empty result rather than a failure: the
                            // view gets null data plus the code, and no error message is shown.
                            if (errCode.equals("400")) {
                                mRootView.showData2(null, errCode);

                            } else {
                                // Any other ResultExpection code is displayed through ErrorUtils
                                // with the server's message and code.
                                ErrorUtils.showError(errMsg, errCode);
                            }
                        } else {
                            // Errors that are not ResultExpection go to the RxErrorHandler passed
                            // into the subscriber's constructor.
                            super.onError(t);
                        }
                    }
                });
    }

    /**
     * Follows the same flow as getGoodData2, but sends action getGoodsList with a category id and
     * no token or limit. It still calls the model's getGoodData2, so both requests go through one
     * model method and differ only in the action and parameters in the map.
     */
    public void getGoodData3(int page, String cid, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "getGoodsList");
        params.put("page", page + "");
        params.put("cid", cid);
        params.put("type", type);
        RxUtils.applySchedulers(mRootView).
                apply(mModel.getGoodData2(params))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderList.DataBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<OrderList.DataBean>> arti) {
                        Log.e("codeaaa",arti.getCode());
                        // Results follow the same rules as getGoodData2: "200" and "400" reach the
                        // view and other codes are ignored.
                        if (arti.getCode().equals("200")) {
                            mRootView.showData2(arti.getData(),arti.getCode());
                            Log.e("dataaaaa",arti.getData().toString());
                        } else if ("400".equals(arti.getCode())) {
                            mRootView.showData2(arti.getData(),arti.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof ResultExpection) {
                            ResultExpection resultExpection = (ResultExpection) t;
                            String errMsg = resultExpection.getErrMsg();
                            String errCode = resultExpection.getErrCode();
                            // As above, a "400" error gives the view null data instead of an error
                            // message.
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
