/*
 * Loads one shop's goods list and hands the result to the view. getGoodData and getGoodData2 build
 * the same request map (action shop_line_detail, shopid, sort). Each passes that map to
 * mModel.getGoodData, wraps the call with RxUtils.applySchedulers(mRootView), and subscribes with
 * an ErrorHandleSubscriber built on mErrorHandler. The two differ only in which view callback they
 * feed, showData or showData2. Code "400" goes to the view rather than being shown as an error,
 * whether it arrives as a response or as a ResultExpection, so the view must accept a null payload
 * with that code.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.XianShangDianShopContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.XianShangdianSHop;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class XianShangDianShopPresenter extends BasePresenter<XianShangDianShopContract.Model, XianShangDianShopContract.View> {
    /**
     * Set by field injection after the constructor returns, so it is null inside the constructor
     * and becomes usable only once injection finishes; each request's subscriber is built with it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    /**
     * Model and view come in through the constructor, and BasePresenter keeps them as mModel and
     * mRootView, which the request methods read.
     */
    @Inject
    public XianShangDianShopPresenter(XianShangDianShopContract.Model model, XianShangDianShopContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references so the presenter no longer
     * holds the handler, application or manager once the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Requests the goods of shopid in the given sort and feeds the first view slot; for example
     * getGoodData("12","1") sends {action=shop_line_detail, shopid=12, sort=1}.
     */
    public void getGoodData(String shopid,String sort){
        Map<String ,String> map = new HashMap<>();
        map.put("action","shop_line_detail");
        map.put("shopid",shopid);
        map.put("sort",sort);
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoodData(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<XianShangdianSHop.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<XianShangdianSHop.DataBean> params) {
                        Log.e("codeaaa",params.getCode());
                        // Only codes 200 and 400 reach the view; a successful response carrying
                        // any other code produces no view call.
                        if (params.getCode().equals("200")) {
                            mRootView.showData(params.getData(),params.getCode());

                            Log.e("dataaaaa",params.getData().toString());
                        }else if ("400".equals(params.getCode())){
                            mRootView.showData(params.getData(),params.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Server failures surface as ResultExpection with a code and a message;
                        // 400 is routed to the view with null data, and every other code goes to
                        // ErrorUtils.showError.
                        if (t instanceof ResultExpection) {
                            ResultExpection re = (ResultExpection) t;
                            String msg = re.getErrMsg();
                            String code = re.getErrCode();
                            if (code.equals("400")){
                                mRootView.showData(null,code);
                            }else {
                                ErrorUtils.showError(msg, code);
                            }
                        } else {
                            // Throwables that are not ResultExpection fall back to the base
                            // subscriber, which was constructed with mErrorHandler.
                            super.onError(t);
                        }
                    }
                });
    }

    /**
     * Same request map and the same branching as getGoodData, but every result goes to showData2,
     * so the view can route this load to a second target.
     */
    public void getGoodData2(String shopid,String sort){
        Map<String ,String> map = new HashMap<>();
        map.put("action","shop_line_detail");
        map.put("shopid",shopid);
        map.put("sort",sort);
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoodData(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<XianShangdianSHop.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<XianShangdianSHop.DataBean> params) {
                        Log.e("codeaaa",params.getCode());
                        if (params.getCode().equals("200")) {
                            mRootView.showData2(params.getData(),params.getCode());

                            Log.e("dataaaaa",params.getData().toString());
                        }else if ("400".equals(params.getCode())){
                            mRootView.showData2(params.getData(),params.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof ResultExpection) {
                            ResultExpection re = (ResultExpection) t;
                            String msg = re.getErrMsg();
                            String code = re.getErrCode();
                            if (code.equals("400")){
                                mRootView.showData2(null,code);
                            }else {
                                ErrorUtils.showError(msg, code);
                            }
                        } else {
                            super.onError(t);
                        }
                    }
                });
    }
}
