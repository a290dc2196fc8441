/*
 * Runs the app's five-tab main screen. initData fills mBaseFragments with five fragments, gives
 * them to the view pager and links radio-group checks, event-bus "toTab" messages and activity
 * results to changFragment, which switches pages and posts search-history clearing events for tabs
 * 1 and 3. onResume chains a main ad dialog, a registration-rebate dialog fetched over HTTP, an
 * upgrade check and showSearch, using isFirst so the ad only appears on the first resume.
 * Event-bus subscribers handle shop visibility, forced relogin and push-device binding. They are
 * registered in initData and unregistered in onDestroy, while a screen-state receiver is
 * registered once in onStart and removed in onDestroy.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.ArmBaseActivity;
import com.jaldeza.cqcom.Base.MyApplication;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.alive.OnePixelReceiver;
import com.jaldeza.cqcom.custome.CustomeMovebutton;
import com.jaldeza.cqcom.di.component.DaggerNewMainActivityComponent;
import com.jaldeza.cqcom.di.module.NewMainActivityModule;
import com.jaldeza.cqcom.mvp.adapter.vPagerAdapter;
import com.jaldeza.cqcom.mvp.contract.NewMainActivityContract;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategoryT;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaokeIndex;
import com.jaldeza.cqcom.mvp.presenter.NewMainActivityPresenter;
import com.jaldeza.cqcom.mvp.ui.fragment.home.Main3Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.home.Main4Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.home.MineFragment2;
import com.jaldeza.cqcom.mvp.ui.fragment.home.NewMainActivityFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.xxd.XianXiaDianFragment;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.util.PermissionUtils;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.IntentUtils;
import com.jaldeza.cqcom.utils.LogUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.jaldeza.cqcom.view.NoScrollViewPager;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tencent.bugly.beta.Beta;
import com.umeng.message.PushAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements the presenter's view contract, but the banner, category and loading callbacks are
 * empty here; only showMessage, launchActivity and killMyself act.
 */
public class NewMainActivityActivity extends ArmBaseActivity<NewMainActivityPresenter> implements NewMainActivityContract.View {
    /**
     * The listener set on this group in initData picks the page for every tab button except the
     * home button, which has no case there and is handled by onViewClicked.
     */
    @BindView(R.id.main_radiogrouptwo)
    RadioGroup rg;
    /**
     * Bound to R.id.rb_brand; it is checked again when an activity returns result code 444.
     */
    @BindView(R.id.rb_brand)
    RadioButton rb_home;
    @BindView(R.id.rb_xxd)
    RadioButton rb_xxd;
    /**
     * Shown or hidden by initFragment from the "my_shop" flag; hiding it does not remove the
     * fragment at index 2.
     */
    @BindView(R.id.rb_shop)
    RadioButton rb_shop;
    @BindView(R.id.rb_msg)
    RadioButton rb_msg;
    @BindView(R.id.rb_center)
    RadioButton rb_center;

    /**
     * Holds the five fragments in mBaseFragments order, so page indices match list indices.
     */
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    /**
     * True from the registration in onStart until onDestroy unregisters; onStart runs on every
     * return to the foreground, so without this guard the receiver would be registered again each
     * time.
     */
    private boolean isRegister;
    private OnePixelReceiver pixelReceiver;
    @Override
    protected void onStart() {
        super.onStart();
        /** 判断是否开启像素保护 */
        if (!isRegister) {

            isRegister = true;
            // The receiver hears screen off, screen on and user-present (unlock) broadcasts.
            IntentFilter filter = new IntentFilter();
            /** 关屏广播 */
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            /** 开屏广播 */
            filter.addAction(Intent.ACTION_SCREEN_ON);
            /** 解锁广播 */
            filter.addAction(Intent.ACTION_USER_PRESENT);

            pixelReceiver = new OnePixelReceiver();
            registerReceiver(pixelReceiver, filter);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        /*防止重建Fragment*/
        if (savedInstanceState != null) {
            // Dropping the support library's saved fragment state before super.onCreate stops the
            // FragmentManager from restoring old fragment instances, so initData always builds a
            // fresh set; it must run before super to take effect.
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        /*防止重建Fragment*/
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
    }

    /**
     * Kept in fields so initData can reuse them and onRequestPermissionsResult can forward
     * permission results to them.
     */
    private NewMainActivityFragment homeFragment;
    private XianXiaDianFragment xxdFragment;


    /**
     * Built once by showAd; later calls re-show this same dialog instead of creating another.
     */
    Dialog showRebate ;

    @Override
    protected void onResume() {
        super.onResume();

        // isFirst starts true, so the main ad appears only on the first resume. Its callback opens
        // a web page with the user's token when the key is "1" and otherwise falls through to
        // initDialog; later resumes go straight to initDialog.
        if (isFirst) {
            isFirst = false;
            DialogUtils.showMainAd(this, key -> {
                if (key.equals("1")) {
                    Intent intent = new Intent(NewMainActivityActivity.this, WebViewActivity.class);
                    intent.putExtra("url", "https://www.invite.example/invitationActive/index.html#/pages/poster/poster?token=" + SpUtils.getToken(this) + "&type=app");
                    startActivity(intent);
                } else {
                    initDialog();
                }

            });
        } else {
            initDialog();
        }
    }


    @Override
    public boolean canShow() {
        return true;
    }

    private void initDialog() {
        // Until "noMore" is stored as "1" (after a successful claim or a server code 400), every
        // initDialog queries the rebate again.
        if (!SpUtils.getInfo(this, "noMore").equals("1")) {
            showAd();
        }

        // The upgrade check is wrapped so that a failure there cannot stop showSearch from
        // running.
        try {
           Beta.checkAppUpgrade(false, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showSearch();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onDestroy() {
        // 解注册
        EventBus.getDefault().unregister(this);

        // Only unregister when onStart registered, pairing each registerReceiver with one
        // unregisterReceiver.
        if (isRegister) {

            isRegister = false;
            unregisterReceiver(pixelReceiver);
        }

        super.onDestroy();
    }


    /**
     * Posts the token to the rebate endpoint; only a code of 200 with is_registration_rebate equal
     * to 0 shows the rebate dialog, and network failures or parse errors end silently with nothing
     * shown.
     */
    private void showAd() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken(mActivity));
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "http://api.mall.example/open/registrationRebate.php", map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject object = new JSONObject(response.body().string());

                    int code = object.optInt("code");
                    if (code == 200) {
                        // "data" is read as a string and parsed again; if it is absent, optString
                        // gives an empty string, the constructor throws and the catch below
                        // swallows it.
                        JSONObject jsonObject = new JSONObject(object.optString("data"));
                        // OkHttp callbacks run off the main thread, so all dialog work is posted
                        // with runOnUiThread.
                        runOnUiThread(() -> {
                            //登录红包
                            if (jsonObject.optInt("is_registration_rebate") == 0) {
                                if (showRebate == null ) {

                                    // The dialog's callback claims the rebate: with no token it
                                    // opens login with request code 6666, and onActivityResult
                                    // then jumps to the last tab once a token exists.
                                    showRebate = DialogUtils.showRebate(mActivity, jsonObject, key -> {
                                        String token = SpUtils.getToken(mActivity);
                                        if (TextUtils.isEmpty(token)) {

                                            IntentUtils.IntentExpiredWithRequestCode(mActivity, 6666);

                                        } else {
                                            Map<String, String> map1 = new HashMap<>();
                                            map1.put("token", token);
                                            // The same endpoint with action
                                            // get_registration_rebate performs the claim rather
                                            // than the status query.
                                            map1.put("action", "get_registration_rebate");

                                            OkHttpClientUtils.postKeyValuePairAsync(mActivity, "http://api.mall.example/open/registrationRebate.php", map1, new Callback() {
                                                @Override
                                                public void onFailure(Request request, IOException e) {
                                                }

                                                @Override
                                                public void onResponse(Response response) {
                                                    try {
                                                        JSONObject object = new JSONObject(response.body().string());
                                                        int code1 = object.optInt("code");
                                                        // 200 shows the credited amount and sets "noMore";
                                                        // 300 sends the user to login; 400 sets "noMore" and
                                                        // shows the server's message; any other code does
                                                        // nothing.
                                                        switch (code1) {
                                                            case 200:
                                                                runOnUiThread(() -> {
                                                                    JSONObject data = object.optJSONObject("data");

                                                                    String login_price = data.optString("login_price");
                                                                    // When the money dialog's button fires, the last
                                                                    // fragment is told to refresh through enent2; the
                                                                    // cast holds only because initData adds
                                                                    // MineFragment2 last.
                                                                    DialogUtils.showRegisterMoney(mActivity, getWindow(), login_price, key -> {
                                                                        ((MineFragment2) mBaseFragments.get((mBaseFragments.size() - 1))).enent2(MessageWrap.getInstance(""));

                                                                    });
                                                                });
                                                                // Written straight away on the network thread,
                                                                // without waiting for the dialog, so the rebate is
                                                                // not offered again even if the dialog is dismissed.
                                                                SpUtils.putInfo(mActivity, "noMore", "1");

                                                                break;
                                                            case 300:
                                                                IntentUtils.IntentExpiredWithRequestCode(mActivity, 6666);
                                                                break;
                                                            case 400:
                                                                SpUtils.putInfo(mActivity, "noMore", "1");
                                                                runOnUiThread(() -> showMessage(object.optString("msg")));

                                                                break;
                                                        }
                                                    } catch (Exception e1) {
                                                        e1.printStackTrace();
                                                    }
                                                }
                                            }, "default");
                                        }
                                    });
                                } else {
                                    // Avoids calling show on a dialog that is already on screen.
                                    if (!showRebate.isShowing()) {
                                        showRebate.show();
                                    }
                                }
                            }

                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "default");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewMainActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .newMainActivityModule(new NewMainActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_main_activity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 注册
        EventBus.getDefault().register(this);
        // Clearing first keeps a repeated initData from appending duplicates. The add order fixes
        // the indices: 0 home, 1 offline store, 2 Main3Fragment, 3 Main4Fragment, 4 MineFragment2,
        // so size()-1 is 4 and size()-2 is 3.
        mBaseFragments.clear();
        if (homeFragment == null) {
            homeFragment = new NewMainActivityFragment();
        }
        mBaseFragments.add(homeFragment);
        if (xxdFragment == null) {
            xxdFragment = new XianXiaDianFragment();
        }
        mBaseFragments.add(xxdFragment);

        mBaseFragments.add(new Main3Fragment());

        mBaseFragments.add(new Main4Fragment());
        mBaseFragments.add(new MineFragment2());
        vPagerAdapter adapter = new vPagerAdapter(getSupportFragmentManager());
        adapter.setFragmentList(mBaseFragments);
        // Five titles, one per fragment, in the same order as the list.
        adapter.setTitles(titles);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count (5) keeps every fragment alive, so switching tabs never
        // recreates one.
        viewPager.setOffscreenPageLimit(mBaseFragments.size());

        // rb_msg maps to size()-2, which is 3, so it also triggers the "clear_search_history_msg"
        // post in changFragment; rb_brand is absent on purpose because onViewClicked handles it.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_center:    //我的
                    changFragment(mBaseFragments.size() - 1);
                    break;
                case R.id.rb_msg:   //消息
                    changFragment(mBaseFragments.size() - 2);
                    break;
                case R.id.rb_shop:  //店铺
                    changFragment(2);
                    break;
                case R.id.rb_xxd:   //线下店
                    changFragment(1);
                    break;
            }
        });

        // Called directly so the shop tab's visibility is set before any "change_fragment" event
        // arrives; then page 0 is shown.
        initFragment(MessageWrap.getInstance(""));
        changFragment(0);

        // Request code 5557 is matched in onRequestPermissionsResult; both this callback and that
        // branch set MyApplication.isStorage.
        PermissionUtils.getInstance().askReadAndWrite(this, 5557, response -> {
            MyApplication.isStorage = true;
        });


    }

    private WindowManager wm;
    private void showFloatBtn() {
        wm = (WindowManager) (getApplicationContext()
            .getSystemService(Context.WINDOW_SERVICE));
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        int mScreenWidth = outMetrics.widthPixels;//获取当前屏幕宽度
        int mScreenHeight = outMetrics.heightPixels;//获取当前屏幕高度
        // 设置Window flag
        WindowManager.LayoutParams wmParams = ((MyApplication) getApplication())
            .getMywmParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }else {
            wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        wmParams.format = PixelFormat.RGBA_8888;
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // With gravity at top-left, x and y are offsets from that corner; for a 1080 px wide
        // screen x is 880, so the 150 px button ends 50 px from the right edge.
        wmParams.gravity = Gravity.LEFT | Gravity.TOP; // 调整悬浮窗口至左上角
        // 以屏幕左上角为原点，设置x、y初始值
        wmParams.x = mScreenWidth - 200;
        wmParams.y = 50;
        // 设置悬浮窗口长宽数据
        wmParams.width = 150;
        wmParams.height = 150;
        // 创建悬浮球
        CustomeMovebutton = new CustomeMovebutton(
            getApplicationContext());
        CustomeMovebutton.setImageResource(R.mipmap.icon_ewm_scan);
        // 添加悬浮球
        wm.addView(CustomeMovebutton, wmParams);
        CustomeMovebutton.setOnSpeakListener(() -> showMessage("点击事件"));
    }

    private void hideFloatBtn() {
        // Removes the button only when both the view and the window manager are set, then clears
        // both so a later add starts fresh.
        if (CustomeMovebutton != null && wm !=null) {
            wm.removeView(CustomeMovebutton);
            CustomeMovebutton = null;
            wm = null;
        }

    }

    private CustomeMovebutton CustomeMovebutton;

    /**
     * Also dismisses any open relogin dialog. A "my_shop" value of "1" shows the shop tab and
     * posts "open_shop"; any other value hides it and posts "close_shop".
     */
    @Subscriber(tag = "change_fragment")
    public void initFragment(MessageWrap messageWrap) {
        if (dialogRelogin != null && dialogRelogin.isShowing()) {
            dialogRelogin.dismiss();
        }

        if (SpUtils.getInfo(mContext, "my_shop").equals("1")) {
            rb_shop.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(MessageWrap.getInstance(""), "open_shop");
        } else {
            rb_shop.setVisibility(View.GONE);
            EventBus.getDefault().post(MessageWrap.getInstance(""), "close_shop");
        }


    }



    /**
     * Logs the user out: it closes the progress dialog, clears "noMore" so the rebate can be
     * offered again, clears the login data and restarts this activity by explicit component. It
     * then shows the relogin dialog, whose button opens login with request code 6666.
     */
    @Subscriber(tag = "NewMainActivityActivity")
    public void refresh(MessageWrap message) {
        MProgressDialog.dismissProgress();

        SpUtils.clearInfo(mActivity, "noMore");

        SpUtils.loginOut(mContext);
        Intent intent = new Intent();
// 参数1:包名 参数2:包名＋类名
        intent.setClassName("com.jaldeza.cqcom", "com.jaldeza.cqcom.mvp.ui.activity.NewMainActivityActivity");
        startActivity(intent);
        // The relogin dialog is created once and re-shown afterwards; initFragment dismisses it.
        if (dialogRelogin == null) {
            dialogRelogin = DialogUtils.showStatusAction(this, key ->
                IntentUtils.IntentExpiredWithRequestCode(this, 6666), "请重新登录", "登陆失效", "重新登录");
        } else {
            dialogRelogin.show();
        }

    }

    private Dialog dialogRelogin;

    @Subscriber(tag = "toTab")
    public void toTab(MessageWrap message) {


        // "1" selects the offline-store tab and "4" the last tab; any other message is ignored.
        switch (message.message) {
            case "1":
                rb_xxd.setChecked(true);
                changFragment(1);
                break;
            case "4":
                rb_center.setChecked(true);
                changFragment(mBaseFragments.size() - 1);
                break;
        }

    }

    private final String[] titles = {"购物", "实体店", "店铺管理", "消息", "我的"};
    /**
     * Index order is fixed by initData and relied on by changFragment callers, the MineFragment2
     * cast in showAd and the size()-1 lookups.
     */
    List<Fragment> mBaseFragments = new ArrayList<>();

    /**
     * 更新设备设置别名
     */
    @Subscriber(tag = "bind_device")
    public void bindDevice(MessageWrap message) {

        //设置别名 alias:设置别名id alisa_type:别名类型
        final String uid = SpUtils.getInfo(mContext, "uid");

        // The push alias is set only when a uid is stored; the result is only logged.
        if (!TextUtils.isEmpty(uid)) {
            PushAgent.getInstance(this).setAlias(uid, "Android", (boolean isSuccess, String message1) -> {
                LogUtil.e(isSuccess + "->" + message1);
            });
        }

        String deviceToken =SpUtils.getInfo(this,"device_token");
        String token = SpUtils.getToken(this);
        // The device is registered with the server only when both the login token and the push
        // device token are non-empty; device_type is sent as "1".
        if (token.length()>0 && deviceToken.length()>0) {
            Map<String, String> map = new HashMap();
            map.put("action", "put_notification_device");
            map.put("token", token);
            map.put("device_token", deviceToken);
            map.put("device_type", "1");
            OkHttpClientUtils.postKeyValuePairAsync(this, "http://api.mall.example/open/api/notification.php", map, new Callback() {
                @Override
                public void onFailure(Request request, IOException e) {

                }

                @Override
                public void onResponse(Response response) {
                    try {
                        JSONObject object = new JSONObject(response.body().string());
                        LogUtil.e("put_device->"+object.optString("msg"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            },"");
        }


    }


    //  再按一次退出应用时间
    private long mExitTime = 0;
    /**
     * Cleared on the first onResume so the main ad is shown once per activity instance.
     */
    private boolean isFirst = true;

    @Override
    public void showBannerView(TaoBaokeIndex.DataBean bannerIndex) {

    }

    @Override
    public void showCategory(List<GoodsCategoryT.DataBean> list) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Reached from network callbacks through runOnUiThread and from the rebate flow's 400 case.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Sends the task to the background instead of finishing the activity.
        moveTaskToBack(true);
    }

    /**
     * 按两次退出程序
     */
    private void exitApp() {
        // 如果不是两秒之内
        if ((mExitTime == 0) || (System.currentTimeMillis() - mExitTime > 2000)) {
            // A first press, or one more than 2000 ms after the last, only shows the toast and
            // records the time. For example, presses at 0 ms and 1500 ms background the app, while
            // a press at 2500 ms shows the toast again.
            ToastUtil.showShort(this, "再按一次，退出程序");
            mExitTime = System.currentTimeMillis();
        } else {
            // 两次在2秒之内
            moveTaskToBack(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed and routed to exitApp, so back never finishes this
        // activity directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            exitApp();
            return true;
        }
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the login screen (request 6666), a non-empty token means login succeeded, so the
        // user lands on the last tab.
        if (requestCode == 6666 && getToken().length() != 0) {

            rb_center.setChecked(true);
            changFragment(mBaseFragments.size() - 1);
        }

        // Checked after the login case, so a result of 444 wins and returns to the home tab.
        if (resultCode == 444) {
            rb_home.setChecked(true);
            changFragment(0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For 5557 the storage flag is set only if every entry in grantResults is
        // PERMISSION_GRANTED.
        if (requestCode == 5557) {
            boolean result = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    result = false;
                    break;
                }
            }
            if (result) {
                MyApplication.isStorage = true;
            }
        } else {
            // Other request codes are forwarded to the two fragments that may have issued them.
            if (homeFragment != null) {
                homeFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
            if (xxdFragment != null) {
                xxdFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * Only moves the pager; callers check the matching radio button themselves. Index 3 posts
     * "clear_search_history_msg", index 1 posts "clear_search_history_xxd" and other indices post
     * nothing.
     */
    private void changFragment(int index) {

        viewPager.setCurrentItem(index);
        if (index == 3) {
            EventBus.getDefault().post(MessageWrap.getInstance(""), "clear_search_history_msg");
        } else if (index == 1) {
            EventBus.getDefault().post(MessageWrap.getInstance(""), "clear_search_history_xxd");
        }
    }

    /**
     * Besides showing page 0, it posts "GOTOTAB0" so subscribers can return their own inner tabs
     * to the first one.
     */
    @OnClick(R.id.rb_brand)
    public void onViewClicked() {
        changFragment(0);
        EventBus.getDefault().post(MessageWrap.getInstance("顶部tab回退到首页"), "GOTOTAB0");
    }


}
