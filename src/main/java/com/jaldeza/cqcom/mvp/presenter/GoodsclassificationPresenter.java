/*
 * Loads the goods category list for an activity-scoped screen and sends the result either to the
 * view or to a toast. Dagger builds the presenter from a model and a view, then fills the three
 * annotated fields, so getData relies on mErrorHandler being set before it subscribes. getData
 * sends a one-entry parameter map through the model, applies the shared scheduler transform and
 * handles the reply in an ErrorHandleSubscriber. onDestroy clears the injected fields after the
 * base teardown.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.app.RxUtils;
import com.jaldeza.cqcom.mvp.contract.GoodsclassificationContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategoryT;
import com.jaldeza.cqcom.utils.ErrorUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GoodsclassificationPresenter extends BasePresenter<GoodsclassificationContract.Model, GoodsclassificationContract.View> {
    /**
     * Package-private rather than private because the members injector in this package assigns it
     * directly; the same holds for the two fields below.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public GoodsclassificationPresenter(GoodsclassificationContract.Model model, GoodsclassificationContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * 获取商品分类数据
     */
    public void getData(String token, Activity activity) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "get_sdl_cates");
        mModel.getData(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<GoodsCategoryT.DataBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<GoodsCategoryT.DataBean>> response) {
                        // Only the exact string "200" counts as success. The constant is written
                        // first, so a null code falls into the else branch instead of throwing.
                        if ("200".equals(response.getCode())) {
                            mRootView.showDataUI(response.getData());
                        } else {
                            // A server message takes priority over the missing-code note. For
                            // example, code "500" with an empty message matches neither branch, so
                            // nothing is shown.
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                RunUIWorkUtils.runLong(activity, response.getMsg());
                            } else if (TextUtils.isEmpty(response.getCode())) {
                                RunUIWorkUtils.runLong(activity, "没有状态码");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A ResultExpection carries its own message and code, which go to
                        // ErrorUtils; any other throwable goes to the RxErrorHandler through the
                        // base subscriber.
                        if (t instanceof ResultExpection) {
                            ResultExpection expection = (ResultExpection) t;
                            ErrorUtils.showError(expection.getErrMsg(), expection.getErrCode());
                        } else {
                            super.onError(t);
                        }
                    }
                });
    }


}
