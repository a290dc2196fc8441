/*
 * Shows a category's goods as tabs. The intent's bundle carries shop_type and a LevelBean, the
 * header shows the category name, and each sub-category becomes one tab whose fragment gets that
 * sub-category's id. When there are no sub-categories, a single fragment for the category's own id
 * is shown and the tab strip is hidden. initTab builds each fragment from shop_type and appends it
 * to mBaseFragments. That list is then handed, with the titles, to the sliding tab layout. The
 * search button maps shop_type through SearchTagActivity.typeOf.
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
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategoryT;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.IndexOtherChildLevel3Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.JDOtherLevel3Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.PddOtherLevel3Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.SnOthgerLevel3Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.WphOtherLevel3Fragment;
import com.jaldeza.cqcom.utils.StringFormat;

import java.util.ArrayList;
import java.util.List;

public class GoodsLevel3Activity extends ArmBaseActivity{


    @BindView(R.id.theme_title)
    TextView mThemeTitle;
    @BindView(R.id.tl_5)
    SlidingTabLayout mTl5;
    @BindView(R.id.child_fragment)
    ViewPager mViewPager;

    private String shop_type = "";
    /**
     * Filled only by initTab and in title order, so entry i of the titles array names fragment i.
     */
    private ArrayList<Fragment> mBaseFragments;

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
        return R.layout.a_goods_level3_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            shop_type = bundle.getString("shop_type");
            GoodsCategoryT.DataBean.LevelBean levelBean = (GoodsCategoryT.DataBean.LevelBean) bundle.getSerializable("intent_data");
            // Without category data, the screen keeps its empty title and no pager is set up.
            if (null == levelBean) {
                return;
            }
            mThemeTitle.setText(StringFormat.notNull(levelBean.getCname()));
            // Must exist before any initTab call, because initTab appends to it without a null
            // check.
            mBaseFragments = new ArrayList<>();
            List<GoodsCategoryT.DataBean.LevelBean.LevelBean3> level3Beans = levelBean.getLevel();
            String[] titles;
            // Example: three sub-categories give three titles and three fragments with the strip
            // visible. None gives one title, one fragment using the parent id, and no strip.
            if (null == level3Beans || level3Beans.isEmpty()) {
                titles = new String[]{"全部"};
                mTl5.setVisibility(View.GONE);
                initTab(levelBean.getId());
            } else {
                titles = new String[level3Beans.size()];
                mTl5.setVisibility(View.VISIBLE);
            }
            if (null != level3Beans && !level3Beans.isEmpty()) {
                for (int i = 0; i < level3Beans.size(); i++) {
                    GoodsCategoryT.DataBean.LevelBean.LevelBean3 level3Bean = level3Beans.get(i);
                    String title = level3Bean.getCname();
                    titles[i] = title;
                    initTab(level3Bean.getId());
                }
            }
            mTl5.setViewPager(mViewPager, titles, this, mBaseFragments);
            mViewPager.setOffscreenPageLimit(0);
            mTl5.setCurrentTab(0);
            mViewPager.setCurrentItem(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    private void initTab(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // shop_type must already be read from the intent, since it picks the fragment class and is
        // also passed on to the fragment.
        bundle.putString("shop_type", shop_type);
        Fragment fragment = null;
        switch (shop_type) {
            case "5":
                fragment = new PddOtherLevel3Fragment();
                break;
            case "4":
                fragment = new WphOtherLevel3Fragment();
                break;
            case "3":
                fragment = new SnOthgerLevel3Fragment();
                break;
            case "2":
                fragment = new JDOtherLevel3Fragment();
                break;
            default:
                fragment = new IndexOtherChildLevel3Fragment();

        }
        fragment.setArguments(bundle);
        mBaseFragments.add(fragment);
    }

    @OnClick({R.id.action_img, R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_img:
                Intent intent = new Intent(this, SearchTagActivity.class);
                intent.putExtra("type", SearchTagActivity.typeOf(shop_type));
                startActivity(intent);
                break;
            case R.id.back_img:
                finish();
                break;
        }
    }
}
