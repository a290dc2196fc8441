/*
 * Base for framework (android.app) fragments. onCreateView inflates the layout id from
 * setLayoutId, binds ButterKnife views and takes the host activity as its context. onViewCreated
 * then resets the shared click timestamp and calls the subclass's init, and onDestroyView unbinds.
 * Helpers mask phone numbers, open a multi-select image picker, show centred toasts and post form
 * requests whose JSON reply is routed by its code field.
 */
package com.jaldeza.cqcom.Base;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.AppUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public abstract class BaseFragment1 extends Fragment {
    protected Context mContext;
    protected View rootView;

    private Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // manager adds the view itself.
        rootView = inflater.inflate(setLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView); //绑定到butterknife
        mContext = getActivity();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtil.lastClickTime = 0;//重置时间戳 放置项目从后台切回到前台fragment注册了多个OnSingClick无效
        init();
    }

    @Override
    public void onDestroyView() {
        // unbinder is set in onCreateView, so this relies on onCreateView having run for this
        // view.
        unbinder.unbind();
        super.onDestroyView();
    }


    protected String phoneHide(String phone) {
        // Only 11-character input whose digits match the pattern is masked, e.g. "12345678901"
        // becomes "123****8901"; other lengths, or 11 characters containing a non-digit, come back
        // unchanged.
        if (phone.length() == 11) return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        else return phone;
    }

    protected void openDialog(int requestCode, int num) {
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(false)  //设置是否单选
                .setMaxSelectCount(num) // 图片的最大选择数量，小于等于0时，不限数量。
                .canPreview(true) //是否点击放大图片查看,，默认为true
                .start(this, requestCode); // 打开相册
    }

    protected void showToast(final Object obj) {
        // Posts to the UI thread so it can be called from network callbacks. requireNonNull throws
        // if the fragment has no activity, and a null obj shows "null".
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
            Toast toast = Toast.makeText(mContext, String.valueOf(obj), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
            toast.show();
        });
    }

    public LinearLayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    protected  void getDataPost(Map<String,String>map, String url,boolean isToken,CallBackObj callBackObj){

        // A detached fragment sends nothing and never calls back. The activity is captured here so
        // the callbacks can post to its UI thread later.
        if (getActivity() == null) {
            return;
        }

        Activity mActivity = getActivity();

        // The stored token is written into the caller's map, so the map passed in is changed.
        if (isToken){
            map.put("token",getToken());
        }

        OkHttpClientUtils.postKeyValuePairAsync(mContext, url, map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                    // Failure passes the string "0" instead of a JSONObject, so callers tell the
                    // two cases apart by type.
                    callBackObj.callback("0");
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject obj = new JSONObject(response.body().string());
                    // Only code 200 reaches the callback, with the parsed JSONObject. 300 does
                    // nothing, 400 shows msg as a long message, and any other code passes the
                    // whole object to RunUIWorkUtils.runShort2.
                    switch (obj.optInt("code")) {
                        case 200:
                            callBackObj.callback(obj);
                            break;
                        case 300:
                            break;
                        case 400:
                            RunUIWorkUtils.runLong(mActivity, obj.optString("msg"));
                            break;
                        default:
                            RunUIWorkUtils.runShort2(mActivity, obj);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The progress dialog is hidden after every response, including ones that fail
                    // to parse.
                    mActivity.runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        }, map.get("action"));
    }

    protected String getToken(){
        return SpUtils.getToken(mContext);
    }

    protected abstract void init();

    protected abstract int setLayoutId();

}
