package com.jaldeza.cqcom.Base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.ThirdViewUtil;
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
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.message.PushAgent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public abstract class ArmBaseActivity<P extends IPresenter> extends AppCompatActivity implements IActivity,ActivityLifecycleable {
    protected final String TAG = this.getClass().getSimpleName();
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    private Cache<String, Object> mCache;
    private Unbinder mUnbinder;

    @Override
    public synchronized Cache<String, Object> provideCache() {
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(this).cacheFactory().build(CacheType.ACTIVITY_CACHE);
        }
        return mCache;
    }

    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        View view = ThirdViewUtil.convertAutoView(name, context, attrs);
        return view == null ? super.onCreateView(name, context, attrs) : view;
    }

    private Handler bseHander = new Handler();
    protected Context mContext;
    public Activity mActivity;

    @Override
    protected void onResume() {
        super.onResume();
        showSearch();
    }

    public void showSearch() {
        new Handler().postDelayed(() -> {
            if (canShow()) {
                String clipContent = ClipBoardUtil.paste(mActivity);
                if (clipContent.length() != 0) {
                    MProgressDialog.showProgress(this, "宝贝查询中...");
                    getTb(clipContent);
                }
            }
        }, 300);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            int layoutResID = initView(savedInstanceState);
            //如果initView返回0,框架则不会调用setContentView(),当然也不会 Bind ButterKnife
            if (layoutResID != 0) {
                setContentView(layoutResID);
                //绑定到butterknife
                mUnbinder = ButterKnife.bind(this);
            }
        } catch (Exception e) {
            if (e instanceof InflateException) throw e;
            e.printStackTrace();
        }
        mActivity = this;
        mContext = this;
        PushAgent.getInstance(this).onAppStart();//用户活跃
        AppUtil.lastClickTime = 0;
        initData(savedInstanceState);
    }

    public String checkNull(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    private void getTb(String clipContent) {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "searchGoodsInfoByTpwd");
        params.put("tpwdcode", clipContent);
        params.put("token", getToken());
        params.put("page", "1");
        OkHttpClientUtils.postKeyValuePairAsync(this, "https://api.example/open/tk.php", params, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                ArmBaseActivity.this.runOnUiThread(MProgressDialog::dismissProgress);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    if ("200".equals(jsonObject.optString("code"))) {
                        ArmBaseActivity.this.runOnUiThread(() -> {
                            String data = jsonObject.optJSONObject("data").optString("data");
                            MProgressDialog.dismissProgress();
                            switch (jsonObject.optJSONObject("data").optString("type")) {
                                case "0":
                                    if (TextUtils.isEmpty(data) || data.equalsIgnoreCase("null") || data.equals("[]")) {
                                        showCopyContent(clipContent);
                                    } else {
                                        TBLP.DataBeanX dataTemp = new Gson().fromJson(jsonObject.optString("data"), TBLP.DataBeanX.class);
                                        ActionIndexDialog dialog = new ActionIndexDialog(mActivity);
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

                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ClipBoardUtil.clear(mActivity);
                    ArmBaseActivity.this.runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        }, "defult");
    }

    private void showCopyContent(String content) {
        new ActionIndexDialogTwo(mActivity).builder().setCancelable(true).showData(content).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
        this.mUnbinder = null;
        if (mPresenter != null)
            mPresenter.onDestroy();
        this.mPresenter = null;
        MProgressDialog.dismissProgress();
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Inject
    protected P mPresenter;

    protected void openDialog(int actionType, int maxSelCount) {
        ImageSelector.builder()
                .useCamera(true)
                .setSingle(false)
                .setMaxSelectCount(maxSelCount)
                .canPreview(true)
                .start(this, actionType);
    }

    protected String phoneHide(String phone) {
        String phoneTemp = StringFormat.notNull(phone);
        if (phoneTemp.length() == 11) {
            phoneTemp = phoneTemp.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        return phoneTemp;
    }

    public String getToken() {
        return SpUtils.getToken(mActivity);
    }


    public void getDataFromService(final Map<String, String> params, String url, boolean isNeedToken, final CallBackObj callBackObj) {
        if (isNeedToken) {
            params.put("token", getToken());
        }
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, url, params, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                ArmBaseActivity.this.runOnUiThread(() -> {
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
                        case 400:
                            // 400 is silently ignored
                            break;
                        default:
                            RunUIWorkUtils.runShort2(mActivity, jsonObject);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    MProgressDialog.dismissProgress();
                }
            }
        }, params.get("action"));
    }

    public boolean canShow() {
        return false;
    }
}
