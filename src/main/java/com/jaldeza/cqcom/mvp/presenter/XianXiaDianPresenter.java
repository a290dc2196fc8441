/*
 * Loads a paged shop list filtered by type, keyword, city and location for a fragment-scoped view.
 * getGoodData builds a request parameter map and passes it to the model's getGoodData2. The result
 * runs through RxUtils.applySchedulers bound to the view, and responses are routed to showData.
 * The injected error handler, application and app manager are set after construction and cleared
 * in onDestroy.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.XianXiaDianContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.XIanxiaDian;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class XianXiaDianPresenter extends BasePresenter<XianXiaDianContract.Model, XianXiaDianContract.View> {
    /**
     * Package-private so the members injector in this package can assign it after the constructor
     * runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    public XianXiaDianPresenter(XianXiaDianContract.Model model, XianXiaDianContract.View rootView) {
        super(model, rootView);
    }

    @Inject
    AppManager mAppManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown so the presenter no longer holds the handler, manager
        // and application.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }


    /**
     * position becomes the page string, so 3 sends "3", with a fixed page size of "10". The other
     * arguments go in unchanged, and HashMap stores a null argument as a null value.
     */
    public void getGoodData(int position, String typeId, String keyword, String city, String lon, String lat) {
        Map<String, String> goodMap = new HashMap<>();
        goodMap.put("action", "shop_list");
        goodMap.put("type", typeId);
        goodMap.put("keyword", keyword);
        goodMap.put("lon",lon);
        goodMap.put("lat",lat);
        goodMap.put("cityname", city);//城市
        goodMap.put("page", position + "");//页码
        goodMap.put("pagesize", 10 + "");
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoodData2(goodMap))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<XIanxiaDian.DataBean>>(mErrorHandler)
                {
                    @Override
                    public void onNext(BaseResponse<XIanxiaDian.DataBean> dataBeanBaseResponse) {
                        // Codes 200 and 400 both pass data and code to showData so the view can
                        // tell them apart; any other code in onNext makes no view call.
                        if (dataBeanBaseResponse.getCode().equals("200")) {
                            mRootView.showData(dataBeanBaseResponse.getData(), dataBeanBaseResponse.getCode());
                        } else if ("400".equals(dataBeanBaseResponse.getCode())) {
                            mRootView.showData(dataBeanBaseResponse.getData(), dataBeanBaseResponse.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A ResultExpection with code 400 reaches the view as null data with that
                        // code, while other codes show the message through ErrorUtils. Any other
                        // throwable goes to the subscriber's RxErrorHandler.
                        if (t instanceof ResultExpection) {
                            ResultExpection resultExpection= (ResultExpection) t;
                            String msg=resultExpection.getErrMsg();
                            String status=resultExpection.getErrCode();
                            if(status.equals("400")){
                                mRootView.showData(null,status);
                            }else {
                                ErrorUtils.showError(msg, status);
                            }
                        }else {
                            super.onError(t);
                        }

                    }

                });

    }
}
