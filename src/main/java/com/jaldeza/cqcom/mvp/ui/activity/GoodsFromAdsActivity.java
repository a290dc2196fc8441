/*
 * Shows one list of goods in a tab pager. The list fragment is picked by the shop_type extra and
 * gets the tab_id extra as its id. initData reads the intent, builds one fragment with an argument
 * bundle, and hands it with a single title to the sliding tab layout, which drives the ViewPager.
 * The activity listens on the event bus from initData until onDestroy, and a set_tab_title event
 * replaces the header text. The search button opens SearchTagActivity with a type value derived
 * from the same shop_type.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jaldeza.cqcom.Base.ArmBaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.IndexOtherChildLevel3Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.JDOtherLevel3Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.PddOtherLevel3Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.SnOthgerLevel3Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.WphOtherLevel3Fragment;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class GoodsFromAdsActivity extends ArmBaseActivity {

    @BindView(R.id.theme_title)
    TextView mThemeTitle;
    @BindView(R.id.tl_5)
    SlidingTabLayout mTl5;
    @BindView(R.id.child_fragment)
    ViewPager mViewPager;


    /**
     * Kept as a field because onViewClicked reads it later to choose the search type. initData
     * overwrites it from the intent.
     */
    private String shop_type = "";

    public void redback(View view) {
        finish();
    }

    @Override
    public boolean canShow() {
        return true;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.a_goods_ads_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registration here pairs with the unregister in onDestroy. Without the pairing, title
        // events are either missed or keep reaching the activity after it is destroyed.
        EventBus.getDefault().register(this);
        try {
            String tab_id = getIntent().getStringExtra("tab_id");
            shop_type = getIntent().getStringExtra("shop_type");
            Fragment tab;
            Bundle bundle = new Bundle();
            bundle.putString("id", tab_id);
            bundle.putString("shop_type", shop_type);
            // Example: shop_type "2" builds a JDOtherLevel3Fragment, while an unlisted value such
            // as "1" falls through to IndexOtherChildLevel3Fragment.
            switch (shop_type) {
                case "5":
                    tab = new PddOtherLevel3Fragment();
                    break;
                case "4":
                    tab = new WphOtherLevel3Fragment();
                    break;
                case "3":
                    tab = new SnOthgerLevel3Fragment();
                    break;
                case "2":
                    tab = new JDOtherLevel3Fragment();
                    break;
                default:
                    tab = new IndexOtherChildLevel3Fragment();
            }
            tab.setArguments(bundle);
            String[] titles = {"商品列表"};
            ArrayList<Fragment> fsList = new ArrayList<>();
            fsList.add(tab);
            mTl5.setViewPager(mViewPager, titles, this, fsList);
            mViewPager.setOffscreenPageLimit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Subscriber(tag = "set_tab_title")
    public void setTitle(MessageWrap messageWrap) {
        // Skips the update when the views are not bound, such as after unbinding has nulled the
        // field.
        if (mThemeTitle != null) {
            mThemeTitle.setText(messageWrap.message);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @OnClick({R.id.action_img, R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_img:
                Intent intent = new Intent(this, SearchTagActivity.class);
                // map the shop type to the search page's type
                String _typ = "5";
                // Example: shop_type "3" sends type "5", shop_type "2" sends "4", and any unlisted
                // value sends "1".
                switch (shop_type) {
                    case "5":
                        _typ = "2";
                        break;
                    case "4":
                        _typ = "3";
                        break;
                    case "3":
                        _typ = "5";
                        break;
                    case "2":
                        _typ = "4";
                        break;
                    default:
                        _typ = "1";
                }
                intent.putExtra("type", _typ);
                startActivity(intent);
                break;
            case R.id.back_img:
                finish();
                break;
        }
    }
}
