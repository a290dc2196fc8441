/*
 * Shows a payment-result screen: a two-column vertical list whose header, inflated from a layout,
 * holds a continue button and a view-order button. init builds the list and registers a broadcast
 * receiver, and onDestroy unregisters that receiver. The receiver passes one of its two actions on
 * to the handler as message 5200. The continue button, the view-order button, the back key and
 * redback all set result code 666 and then finish, so the caller sees the same code from each of
 * these exits.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.MyLinearLayouT;
import com.jaldeza.cqcom.custome.StaggeredDividerItemDecorationT;
import com.jaldeza.cqcom.mvp.adapter.ActivityListAdapter;
import com.jaldeza.cqcom.mvp.model.PayFinishMondel;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.SharedPreferencesUtil;
import com.zhaoxing.view.sharpview.SharpTextView;

import org.simple.eventbus.EventBus;

import java.util.HashMap;

public class PayOriginalFinishActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.back_index_new_house)
    LinearLayout backIndexNewHouse;
    @BindView(R.id.theme_title)
    TextView themeTitle;
    @BindView(R.id.industry_select)
    ImageView industrySelect;
    @BindView(R.id.toutou_rl)
    RelativeLayout toutouRl;
    @BindView(R.id.share_tv)
    TextView shareTv;
    @BindView(R.id.share_img2)
    ImageView shareImg2;
    @BindView(R.id.shopping_rl)
    RelativeLayout shoppingRl;
    @BindView(R.id.share_img)
    ImageView shareImg;
    @BindView(R.id.shopping_rl2)
    RelativeLayout shoppingRl2;
    @BindView(R.id.share)
    LinearLayout share;
    @BindView(R.id.rl_redbag)
    LinearLayout rlRedbag;
    @BindView(R.id.titleLayout_checkPhoneNumber)
    RelativeLayout titleLayoutCheckPhoneNumber;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * receiver's messages are handled there, after onReceive returns.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 5200:

                    break;
                case 5300:

                    break;
            }
        }
    };
    private SharedPreferences share2;
    Activity mActivity;
    private EasyRecyclerView recyclerView;
    private ActivityListAdapter adapter;
    private HashMap<String, String> map3;
    private PayFinshgReceiver recommendRecevier;
    private PayFinishMondel.RetDataBean payFinishMondel;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_finish;
    }

    @Override
    protected void init() {
        mActivity = this;
        // The filter covers two actions, but onReceive only acts on action.payfinish.like, so
        // informationchangecar broadcasts are received and ignored.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("informationchangecar");
        intentFilter.addAction("action.payfinish.like");
        recommendRecevier = new PayFinshgReceiver();
        // This registration is paired with unregisterReceiver in onDestroy. The receiver object is
        // kept in a field so the same instance can be passed back there.
        registerReceiver(recommendRecevier, intentFilter);
        themeTitle.setText("支付结果");
        share2 = getSharedPreferences("saveInfo", MODE_PRIVATE);
        recyclerView = findViewById(R.id.publish_recyclerView);
        // The metrics read here only feed the Log calls below. Nothing in the layout depends on
        // them.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;         // 屏幕宽（像素，如：480px）屏幕高（像素，如：800p）
        int screenHeight = dm.heightPixels;
        float density = dm.density;      // 屏幕密度（0.75 / 1.0 / 1.5）densityDpi屏幕密度dpi（120 / 160 / 240）
        int densityDpi = dm.densityDpi;
        Log.e("widthFist", screenWidth + "");
        Log.e("density", density + "");
        // Passed 2 and the vertical orientation constant from StaggeredGridLayoutManager, giving
        // two columns that scroll vertically.
        MyLinearLayouT layoutManager = new MyLinearLayouT(2, StaggeredGridLayoutManager.VERTICAL, this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ActivityListAdapter(this);
        recyclerView.setAdapter(adapter);
        // The value dp2px returns for 5 is passed to the item decoration.
        int map = DensityUtil.dp2px(this, 5);

        StaggeredDividerItemDecorationT decoration = new StaggeredDividerItemDecorationT(this, map);
        recyclerView.addItemDecoration(decoration);
        Intent intent = getIntent();
        PayFinishMondel.RetDataBean serializableExtra = (PayFinishMondel.RetDataBean) intent.getSerializableExtra("payFinishMondel");
        // The header view is built in onCreateView. onBindView is empty, so nothing in the header
        // is refreshed after that.
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {

            private ViewGroup.LayoutParams layoutParams;
            private boolean isShow;

            @Override
            public View onCreateView(ViewGroup parent) {
                // Inflating with a null parent means the layout_* attributes on the header
                // layout's root are not applied.
                View view = getLayoutInflater().inflate(R.layout.activity_make_finish, null);
                TextView payFinishMoney = view.findViewById(R.id.pay_finish_money);
                TextView payFinishState = view.findViewById(R.id.pay_finish_state);
                TextView orderType = view.findViewById(R.id.order_type);
                LinearLayout originalOrderLl = view.findViewById(R.id.origianl_order_ll);

                view.findViewById(R.id.continue_make).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Continue simply returns to the caller with result code 666.
                        setResult(666);
                        finish();
                    }
                });
                SharpTextView seeorder = view.findViewById(R.id.look_btn);
                // A non-empty "yc" extra hides the view-order button. If the extra is absent or
                // empty, TextUtils.isEmpty returns true and the button stays visible.
                String yc = getIntent().getStringExtra("yc");
                if (!TextUtils.isEmpty(yc)) {
                    seeorder.setVisibility(View.GONE);
                }
                seeorder.setOnClickListener((v) -> {
                    // Posts to subscribers registered under the "orderFinish" tag, then opens the
                    // order list page in a web view.
                    EventBus.getDefault().post(MessageWrap.getInstance("支付成功"), "orderFinish");
                    Intent intent1 = new Intent(mActivity, WebViewActivity2.class);
                    // The URL is the stored host with a fixed order-list path appended, and
                    // tabType 2 goes along as an extra.
                    intent1.putExtra("url", SharedPreferencesUtil.getHost(mActivity) + "onlineShop/index.html#/pages/orderList/orderList");
                    intent1.putExtra("tabType", 2);
                    startActivity(intent1);
                    setResult(666);
                    finish();
                });
                return view;
            }

            @Override
            public void onBindView(View headerView) {
            }

        });
        // setError returns the error view, so the click listener attaches to it. Tapping it calls
        // resumeMore to retry loading more items.
        adapter.setError(R.layout.view_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.resumeMore();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(recommendRecevier);
    }

    /**
     * onReceive runs on the main thread for a receiver registered this way. It wraps the intent in
     * a message with what 5200 and queues it, instead of handling it inline.
     */
    private class PayFinshgReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("action.payfinish.like".equals(intent.getAction())) {
                Message msg = new Message();
                msg.what = 5200;
                msg.obj = intent;
                handler.sendMessage(msg);
                Log.e("tag", "HrRecevier--->");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press counts, since a held key gives a repeat count above 0 and
        // falls through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            setResult(666);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Does the same as the back key: sets result 666 and finishes.
     */
    public void redback(View view) {
        setResult(666);
        finish();
    }
}
