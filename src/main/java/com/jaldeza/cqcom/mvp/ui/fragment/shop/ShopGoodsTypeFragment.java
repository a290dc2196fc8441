/*
 * Hosts the three goods-type list pages in a tabbed pager. The "tab" intent extra either shows all
 * tabs or locks the screen to one page under its title. The action button opens the add dialog,
 * and `addType` picks the request action from the current page. After a successful add, it posts
 * that page's EventBus tag so the page reloads itself.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.vPagerAdapter2;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class ShopGoodsTypeFragment extends BaseFragment2 {


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.title)
    TextView title;
    /**
     * This order must match the fragment order, the cases in `addType` and the three reload tags.
     */
    private String[] titles = new String[]{"商品分类", "菜品分类", "外卖分类"};

    @Override
    protected void init() {

        List<Fragment> fragmentList = new ArrayList<>();

        fragmentList.add(new ShopGoodsType1Fragment());
        fragmentList.add(new ShopGoodsType2Fragment());
        fragmentList.add(new ShopGoodsType3Fragment());

        vPagerAdapter2 vPagerAdapter = new vPagerAdapter2(getChildFragmentManager());
        vPagerAdapter.setFragmentList(fragmentList);
        vPagerAdapter.setTitles(titles);
        viewPager.setAdapter(vPagerAdapter);
        // A limit equal to the page count keeps every page's view alive. `ShopGoodsType3Fragment`
        // unregisters from EventBus only in `onDestroyView`, so keeping its view alive keeps it
        // receiving its reload tag.
        viewPager.setOffscreenPageLimit(titles.length);
        tabLayout.setupWithViewPager(viewPager, false);

        // The default of 3 shows all tabs with swiping. A value of 0 to 2 selects that page,
        // disables swiping, hides the tabs and sets the title, so a tab of 2 shows only the third
        // page.
        int tab = requireActivity().getIntent().getIntExtra("tab", 3);
        if (tab==3) {
            viewPager.setCurrentItem(0);
            viewPager.setNoScroll(false);
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            viewPager.setCurrentItem(tab);
            viewPager.setNoScroll(true);
            tabLayout.setVisibility(View.GONE);
            title.setText(titles[tab]);
        }

    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_shop_goods_type;
    }


    @OnClick({R.id.back, R.id.tvAction})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.tvAction:
                editType();
                break;
        }
    }

    private void editType() {
        DialogUtils.showEditGoodsType(mContext, requireActivity().getWindow(), 0, new JSONObject(), (result -> {
            JSONObject object1 = (JSONObject) result;
            addType(object1);
        }));
    }

    private void addType(JSONObject object) {

        // Captured before the request so the callback reloads the page that was current when the
        // add began, even if the user switches pages meanwhile.
        int currentItem = viewPager.getCurrentItem();

        Map<String, String> map = new HashMap<>();
        switch (currentItem) {
            case 0:
                map.put("action", "add_goods_type");
                break;
            case 1:
                map.put("action", "add_goods_dishes_type");
                break;
            case 2:
                map.put("action", "add_goods_type_out");
                break;
        }
        map.put("type_name", object.optString("goods_type_name"));
        map.put("ordnum", object.optString("ordnum"));
        getDataPost(map, "http://api.shop.example/open/api/myshop.php", true, result -> {
            if (result.equals("0")) {

            } else {
                JSONObject object1 = (JSONObject) result;

                showToast(object1.optString("msg"));

                // Each tag is received by the matching page's subscriber. For example,
                // "ShopGoodsType3Add" triggers `event2` in `ShopGoodsType3Fragment`, which then
                // calls `getData`.
                switch (currentItem) {
                    case 0:
                        EventBus.getDefault().post("", "ShopGoodsType1Add");
                        break;
                    case 1:
                        EventBus.getDefault().post("", "ShopGoodsType2Add");
                        break;
                    case 2:
                        EventBus.getDefault().post("", "ShopGoodsType3Add");
                        break;
                }


            }
        });
    }

}
