/*
 * Loads the detail of one goods item from a fixed request and passes it to the view. getData
 * builds a parameter map with action goods_line_detail, the goods id and the token, then
 * subscribes to the model's observable through RxUtils.applySchedulers. A "200" payload goes to
 * showData. On any error, a long toast of the throwable's message is shown first; then a
 * ResultExpection goes to ErrorUtils and other errors go to the RxErrorHandler. The injected
 * fields are set after construction and cleared in onDestroy.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Application;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.GoodsDetailThreeActivityContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.XianShangDianDetail;
import com.jaldeza.cqcom.utils.ErrorUtils;
import com.jaldeza.cqcom.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GoodsDetailThreeActivityPresenter extends BasePresenter<GoodsDetailThreeActivityContract.Model, GoodsDetailThreeActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public GoodsDetailThreeActivityPresenter(GoodsDetailThreeActivityContract.Model model, GoodsDetailThreeActivityContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown, so none of them outlive the
        // presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Builds a fresh map on each call, so calls share no parameters. For example, goodsId "12" and
     * token "t" give the entries action=goods_line_detail, goods_id=12 and token=t.
     */
    public void getData(String token, String goodsId) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "goods_line_detail");
        map.put("goods_id", goodsId);
        map.put("token", token);
        mModel.getData(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<XianShangDianDetail.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<XianShangDianDetail.DataBean> dataBaseResponse) {
                        // A response whose code is not "200" causes no view call and does not
                        // enter the error path.
                        if ("200".equals(dataBaseResponse.getCode())) {
                            XianShangDianDetail.DataBean data = dataBaseResponse.getData();
                            mRootView.showData(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The toast runs before the type check, so every failure, including a
                        // ResultExpection, shows the throwable's message here as well as in the
                        // handling below.
                        ToastUtil.show(mApplication, t.getMessage(), Toast.LENGTH_LONG);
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
