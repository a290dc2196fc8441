/*
 * Fetches a category list over HTTP and passes it to the view. getData posts a fixed form with
 * action and shop_type through OkHttpClientUtils, parses the response's data field with Gson into
 * GoodsCategoryT.DataBean objects, and delivers the list to showCategory on the UI thread. The
 * three injected fields are filled after construction and cleared in onDestroy.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jaldeza.cqcom.mvp.contract.NewMainActivityContract;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategoryT;
import com.jaldeza.cqcom.network.OkHttpClientUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

@ActivityScope
public class NewMainActivityPresenter extends BasePresenter<NewMainActivityContract.Model, NewMainActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public NewMainActivityPresenter(NewMainActivityContract.Model model, NewMainActivityContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The framework teardown runs first, then the injected references are dropped so the
        // presenter no longer holds the Application or AppManager.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void getData(Activity activity) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "get_sdl_cates");
        map.put("shop_type", "1");
        // A result equal to "0" means nothing is shown and the view is never called. Any other
        // result is treated as a JSONObject.
        OkHttpClientUtils.postKeyValuePairAsync2(activity, "http://shop-api.example/open/taobao.php", map, o -> {
            if (!o.equals("0")) {
                JSONObject jsonObject = (JSONObject) o;
                // The anonymous TypeToken subclass keeps the element type at runtime, so Gson
                // builds DataBean instances rather than generic maps.
                List<GoodsCategoryT.DataBean> list = new Gson().fromJson(jsonObject.optString("data"), new TypeToken<ArrayList<GoodsCategoryT.DataBean>>() {
                }.getType());
                // The view update is posted to the activity's UI thread because the callback is
                // not assumed to run there.
                activity.runOnUiThread(() -> {
                    mRootView.showCategory(list);
                });
            }
        });
    }
}
