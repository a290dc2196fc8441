/*
 * Shows a refund application form for one order: it loads the order header and goods, pre-fills
 * any earlier refund record, lets the user pick a goods status and a reason from two pickers, and
 * submits. init reads order_id and status from the host activity's intent and builds the pickers
 * and the adapter. onResume calls getData, which sends two independent POST requests whose
 * callbacks update the views on the UI thread. upData checks the form against moneyMax, which the
 * first request sets, then sends a new refund or an edit depending on status, and finishes the
 * activity when the response arrives.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xsd;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.OrderXsdUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderDetailXsdRefundFragment extends BaseFragment2 {


    @BindView(R.id.order_nmu)
    TextView orderNmu;
    @BindView(R.id.shopimga)
    ImageView shopimga;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.receive_lv)
    RecyclerView receiveLv;
    @BindView(R.id.goods_status)
    TextView goodsStatus;
    @BindView(R.id.why)
    TextView why;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.money_most)
    TextView moneyMost;
    @BindView(R.id.explain)
    EditText explain;

    /**
     * Taken from the intent: 0 makes upData send a new refund application, 1 sends an edit, and
     * any other value submits nothing.
     */
    private int status;
    /**
     * Goods-status labels; the server's numeric goods_status is used as an index into this array
     * when pre-filling, while the label text itself is what upData submits.
     */
    private String[] str1 = new String[]{"已收货", "未收货"};
    /**
     * Refund reasons; an earlier reason from the server is matched against these by exact text to
     * preselect the picker, and the chosen text is what gets submitted.
     */
    private String[] str2 = new String[]{"7天无理由退款", "大小/尺寸与商品描述不符", "颜色/图案/款式与商品描述不符", "材质与商品描述不符", "做工瑕疵问题", "未按约定时间发货", "假冒品牌", "卖家发错货"};
    /**
     * Each picker's confirm callback writes the chosen label into goodsStatus or why, and upData
     * reads those TextViews as the submitted values.
     */
    private OptionsPickerView pickerView1, pickerView2;
    private rvAdapter adapter;

    @Override
    protected void init() {
        // order_id is declared further down with an empty default, so a missing extra leaves it
        // null here; getData passes it through StringFormat.notNull.
        order_id = getActivity().getIntent().getStringExtra("order_id");
        status = getActivity().getIntent().getIntExtra("status", 0);
        // The decor view is the activity's content view, so the picker is attached inside the
        // activity's content area.
        pickerView1 = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> goodsStatus.setText(str1[options1]))
                .setCancelText("取消")
                .setSubmitText("确定")
                .setDecorView(getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pickerView1.setPicker(new ArrayList<>(Arrays.asList(str1)));
        pickerView2 = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {

            why.setText(str2[options1]);
        })
                .setCancelText("取消")
                .setSubmitText("确定")
                .setDecorView(getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pickerView2.setPicker(new ArrayList<>(Arrays.asList(str2)));
        // Created here because the getData callbacks, started from onResume, add rows to this
        // adapter.
        adapter = new rvAdapter(mContext);
        receiveLv.setAdapter(adapter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_order_xsd_refund;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen fetches again and overwrites the amount
        // and any pre-filled fields with server values.
        getData();
    }

    private String order_id = "";

    private void getData() {
        // Dismissed at the end of the first request's callback whether or not it succeeded; the
        // second request does not touch the dialog.
        MProgressDialog.showProgress(getActivity());
        Map<String, String> map = new HashMap<>();
        map.put("action", "apply_refund_page");
        map.put("order_id", StringFormat.notNull(order_id));

        getDataPost(map, "http://api.shop.example/open/api/onlineorder.php", true, response -> {

            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                // A response equal to "0" marks failure, and getDataPost has shown its message.
                if (!response.equals("0")) {
                    JSONObject object = (JSONObject) response;
                    // data.order holds the order header and amounts, data.goods_info the goods
                    // rows.
                    JSONObject object3 = object.optJSONObject("data");
                    JSONObject object2 = object3.optJSONObject("order");
                    orderNmu.setText(String.format("订单号：%s", object2.optString("order_id")));
                    GlideUtils.getInstance().setImg(object2.optString("logo_pic"), shopimga);
                    shopName.setText(String.format("%s", object2.optString("shop_name")));
                    JSONArray array = object3.optJSONArray("goods_info");
                    // The list is replaced only when the server returns goods; a missing or empty
                    // array keeps the rows already shown.
                    if (array != null && array.length() > 0) {
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                        for (int i = 0; i < array.length(); i++) {
                            adapter.add(array.optJSONObject(i));
                        }
                    }

                    // The amount field starts at pay_money, while "money" is the cap upData
                    // checks: with money 50 and an entry of 60 the submit is refused. optDouble
                    // returns NaN when the key is absent, and any comparison with NaN is false, so
                    // no cap applies then.
                    money.setText(object2.optString("pay_money"));
                    moneyMax=object2.optDouble("money");
                    moneyMost.setText(String.format("最多¥%s", object2.optString("money")));
                }
                MProgressDialog.dismissProgress();
            });

        });


        Map<String, String> map2 = new HashMap<>();
        map2.put("action", "apply_refund_info");
        map2.put("order_id", StringFormat.notNull(order_id));

        // Runs at the same time as the first request; JSON parsing happens in the callback, and
        // only the view updates are posted to the UI thread.
        getDataPost(map2, "http://api.shop.example/open/api/onlineorder.php", true, response -> {
            if (!response.equals("0")) {
                JSONObject object = (JSONObject) response;
                // refund_record comes back as a Boolean when there is no earlier refund; any other
                // value is read as a record object.
                if(!(object.optJSONObject("data").opt("refund_record") instanceof Boolean)){
                    JSONObject object1 = object.optJSONObject("data").optJSONObject("refund_record");
                    Objects.requireNonNull(getActivity()).runOnUiThread(() -> {

                        // goods_status selects the label by index: 0 gives the first label, 1 the
                        // second.
                        int goodsStatusIndex = object1.optInt("goods_status");
                        goodsStatus.setText(str1[goodsStatusIndex]);
                        pickerView1.setSelectOptions(goodsStatusIndex);
                        String reason = object1.optString("refund_reason");
                        why.setText(reason);
                        // When no reason matches, the picker keeps its previous selection while
                        // the TextView still shows the server's text.
                        for (int i = 0; i < str2.length; i++) {
                            if (reason.equals(str2[i])) {
                                pickerView2.setSelectOptions(i);
                                break;
                            }

                        }
                        explain.setText(object1.optString("refund_explain"));
                    });

                }

            }
        });

    }

    /**
     * Shows one goods JSONObject per row, with the view type chosen from that row's goods_name.
     */
    public class rvAdapter extends RecyclerArrayAdapter<JSONObject> {
        public rvAdapter(Context context) {
            super(context);
        }

        @Override
        public int getViewType(int position) {
            // A goods_name that is empty after StringFormat.notNull gives type 2 and the Holder2
            // layout; any other row gives type 1 and Holder.
            boolean iszp = StringFormat.notNull(getAllData1().get(position).optString("goods_name")).length() == 0;
            return iszp ? 2 : 1;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 2) {
                return new Holder2(parent);
            }
            return new Holder(parent);
        }

        /**
         * Binds a goods row: picture, name, spec in shop_price, price, struck-through cost price
         * and quantity such as "x3". It also hides the address image and the evaluation button.
         */
        public class Holder extends BaseViewHolder<JSONObject> {
            ImageView shopimg = $(R.id.shopimg);
            ImageView address_img = $(R.id.address_img);
            TextView shop_name = $(R.id.shop_name);
            TextView shop_price = $(R.id.shop_price);
            TextView shop_price2 = $(R.id.shop_price2);
            TextView shop_price3 = $(R.id.shop_price3);

            TextView shop_num = $(R.id.shop_num);
            SharpTextView eval = $(R.id.goEvaluation);

            public Holder(ViewGroup parent) {
                super(parent, R.layout.item_orderdetail_goods2);
            }

            @Override
            public void setData(JSONObject obj) {
                address_img.setVisibility(View.GONE);

                shop_price3.setText(String.format("¥%s", obj.optString("goods_cost_price")));
                // setFlags replaces every paint flag, so strike-through and anti-alias are the
                // only flags left.
                shop_price3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                shop_price3.getPaint().setAntiAlias(true);
                GlideUtils.getInstance().setImg(obj.optString("goods_pic"), shopimg);
                shop_name.setText(String.format("%s", obj.optString("goods_name")));
                shop_price.setText(obj.optString("goods_spec_name"));
                shop_price2.setText(String.format("¥%s", obj.optString("goods_price")));
                shop_num.setText(String.format("x%s", obj.optString("goods_num")));
                eval.setVisibility(View.GONE);

            }


        }

        /**
         * Inflates its layout only; setData binds nothing from the row.
         */
        public class Holder2 extends BaseViewHolder<JSONObject> {


            public Holder2(ViewGroup parent) {
                super(parent, R.layout.item_orderdetail_goods_xj);
            }

            @Override
            public void setData(JSONObject obj) {

            }


        }

    }

    /**
     * A single handler for four views, wired by the binding class; each case is keyed by view id.
     */
    @OnClick({R.id.back, R.id.rLayout_click1, R.id.rLayout_click2, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                getActivity().finish();
                break;
            case R.id.rLayout_click1:
                pickerView1.show();
                break;
            case R.id.rLayout_click2:
                pickerView2.show();
                break;
            case R.id.confirm:
                upData();
                break;

        }
    }

    /**
     * Stays 0.0 until the first request's callback sets it, so confirming before then refuses any
     * positive amount.
     */
    private double moneyMax;

    /**
     * Checks run in order: goods status not empty, reason not empty, amount parses and is at most
     * moneyMax. The first failure shows a toast and returns without sending anything.
     */
    private void upData() {
        String s1 = goodsStatus.getText().toString().trim();
        if (s1.length() == 0) {
            showToast("设置货物状态");
            return;
        }
        String s2 = why.getText().toString().trim();
        if (s2.length() == 0) {
            showToast("设置退款原因");
            return;
        }
        String s3 = money.getText().toString().trim();
        try {
            // Empty or non-numeric text throws and falls into the catch below; "12.5" parses, and
            // with moneyMax 10 it is refused as too large.
            double amount = Double.parseDouble(s3);
            if (amount > moneyMax){
                showToast("退款超出最多金额");
                return;
            }
        } catch (Exception e) {
            showToast("退款金额无效");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        // Sends the label text, not the numeric index that the pre-fill reads back.
        map.put("goods_status", s1);
        map.put("refund_reason", s2);
        map.put("refund_money", s3);
        map.put("refund_explain", explain.getText().toString().trim());
        switch (status) {
            case 0:
                // On response the activity is finished on the UI thread, which leaves the refund
                // screen.
                OrderXsdUtils.getInstance().orderRefund(getActivity(), map, response -> Objects.requireNonNull(getActivity()).runOnUiThread(() -> getActivity().finish()));
                break;
            case 1:
                OrderXsdUtils.getInstance().orderRefundEdit(Objects.requireNonNull(getActivity()), map, response -> Objects.requireNonNull(getActivity()).runOnUiThread(() -> Objects.requireNonNull(getActivity()).finish()));
                break;

        }
    }
}
