/*
 * Loads three lists for the search screen and passes each to its own view method. getData asks for
 * categories, getData2 for hot search keywords and getData3 for token-based keywords; each builds
 * an action map, gets an observable from the matching model method and runs it through
 * RxUtils.applySchedulers on the root view. All three read the response code the same way: "200"
 * shows the data, otherwise the server message or a fixed notice goes to RunUIWorkUtils.runLong
 * with the given activity. Thrown ResultExpections always go to ErrorUtils.showError.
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
import com.jaldeza.cqcom.mvp.contract.SuperSearchContract;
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
public class SuperSearchPresenter extends BasePresenter<SuperSearchContract.Model, SuperSearchContract.View> {
    /**
     * Filled by field injection after construction and cleared in onDestroy; each request builds
     * its subscriber from it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public SuperSearchPresenter(SuperSearchContract.Model model, SuperSearchContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the three injected fields are null, so none of the getData methods should run
        // later.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * The map holds only the action key; the category request sends no other parameter.
     */
    public void getData(String one, Activity mActivity) {
        Map<String, String> mapData = new HashMap<>();
        mapData.put("action", "get_sdl_cates");

        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.getData(mapData))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<GoodsCategoryT.DataBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<GoodsCategoryT.DataBean>> response) {
                        // "200".equals is null-safe, so a missing code falls through to the later
                        // branches instead of throwing.
                        if ("200".equals(response.getCode())) {
                            mRootView.showDataUI(response.getData());
                        } else if (!TextUtils.isEmpty(response.getMsg())) {
                            RunUIWorkUtils.runLong(mActivity, response.getMsg());
                        } else if (TextUtils.isEmpty(response.getCode())) {
                            RunUIWorkUtils.runLong(mActivity, "没有状态码");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof ResultExpection) {
                            ResultExpection rex = (ResultExpection) t;
                            String msg = rex.getErrMsg();
                            String code = rex.getErrCode();
                            // Every ResultExpection is shown through ErrorUtils.showError with its
                            // message and code; there is no separate "400" path here.
                            ErrorUtils.showError(msg, code);
                        } else {
                            // Throwables other than ResultExpection go to the
                            // ErrorHandleSubscriber default, which passes them to the
                            // RxErrorHandler.
                            super.onError(t);
                        }
                    }
                });
    }

    public void getData2(String one, Activity mActivity) {
        Map<String, String> mapData = new HashMap<>();
        // Same flow as getData, but the reply is a plain list of strings sent to showDataUI2.
        mapData.put("action", "get_hot_search_keyword");

        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.getData2(mapData))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<String>> response) {
                        if ("200".equals(response.getCode())) {
                            mRootView.showDataUI2(response.getData());
                        } else if (!TextUtils.isEmpty(response.getMsg())) {
                            RunUIWorkUtils.runLong(mActivity, response.getMsg());
                        } else if (TextUtils.isEmpty(response.getCode())) {
                            RunUIWorkUtils.runLong(mActivity, "没有状态码");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof ResultExpection) {
                            ResultExpection rex = (ResultExpection) t;
                            String msg = rex.getErrMsg();
                            String code = rex.getErrCode();
                            ErrorUtils.showError(msg, code);
                        } else {
                            super.onError(t);
                        }
                    }
                });
    }

    /**
     * The token is always put, even when null; type is put only when non-empty, so null or ""
     * leaves the key out of the request.
     */
    public void getData3(String token, Activity mActivity,String type) {
        Map<String, String> map = new HashMap<>();

        map.put("action", "get_keywords");
        map.put("token", token);
        if(!TextUtils.isEmpty(type)){
            map.put("type", type);
        }

        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.getData3(map))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<String>> response) {
                        // Success goes to showDataUI3; the fallback branches match those of the
                        // other two requests.
                        if ("200".equals(response.getCode())) {
                            mRootView.showDataUI3(response.getData());
                        } else if (!TextUtils.isEmpty(response.getMsg())) {
                            RunUIWorkUtils.runLong(mActivity, response.getMsg());
                        } else if (TextUtils.isEmpty(response.getCode())) {
                            RunUIWorkUtils.runLong(mActivity, "没有状态码");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof ResultExpection) {
                            ResultExpection rex = (ResultExpection) t;
                            String msg = rex.getErrMsg();
                            String code = rex.getErrCode();
                            ErrorUtils.showError(msg, code);
                        } else {
                            super.onError(t);
                        }
                    }
                });
    }
}
