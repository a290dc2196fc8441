/*
 * Runs the online-shop search and filter request for an activity-scoped screen and sends every
 * outcome to the view's showData2. getGoodData2 builds a query map that carries a fixed action
 * value, paging, keyword, sort and goods type. It passes the model's request through
 * RxUtils.applySchedulers bound to the view and subscribes with an ErrorHandleSubscriber that uses
 * the injected error handler. Code "400" reaches the view as a result, whether it arrives in a
 * response or in a ResultExpection, while other failure codes are routed to ErrorUtils or the
 * error handler. onDestroy clears the injected fields after the base cleanup.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.XianShangDianSearchContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.XianShangDianSearch;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class XianShangDianSearchPresenter extends BasePresenter<XianShangDianSearchContract.Model, XianShangDianSearchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;


    @Inject
    public XianShangDianSearchPresenter(XianShangDianSearchContract.Model model, XianShangDianSearchContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the injected fields are cleared, so code running inside
        // super.onDestroy() can still use them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * 线上店搜索 or 条件筛选
     *
     * @param page
     * @param keyword
     * @param sort
     * @param goodsTypeId
     */
    public void getGoodData2(int page, String keyword, String sort, String goodsTypeId) {
        Map<String, String> map = new HashMap<>();
        // action is always "shop_line_list" and pagesize is always "10"; page is sent as decimal
        // text, so page 2 becomes "2".
        map.put("action", "shop_line_list");
        map.put("page", "" + page);
        map.put("pagesize", "10");
        map.put("keyword", keyword);
        map.put("sort", sort);
        // A null goodsTypeId is sent as an empty string, so the goods_type_id key is always
        // present; keyword and sort are put into the map exactly as given.
        if (goodsTypeId != null) {
            map.put("goods_type_id", goodsTypeId);
        } else {
            map.put("goods_type_id", "");
        }


        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoodData(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<XianShangDianSearch.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<XianShangDianSearch.DataBean> response) {
                        // Codes "200" and "400" both forward the data and the code to showData2;
                        // any other code in a normal response produces no callback.
                        if (response.getCode().equals("200")) {
                            mRootView.showData2(response.getData(), response.getCode());
                        } else if ("400".equals(response.getCode())) {
                            mRootView.showData2(response.getData(), response.getCode());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ResultExpection) {
                            ResultExpection e2 = (ResultExpection) e;
                            String mErrorMsg = e2.getErrMsg();
                            String mErrorCode = e2.getErrCode();
                            // An error with code "400" is turned into showData2(null, "400"),
                            // matching the response path; other codes are shown with their message
                            // through ErrorUtils.showError.
                            if (mErrorCode.equals("400")) {
                                mRootView.showData2(null, mErrorCode);
                            } else {
                                ErrorUtils.showError(mErrorMsg, mErrorCode);
                            }
                        } else {
                            // Any error that is not a ResultExpection goes to
                            // ErrorHandleSubscriber's default handling, which passes it to the
                            // injected RxErrorHandler.
                            super.onError(e);
                        }
                    }
                });


    }
}
