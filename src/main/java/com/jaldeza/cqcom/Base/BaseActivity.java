package com.jaldeza.cqcom.Base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.custome.ActionIndexDialog;
import com.jaldeza.cqcom.custome.ActionIndexDialogTwo;
import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.TBLP;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.AppUtil;
import com.jaldeza.cqcom.utils.ClipBoardUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.jaldeza.cqcom.util.PermissionUtils;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.umeng.message.PushAgent;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int setLayoutId();

    protected abstract void init();

    protected Activity mActivity;
    protected Context mContext;
    private Unbinder unbinder;

    public void showToast(final String str) {
        runOnUiThread(() -> Toast.makeText(BaseActivity.this, str, Toast.LENGTH_SHORT).show());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android 8.0 rejects a fixed orientation on translucent or floating activities
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                fixOrientation();
            }
        }
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(setLayoutId());
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mActivity = this;
        mContext = this;
        PushAgent.getInstance(this).onAppStart();//用户活跃
        AppUtil.lastClickTime = 0;
        init();
    }

    private boolean fixOrientation() {
        try {
            Field f = Activity.class.getDeclaredField("mActivityInfo");
            f.setAccessible(true);
            ActivityInfo p = (ActivityInfo) f.get(this);
            p.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            f.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            Field field_windowIsTranslucent = Class.forName("com.android.internal.R$styleable").getField("Window");
            int[] ints = (int[]) field_windowIsTranslucent.get(null);
            TypedArray ta = obtainStyledAttributes(ints);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            Configuration config = resources.getConfiguration();
            config.fontScale = 1.0f;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.postDelayed(() -> {
            if (canShow()) {
                String content = ClipBoardUtil.paste(mContext);
                if (content.length() != 0) {
                    MProgressDialog.showProgress(BaseActivity.this, "链接查询中...");
                    getTb(content);
                }
            }
        }, 300);
    }

    public boolean canShow() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
        EventBus.getDefault().unregister(this);
        MProgressDialog.dismissProgress();
        MProgressDialog.remove();
    }

    private void getTb(String clipContent) {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "searchGoodsInfoByTpwd");
        params.put("tpwdcode", clipContent);
        params.put("token", getToken());
        params.put("page", "1");
        OkHttpClientUtils.postKeyValuePairAsync(this, "http://api.example/open/tk.php", params, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                BaseActivity.this.runOnUiThread(MProgressDialog::dismissProgress);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    BaseActivity.this.runOnUiThread(() -> {
                        MProgressDialog.dismissProgress();
                        if ("200".equals(jsonObject.optString("code"))) {
                            String data = jsonObject.optJSONObject("data").optString("data");
                            switch (jsonObject.optJSONObject("data").optString("type")) {
                                case "0":
                                    if (TextUtils.isEmpty(data) || data.equalsIgnoreCase("null") || data.equals("[]")) {
                                        showCopyContent(clipContent);
                                    } else {
                                        TBLP.DataBeanX dataTemp = new Gson().fromJson(jsonObject.optString("data"), TBLP.DataBeanX.class);
                                        ActionIndexDialog dialog = new ActionIndexDialog(mContext);
                                        dialog.builder().setCancelable(true).showData(dataTemp.getData()).show();
                                    }
                                    break;
                                case "1":
                                    if (TextUtils.isEmpty(data) || data.equalsIgnoreCase("null") || data.equals("[]")) {
                                        showCopyContent(clipContent);
                                    } else {
                                        showCopyContent(data);
                                    }
                                    break;
                            }

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    BaseActivity.this.runOnUiThread(MProgressDialog::dismissProgress);
                    ClipBoardUtil.clear(mContext);
                }
            }
        }, "defult");
    }

    private void showCopyContent(String content) {
        new ActionIndexDialogTwo(mContext).builder().setCancelable(true).showData(content).show();
    }

    protected JSONObject toObj(Object... args) {
        JSONObject jsonObject = new JSONObject();
        for (int i = 0; i < args.length; i++) {
            try {
                jsonObject.putOpt("k" + i, args[i]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    protected String phoneHide(String phone) {
        String phoneTemp = StringFormat.notNull(phone);
        if (phoneTemp.length() == 11)
            phoneTemp = phoneTemp.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        return phoneTemp;
    }

    /**
     * 弹出图片选择对话框
     *
     * @param requestCode  请求码，根据requestCode区分是哪个对话框
     * @param selectMaxNum 选择图片的数量
     */

    protected void openDialog(int requestCode, int selectMaxNum) {
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(false)  //设置是否单选
                .setMaxSelectCount(selectMaxNum) // 图片的最大选择数量
                .canPreview(true) //是否点击放大图片查看
                .start(this, requestCode); // 打开相册
    }


    private Handler handler = new Handler();


    public String getToken() {
        return SpUtils.getToken(this);
    }


    public void getDataFromService(final Map<String, String> params, String url, boolean isNeedToken, final CallBackObj callBackObj) {
        if (isNeedToken) {
            params.put("token", getToken());
        }
        OkHttpClientUtils.postKeyValuePairAsync(mContext, url, params, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                BaseActivity.this.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                    callBackObj.callback("onFailure");
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    switch (jsonObject.optInt("code")) {
                        case 200:
                            callBackObj.callback(jsonObject);
                            break;
                        case 300:
                            callBackObj.callback("onFailure");
                            if (getToken().length() != 0) {
                                EventBus.getDefault().post(MessageWrap.getInstance("token过期"), "NewMainActivityActivity");
                            }
                            break;
                        default:
                            RunUIWorkUtils.runShort2(mActivity, jsonObject);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    BaseActivity.this.runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        }, params.get("action"));
    }

    /** True when location is granted; otherwise asks for it (request code 5558) and returns false. */
    public boolean canStartLoaction() {
        boolean[] granted = {false};
        PermissionUtils.getInstance().askLocation(this, 5558, o -> granted[0] = true);
        return granted[0];
    }

    /** One fix with address (request level 3), delivered on the main looper. */
    public void startLocation(TencentLocationManager manager, TencentLocationListener listener) {
        manager.requestLocationUpdates(TencentLocationRequest.create().setAllowGPS(true).setRequestLevel(3), listener, getMainLooper());
    }

    public void stopLocation(TencentLocationManager manager, TencentLocationListener listener) {
        manager.removeUpdates(listener);
    }
}
