/*
 * Loads a shop's details and its goods list and passes each result to the view. getData and
 * getGoodsData each build a parameter map with its own action value, send it through the model and
 * run it on the schedulers from RxUtils, which are bound to the view. They subscribe with an
 * error-handling subscriber that uses the injected mErrorHandler. The two calls are independent
 * and report to different view methods, showData2 and showData3. A ResultExpection is displayed
 * through ErrorUtils, and other errors go to the RxErrorHandler. onDestroy clears the injected
 * fields after the base cleanup.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.ShopDetailContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.ShopDetail;
import com.jaldeza.cqcom.mvp.model.entry.ShopDetailGoods;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ShopDetailPresenter extends BasePresenter<ShopDetailContract.Model, ShopDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public ShopDetailPresenter(ShopDetailContract.Model model, ShopDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the injected references are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * All four values are put into the map as given, including null or empty strings. For example,
     * when no location is available, lat and lon are still sent under their keys with whatever the
     * caller passed.
     */
    public void getData(String shopid, String lat, String lon, String token) {
        Map<String, String> OpenMap = new HashMap<>();
        OpenMap.put("action", "shop_detail");
        OpenMap.put("shopid", shopid);
        OpenMap.put("lat", lat);
        OpenMap.put("lon", lon);
        OpenMap.put("token", token);
        // mErrorHandler is captured here, so this call must happen before onDestroy sets it to
        // null.
        RxUtils.applySchedulers(mRootView).apply(mModel.getData(OpenMap)).subscribe(new ErrorHandleSubscriber<BaseResponse<ShopDetail.DataBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<ShopDetail.DataBean> dataBeanBaseResponse) {
                // A code of "200" shows the data with the literal status "200". A code of "400"
                // sends the view back with a fixed message through backPage. Any other code,
                // including null, is ignored.
                if ("200".equals(dataBeanBaseResponse.getCode())) {
                    ShopDetail.DataBean data = dataBeanBaseResponse.getData();
                    mRootView.showData2(data, "200");
                } else if ("400".equals(dataBeanBaseResponse.getCode())) {
                    mRootView.backPage("店铺信息过期了");
                }
            }

            @Override
            public void onError(Throwable t) {
                // ErrorUtils displays the message and code carried by a ResultExpection. Anything
                // else falls through to the base subscriber's handling through mErrorHandler.
                if (t instanceof ResultExpection) {
                    ResultExpection resultExpection = (ResultExpection) t;
                    ErrorUtils.showError(resultExpection.getErrMsg(), resultExpection.getErrCode());
                } else {
                    super.onError(t);
                }
            }
        });
    }

    /**
     * page and typeId are passed through as strings without any checks. The limit key is always
     * sent as "9999", regardless of the page.
     */
    public void getGoodsData(String token, String shopid, String page, String typeId) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "shop_goods_list");
        map.put("shopid", shopid);
        map.put("token", token);
        map.put("typeid", typeId);
        map.put("page", page);
        map.put("limit", "9999");
        RxUtils.applySchedulers(mRootView).apply(mModel.getGoodsData(map)).subscribe(new ErrorHandleSubscriber<BaseResponse<ShopDetailGoods.DataBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<ShopDetailGoods.DataBean> dataBeanBaseResponse) {
                // Only a "200" response updates the view. Other codes, including "400", are
                // ignored here, unlike in getData.
                if ("200".equals(dataBeanBaseResponse.getCode())) {
                    ShopDetailGoods.DataBean data = dataBeanBaseResponse.getData();
                    mRootView.showData3(data, "200");
                }
            }

            @Override
            public void onError(Throwable t) {
                // This uses the same error split as getData: a ResultExpection goes to ErrorUtils,
                // and everything else goes to the RxErrorHandler.
                if (t instanceof ResultExpection) {
                    ResultExpection resultExpection = (ResultExpection) t;
                    ErrorUtils.showError(resultExpection.getErrMsg(), resultExpection.getErrCode());
                } else {
                    super.onError(t);
                }
            }
        });
    }
}
