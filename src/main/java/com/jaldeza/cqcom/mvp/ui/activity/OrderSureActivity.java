/*
 * Order confirmation screen that hosts one of two fragments in R.id.frameLayout.
 * OrderConfirmFragment1 is used when the "fromTakeaway" extra is true, and OrderConfirmFragment2
 * otherwise. Dagger injects the presenter in setupActivityComponent. The activity subscribes to
 * EventBus in initData and unsubscribes in onDestroy. onActivityResult routes results by result
 * code: two codes are passed to this screen's own caller and close it, and a third is forwarded to
 * the takeaway fragment.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldeza.cqcom.Base.ArmBaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.MyListView;
import com.jaldeza.cqcom.di.component.DaggerOrderSureComponent;
import com.jaldeza.cqcom.di.module.OrderSureModule;
import com.jaldeza.cqcom.mvp.contract.OrderSureContract;
import com.jaldeza.cqcom.mvp.model.entry.OrderSure;
import com.jaldeza.cqcom.mvp.presenter.OrderSurePresenter;
import com.jaldeza.cqcom.mvp.ui.fragment.OrderConfirmFragment1;
import com.jaldeza.cqcom.mvp.ui.fragment.OrderConfirmFragment2;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.zhaoxing.view.sharpview.SharpLinearLayout;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

/**
 * 确认订单
 */
public class OrderSureActivity extends ArmBaseActivity<OrderSurePresenter> implements OrderSureContract.View {

    @BindView(R.id.theme_title)
    TextView mThemeTitle;
    @BindView(R.id.receive_person)
    TextView receivePerson;
    @BindView(R.id.receive_person_num)
    TextView receivePersonNum;
    @BindView(R.id.receive_address)
    TextView receiveAddress;
    @BindView(R.id.receive_lv)
    MyListView mReceiveLv;
    @BindView(R.id.move_price)
    TextView mMovePrice;
    @BindView(R.id.discounts_price)
    TextView mDiscountsPrice;
    @BindView(R.id.coins)
    TextView mCoins;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.beizhu_edittext)
    EditText mBeizhuEdittext;
    @BindView(R.id.production_publish_price2)
    TextView mProductionPublishPrice2;
    @BindView(R.id.production_publish_price_other2)
    TextView mProductionPublishPriceOther2;
    @BindView(R.id.shop_zs2)
    TextView mShopZs2;
    @BindView(R.id.peison_time)
    TextView mPeisonTime;
    @BindView(R.id.shoplog)
    ImageView mShoplog;
    @BindView(R.id.shopnameaa)
    TextView mShopnameaa;
    @BindView(R.id.shop_address)
    TextView shop_address;
    @BindView(R.id.songhuoshangmen)
    RadioButton mSonghuoshangmen;
    @BindView(R.id.daodianxiaofei)
    RadioButton mDaodianxiaofei;
    @BindView(R.id.vExemption)
    RelativeLayout vExemption;
    @BindView(R.id.exemption_price)
    TextView exemption_price;
    @BindView(R.id.address_ll)
    SharpLinearLayout address_ll;
    //外卖
    @BindView(R.id.vLayoutWm)
    LinearLayout vLayoutWm;
    @BindView(R.id.ps_money)
    TextView ps_money;
    @BindView(R.id.package_money)
    TextView package_money;

    private OrderSure.DataBean mDataBean;
    //是否外卖
    private boolean isTakeaway;

    private String type = "2";
    private String address_id = "";
    private HashMap<String, String> map3;
    private LatLng shopll;
    private LatLng addressll;
    /**
     * Set only on the takeaway path, so onActivityResult can forward results to it. It stays null
     * when OrderConfirmFragment2 is shown.
     */
    private OrderConfirmFragment1 fragment1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate; every required view must already be in the window or the
        // lookup throws.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // inject(this) stores the presenter through OrderSureActivity_MembersInjector. The module
        // receives this activity as the contract's View.
        DaggerOrderSureComponent
                .builder()
                .appComponent(appComponent)
                .orderSureModule(new OrderSureModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        // This pairs with the register call in initData; without it EventBus would keep referring
        // to the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        // Defaults to false, the non-takeaway fragment, when the extra is missing.
        isTakeaway = getIntent().getBooleanExtra("fromTakeaway", false);
        if (isTakeaway) {
            fragment1 = new OrderConfirmFragment1();
            // replace swaps out whatever fragment the container already holds, so the container
            // has one confirmation fragment.
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment1).commit();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, new OrderConfirmFragment2()).commit();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the display helper.
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(this, message);
    }

    /**
     * A null intent throws before any activity is started.
     */
    @Override

    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_sure;
    }

    @Override
    public void showData(OrderSure.DataBean data) {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The switch uses resultCode only. requestCode is used just when a result is forwarded,
        // and codes other than these three are ignored.
        switch (resultCode) {
            case 444:
                setResult(444);
                finish();
                break;
            // 666 is the code PayFinishActivity's backPage returns. Passing it on closes this
            // confirmation screen as well and hands the same code to whoever opened it.
            case 666:
                setResult(666);
                finish();
                break;
            case 789:
                // On the non-takeaway path fragment1 is null, so code 789 is dropped.
                if (fragment1 != null)
                    fragment1.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }
}
