/*
 * Base for support-library fragments, with the same inflate, bind, init and unbind sequence as
 * BaseFragment1, plus a host activity reference kept between onAttach and onDetach. Besides phone
 * masking, image picking and toasts, it copies text, places calls through OrderUtils, packs
 * arguments into a JSONObject and posts requests. getDataPost routes replies by code, and for code
 * 300 it also broadcasts a token-expired message over EventBus. goShop checks a shop id and
 * reports success with the integer 1.
 */
package com.jaldeza.cqcom.Base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.AppUtil;
import com.jaldeza.cqcom.utils.ClipBoardUtil;
import com.jaldeza.cqcom.utils.OrderUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public abstract class BaseFragment2 extends Fragment {
    protected Context mContext;
    protected View rootView;
    protected Activity mActivity;

    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the context given to onAttach is an Activity; onDetach clears the field
        // again.
        mActivity= (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(setLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView); //绑定到butterknife
        // From this point mContext holds the host context, which toasts, the layout manager and
        // requests use.
        mContext = getContext();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtil.lastClickTime = 0;//重置时间戳 放置项目从后台切回到前台fragment注册了多个OnSingClick无效
        init();
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    protected String phoneHide(String phone) {
        // Same masking as BaseFragment1: "12345678901" becomes "123****8901", and any other input
        // is returned as is.
        if (phone.length() == 11) return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        else return phone;
    }

    protected void copyData(String obj) {
        ClipBoardUtil.copyData(mContext,obj);
    }

    protected void call(String obj) {
        OrderUtils.getInstance().call(getActivity(), obj);
    }

    /**
     * Each argument goes under the key "k" plus its index, e.g. toObj("a", 5) gives
     * {"k0":"a","k1":5}. putOpt skips null values, so that index's key is missing. A JSONException
     * (such as for a NaN double) is printed and the loop continues.
     */
    protected JSONObject toObj(Object... objects) {
        JSONObject ob = new JSONObject();
        for (int i = 0; i < objects.length; i++) {
            try {
                ob.putOpt("k" + i, objects[i]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ob;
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
        // requireActivity throws IllegalStateException when the fragment is detached; otherwise
        // the toast is shown on the UI thread.
        requireActivity().runOnUiThread(() -> {
            Toast toast = Toast.makeText(mContext, String.valueOf(obj), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
            toast.show();
        });
    }

    public LinearLayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    protected String getToken(){
        return SpUtils.getToken(mContext);
    }

    protected  void getDataPost(Map<String,String>map,String url,boolean isToken,CallBackObj callBackObj){

        if (getActivity() == null) {
            return;
        }

        // This local shadows the mActivity field. The callbacks use it, so they still have the
        // activity after onDetach clears the field.
        Activity mActivity = getActivity();

        if (isToken){
            // The token is written into the caller's map.
            map.put("token",getToken());
        }

        OkHttpClientUtils.postKeyValuePairAsync(mContext, url, map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                    // Failure is reported as the string "0", not as a JSONObject.
                    callBackObj.callback("0");
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject obj = new JSONObject(response.body().string());
                    // 200 passes the JSONObject. 300 passes "0" and, only if a token is stored,
                    // posts a token-expired MessageWrap tagged "NewMainActivityActivity". 400
                    // shows msg but gives no callback. Any other code shows msg and passes "0".
                    switch (obj.optInt("code")) {
                        case 200:
                            callBackObj.callback(obj);
                            break;
                        case 300:
                            callBackObj.callback("0");
                            if (getToken().length()!=0) EventBus.getDefault().post(MessageWrap.getInstance("token过期"), "NewMainActivityActivity");
                            break;
                        case 400:
                            RunUIWorkUtils.runLong(mActivity, obj.optString("msg"));
                            break;
                        default:
                            RunUIWorkUtils.runLong(mActivity, obj.optString("msg"));
                            callBackObj.callback("0");
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs after every response, parsed or not, to hide the progress dialog.
                    mActivity.runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        }, map.get("action"));
    }

    protected void goShop(String id, CallBackObj callBackObj) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "shop_detail");
        map.put("shopid", id);
        // The location is sent as 0,0.
        map.put("lat", "0");
        map.put("lon", "0");

        // Network failures are ignored: callBackObj is never called and no message is shown.
        OkHttpClientUtils.postKeyValuePairAsync(mContext, "https://api.example/open/api/shop.php", map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    if (jsonObject.optInt("code") == 200) {
                        // Success passes the integer 1 rather than the reply. Other codes show the
                        // reply through runShort2, and requireActivity throws if the fragment has
                        // been detached by then.
                        callBackObj.callback(1);
                    } else {
                        RunUIWorkUtils.runShort2(requireActivity(), jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "");
    }


    protected abstract void init();


    protected abstract int setLayoutId();


    /**
     * 选择图片的回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 请求拍照权限的回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
