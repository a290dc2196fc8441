/*
 * Lets the user pick dishes across type tabs and return them as one list. On each onResume the
 * tabs are rebuilt from the type list, with a DishesSpecListFragment for each type. "add_object"
 * and "reduce_object" events add dishes to and remove them from list, and the save label shows the
 * count. Pressing save posts the list wrapped in a JSONBean under "select_object_list" and closes
 * the activity.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.os.Bundle;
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
import com.jaldeza.cqcom.mvp.model.entry.JSONBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class DishesSelectFragment extends BaseFragment2 {
    @BindView(R.id.tvAction)
    TextView tvAction;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Selected dishes in the order they were added; the list is kept across onResume reloads of
     * the tabs.
     */
    private List<JSONObject> list;

    @Override
    protected int setLayoutId() {
        return R.layout.f_dishes_select;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        list = new ArrayList<>();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "add_object")
    public void event1(JSONObject jsonObject) {
        // Duplicates are not checked, so adding the same dish twice counts it twice, and the label
        // shows "保存(2)".
        list.add(jsonObject);
        tvAction.setText(String.format("保存(%d)", list.size()));
    }

    @Subscriber(tag = "reduce_object")
    public void event2(JSONObject jsonObject) {
        // Matches on id rather than object identity, so a different JSONObject for the same dish
        // still removes that dish; only the first match is removed.
        String id = jsonObject.optString("id");
        for (JSONObject jsonObject2 : list) {
            if (jsonObject2.optString("id").equals(id)) {
                list.remove(jsonObject2);
                // Breaking right after the removal is required, because continuing the for-each
                // over the changed ArrayList would throw ConcurrentModificationException.
                break;
            }
        }
        tvAction.setText(String.format("保存(%d)", list.size()));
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
            if (getActivity() == null) return;
            requireActivity().runOnUiThread(()->{
                // Checked again on the UI thread because the fragment can detach between posting
                // the task and running it.
                if (getActivity() == null) return;
                if (!result.equals("0")) {
                    JSONObject jsonObject = (JSONObject) result;
                    JSONArray jsonArray = jsonObject.optJSONArray("data");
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
                        // Same tab building as in DishesManagementFragment, but each page here is
                        // a DishesSpecListFragment.
                        DishesSpecListFragment fragment = new DishesSpecListFragment();
                        fragment.setArguments(bundle);
                        fragments.add(fragment);
                    }
                    vPagerAdapter2 adapter = new vPagerAdapter2(getChildFragmentManager());
                    adapter.setFragmentList(fragments);
                    adapter.setTitles(titles);
                    viewPager.setAdapter(adapter);
                    viewPager.setOffscreenPageLimit(titles.length);
                    tabLayout.setupWithViewPager(viewPager, false);
                }
            });
        });
    }

    @OnClick({R.id.back, R.id.tvAction})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.tvAction:
                formatData();
                break;
        }
    }

    private void formatData() {
        // If nothing was selected, an empty list is still posted.
        JSONBean jsonBean = new JSONBean(list);
        EventBus.getDefault().post(jsonBean, "select_object_list");
        requireActivity().finish();
    }
}
