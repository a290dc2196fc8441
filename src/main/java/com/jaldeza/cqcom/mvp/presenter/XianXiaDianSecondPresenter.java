/*
 * Loads a shop list filtered by keyword, city, several type ids and location for an
 * activity-scoped view. getGoodData gathers its arguments into a request map and hands it to the
 * model's getGoodData2 through RxUtils.applySchedulers bound to the view. Results are reported to
 * showData. The injected error handler, application and app manager are filled in after
 * construction and released in onDestroy.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.XianXiaDianSecondContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.XIanxiaDian;
import com.jaldeza.cqcom.utils.ErrorUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class XianXiaDianSecondPresenter extends BasePresenter<XianXiaDianSecondContract.Model, XianXiaDianSecondContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    public XianXiaDianSecondPresenter(XianXiaDianSecondContract.Model model, XianXiaDianSecondContract.View rootView) {
        super(model, rootView);
    }

    @Inject
    AppManager mAppManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter stops holding these objects once its
        // activity is done.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }


    /**
     * typeId is sent under "type" and type_id under "type_id", so these are two separate
     * parameters. position is sent as the page string, so 2 becomes "2".
     */
    public void getGoodData(int position,String typeId,String cityname,String keyword,String type_id,String businesstypeid,String lon,String lat) {
        Map<String, String> goodMap = new HashMap<>();
        goodMap.put("action", "shop_list");
        goodMap.put("type", typeId);
        goodMap.put("keyword", keyword);
        goodMap.put("cityname",cityname);
        goodMap.put("type_id",type_id);
        goodMap.put("businesstypeid",businesstypeid);
        goodMap.put("lon",lon);
        goodMap.put("lat",lat);
        goodMap.put("page", position + "");//页码
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoodData2(goodMap))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<XIanxiaDian.DataBean>>(mErrorHandler)
                {
                    @Override
                    public void onNext(BaseResponse<XIanxiaDian.DataBean> dataBeanBaseResponse) {
                        // Both 200 and 400 forward data and code to showData, leaving the view to
                        // branch on the code. Other codes make no view call.
                        if (dataBeanBaseResponse.getCode().equals("200")) {
                            mRootView.showData(dataBeanBaseResponse.getData(), dataBeanBaseResponse.getCode());
                        } else if ("400".equals(dataBeanBaseResponse.getCode())) {
                            mRootView.showData(dataBeanBaseResponse.getData(), dataBeanBaseResponse.getCode());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Error code 400 reaches the view as null data plus the code. Other
                        // ResultExpection codes show msg through ErrorUtils, and every other
                        // throwable falls back to the RxErrorHandler given to the subscriber.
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
