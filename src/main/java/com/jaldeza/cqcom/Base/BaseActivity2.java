/*
 * Base activity that ties an injected presenter, an activity-scoped cache and a lifecycle subject
 * into the framework's IActivity and ActivityLifecycleable contracts, and pins the font scale to
 * 1. onCreate asks the subclass for a layout through initView, binds its views, then calls
 * initData; onDestroy unbinds the views and tells the presenter to release. On each resume, a
 * subclass that returns true from canShow has the clipboard read after a short delay. Non-empty
 * text is posted to a goods-lookup endpoint, the reply opens one of two dialogs, and the clipboard
 * is then cleared.
 */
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
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.jaldeza.cqcom.mvp.model.entry.TBLP;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppUtil;
import com.jaldeza.cqcom.utils.ClipBoardUtil;
import com.jaldeza.cqcom.utils.SpUtils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.message.PushAgent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.IOException;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

@SuppressWarnings("ALL")
public abstract class BaseActivity2<P extends IPresenter> extends AppCompatActivity implements IActivity, ActivityLifecycleable {

    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Holds the latest ActivityEvent and replays it to each new subscriber;
     * provideLifecycleSubject returns this same instance every time.
     */
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    /**
     * Assigned by BaseActivity2_MembersInjector.injectMPresenter; onDestroy calls its onDestroy
     * and then sets it to null.
     */
    @Inject
    protected P mPresenter;
    /**
     * Built on the first provideCache call and kept for the rest of this activity's life.
     */
    private Cache<String, Object> mCache;
    private Unbinder mUnbinder;
    protected Context mContext;
    protected Activity mActivity;

    /**
     * 是否使用eventBus,默认为使用(true)，
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 这个Activity是否会使用Fragment,框架会根据这个属性判断是否注册{@link FragmentManager.FragmentLifecycleCallbacks}
     * 如果返回false,那意味着这个Activity不需要绑定Fragment,那你再在这个Activity中绑定继承于 {@link Fragment} 的Fragment将不会有任何反应
     * 如果这个Activity中绑定继承于 {@link Fragment} 的Fragment,并且Activity自身没有继承自 {@link Fragment} 请务必返回true,否则网络框架会报错
     * 这里如果返回false,以后就不需要重写{@link #setupFragmentComponent(AppComponent)}
     */
    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public synchronized Cache<String, Object> provideCache() {
        // The synchronized method plus the null check make concurrent first calls build only one
        // ACTIVITY_CACHE instance.
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(BaseActivity2.this).cacheFactory().build(CacheType
                    .ACTIVITY_CACHE);
        }
        return mCache;
    }

    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // ThirdViewUtil gets first pick at each inflated tag; when it returns null, the normal
        // inflation path is used.
        View view = ThirdViewUtil.convertAutoView(name, context, attrs);
        return view == null ? super.onCreateView(name, context, attrs) : view;
    }

    @Override
    public Resources getResources() {
        final Resources res = super.getResources();
        // Any scale other than 1 (for example a system setting of 1.3) is reset to 1 on the shared
        // Configuration and written back with updateConfiguration, so text sizes ignore the user's
        // font-size setting.
        if (res != null && res.getConfiguration().fontScale != 1) {// 非默认值
            Configuration newConfig = res.getConfiguration();
            newConfig.fontScale = 1;// 设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler is created on the main thread, so the check runs there after 300 ms. canShow
        // returns false by default, so only subclasses that override it ever read the clipboard.
        new Handler().postDelayed(() -> {
            if (canShow()) {
                String copyContent = ClipBoardUtil.paste(mActivity);
                // Empty clipboard text sends no request; otherwise a progress dialog is shown, and
                // getTb's callbacks dismiss it.
                if (0 != copyContent.length()) {
                    MProgressDialog.showProgress(this, "宝贝查询中...");
                    getTb(copyContent);
                }
            }
        }, 300);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //这里偷下懒,不想层层 setContentView 了,就这里统一 setContentView 了
        try {
            // A return of 0 means the subclass sets its own content, so no ButterKnife binding is
            // made and mUnbinder stays null. Exceptions from initView or from binding are printed
            // and swallowed, so onCreate still continues.
            int layoutResID = initView(savedInstanceState);
            if (layoutResID != 0) {
                setContentView(layoutResID);
                //绑定到butterknife
                mUnbinder = ButterKnife.bind(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // mActivity and mContext are set only after initView, so initView sees them as null while
        // initData sees them set.
        mActivity = this;
        this.mContext = this;
        PushAgent.getInstance(this).onAppStart();//应用统计
        AppUtil.lastClickTime = 0;//重置时间戳 放置项目从后台切回到前台fragment注册了多个OnSingClick无效
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY is skipped, and mUnbinder is null when no layout was set.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) mUnbinder.unbind();
        this.mUnbinder = null;
        if (mPresenter != null) mPresenter.onDestroy();//释放资源
        this.mPresenter = null;
    }

    /**
     * 根据剪贴板内容查询商品,按返回类型弹出对应的对话框
     */
    private void getTb(final String copyContent) {

        // Form fields for the lookup: the clipboard text as the code, the stored token, and a
        // fixed first page.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "searchGoodsInfoByTpwd");
        map.put("tpwdcode", copyContent);
        map.put("token", SpUtils.getToken(this));
        map.put("page", "1");

        OkHttpClientUtils.postKeyValuePairAsync(this, "https://api.example/open/tk.php", map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // A network failure only hides the progress dialog; no message is shown and the
                // clipboard is left as it is.
                runOnUiThread(MProgressDialog::dismissProgress);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject obj = new JSONObject(response.body().string());
                    // Only code "200" opens a dialog; any other code goes straight to the finally
                    // block, which clears the clipboard and hides the progress.
                    if ("200".equals(obj.optString("code"))) {
                        runOnUiThread(() -> {
                            String jsString = obj.optJSONObject("data").optString("data");
                            MProgressDialog.dismissProgress();
                            String type = obj.optJSONObject("data").optString("type");
                            // Type "1" shows text: the returned data, or the original clipboard
                            // text when the data is empty, "null" or "[]". Type "0" parses the
                            // whole data object into TBLP.DataBeanX and lists its items in
                            // ActionIndexDialog, with the same fallback. Any other type shows
                            // nothing.
                            switch (type) {
                                case "1":
                                    if (TextUtils.isEmpty(jsString) || jsString.equalsIgnoreCase("null") || jsString.equals("[]")) {
                                        showCopyContent(copyContent);
                                    } else {
                                        showCopyContent(jsString);
                                    }
                                    break;
                                case "0":
                                    if (TextUtils.isEmpty(jsString) || jsString.equalsIgnoreCase("null") || jsString.equals("[]")) {
                                        showCopyContent(copyContent);
                                    } else {
                                        TBLP.DataBeanX databeanx = new Gson().fromJson(obj.optString("data"), TBLP.DataBeanX.class);
                                        new ActionIndexDialog(mActivity).builder()
                                                .setCancelable(true)
                                                .showData(databeanx.getData())
                                                .show();
                                    }
                                    break;
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs for every response, whether it parsed or not, so the same clipboard
                    // text is not looked up again on the next resume.
                    ClipBoardUtil.clear(mActivity);
                    runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        }, "defult");
    }

    /**
     * Shows the given text in a cancelable ActionIndexDialogTwo tied to this activity.
     */
    private void showCopyContent(String copyContent) {
        new ActionIndexDialogTwo(mActivity).builder()
                .setCancelable(true)
                .showData(copyContent)
                .show();
    }

    /**
     * 默认不读取剪贴板
     */
    public boolean canShow() {
        return false;
    }
}
