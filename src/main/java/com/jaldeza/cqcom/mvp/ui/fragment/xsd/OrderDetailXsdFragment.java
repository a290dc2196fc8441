/*
 * Shows the details of one order. On every resume it posts an order_detail request for the order
 * id taken from the host activity's intent, fills the header, address, price and time views from
 * the "order" object, and loads the "goods_info" array into the list adapter. The order's
 * refund_record_status and status then choose the state label and which action buttons are shown.
 * Each helper sets one button's text, visibility and click handler. A "refreshOrderData" event
 * either closes the activity or reloads, and the cancel-refund and confirm-receipt callbacks also
 * reload. The status field is shared with the list rows so that they can show an evaluate button.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xsd;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.ui.activity.Activity3;
import com.jaldeza.cqcom.mvp.ui.activity.EvaluationActivity;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailXsdActivity2;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.OrderUtils;
import com.jaldeza.cqcom.utils.OrderXsdUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OrderDetailXsdFragment extends BaseFragment2 {
    @BindView(R.id.order_id)
    TextView orderId;
    @BindView(R.id.order_state)
    TextView orderState;
    @BindView(R.id.logo_pic)
    ImageView logoPic;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.sum_free_price)
    TextView sum_free_price;
    @BindView(R.id.coupon_money)
    TextView couponMoney;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.user_money)
    TextView userMoney;
    @BindView(R.id.user_money_pt)
    TextView userMoneyPt;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.pay_time)
    TextView payTime;
    @BindView(R.id.confirm_time)
    TextView confirm_time;
    @BindView(R.id.delivery_time)
    TextView delivery_time;
    @BindView(R.id.remarks)
    TextView remarks;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.explain)
    TextView explain;
    @BindView(R.id.action1)
    SharpTextView action1;
    @BindView(R.id.action2)
    SharpTextView action2;
    @BindView(R.id.action3)
    SharpTextView action3;

    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.user_address)
    TextView userAddress;
    @BindView(R.id.receive_lv)
    RecyclerView receiveLv;
    @BindView(R.id.yh_price)
    TextView yhPrice;

    /**
     * Status of the last loaded order, -1 before the first response. Holder.setData reads it to
     * decide whether each goods row shows the evaluate button.
     */
    private int status = -1;
    /**
     * Replaced in init by the intent extra, which is null if the extra is absent. It is sent with
     * the detail request and is also used for confirm-receipt, cancel-refund and evaluation.
     */
    private String order_id = "";
    /**
     * Read once in init. The action3 button dials this number on every load.
     */
    private String shop_phone = "";
    /**
     * Empty until the first successful response sets it. The shop_name click wraps it in
     * StringFormat.notNull before passing it on.
     */
    private String shop_id = "";

    @Override
    protected int setLayoutId() {
        return R.layout.f_order_detail_xsd;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in init, so the fragment stops receiving refresh events once
        // its view is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        // Both extras come from the hosting activity's intent, not from fragment arguments.
        order_id = getActivity().getIntent().getStringExtra("order_id");
        shop_phone = getActivity().getIntent().getStringExtra("shop_phone");
        adapter = new rvAdapter(mContext);
        receiveLv.setAdapter(adapter);


        // Rows are looked up by position in the adapter's JSON list. The goods_name test below is
        // the same one getViewType uses, so only rows drawn with Holder respond to clicks.
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                JSONObject data = adapter.getAllData1().get(position);
                //如果不是普通商品，点击事件无效
                if (StringFormat.notNull(data.optString("goods_name")).length() == 0) {
                    return;
                }
                String  goods_id = data.optString("goods_id");
                Intent intent = new Intent(OrderDetailXsdFragment.this.getActivity(), GoodsDetailXsdActivity2.class);
                intent.putExtra("goods_id", goods_id);
                startActivity(intent);
            }
        });

    }



    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the page shows the current state when the user returns from
        // the pay, refund or evaluation screens.
        getData();
    }

    @Subscriber(tag = "refreshOrderData")
    public void event5(MessageWrap MessageWrap) {
        // The message is split on commas and only its second field matters. For example, "88,5" or
        // "88,0" closes the activity, while "88,2" reloads. A message with no comma is ignored.
        if (MessageWrap.message.contains(",")) {
            String[] s = MessageWrap.message.split(",");
            switch (s[1]) {
                case "0":
                case "5":
                    getActivity().finish();
                    break;
                default:
                    getData();

                    break;
            }
        }
    }

    private void getData() {
        // The dialog is shown through runOnUiThread because confirmOrder and cancelRefund call
        // getData from a new background thread.
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> MProgressDialog.showProgress(getActivity()));
        Map<String, String> map = new HashMap<>();
        map.put("action", "order_detail");
        map.put("order_id", order_id);

        getDataPost(map, "http://mall.example/open/api/order.php", true, response -> {
            // Every view update happens inside this UI-thread block, because the response callback
            // may arrive off the main thread.
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                // getDataPost hands the string "0" for a failed request, after showing its message;
                // any other response is the answer's JSON object and parsed as order data.
                if (!response.equals("0")) {
                    JSONObject resp = (JSONObject) response;
                    // From here on, data is the nested "order" object. The goods list is read from
                    // the outer "data" object instead.
                    JSONObject data = resp.optJSONObject("data").optJSONObject("order");
                    shop_id = data.optString("shop_id");
                    orderId.setText(String.format("订单号：%s", data.optString("order_id")));
                    userName.setText(data.optString("user_name"));
                    userPhone.setText(data.optString("user_phone"));
                    userAddress.setText(data.optString("user_address"));
                    GlideUtils.getInstance().setImg(data.optString("logo_pic"), logoPic);
                    shopName.setText(String.format("%s\t", data.optString("shop_name")));


                    // The adapter is cleared only when the array has items. A missing or empty
                    // goods_info leaves the previous rows on screen.
                    JSONArray goods_info_arr = resp.optJSONObject("data").optJSONArray("goods_info");
                    if (goods_info_arr != null && goods_info_arr.length() > 0) {
                        adapter.clear();
                        for (int i = 0; i < goods_info_arr.length(); i++) {
                            adapter.add(goods_info_arr.optJSONObject(i));
                        }
                    }


                    sum_free_price.setText(String.format("¥%s",data.optString("distribution_money")));
                    couponMoney.setText(String.format("-¥%s", data.optString("coupon_money")));
                    money.setText(String.format("¥%s", data.optString("money")));
                    userMoney.setText(String.format("¥%s", data.optString("user_money")));
                    userMoneyPt.setText(String.format("¥%s", data.optString("user_money_pt")));
                    createTime.setText(data.optString("create_time"));
                    payTime.setText(data.optString("pay_time"));
                    delivery_time.setText(data.optString("delivery_time"));
                    confirm_time.setText(data.optString("confirm_time"));
                    remarks.setText(data.optString("remarks"));
                    // Both buttons are hidden on each load so that a button left over from an
                    // earlier status does not stay visible. The status switch below shows only the
                    // buttons that apply. action3 is rebound each time to dial the shop.
                    action1.setVisibility(View.GONE);
                    action2.setVisibility(View.GONE);
                    action3.setOnClickListener(view ->

                            OrderUtils.getInstance().call(getActivity(), shop_phone));

                    // optInt gives 0 when the field is missing or not numeric. That value goes to
                    // the default branch, so the order status decides the label.
                    int refund_status = data.optInt("refund_record_status");

                    // A refund state of 1, 2 or 3 takes priority for the label. Otherwise status
                    // "2", "3", "4" and "21" get fixed labels, and any other status shows the
                    // server's status_msg.
                    switch (refund_status) {
                        case 2:
                            orderState.setText("退款成功");
                            break;
                        case 3:
                            orderState.setText("退款失败");
                            break;
                        case 1:
                            orderState.setText("待退款");
                            break;
                        default:
                            String str = data.optString("status");
                            switch (str) {
                                case "2":
                                    orderState.setText("待发货");
                                    break;
                                case "3":
                                    orderState.setText("已收货");
                                    break;
                                case "4":
                                    orderState.setText("待评价");
                                    break;
                                case "21":
                                    orderState.setText("待收货");
                                    break;
                                default:
                                    orderState.setText(data.optString("status_msg"));
                                    break;
                            }

                            break;
                    }

                    // The same "status" field that the label switch compared as a string is parsed
                    // here as an int. Rows read this value when they are bound.
                    status = data.optInt("status");


                    // Statuses 0 and 5 only offer delete. Status 1 offers cancel on action2 and
                    // pay on action1. For 2 and 21 the choice depends on the refund state. Any
                    // other status leaves both buttons hidden.
                    switch (status) {
                        case 0:
                            delOrder(data);
                            break;
                        case 1://未付款
                            action2.setText("取消订单");
                            action2.setVisibility(View.VISIBLE);
                            action2.setOnClickListener(view -> OrderUtils.getInstance().cancelOrder(getActivity(), data.optString("order_id")));
                            action1.setText("马上付款");
                            action1.setVisibility(View.VISIBLE);
                            action1.setOnClickListener(view -> OrderUtils.getInstance().PayNow(getActivity(), data.optString("order_id"), "-1"));

                            break;
                        case 2: //已付款：还没发货。此时可退款。退款取消后可申请退款。
                            // For a paid order: -1 shows nothing. 1 (refund pending) puts
                            // cancel-refund on action2 and edit-refund on action1. 2 or 3 offers
                            // delete. Any other value, such as 0 when the field is missing, offers
                            // apply-refund on action2.
                            switch (refund_status) {
                                case -1:
                                    break;
                                case 1:
                                    cancelRefund();
                                    changeRefund(data);
                                    break;
                                case 2:
                                case 3:
                                    delOrder(data);
                                    break;
                                default:
                                    refund(data);
                                    break;
                            }
                            break;
                        // Same as status 2, except that there is no -1 case. The default branch
                        // also adds confirm-receipt on action1, next to apply-refund on action2.
                        case 21: switch (refund_status) {
                            case 1:
                                cancelRefund();
                                changeRefund(data);
                                break;
                            case 2:
                            case 3:
                                delOrder(data);
                                break;
                            default:
                                refund(data);
                                confirmOrder();
                                break;
                        }
                            break;
                        case 5:
                            delOrder(data);
                            break;
                        default:
                    }

                }
                // Reached on every response, after all views are updated.
                MProgressDialog.dismissProgress();
            });
        });


    }

    /**
     * Uses the order_id field rather than the response data. When the request finishes, getData
     * runs on a new thread, which is why getData posts its UI work to the main thread.
     */
    private void confirmOrder() {
        action1.setText("确认收货");
        action1.setVisibility(View.VISIBLE);
        action1.setOnClickListener(view -> {
            OrderXsdUtils.getInstance().ConfirmCost(getActivity(), order_id, result -> new Thread(OrderDetailXsdFragment.this::getData).start());
        });
    }



    /**
     * Opens Activity3 at index 13 for this order on action2. changeRefund opens the same screen on
     * action1 and adds the extra status=1.
     */
    private void refund(JSONObject data) {
        action2.setText("申请退款");
        action2.setVisibility(View.VISIBLE);
        action2.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, Activity3.class);
            intent.putExtra("order_id", data.optString("order_id"));
            intent.putExtra("index", 13);
            startActivity(intent);

        });
    }

    private void changeRefund(JSONObject data) {
        action1.setText("修改申请");
        action1.setVisibility(View.VISIBLE);
        action1.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, Activity3.class);
            intent.putExtra("order_id", data.optString("order_id"));
            intent.putExtra("index", 13);
            intent.putExtra("status", 1);
            startActivity(intent);
        });
    }

    /**
     * Takes the action2 slot, so it must run before changeRefund, which fills action1. The result
     * callback reloads the page the same way confirmOrder does.
     */
    private void cancelRefund() {
        action2.setText("取消退款");
        action2.setVisibility(View.VISIBLE);
        action2.setOnClickListener(view -> {
            OrderXsdUtils.getInstance().cancelRefund(getActivity(), order_id, result -> new Thread(OrderDetailXsdFragment.this::getData).start());

        });
    }

    /**
     * Shares the action2 slot with cancel, refund and cancel-refund. Whichever helper runs last
     * for a status decides that button.
     */
    private void delOrder(JSONObject data) {

        action2.setText("删除订单");
        action2.setVisibility(View.VISIBLE);
        action2.setOnClickListener(view -> OrderUtils.getInstance().delOrder(getActivity(), data.optString("order_id")));
    }


    /**
     * Bound by the view binder for the back arrow and the shop name. The shop page opens at
     * Activity3 index 6 with canFinish set.
     */
    @OnClick({R.id.back, R.id.shop_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                getActivity().finish();
                break;
            case R.id.shop_name:
                Intent intent = new Intent(mContext, Activity3.class);
                intent.putExtra("index", 6);
                intent.putExtra("shop_id", StringFormat.notNull(shop_id));
                intent.putExtra("canFinish", true);
                startActivity(intent);
                break;
        }
    }
    /**
     * Created in init. getData fills it and the item click listener reads from it.
     */
    private rvAdapter adapter;

    public class rvAdapter extends RecyclerArrayAdapter<JSONObject> {
        public rvAdapter(Context context) {
            super(context);
        }

        @Override
        public int getViewType(int position) {
            // Example: a row whose goods_name is empty or null is given type 2 and drawn by
            // Holder2. A row with a name is given type 1 and drawn by Holder.
            JSONObject data = getAllData1().get(position);
            boolean emptyName = StringFormat.notNull(data.optString("goods_name")).length() == 0;
            return emptyName ? 2 : 1; //有商品名的条目类型为1，无商品名的为2
        }


        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

            switch (viewType) {
                case 2:
                    return new Holder2(parent);
                default:
                    return new Holder(parent);
            }


        }

        /**
         * Draws one goods row: image, name, spec, cost price, quantity and an optional
         * struck-through price.
         */
        public class Holder extends BaseViewHolder<JSONObject> {
            ImageView shopimg;
            TextView shop_name;
            TextView shop_price;
            TextView shop_price2;
            TextView shop_price3;
            TextView shop_num;
            SharpTextView eval;

            public Holder(ViewGroup parent) {
                super(parent, R.layout.item_orderdetail_goods2);
                shopimg = $(R.id.shopimg);
                shop_name = $(R.id.shop_name);
                shop_price = $(R.id.shop_price);
                shop_price2 = $(R.id.shop_price2);
                shop_price3 = $(R.id.shop_price3);
                shop_num = $(R.id.shop_num);
                eval = $(R.id.goEvaluation);

            }

            @Override
            public void setData(JSONObject resp) {
                try {
                    // optDouble gives NaN for a missing field, and NaN never equals 0, so a
                    // missing price shows a bare "¥" struck through. Only an actual zero hides it.
                    // INVISIBLE keeps the view's space in the layout.
                    if (resp.optDouble("goods_price") == 0) {
                        shop_price3.setVisibility(View.INVISIBLE);
                    } else {
                        shop_price3.setText(String.format("¥%s", resp.optString("goods_price")));
                        // setFlags replaces all of the paint's flags, leaving only strike-through
                        // and anti-aliasing.
                        shop_price3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        shop_price3.getPaint().setAntiAlias(true);
                        shop_price3.setVisibility(View.VISIBLE);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }


                GlideUtils.getInstance().setImg(resp.optString("goods_pic"), shopimg);
                shop_name.setText(String.format("%s", resp.optString("goods_name")));
                shop_price.setText(resp.optString("goods_spec_name"));
                shop_price2.setText(String.format("¥%s", resp.optString("goods_cost_price")));
                shop_num.setText(String.format("x%s", resp.optString("goods_num")));

                // Visibility and the listener are set in both branches because a holder can be
                // reused for another row after a reload with a different status.
                if (status == 4) {//待评价
                    eval.setVisibility(View.VISIBLE);

                    eval.setOnClickListener(view -> {
                        Intent intent = new Intent(getActivity(), EvaluationActivity.class);
                        intent.putExtra("order_id", order_id);
                        intent.putExtra("goods_id", resp.optString("goods_id"));
                        startActivity(intent);
                    });
                } else {
                    eval.setVisibility(View.GONE);
                    eval.setOnClickListener(null);
                }

            }


        }

        /**
         * Used for rows without a goods name. It inflates a fixed layout and binds no data.
         */
        public class Holder2 extends BaseViewHolder<JSONObject> {

            public Holder2(ViewGroup parent) {
                super(parent, R.layout.item_orderdetail_goods_xj);
            }

            @Override
            public void setData(JSONObject data) {

            }


        }
    }


}
