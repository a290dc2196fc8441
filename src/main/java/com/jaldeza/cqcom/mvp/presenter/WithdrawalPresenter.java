/*
 * Fetches withdrawal types for a given token. getTxPath posts a form with the token and an action
 * to a fixed endpoint through OkHttpClientUtils, then moves every view change onto the activity's
 * UI thread. On success the data object goes to the view; on a non-200 code the whole reply goes
 * to RunUIWorkUtils.runShort2; on a network failure a generic error toast appears.
 * MProgressDialog.dismissProgress is called on each of these outcomes.
 */
package com.jaldeza.cqcom.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.mvp.contract.WithdrawalContract;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ================================================
 * 有关提现的操作类
 * <p>
 * ================================================
 */
@ActivityScope
public class WithdrawalPresenter extends BasePresenter<WithdrawalContract.Model, WithdrawalContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public WithdrawalPresenter(WithdrawalContract.Model model, WithdrawalContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void getTxPath(String token) {
        // The activity is read once from the view and captured by the callback, which uses it to
        // post work to the UI thread.
        Activity activity = mRootView.getActivity();
        Map<String, String> map = new HashMap();
        map.put("token", token);
        map.put("action", "get_cash_type");
        // The last argument is the action value, get_cash_type, read back out of the map.
        OkHttpClientUtils.postKeyValuePairAsync(activity, "https://shop.example/open/api/my.php", map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // On network failure the progress dialog is dismissed and the shared error toast
                // is shown on the UI thread; the exception itself is not reported.
                activity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    // The callback is not assumed to run on the UI thread. Parsing the body stays
                    // here, and only the view work is posted with runOnUiThread.
                    final JSONObject object = new JSONObject(response.body().string());
                    activity.runOnUiThread(() -> {
                        // optInt returns 0 when code is missing or not numeric, which goes to the
                        // else branch. The data field is read as a string and parsed again, and a
                        // failure there is only printed.
                        if (object.optInt("code") == 200) {
                            try {
                                mRootView.showData(new JSONObject(object.optString("data")));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            RunUIWorkUtils.runShort2(activity, object);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // The finally block posts the dismiss even when the body is not valid JSON or
                    // reading it throws IOException. Because it is posted after the view runnable,
                    // the dismiss runs after showData or runShort2.
                    activity.runOnUiThread(() -> MProgressDialog.dismissProgress());
                }
            }
        }, map.get("action"));
    }

}
