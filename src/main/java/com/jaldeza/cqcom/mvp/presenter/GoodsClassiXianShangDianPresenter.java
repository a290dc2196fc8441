/*
 * Presenter that asks the model for a list of shop-type entries and sends the outcome to either
 * the view or a message. getData sends a request map that carries only the "get_shop_type" action.
 * A code of "200" hands the list to showDataUI. Otherwise the server message, or a fixed fallback
 * text, is shown through RunUIWorkUtils on the activity the caller passed in. Errors go to
 * ErrorUtils when they are ResultExpection and to the default RxErrorHandler-based handling
 * otherwise. onDestroy drops the injected references after the base cleanup.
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
import com.jaldeza.cqcom.mvp.contract.GoodsClassiXianShangDianContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.XianshangDianTYpe;
import com.jaldeza.cqcom.utils.ErrorUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GoodsClassiXianShangDianPresenter extends BasePresenter<GoodsClassiXianShangDianContract.Model, GoodsClassiXianShangDianContract.View> {
    /**
     * Set by field injection after construction; the subscriber in getData captures mErrorHandler,
     * so it must already be present when a request starts.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    @Inject
    public GoodsClassiXianShangDianPresenter(GoodsClassiXianShangDianContract.Model model, GoodsClassiXianShangDianContract.View rootView){
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy has run its own cleanup.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * The activity is held by the subscriber until the response arrives and is then used to show
     * messages.
     */
    public void getData(String tokenId, Activity activity){
        Map<String, String> map = new HashMap<>();
        map.put("action", "get_shop_type");
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getData(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<XianshangDianTYpe.DataBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<XianshangDianTYpe.DataBean>> listBaseResponse) {
                        // Branches are checked in order: success, then a non-empty message, then a
                        // missing code. For example, code "500" with an empty message matches none
                        // of them, so nothing is shown.
                        if ("200".equals(listBaseResponse.getCode())) {
                            mRootView.showDataUI(listBaseResponse.getData());
                        } else if (!TextUtils.isEmpty(listBaseResponse.getMsg())) {
                            // A non-empty msg is shown even when the code is missing, because this
                            // test comes before the empty-code test.
                            RunUIWorkUtils.runLong(activity, listBaseResponse.getMsg());
                        } else if (TextUtils.isEmpty(listBaseResponse.getCode())) {
                            // Reached only when the code is null or empty and the message is empty
                            // too; a fixed text is shown instead.
                            RunUIWorkUtils.runLong(activity, "没有状态码");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Unlike GetPricePresenter, no toast is shown first, so each error
                        // produces one report.
                        if (t instanceof ResultExpection) {
                            ResultExpection e = (ResultExpection) t;
                            ErrorUtils.showError(e.getErrMsg(), e.getErrCode());
                        } else {
                            // Falls back to ErrorHandleSubscriber's default path, which uses the
                            // RxErrorHandler captured at subscription.
                            super.onError(t);
                        }
                    }
                });
    }
}
