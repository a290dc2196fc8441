/*
 * Hosts six goods-list pages in a ViewPager with matching tabs and handles the back, add-goods and
 * goods-type filter actions. The type filter reads its choices from the first page's fragment and
 * marks the entry that matches the current label. It then shows a picker dialog and posts the
 * picked goodstypeid on EventBus under the tag goodstypeid, and updates the label.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.vPagerAdapter2;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.ui.activity.ShopGoodsEditActivity;
import com.jaldeza.cqcom.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class ShopGoodsFragment extends BaseFragment2 {


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    /**
     * Kept as a field because the type filter takes its list from this page.
     */
    private ShopGoods0Fragment shopGoods0Fragment = new ShopGoods0Fragment();

    /**
     * Tab titles in page order. The array's length also sets the pager's offscreen limit.
     */
    private String[] titles = new String[]{"全部", "已上架", "已下架", "待售中", "待审核", "已拒绝"};


    @Override
    protected int setLayoutId() {
        return R.layout.f_shop_goods_manager;
    }

    @Override
    protected void init() {

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(shopGoods0Fragment);
        fragmentList.add(new ShopGoods1Fragment());
        fragmentList.add(new ShopGoods2Fragment());
        fragmentList.add(new ShopGoods3Fragment());
        fragmentList.add(new ShopGoods4Fragment());
        fragmentList.add(new ShopGoods5Fragment());

        vPagerAdapter2 vPagerAdapter2 = new vPagerAdapter2(getChildFragmentManager());
        vPagerAdapter2.setFragmentList(fragmentList);
        vPagerAdapter2.setTitles(titles);

        viewPager.setAdapter(vPagerAdapter2);
        // A limit equal to the page count keeps all six fragments alive, so switching tabs does
        // not recreate them.
        viewPager.setOffscreenPageLimit(titles.length);
        // Passing false builds the tabs once here instead of rebuilding them on adapter changes.
        tabLayout.setupWithViewPager(viewPager, false);
        viewPager.setCurrentItem(0);
    }

    @OnClick({R.id.back, R.id.tvAction, R.id.tvType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.tvAction:
                startActivity(new Intent(mContext, ShopGoodsEditActivity.class));
                break;
            case R.id.tvType:

                JSONArray mDatalistType = shopGoods0Fragment.getArrayGoodsType();

                // If the first page has no type list yet, the array is null and the click does
                // nothing.
                if (mDatalistType != null) {
                    if (mDatalistType.length() > 0) {
                        String sType = tvType.getText().toString().trim();
                        // The placeholder label means no type has been chosen, so no entry is
                        // marked.
                        if (!sType.equals("分类")) {
                            for (int i = 0; i < mDatalistType.length(); i++) {
                                JSONObject item = mDatalistType.optJSONObject(i);
                                if (sType.equals(item.optString("goods_type_name"))) {
                                    try {
                                        // Sets type to "1" on the entry whose name matches the
                                        // label before the dialog opens; the break means only the
                                        // first match is marked.
                                        item.putOpt("type", "1");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    DialogUtils.showGoodsTypeXxd(mContext, requireActivity().getWindow(), mDatalistType, 0, (Object object) -> {
                        JSONObject item = (JSONObject) object;
                        // The selected entry's goodstypeid is posted with the tag goodstypeid, and
                        // the label then shows its name.
                        EventBus.getDefault().post(MessageWrap.getInstance(item.optString("goodstypeid")), "goodstypeid");
                        tvType.setText(item.optString("goods_type_name"));

                    });
                }
                break;
        }
    }


}
