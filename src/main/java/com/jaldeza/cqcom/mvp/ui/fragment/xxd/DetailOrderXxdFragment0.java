/*
 * Shows the detail of one order. init reads order_id from the host activity's intent, sets up
 * otherAdapter and starts a progress dialog, then getData posts an order_detail request and fills
 * the header, the amount rows, the goods list and a label/value info list from the response. The
 * response callback also stores shop_id and shop_phone, which the click handler later uses to call
 * the shop or post the shop id on EventBus. The delete action flags MyOrderActivity.canRefresh
 * before closing the activity.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xxd;

import android.app.Activity;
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
import com.jaldeza.cqcom.mvp.ui.activity.MyOrderActivity;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.OrderUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 *订单详情
 */
public class DetailOrderXxdFragment0 extends BaseFragment2 {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.netScrollView)
    NestedScrollView netScrollView;
    @BindView(R.id.shop_name)
    TextView shop_name;//店名，点击跳店铺详情
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindView(R.id.total_money)
    TextView total_money;//商品总额
    @BindView(R.id.vSubMoney)
    RelativeLayout vSubMoney;//电子券金额，没有电子券就隐藏
    @BindView(R.id.sub_money)
    TextView sub_money;//电子券
    @BindView(R.id.coupon_money)
    TextView coupon_money;//优惠卷金额
    @BindView(R.id.pay_status)
    TextView pay_status;//支付状态
    @BindView(R.id.money)//实付款
    TextView money;
    @BindView(R.id.rvOther)
    RecyclerView rvOther;

    /**
     * Taken from the intent extra "order_id" in init; getData closes the screen when it is null or
     * empty.
     */
    private String order_id;
    private RvOtherAdapter otherAdapter;
    /**
     * Filled only by a successful response, so a click on call or shop_name before the data
     * arrives passes null.
     */
    private String shop_id;
    private String shop_phone;

    @Override
    protected void init(){
        // The label is fixed here and never taken from the response.
        pay_status.setText("应付款:");
        order_id = requireActivity().getIntent().getStringExtra("order_id");
        // The title stays invisible until the scroll passes 65dp, then gets alpha scrollY/tmp; if
        // tmp is 195px, scrollY 100 gives 0 and scrollY 200 gives about 1.03.
        netScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int tmp = DensityUtil.dp2px(mContext, 65);
            if(scrollY>tmp){
                title.setAlpha((float)scrollY / (float)tmp);
            }else {
                title.setAlpha(0.0f);
            }
        });
        // Created once here and refilled on each response, so init must run before getData.
        otherAdapter = new RvOtherAdapter(mContext);
        rvOther.setAdapter(otherAdapter);
        // Dismissed in getData, either on the empty-id exit or after the response callback.
        MProgressDialog.showProgress(requireActivity());
        getData();
    }

    private void getData() {
        // Without an order id no request is sent; the progress is closed before the activity
        // finishes.
        if(TextUtils.isEmpty(order_id)){
            MProgressDialog.dismissProgress();
            showToast("订单不存在");
            requireActivity().finish();
            return;
        }
        Map<String, String> postMap = new HashMap<>();
        postMap.put("action", "order_detail");
        postMap.put("order_id", order_id);
        // The callback can run off the main thread, so all view updates below go through
        // runOnUiThread.
        getDataPost(postMap, "https://shop.example/open/api/order.php", true, (data) -> {
            Activity activity = getActivity();
            // A detached fragment has no activity; it returns before touching views or the
            // progress dialog.
            if (activity == null) {
                return;
            }
            // The string "0" marks a failed request; then only the progress dialog is closed.
            if (!data.equals("0")) {
                JSONObject respJson = (JSONObject) data;
                JSONObject jsonData = respJson.optJSONObject("data");
                JSONObject order = jsonData.optJSONObject("order");
                JSONArray goods_list = jsonData.optJSONArray("goods_info");
                // Stored before the UI runnable so the click handler can read them.
                shop_id = order.optString("shop_id");
                shop_phone = order.optString("shop_phone");
                activity.runOnUiThread(() -> {
                    title.setText(order.optString("status_msg"));
                    // A zero amount hides the whole row; any other value, such as 5.0, is shown as
                    // "5.0".
                    double sub_moneyTmp = order.optDouble("coupon_money");
                    if(sub_moneyTmp==0){
                        vSubMoney.setVisibility(View.GONE);
                    }else{
                        sub_money.setText(String.valueOf(sub_moneyTmp));
                        vSubMoney.setVisibility(View.VISIBLE);
                    }

                    total_money.setText(order.optString("order_money"));
                    coupon_money.setText(order.optString("sub_money"));
                    money.setText(order.optString("money"));
                    shop_name.setText(order.optString("shop_name"));
                    // A new goods adapter is created for every response, so old rows never mix
                    // with new ones.
                    ODGoodsItemAdapter odGoodsItemAdapter = new ODGoodsItemAdapter(mContext);
                    rvGoods.setAdapter(odGoodsItemAdapter);
                    // The tapped row's goods_id is posted on EventBus with the tag
                    // "shop_to_goods".
                    odGoodsItemAdapter.setOnItemClickListener(position -> {
                        EventBus.getDefault().post(odGoodsItemAdapter.getAllData1().get(position).optString("goods_id"),"shop_to_goods");
                    });
                    if(goods_list!=null&&goods_list.length()>0){
                        for(int i=0;i< goods_list.length();++i){
                            odGoodsItemAdapter.add(goods_list.optJSONObject(i));
                        }
                    }

                    // The list is emptied first; the add calls below then fix the row order on
                    // screen.
                    otherAdapter.clear();
                    otherAdapter.notifyDataSetChanged();
                    otherAdapter.add(toObj("订单编号", order_id));
                    // Only type 1, 2 or 3 adds a row; any other value leaves it out.
                    switch (order.optInt("type")){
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
                    otherAdapter.add(toObj("预约时间", order.optString("time"),2));
                    // Same rule for pay_type: values outside 1 to 3 add no payment row.
                    switch (order.optInt("pay_type")){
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
            // Runs for both a loaded order and the "0" result, once the activity is known to
            // exist.
            activity.runOnUiThread(MProgressDialog::dismissProgress);
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_detail_order_xxd0;
    }

    /**
     * Dispatches the four bound clicks by view id.
     */
    @OnClick({R.id.back, R.id.call, R.id.action2,R.id.shop_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action2:
                // The delete callback's JSONObject gives the toast text; canRefresh is set before
                // the activity finishes.
                OrderUtils.getInstance().delOrder2(requireActivity(),order_id,data->{
                    JSONObject dataO = (JSONObject) data;
                    requireActivity().runOnUiThread(() -> {
                        MyOrderActivity.canRefresh = true;
                        showToast(dataO.optString("msg"));
                        requireActivity().finish();
                    });
                });
                break;
            case R.id.back:
                requireActivity().finish();
                break;

            case R.id.call:
                call(shop_phone);
                break;
            case R.id.shop_name:
                EventBus.getDefault().post(shop_id,"go_shop");
                break;
        }
    }
}
