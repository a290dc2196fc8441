/*
 * Hosts one fragment selected by the int extra index, in the same pattern as Activity2, but
 * commits with commitNow so the fragment is attached before init returns. Only index 2 stores its
 * fragment in fragment2. That fragment then gets the activity's result and permission callbacks,
 * passed on after the activity's own handling. Fragments for every other index are created
 * untracked, and a missing extra (-1) or unknown index shows the blank page.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.fragment.AllEvaluationFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.DetailOrderRefundFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.InvitationRewardFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.ModifyLoginPwdFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.MsgManagerFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.ReserveTransferFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.DishesManagementFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.SentChooseAddressFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopGoodsFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopGoodsTypeFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopOrder4Fragment2;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopOrderDetailFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopOrderWriteOffFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopRenewFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopSettingFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopTakeawayFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.xsd.OrderDetailXsdRefundFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.xsd.XsdGoodsTypeFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.xsd.XsdShopDetailFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.xsd.XsdShoppingCartFragment;

public class Activity3 extends BaseActivity {


    @Override
    protected int setLayoutId() {
        return R.layout.view_framelayout;
    }


    @Override
    protected void init() {
        // -1 stands for a missing extra and falls through to the blank page.
        initTab(getIntent().getIntExtra("index", -1));
    }

    private void initTab(int i) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        switch (i) {
            case 1:
                transaction.replace(R.id.frameLayout, new ShopRenewFragment());
                break;
            case 2://核销
                // Kept in fragment2 because the result and permission overrides below forward only
                // to that field; other cases create fragments that are not tracked.
                if (fragment2 == null) {
                    fragment2 = new ShopOrderWriteOffFragment();
                }
                transaction.replace(R.id.frameLayout, fragment2);
                break;
            case 3://商家设置
                transaction.replace(R.id.frameLayout, new ShopSettingFragment());
                break;
            case 4:
                transaction.replace(R.id.frameLayout, new ShopOrder4Fragment2());
                break;
            case 5:
                transaction.replace(R.id.frameLayout, new ModifyLoginPwdFragment());
                break;
            case 6:
                transaction.replace(R.id.frameLayout, new XsdShopDetailFragment());
                break;
            case 7:
                transaction.replace(R.id.frameLayout, new XsdShoppingCartFragment());
                break;
            case 8:
                transaction.replace(R.id.frameLayout, new AllEvaluationFragment());
                break;
            case 10://外卖分类管理
                transaction.replace(R.id.frameLayout, new ShopGoodsTypeFragment());
                break;
            case 11:
                transaction.replace(R.id.frameLayout, new ShopGoodsFragment());
                break;

            case 12: //xsd 商品分类管理
                transaction.replace(R.id.frameLayout, new XsdGoodsTypeFragment());
                break;
            // Case order has no effect in a switch, so 999 placed between 12 and 13 changes
            // nothing.
            case 999:
                transaction.replace(R.id.frameLayout, new ShopOrderDetailFragment());
                break;
            case 13:
                transaction.replace(R.id.frameLayout, new OrderDetailXsdRefundFragment());
                break;
            case 667:
                transaction.replace(R.id.frameLayout, new ReserveTransferFragment());
                break;
            case 678:
                transaction.replace(R.id.frameLayout, new DetailOrderRefundFragment());
                break;
            case 14: //菜品管理
                transaction.replace(R.id.frameLayout, new DishesManagementFragment());
                break;
            case 15: //消息管理
                transaction.replace(R.id.frameLayout, new MsgManagerFragment());
                break;
            case 16:
                transaction.replace(R.id.frameLayout, new ShopTakeawayFragment());
                break;

            case 22:
                transaction.replace(R.id.frameLayout, new InvitationRewardFragment());
                break;
            case 806:
                transaction.replace(R.id.frameLayout, new SentChooseAddressFragment());
                break;
            default:
                // Unknown indexes get an empty Fragment tagged as a blank page, so the screen
                // still opens.
                transaction.replace(R.id.frameLayout, new Fragment(), "空白页");
                break;
        }

        // commitNow runs the transaction synchronously and, unlike commitAllowingStateLoss in
        // Activity2, throws IllegalStateException if called after state is saved; it also cannot
        // be used with a transaction added to the back stack.
        transaction.commitNow();

    }

    /**
     * Null unless index 2 was opened; package-private, so other classes in this package can read
     * or set it.
     */
    BaseFragment2 fragment2;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // fragment2 is null for every index except 2, so only that screen gets the result passed
        // on here, after the base class has seen it.
        if (fragment2 != null) {
            fragment2.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results follow the same path as activity results: the base class first, then
        // fragment2 if index 2 is showing.
        if (fragment2 != null) {
            fragment2.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
