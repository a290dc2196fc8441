/*
 * Hosts one fragment chosen by the int extra index: init reads it, with -1 when it is absent, and
 * initTab swaps the chosen fragment into frameLayout in one transaction. Indexes 5, 6 and 7 keep
 * their fragment in fragment2, and canShow reports true only while fragment2 is still null. Every
 * unknown index shows an empty Fragment tagged as a blank page. The commit allows state loss, so
 * it does not throw when the activity has already saved its state.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.fragment.BindPhoneChangeFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.ListShopMtFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.LogisticsFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.ManagerPartnerFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.ReserveDetailFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.SettingFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopDetailMtFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopManagementFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopOthersSentFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.GoodsListRecommendFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.HDTb618Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.HuodongFragment2;
import com.jaldeza.cqcom.mvp.ui.fragment.xsd.OrderDetailXsdFragment;

public class Activity2 extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.view_framelayout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void init() {
        // A missing extra yields -1, which no case matches, so the blank page is shown.
        initTab(getIntent().getIntExtra("index", -1));
    }

    private void initTab(int i) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        switch (i) {
            case 1:
                transaction.replace(R.id.frameLayout, new HuodongFragment2());
                break;
            case 2:
                transaction.replace(R.id.frameLayout, new ShopManagementFragment());
                break;
            case 3:
                transaction.replace(R.id.frameLayout, new ManagerPartnerFragment());
                break;
            case 5://绑定手机
                // Only these three cases fill fragment2; the null check reuses an instance already
                // stored instead of creating another.
                if (fragment2 == null) {
                    fragment2 = new BindPhoneChangeFragment();
                }
                transaction.replace(R.id.frameLayout, fragment2);
                break;
            case 6:
                if (fragment2 == null) {
                    fragment2 = new LogisticsFragment();
                }
                transaction.replace(R.id.frameLayout, fragment2);
                break;
            case 7://设置

                if (fragment2 == null) {
                    fragment2 = new SettingFragment();
                }
                transaction.replace(R.id.frameLayout, fragment2);
                break;
            case 9://心社达 订单页面跳转
                transaction.replace(R.id.frameLayout, new OrderDetailXsdFragment());
                break;

            case 10:
                transaction.replace(R.id.frameLayout, new GoodsListRecommendFragment());
                break;
            case 234://商家资料填写
                transaction.replace(R.id.frameLayout, new ShopDetailMtFragment());
                break;
            case 235:
                transaction.replace(R.id.frameLayout, new ListShopMtFragment());
                break;
            case 666:
                transaction.replace(R.id.frameLayout, new ReserveDetailFragment());
                break;
            case 806:
                transaction.replace(R.id.frameLayout, new ShopOthersSentFragment());
                break;
            case 618:
                transaction.replace(R.id.frameLayout, new HDTb618Fragment());
                break;
            default:
                // The tag gives the empty placeholder a name for later lookup; nothing in this
                // class looks it up.
                transaction.replace(R.id.frameLayout, new Fragment(), "空白页");
                break;
        }
        // Unlike commit, this does not throw after the activity has saved its state; the change is
        // then simply lost on restore.
        transaction.commitAllowingStateLoss();

    }

    /**
     * Set only by cases 5, 6 and 7; typed as BaseFragment2 so those different fragments fit in one
     * field.
     */
    private BaseFragment2 fragment2;

    /**
     * True whenever the page shown is not one held in fragment2, including the blank page.
     */
    @Override
    public boolean canShow() {
        return fragment2 == null;
    }


}
