/*
 * Hosts the online shop screen: category tabs over a pager of fragments, a search box and a cart
 * badge. init registers on the EventBus and loads the shop types once, building one page per type:
 * XsdHomeFragment for typeid 0 and XsdOtherFragment otherwise, titled by type_name. onResume
 * refreshes the badge from the cart list when a token exists and hides it otherwise. The
 * type_son_id event switches to the second page, and the search and cart clicks need a token.
 * onDestroyView unregisters, pairing with the registration in init.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xsd;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.vPagerAdapter2;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.ui.activity.Activity3;
import com.jaldeza.cqcom.mvp.ui.activity.XianShangDianSearchActivity;
import com.jaldeza.cqcom.utils.IntentUtils;
import com.jaldeza.cqcom.utils.KeyBoardUtil;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.view.NoScrollViewPager;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class XsdFragment extends BaseFragment2 {
    @BindView(R.id.edit_tv)
    EditText editTv;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.goods_count)
    SharpTextView goods_count;

    @Override
    protected int setLayoutId() {
        return R.layout.f_shop_online;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in init, so the event method stops running once the view is
        // gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * The MessageWrap content is ignored; the event only moves the pager to page 1 if it is not
     * already there.
     */
    @Subscriber(tag = "type_son_id")
    public void event1(MessageWrap m) {
        if (viewPager.getCurrentItem() != 1) {
            viewPager.setCurrentItem(1);
        }

    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);

        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With an empty token the badge is hidden without a request; the null check covers
        // onResume running while goods_count is unbound.
        if (getToken().length() == 0) {
            if (goods_count != null) {
                goods_count.setVisibility(View.INVISIBLE);
            }
        } else {
            getCartNumber();
        }

    }


    private void getData() {


        // Asks for page 1 with a page size of 1; the callback reads only data.shop_type.
        Map<String, String> map = new HashMap<>();
        map.put("sort", "1");
        map.put("page", "1");
        map.put("pagesize", "1");

        getDataPost(map, "http://api.shop.example/open/api/index.php", false, response -> {


            if (!response.equals("0")) {
                JSONArray jsonArray = ((JSONObject) response).optJSONObject("data").optJSONArray("shop_type");
                // An empty type list returns early, so the pager gets no adapter and shows no
                // tabs.
                if (jsonArray.length() == 0) {
                    return;
                }
                ArrayList<Fragment> fragmentList = new ArrayList<>();
                // The titles array runs parallel to fragmentList by index, so tab i is labelled
                // with the type_name of page i.
                String[] str = new String[jsonArray.length()];
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.optJSONObject(i);
                    int id = object.optInt("typeid");

                    Bundle bundle = new Bundle();
                    // Each page gets its typeid in its arguments under "typeId".
                    bundle.putInt("typeId", id);
                    if (id == 0) {
                        XsdHomeFragment homeFragment = new XsdHomeFragment();
                        homeFragment.setArguments(bundle);
                        fragmentList.add(homeFragment);
                    } else {

                        XsdOtherFragment homeFragment = new XsdOtherFragment();
                        homeFragment.setArguments(bundle);
                        fragmentList.add(homeFragment);

                    }
                    str[i] = object.optString("type_name");
                }
                // Pager and tab setup is posted to the UI thread, after the whole list has been
                // built in the callback.
                requireActivity().runOnUiThread(() -> {
                    vPagerAdapter2 adapter = new vPagerAdapter2(getChildFragmentManager());
                    adapter.setFragmentList(fragmentList);
                    adapter.setTitles(str);
                    viewPager.setAdapter(adapter);
                    viewPager.setOffscreenPageLimit(0);
                    // With autoRefresh set to false, the tabs are filled from the current
                    // adapter's titles once and are not rebuilt on later adapter changes.
                    tabLayout.setupWithViewPager(viewPager, false);
                    viewPager.setCurrentItem(0);
                    // Selecting tab 0 after setCurrentItem(0) makes the first tab the highlighted
                    // one when the screen opens.
                    Objects.requireNonNull(tabLayout.getTabAt(0)).select();
                });
            }
        });


    }


    @OnClick({R.id.search_tv, R.id.more_img, R.id.shopping_cart})
    public void onViewClicked(View view) {
        // The keyboard is closed first, whichever of the three views was tapped.
        KeyBoardUtil.closeKeybord(editTv, mContext);
        switch (view.getId()) {
            case R.id.search_tv:
                if (SpUtils.getToken(mContext).length() == 0) {
                    // With no token, it hands off with request code 6666 and skips the search.
                    IntentUtils.IntentExpiredWithRequestCode(getActivity(), 6666);
                    return;
                }
                Intent intent3 = new Intent(getActivity(), XianShangDianSearchActivity.class);
                // The typed text goes to the search activity under the "sarchcontent" key, spelled
                // as it stands.
                intent3.putExtra("sarchcontent", editTv.getText().toString());
                startActivity(intent3);
                break;
            case R.id.more_img:
                Intent intent2 = new Intent(getActivity(), Activity3.class);
                // Activity3 is opened with index 12 here and with index 7 for the cart below.
                intent2.putExtra("index", 12);
                startActivity(intent2);
                break;
            case R.id.shopping_cart:
                if (SpUtils.getToken(mContext).length() == 0) {
                    IntentUtils.IntentExpiredWithRequestCode(getActivity(), 6666);
                    return;
                }
                Intent intent1 = new Intent(getActivity(), Activity3.class);
                intent1.putExtra("index", 7);
                startActivity(intent1);
                break;

        }
    }

    /**
     * The badge shows the total number of goods across all cart groups: groups whose "list" arrays
     * hold 2 and 3 entries show "5". A total of zero hides the badge.
     */
    private void getCartNumber() {
        Map<String,String>map=new HashMap<>();
        map.put("action", "cart_list");
        getDataPost(map,"http://api.shop.example/open/api/onlineshoppingcart.php",true,response -> {
            if (!response.equals("0")) {
                JSONArray data = ((JSONObject) response).optJSONArray("data");
                requireActivity().runOnUiThread(() -> {
                    // A missing or empty data array hides the badge; the same test is repeated in
                    // the else branch below.
                    if (data == null || data.length() == 0) {
                        goods_count.setVisibility(View.INVISIBLE);
                        return;
                    }
                    if (data.length() == 0) {
                        goods_count.setVisibility(View.INVISIBLE);
                    } else {
                        int num = 0;
                        for (int i = 0; i < data.length(); i++) {
                            JSONArray goodsList = data.optJSONObject(i).optJSONArray("list");
                            // Groups without a "list" array add nothing to the count.
                            if (goodsList != null) {
                                num += goodsList.length();
                            }

                        }
                        if(num==0){
                            goods_count.setVisibility(View.INVISIBLE);
                            return;
                        }
                        goods_count.setText(String.valueOf(num));
                        goods_count.setVisibility(View.VISIBLE);                    }
                });
            }
        });
    }
}
