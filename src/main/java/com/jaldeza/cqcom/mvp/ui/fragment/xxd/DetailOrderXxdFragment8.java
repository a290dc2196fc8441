/*
 * Shows one order's details and handles the order's buttons. init reads order_id from the host
 * activity's intent, wires the scroll-driven title and the info list, shows a progress dialog and
 * calls getData. getData posts an order_detail request and fills the bound views from the JSON
 * reply on the UI thread. The reply also sets shop_id and shop_phone, which onViewClicked uses for
 * the shop and call buttons, so they stay null until a load succeeds. Both the action1 path and a
 * 666 result from Activity3 set MyOrderActivity.canRefresh and close the activity.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xxd;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.ODGoodsItemAdapter;
import com.jaldeza.cqcom.mvp.adapter.RvOtherAdapter;
import com.jaldeza.cqcom.mvp.ui.activity.Activity3;
import com.jaldeza.cqcom.mvp.ui.activity.MyOrderActivity;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.OrderUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 订单详情8
 */
public class DetailOrderXxdFragment8 extends BaseFragment2 {
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.netScrollView)
  NestedScrollView netScrollView;
  @BindView(R.id.shop_name)
  TextView shop_name;
  @BindView(R.id.rvGoods)
  RecyclerView rvGoods;
  @BindView(R.id.total_money)
  TextView total_money;
  @BindView(R.id.vSubMoney)
  RelativeLayout vSubMoney;
  @BindView(R.id.sub_money)
  TextView sub_money;
  @BindView(R.id.coupon_money)
  TextView coupon_money;
  @BindView(R.id.money)
  TextView money;
  @BindView(R.id.rvOther)
  RecyclerView rvOther;

  /**
   * Taken from the activity intent, so this fragment needs a host started with an "order_id"
   * extra; getData closes the screen when it is missing or empty.
   */
  private String order_id;
  private String shop_id;
  private String shop_phone;
  private RvOtherAdapter otherAdapter;

  @Override
  protected int setLayoutId() {
    return R.layout.f_detail_order_xxd8;
  }

  @Override
  protected void init() {
    order_id = requireActivity().getIntent().getStringExtra("order_id");

    // The title stays fully transparent until the scroll passes d, the pixel value DensityUtil
    // gives for 65. Past that, alpha is scrollY / d, which is already above 1; for example, d =
    // 130 and scrollY = 195 give 1.5.
    netScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
      int d = DensityUtil.dp2px(mContext, 65.0F);
      if (scrollY > d) {
        title.setAlpha(scrollY / (float) d);
      } else {
        title.setAlpha(0);
      }
    });
    // Created once here and reused on every load; getData clears it before refilling, so reloading
    // does not duplicate rows.
    otherAdapter = new RvOtherAdapter(mContext);
    rvOther.setAdapter(otherAdapter);

    // The dialog is dismissed by getData, either in its empty-id branch or after the request
    // callback returns.
    MProgressDialog.showProgress(requireActivity());
    getData();
  }

  private void getData() {
    if (TextUtils.isEmpty(order_id)) {
      MProgressDialog.dismissProgress();
      showToast("订单不存在");
      requireActivity().finish();
      return;
    }
    Map<String, String> map = new HashMap<>();
    map.put("action", "order_detail");
    map.put("order_id", order_id);
    // The callback's data is either the string "0", treated as a failed request, or a JSONObject
    // holding data.order and data.goods_info.
    getDataPost(map, "https://api.example/open/api/order.php", true, data -> {
      Activity activity = getActivity();
      // The callback can arrive after the fragment has left its activity; then there is no
      // activity to run UI work on, so nothing more is done.
      if (activity == null) {
        return;
      }
      if (!data.equals("0")) {
        JSONObject obj = (JSONObject) data;
        JSONObject data1 = obj.optJSONObject("data");
        JSONObject order = data1.optJSONObject("order");
        JSONArray goods_info = data1.optJSONArray("goods_info");

        // Assigned on the callback thread before the UI runnable, so the click handlers see these
        // values as soon as the reply is parsed.
        shop_id = order.optString("shop_id");
        shop_phone = order.optString("shop_phone");

        // 刷新UI
        activity.runOnUiThread(() -> {
          // title is set to null by the view binding's unbind, so a null here means the views are
          // gone and nothing may be written to them.
          if (title == null) {
            return;
          }
          title.setText(order.optString("status_msg"));

          double d = order.optDouble("coupon_money");
          // A coupon of 0 hides the whole vSubMoney row; otherwise the number is shown, so 5
          // appears as "5.0" through String.valueOf. The JSON coupon_money fills the sub_money
          // view, and the JSON sub_money fills the coupon_money view.
          if (d == 0) {
            vSubMoney.setVisibility(View.GONE);
          } else {
            sub_money.setText(String.valueOf(d));
            vSubMoney.setVisibility(View.VISIBLE);
          }
          total_money.setText(order.optString("order_money"));
          coupon_money.setText(order.optString("sub_money"));
          money.setText(order.optString("pay_money"));
          shop_name.setText(order.optString("shop_name"));

          // A new goods adapter is made for every reply. Tapping a goods item posts its goods_id
          // through EventBus with the tag "shop_to_goods".
          ODGoodsItemAdapter adapter = new ODGoodsItemAdapter(mContext);
          rvGoods.setAdapter(adapter);
          adapter.setOnItemClickListener(position -> {
            EventBus.getDefault().post(adapter.getAllData1().get(position).optString("goods_id"), "shop_to_goods");
          });
          if (goods_info != null && goods_info.length() > 0) {
            for (int i = 0; i < goods_info.length(); i++) {
              adapter.add(goods_info.optJSONObject(i));
            }
          }

          // Rows are added in a fixed display order. When type or pay_type is not 1, 2 or 3, that
          // row is left out, not shown empty.
          otherAdapter.clear();
          otherAdapter.notifyDataSetChanged();
          otherAdapter.add(toObj("订单编号", order_id));
          switch (order.optInt("type")) {
            case 1:
              otherAdapter.add(toObj("消费方式", "商家配送"));
              break;
            case 2:
              otherAdapter.add(toObj("消费方式", "到店自取"));
              break;
            case 3:
              otherAdapter.add(toObj("消费方式", "消费买单"));
              break;
          }
          otherAdapter.add(toObj("下单时间", order.optString("create_time")));
          otherAdapter.add(toObj("付款时间", order.optString("pay_time")));
          otherAdapter.add(toObj("预约时间", order.optString("time"), 2));
          switch (order.optInt("pay_type")) {
            case 1:
              otherAdapter.add(toObj("支付方式", "微信"));
              break;
            case 2:
              otherAdapter.add(toObj("支付方式", "支付宝"));
              break;
            case 3:
              otherAdapter.add(toObj("支付方式", "余额"));
              break;
          }
          otherAdapter.add(toObj("联系方式", phoneHide(order.optString("user_phone"))));
          otherAdapter.add(toObj("备注", order.optString("remarks")));
        });
      }
      // Runs for both the "0" and the success reply, so the progress from init is dismissed once a
      // response arrives.
      activity.runOnUiThread(MProgressDialog::dismissProgress);
    });
  }

  /**
   * Dispatches by view id. shop_phone and shop_id are null until getData has succeeded.
   */
  @OnClick({R.id.back, R.id.call, R.id.shop_name, R.id.action1, R.id.action2})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back:
        requireActivity().finish();
        break;
      case R.id.call:
        call(shop_phone);
        break;
      case R.id.action1:
        // The callback posts back to the UI thread. It marks MyOrderActivity for refresh, shows
        // the reply's msg and closes the screen.
        OrderUtils.getInstance().delOrder2(requireActivity(), order_id, obj -> {
          JSONObject obj1 = (JSONObject) obj;
          requireActivity().runOnUiThread(() -> {
            MyOrderActivity.canRefresh = true;
            showToast(obj1.optString("msg"));
            requireActivity().finish();
          });
        });
        break;
      case R.id.action2:
        // Request code 1 is sent, but onActivityResult only checks the result code.
        startActivityForResult(new Intent(mContext, Activity3.class)
            .putExtra("index", 678)
            .putExtra("order_id", order_id)
            .putExtra("status", 8), 1);
        break;
      case R.id.shop_name:
        EventBus.getDefault().post(shop_id, "go_shop");
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only the result code 666 is handled, whatever the request code. requireNonNull throws if the
    // fragment is no longer attached when the result arrives.
    if (resultCode == 666) {
      MyOrderActivity.canRefresh = true;
      Objects.requireNonNull(getActivity()).finish();
    }
  }
}
