/*
 * Shows online-store orders in six tabs: all, pending payment, to ship, to receive, to review and
 * refund. Each tab is a fragment in a ViewPager linked to a TabLayout, and the screen opens on the
 * tab named by the "index" extra. While the receiver is registered, payment-finished and
 * payment-failed broadcasts are shown as toasts, and a success also posts a refreshOrderData event
 * through EventBus. isRegister guards the receiver so it is registered once from onStart and
 * released in onDestroy. Push clicks delivered through onMessage only log their body.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.vPagerAdapter1;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.ui.fragment.xsd.XsdOrder0Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.xsd.XsdOrder1Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.xsd.XsdOrder21Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.xsd.XsdOrder2Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.xsd.XsdOrder4Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.xsd.XsdOrder6Fragment;
import com.jaldeza.cqcom.utils.LogUtil;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.umeng.message.UmengNotifyClickActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

public class OrderListXsdActivity extends UmengNotifyClickActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Holds this activity so the receiver's lambda can pass it as the toast context.
     */
    private OrderListXsdActivity mActivity;

    /**
     * Created on the first onStart and kept so onDestroy can unregister the same instance.
     */
    private PayRecevier recommendRecevier;
    /**
     * True while the receiver is registered. onStart can run many times, for example on return
     * from another screen, and this flag keeps a second receiver from being registered.
     */
    private boolean isRegister;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_order_list);
        // ButterKnife.bind looks the views up in the window, so it must follow setContentView or
        // the required lookups throw.
        ButterKnife.bind(this);
        mActivity=this;
        title.setText("线上店订单");
        // With no "index" extra this defaults to 0, the All tab.
        initTab(getIntent().getIntExtra("index", 0));
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // Null intents and intents without a "body" extra are ignored.
        if (null != intent && intent.hasExtra("body")) {
            String extra = intent.getStringExtra("body");
            LogUtil.e(extra);
        }
    }

    /**
     * fmList and titles are built in matching order, position 0 to 5: All, pending payment, to
     * ship, to receive, to review, refund. index must lie in 0..5, because getTabAt returns null
     * outside that range and requireNonNull then throws. For example, index 2 opens the to-ship
     * tab.
     */
    private void initTab(int index) {
        List<Fragment> fmList = new ArrayList<>();
        fmList.add(new XsdOrder0Fragment());  //全部
        fmList.add(new XsdOrder1Fragment());        //待付款
        fmList.add(new XsdOrder2Fragment());        //待发货
        fmList.add(new XsdOrder21Fragment());        //待收货
        fmList.add(new XsdOrder4Fragment());//待评价
        fmList.add(new XsdOrder6Fragment());//退款
        String[] titles = new String[]{"全部", "待付款", "待发货", "待收货", "待评价", "退款"};
        vPagerAdapter1 vPagerAdapter1 = new vPagerAdapter1(getFragmentManager());
        vPagerAdapter1.setFragmentList(fmList);
        vPagerAdapter1.setTitles(titles);
        viewPager.setAdapter(vPagerAdapter1);
        // ViewPager keeps this many pages on each side of the current one. With six pages, a limit
        // of 6 keeps every tab's fragment alive, so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(6);
        // autoRefresh is false, so the tabs are not rebuilt when the adapter's data set changes.
        tabLayout.setupWithViewPager(viewPager, false);
        viewPager.setCurrentItem(index);
        // The tab is selected explicitly as well, so the tab strip matches the page set just
        // above.
        Objects.requireNonNull(tabLayout.getTabAt(index)).select();

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!isRegister) {
            IntentFilter filter = new IntentFilter();
            //注册广播
            filter.addAction("action.pay.finish");
            // Only these two actions reach PayRecevier. onReceive compares the action against the
            // same strings.
            filter.addAction("action.pay.fail");
            registerReceiver(recommendRecevier = new PayRecevier(), filter);
            isRegister = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if onStart actually registered, because unregistering a receiver that
        // was never registered throws.
        if (isRegister) {
            unregisterReceiver(recommendRecevier);
            isRegister = false;
        }
    }


    /**
     * 支付结果的 广播接受器
     */
    private class PayRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
                // The toast and the event post run on the main thread.
                runOnUiThread(() -> {
                    if ("action.pay.finish".equals(intent.getAction())) {
                        ToastUtil.showShort(mActivity, "支付已完成");
                        // Only success posts the refresh event. A failure only shows a toast.
                        EventBus.getDefault().post(MessageWrap.getInstance("order_id,5"), "refreshOrderData");
                    } else if ("action.pay.fail".equals(intent.getAction())) {
                        ToastUtil.showShort(mActivity, "支付未完成");
                    }
                });

        }
    }

}
