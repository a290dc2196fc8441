package com.jaldeza.cqcom.php;

import android.app.Activity;

import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

public abstract class BasePhp {
    protected abstract String php();

    protected abstract Map<String, String> map();

    /**
     * callBackObj receives either the String "0" after a network failure or an unreadable
     * answer, or the parsed JSONObject. Callers must check which one they got.
     */
    protected void InteractiveData(Activity mActivity, CallBackObj callBackObj) {
        Callback callback = new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // Both paths deliver the result to callBackObj on the UI thread.
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    callBackObj.callback("0");
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject object = new JSONObject(response.body().string());
                    mActivity.runOnUiThread(() -> callBackObj.callback(object));
                } catch (Exception e) {
                    e.printStackTrace();
                    mActivity.runOnUiThread(() -> callBackObj.callback("0"));
                } finally {
                    // Dismissed even when parsing fails, so the progress dialog does not stay up.
                    MProgressDialog.dismissProgress();
                }
            }
        };
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, php(), map(), callback, "default");
    }
}
