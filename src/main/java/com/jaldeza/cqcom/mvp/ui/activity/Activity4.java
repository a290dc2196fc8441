/*
 * Shows one full-screen fragment in R.id.frameLayout, chosen by the integer "index" extra on the
 * launching Intent, and swaps it in synchronously when the activity initializes. Some screens are
 * created into fields instead of inline, and the permission-result and activity-result overrides
 * pass results on by hand only to the fragments held in those fields. An unknown or missing index
 * falls back to an empty plain Fragment.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.fragment.BonusToBalanceFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.DetailOrderSsFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.IRewardListFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.PermissSettingFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.SelectNoticeFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.SetAddressFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.SetMyAddressFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopAnnouncementFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopDeliveryFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopDishesAddFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopGoodsCopyFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopGoodsSpecEditFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopGoodsType2Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopOrGoodsEmptyFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopServiceFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopStatusFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopTakeawaySpecEditFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.TBAuthFailFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.xsd.XsdOrderConfirmFragment4;
import com.jaldeza.cqcom.mvp.ui.fragment.xsd.XsdOrderConfirmFragment5;

public class Activity4 extends BaseActivity {

    /**
     * Each of these fields is created the first time its index is shown and then kept by this
     * activity instance. A non-null field is how the result handlers below decide which fragments
     * to forward to.
     */
    private SetMyAddressFragment addressFragment;
    private SetAddressFragment setAddressFragment;
    private ShopGoodsSpecEditFragment shopGoodsSpecAddFragment;
    private ShopTakeawaySpecEditFragment takeawaySpecEditFragment;
    private XsdOrderConfirmFragment4 xsdOrderConfirmFragment; //下单操作页面
    private XsdOrderConfirmFragment5 xsdOrderConfirmFragment2; //下单操作页面
    private ShopGoodsCopyFragment goodsAllFragment;

    @Override
    protected void init() {
        // A missing extra gives -1, which matches no case and ends in the default blank fragment.
        int index = getIntent().getIntExtra("index", -1);
        initTab(index);
    }

    /**
     * Builds one transaction that replaces whatever sits in the container with the chosen screen.
     * The case values are not contiguous: 1–8, 11–14, 22, 23, 41, 55, 66, 67, 222 and 611 each map
     * to one fragment. Any other value falls to default, so index 9 or 10 shows an empty screen.
     */
    private void initTab(int index) {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        switch (index) {
            case 1: //门店公告
                transaction.replace(R.id.frameLayout, new ShopAnnouncementFragment());
                break;
            case 2: //选择系统服务
                transaction.replace(R.id.frameLayout, new ShopServiceFragment());
                break;

            case 3: //推广状态
                transaction.replace(R.id.frameLayout, new ShopStatusFragment());
                break;
            case 4: //下单操作页面
                // Kept in a field rather than created inline so that onActivityResult below can
                // forward results to the same instance that is on screen.
                if (xsdOrderConfirmFragment == null) {
                    xsdOrderConfirmFragment = new XsdOrderConfirmFragment4();
                }
                transaction.replace(R.id.frameLayout, xsdOrderConfirmFragment);
                break;
            case 5: //下单操作页面
                if (xsdOrderConfirmFragment2 == null) {
                    xsdOrderConfirmFragment2 = new XsdOrderConfirmFragment5();
                }
                transaction.replace(R.id.frameLayout, xsdOrderConfirmFragment2);
                break;
            case 6:
                transaction.replace(R.id.frameLayout, new TBAuthFailFragment());
                break;
            case 7: //设置我得地址
                // Both address screens are kept in fields so that onRequestPermissionsResult can
                // hand permission results to them.
                if (addressFragment == null) {
                    addressFragment = new SetMyAddressFragment();
                }
                transaction.replace(R.id.frameLayout, addressFragment);
                break;
            case 8: //系统权限设置
                transaction.replace(R.id.frameLayout, new PermissSettingFragment());
                break;
            case 11: //设置地址
                if (setAddressFragment == null) {
                    setAddressFragment = new SetAddressFragment();
                }
                transaction.replace(R.id.frameLayout, setAddressFragment);
                break;
            case 12: //选择商品分类
                transaction.replace(R.id.frameLayout, new ShopGoodsType2Fragment());
                break;
            case 13: //添加菜品
                transaction.replace(R.id.frameLayout, new ShopDishesAddFragment());
                break;

            case 14: //选择提示公告
                transaction.replace(R.id.frameLayout, new SelectNoticeFragment());
                break;

            // Case 222 sits out of numeric order. Java switch order has no effect, but it is easy
            // to overlook when picking a free index for a new screen.
            case 222: //编辑商品

                if (goodsAllFragment == null) {
                    goodsAllFragment = new ShopGoodsCopyFragment();
                }
                transaction.replace(R.id.frameLayout, goodsAllFragment);
                break;
            case 23: //可获得奖励
                transaction.replace(R.id.frameLayout, new IRewardListFragment());
                break;
            case 41: //配送费设置
                transaction.replace(R.id.frameLayout, new ShopDeliveryFragment());
                break;
            case 55: //缺货缺单页面
                transaction.replace(R.id.frameLayout, new ShopOrGoodsEmptyFragment());
                break;
            case 611: //查看订单详情
                transaction.replace(R.id.frameLayout, new DetailOrderSsFragment());
                break;
            case 22: //奖励转入余额
                transaction.replace(R.id.frameLayout, new BonusToBalanceFragment());
                break;
            case 66: //规格添加编辑页面
                if (shopGoodsSpecAddFragment == null) {
                    shopGoodsSpecAddFragment = new ShopGoodsSpecEditFragment();
                }
                transaction.replace(R.id.frameLayout, shopGoodsSpecAddFragment);
                break;
            case 67: //规格添加编辑页面
                if (takeawaySpecEditFragment == null) {
                    takeawaySpecEditFragment = new ShopTakeawaySpecEditFragment();
                }
                transaction.replace(R.id.frameLayout, takeawaySpecEditFragment);
                break;

            default:
                // The default still replaces the container with an empty support Fragment tagged
                // "空白页". Nothing older stays visible, and findFragmentByTag can detect this state.
                transaction.replace(R.id.frameLayout, new Fragment(), "空白页");
                break;
        }

        // commitNow runs the transaction synchronously, so the fragment is attached before init
        // returns. Like commit, it throws IllegalStateException after the activity state has been
        // saved. It cannot be combined with addToBackStack, so none of these screens go on the
        // back stack.
        transaction.commitNow();

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Calling super keeps FragmentActivity's own dispatch. Each address fragment that exists
        // then also receives every result, whichever of them made the request, so each must check
        // requestCode itself.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (addressFragment != null) {
            addressFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        if (setAddressFragment != null) {
            setAddressFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The same pattern applies here. Every held fragment receives each result regardless of
        // which one started the request, so each must filter on requestCode, and fields never
        // created stay null and are skipped.
        super.onActivityResult(requestCode, resultCode, data);

        if (shopGoodsSpecAddFragment != null) {
            shopGoodsSpecAddFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (takeawaySpecEditFragment != null) {
            takeawaySpecEditFragment.onActivityResult(requestCode, resultCode, data);
        }

        if (xsdOrderConfirmFragment != null) {
            xsdOrderConfirmFragment.onActivityResult(requestCode, resultCode, data);
        }

        if (xsdOrderConfirmFragment2 != null) {
            xsdOrderConfirmFragment2.onActivityResult(requestCode, resultCode, data);
        }
        if (goodsAllFragment != null) {
            goodsAllFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int setLayoutId() {
        // This layout supplies R.id.frameLayout, the container every transaction in initTab
        // targets.
        return R.layout.view_framelayout;
    }
}
