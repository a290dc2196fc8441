/*
 * Hosts the takeaway goods management screen: a tabbed ViewPager of six child list fragments, a
 * back button, an add button that opens ShopGoodsWmEditActivity, and a category picker. The picker
 * takes its category list from the first child fragment and shows it in a dialog. The chosen id is
 * posted as a goods_type_id3 event, which ShopTakeaway5Fragment subscribes to, and the tvType
 * label is set to the chosen name.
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
import com.jaldeza.cqcom.mvp.ui.activity.ShopGoodsWmEditActivity;
import com.jaldeza.cqcom.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

//外卖商品管理
public class ShopTakeawayFragment extends BaseFragment2 {

  @BindView(R.id.tvType)
  TextView tvType;
  @BindView(R.id.tabLayout)
  TabLayout tabLayout;
  @BindView(R.id.viewPager)
  ViewPager viewPager;

  /**
   * The six titles pair by position with the six fragments added in init; titles.length also sets
   * the offscreen page limit.
   */
  private String[] titles = new String[]{"全部", "已上架", "已下架", "待售中","待审核","已拒绝"};

  /**
   * Kept as a field because the tvType click reads its category array.
   */
  private ShopTakeaway0Fragment takeaway0Fragment = new ShopTakeaway0Fragment();

  @Override
  protected int setLayoutId() {
    return R.layout.f_shop_takeaway;
  }

  @Override
  protected void init() {
    List<Fragment> fs = new ArrayList<>();
    fs.add(takeaway0Fragment);
    fs.add(new ShopTakeaway1Fragment());
    fs.add(new ShopTakeaway2Fragment());
    fs.add(new ShopTakeaway3Fragment());
    fs.add(new ShopTakeaway4Fragment());
    fs.add(new ShopTakeaway5Fragment());
    vPagerAdapter2 MyAdapter1 = new vPagerAdapter2(getChildFragmentManager());
    MyAdapter1.setFragmentList(fs);
    MyAdapter1.setTitles(titles);
    viewPager.setAdapter(MyAdapter1);
    // A limit of six covers all five other pages, so the ViewPager keeps every child page rather
    // than destroying pages as tabs change.
    viewPager.setOffscreenPageLimit(titles.length);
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
        startActivity(new Intent(getActivity(), ShopGoodsWmEditActivity.class));
        break;
      case R.id.tvType:
        //商品分类列表
        JSONArray mArr = takeaway0Fragment.getArrayGoodsType();
        // While the array is null no dialog opens; an empty array still opens the dialog, but the
        // selection search is skipped.
        if (mArr != null) {
          if (mArr.length() > 0) {
            //寻找当前选中的类别
            String typeName = tvType.getText().toString().trim();
            // Marks the entry whose name matches the current label with type "1" before the dialog
            // gets the array. While the label still shows the default text, no search is done.
            if (!typeName.equals("分类")) {
              for (int i = 0; i < mArr.length(); i++) {
                JSONObject jsonObject1 = mArr.optJSONObject(i);
                if (typeName.equals(jsonObject1.optString("goods_type_name"))) {
                  try {
                    jsonObject1.putOpt("type", "1");
                  } catch (JSONException e) {
                    e.printStackTrace();
                  }
                  break;
                }
              }
            }
          }
          DialogUtils.showGoodsTypeXxd(mContext, requireActivity().getWindow(), mArr,2, object -> {
              JSONObject jsonObject = (JSONObject) object;
              // The label is updated to the chosen name so that the next click can find and mark
              // that entry.
              EventBus.getDefault().post(MessageWrap.getInstance(jsonObject.optString("goodstypeid")), "goods_type_id3");
              tvType.setText(jsonObject.optString("goods_type_name"));
          });
        }
        break;
    }
  }
}
