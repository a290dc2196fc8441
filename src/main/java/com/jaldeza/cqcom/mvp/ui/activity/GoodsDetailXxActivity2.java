/*
 * Shows goods as a set of swipeable pages. init reads the requested goods id from the intent, and
 * initData asks the server for a goods list, builds one detail fragment per entry and opens the
 * page whose id matches. fragmentList and currentPos are kept in step with the pager, and while a
 * token is present event3 is called on a page when it is selected or when the activity resumes.
 * Event bus messages fade the title and switch pages.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.vPagerAdapter2;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.ui.fragment.xxd.GoodsDetailXxdFragment;
import com.jaldeza.cqcom.utils.IntentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class GoodsDetailXxActivity2 extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.title)
    TextView title;
    private String goods_id = "";
    private JSONArray array;
    /**
     * Index of the page shown; set from the matching goods id after loading, then by every page
     * selection.
     */
    int currentPos = 0;
    /**
     * Filled on the UI thread once the server replies, so it is empty until then; onResume and the
     * share click check its size first.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    private boolean takeaway;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_goods_detail_xx2;
    }

    @Override
    protected void init() {
        takeaway = getIntent().getBooleanExtra("fromTakeaway", false);
        // Without an id extra this is null, so no list entry matches later and the first page
        // opens.
        goods_id = getIntent().getStringExtra("id");
        initData();
    }

    /**
     * 透明度刷新
     */
    @Subscriber(tag = "tv_alpha")
    public void refresh(float percent) {
        if (title != null) {
            title.setAlpha(percent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty token skips the call; on the first resume the list is still empty because
        // loading is asynchronous, so nothing is called then either.
        if (getToken().length() != 0) {
            if (fragmentList != null && fragmentList.size() > currentPos) {
                ((GoodsDetailXxdFragment) fragmentList.get(currentPos)).event3(currentPos + "");
            }
        }
    }

    /**
     * 未登录时提示授权过期，否则切换到另一个商品页
     */
    @Subscriber(tag = "refreshShopDetail2")
    public void refreshDetail(MessageWrap msg) {
        if (getToken().length() == 0) {
            IntentUtils.IntentExpired(this);
        } else {
            // Moves to the first page whose index differs from currentPos: from page 0 it goes to
            // page 1, from any other page it goes to page 0, and with a single page nothing
            // changes. The pager's listener then updates currentPos.
            if (viewPager == null) {
                return;
            } else {
                if (viewPager.getAdapter() == null) {
                    return;
                }
                for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
                    if (i != currentPos) {
                        viewPager.setCurrentItem(i);
                        return;
                    }
                }
            }
        }
    }

    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "shop_goods_list_by_id");//商品详情
        map.put("goodsid", goods_id);

        // The callback receives either the string onFailure or the parsed JSON object, so the
        // equality test must come before the cast.
        getDataFromService(map, "http://api.example/open/api/shop.php", true, result -> {
            if (!result.equals("onFailure")) {
                JSONObject js = (JSONObject) result;
                JSONObject j2 = js.optJSONObject("data");
                array = j2.optJSONArray("list");
                if (array != null) {
                    if (array.length() > 0) {
                        String[] strings = new String[array.length()];
                        fragmentList.clear();
                        // Fragments and the adapter are built on the UI thread, since the pager is
                        // a view; lat and lon from this activity's intent are passed to every
                        // page.
                        runOnUiThread(() -> {
                            String lat = getIntent().getStringExtra("lat");
                            String lon = getIntent().getStringExtra("lon");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject j3 = array.optJSONObject(i);
                                strings[i] = j3.optString("goods_name");
                                String id = j3.optString("goodsid");
                                Bundle data = new Bundle();
                                data.putString("goodsid", id);
                                data.putBoolean("fromTakeaway", takeaway);
                                data.putString("lat", lat);
                                data.putString("lon", lon);
                                GoodsDetailXxdFragment fragment = new GoodsDetailXxdFragment();
                                fragment.setArguments(data);
                                fragmentList.add(fragment);
                                // If several entries share the requested id, the last one decides
                                // the start page.
                                if (id.equals(goods_id)) {
                                    currentPos = i;
                                }
                            }
                            vPagerAdapter2 pagerAdapter = new vPagerAdapter2(getSupportFragmentManager());
                            pagerAdapter.setFragmentList(fragmentList);
                            pagerAdapter.setTitles(strings);
                            // The pager can be null if the views were released before the reply
                            // arrived; the built pages are then discarded.
                            if (viewPager == null) return;
                            viewPager.setAdapter(pagerAdapter);
                            viewPager.setCurrentItem(currentPos);
                            // The listener is added after the start page is set, so it does not
                            // fire for that first page.
                            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int i, float v, int i1) {

                                }

                                @Override
                                public void onPageSelected(int position) {
                                    if (getToken().length() != 0) {
                                        ((GoodsDetailXxdFragment) fragmentList.get(position)).event3(position + "");
                                    }
                                    currentPos = position;
                                }

                                @Override
                                public void onPageScrollStateChanged(int i) {

                                }
                            });
                        });
                    }
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share:
                // Before the list has loaded it is empty, and the tap does nothing.
                if (fragmentList.size() > viewPager.getCurrentItem()) {
                    GoodsDetailXxdFragment fragment1 = (GoodsDetailXxdFragment) fragmentList.get(viewPager.getCurrentItem());
                    fragment1.showShareImg();
                }
                break;
        }
    }
}
