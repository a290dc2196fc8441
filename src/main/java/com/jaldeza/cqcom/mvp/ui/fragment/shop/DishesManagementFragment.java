/*
 * Hosts a tabbed pager of dish lists, with one tab for each dish type returned by the shop API.
 * Each onResume requests the type list again and rebuilds the pager, creating a new
 * DishesListFragment for each type with that type's id as "type_id". The header buttons close the
 * activity, open Activity4 to add a dish, or open Activity3 to manage types.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.vPagerAdapter2;
import com.jaldeza.cqcom.mvp.ui.activity.Activity3;
import com.jaldeza.cqcom.mvp.ui.activity.Activity4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DishesManagementFragment extends BaseFragment2 {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected int setLayoutId() {
        return R.layout.f_dishes_management;
    }

    /**
     * Left empty because the tabs are built in onResume, which runs each time the screen is shown
     * again.
     */
    @Override
    protected void init() {

    }

    /**
     * One handler serves all three views and branches on the clicked id; the index and tab extras
     * are read by the activities being started.
     */
    @OnClick({R.id.back, R.id.tvAction, R.id.tvType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                getActivity().finish();
                break;
            case R.id.tvAction:
                Intent intent = new Intent(mContext, Activity4.class);
                intent.putExtra("index", 13);
                startActivity(intent);
                break;
            case R.id.tvType:
                Intent intent3 = new Intent(mContext, Activity3.class);
                intent3.putExtra("index", 10);
                intent3.putExtra("tab", 1);
                startActivity(intent3);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "goods_dishes_type_list");
        getDataPost(map, "http://shop.example/open/api/myshop.php", true, result -> {
            // Skips posting to the UI thread when the fragment has already been detached from its
            // activity.
            if (getActivity() == null) return;
            requireActivity().runOnUiThread(()->{
                // The check is repeated because the fragment can detach between posting the task
                // and running it.
                if (getActivity() == null) return;
                if (!result.equals("0")) {
                    JSONObject jsonObject = (JSONObject) result;
                    JSONArray jsonArray = jsonObject.optJSONArray("data");
                    // An empty or missing list returns early and leaves any pager set earlier
                    // unchanged.
                    if (null == jsonArray || jsonArray.length() == 0) {
                        return;
                    }
                    List<Fragment> fragments = new ArrayList<>();
                    String[] titles = new String[jsonArray.length()];
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        JSONObject json = jsonArray.optJSONObject(i);
                        titles[i] = json.optString("type_name");
                        String id = json.optString("typeid");
                        Bundle bundle = new Bundle();
                        bundle.putString("type_id", id);
                        DishesListFragment fragment = new DishesListFragment();
                        fragment.setArguments(bundle);
                        fragments.add(fragment);
                    }
                    vPagerAdapter2 adapter = new vPagerAdapter2(getChildFragmentManager());
                    adapter.setFragmentList(fragments);
                    adapter.setTitles(titles);
                    viewPager.setAdapter(adapter);
                    // Setting the limit to the tab count keeps every page alive; with 5 types, all
                    // 5 list fragments stay created, and switching tabs does not reload them.
                    viewPager.setOffscreenPageLimit(titles.length);
                    // Passing false stops the tabs from being rebuilt automatically when the
                    // adapter changes; the tab titles come from the adapter set above.
                    tabLayout.setupWithViewPager(viewPager, false);
                }
            });
        });
    }
}
