/*
 * Shows an order confirmation screen for one shop. init reads shopid and specid_num from the
 * hosting activity's intent and posts them to the order API, then fills the shop details, the
 * goods list and the money fields from the reply. The plus and minus buttons on a goods row change
 * that row's JSONObject, send the new count to the cart API, rewrite the matching entry in
 * specid_num and call getData again, so the totals always come from the server. Confirm builds an
 * add_order request from the form and the adapter rows, posts it on a worker thread, and on
 * success opens the pay-way screen with the order id and pay_money.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.MyDateTimePicker;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.ui.activity.SelectPayWayActivity;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.KeyBoardUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.TimeUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 确认订单
 */
public class OrderConfirmFragment2 extends BaseFragment2 {

    @BindView(R.id.shop_img)
    RoundedImageView shop_img;
    @BindView(R.id.shop_name)
    TextView shop_name;
    @BindView(R.id.shop_address)
    TextView shop_address;

    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;

    /**
     * Row for the rites_money amount; it is hidden when that amount is zero.
     */
    @BindView(R.id.vSubMoney)
    RelativeLayout vSubMoney;
    @BindView(R.id.sub_title)
    TextView sub_title;
    @BindView(R.id.sub_money)
    TextView sub_money;

    @BindView(R.id.total_money)
    TextView total_money;
    @BindView(R.id.coupon_money)
    TextView coupon_money;
    @BindView(R.id.money)
    TextView money;

    /**
     * Shows the picked time and is also a click target, and its text is sent as "time" when the
     * order is created.
     */
    @BindView(R.id.use_time)
    TextView useTime;
    @BindView(R.id.user_phone)
    EditText user_phone;
    /**
     * When unchecked, user_phone is sent as an empty string, even though a non-blank phone is
     * still required to build the request.
     */
    @BindView(R.id.upPhone)
    CheckBox upPhone;
    @BindView(R.id.remarks)
    EditText remarks;

    @BindView(R.id.price)
    TextView price;

    /**
     * Holds an integer count that addCar parses and shifts by one, so its text must stay numeric.
     */
    @BindView(R.id.total_num)
    TextView total_num;


    @Override
    protected int setLayoutId() {
        return R.layout.f_order_confirm2;
    }


    /**
     * Last total_money string from getData; it is passed as "price" to the pay screen and returned
     * by getAllMoney, and stays "0" until the first reply.
     */
    private String pay_money = "0";
    /**
     * Limits the shop info, phone and goods list fill to the first reply, so later reloads only
     * refresh the money fields and the rows keep their locally edited JSONObjects.
     */
    private boolean isFirst = true;

    public String getAllMoney() {
        return pay_money;
    }

    @Override
    protected void init() {

        // requireNonNull throws if the fragment is detached; specid_num is JSON array text of
        // {specid, num} entries, as addCar parses it.
        Intent intent = Objects.requireNonNull(getActivity()).getIntent();
        shopid = intent.getStringExtra("shopid");
        specid_num = intent.getStringExtra("specid_num");

        // The adapter must exist before getData, because the reply callback fills it.
        adapter = new ItemAdapter(mContext);
        rvGoods.setAdapter(adapter);

        getData();

    }


    private ItemAdapter adapter;
    private String shopid;
    /**
     * addCar rewrites this text after every quantity change and resends it through getData.
     */
    private String specid_num;

    /**
     * Posts shopping_cart_submit for the shop and its spec counts; the callback moves to the UI
     * thread before it touches any view.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "shopping_cart_submit");
        map.put("shopid", shopid);
        map.put("specid_num", specid_num);

        getDataPost(map, "http://shop.example/open/api/order.php", true, response -> {
            // A "0" response or a detached activity ends the callback with no UI change.
            if (response.equals("0")) return;
            if (mActivity == null) return;

            JSONObject data = ((JSONObject) response).optJSONObject("data");
            JSONObject shop_info = data.optJSONObject("shop_info");
            JSONArray goods_info = data.optJSONArray("goods_info");

            mActivity.runOnUiThread(() -> {

                double rites_money = data.optDouble("rites_money");
                if (rites_money == 0) {
                    vSubMoney.setVisibility(View.GONE);
                } else {
                    sub_money.setText(data.optString("rites_money"));
                    coupon_money.setText(data.optString("rites_money"));
                    vSubMoney.setVisibility(View.VISIBLE);
                }
                // order_money is shown as the total before discount, while total_money is the
                // amount to pay; both are shown as the server sends them.
                total_money.setText(data.optString("order_money"));
                pay_money = data.optString("total_money");
                money.setText(pay_money);
                price.setText(pay_money);

                // 店铺信息和商品列表只在首次加载时填充
                if (isFirst) {
                    isFirst = false;
                    // The saved "uphone" is only prefilled on the first load, so a number typed by
                    // the user survives later reloads.
                    user_phone.setText(SpUtils.getInfo(mContext, "uphone"));

                    GlideUtils.getInstance().setImg(shop_info.optString("logo_pic"), shop_img);
                    shop_name.setText(shop_info.optString("shop_name"));
                    shop_address.setText(shop_info.optString("address"));

                    // totalNum sums buy_num over all rows, for example rows with 2 and 3 give 5.
                    if (goods_info != null && goods_info.length() > 0) {
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                        int totalNum = 0;
                        for (int i = 0; i < goods_info.length(); i++) {
                            JSONObject bean = goods_info.optJSONObject(i);
                            adapter.add(bean);
                            totalNum += bean.optInt("buy_num");
                        }
                        total_num.setText(String.valueOf(totalNum));
                    }
                }

            });

        });

    }


    /**
     * Closes the keyboard before every click so it never stays over the next screen.
     */
    @OnClick({R.id.back, R.id.confirm, R.id.use_time})
    public void onViewClicked(View view) {
        KeyBoardUtil.closeKeybord(remarks, mContext);
        switch (view.getId()) {
            case R.id.back:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.use_time:
                setTime();
                break;
            case R.id.confirm:
                // getMap returns null when the phone is blank, and createOrder2 then returns
                // without a request.
                createOrder2(getMap(), pay_money);
                break;
        }
    }


    /**
     * Sends add_order with a blocking call on a new thread. Code 200 with an order id opens
     * SelectPayWayActivity and posts "refreshShopDetail2" on EventBus. Any other code passes the
     * whole reply to runShort2, and an empty reply shows a generic error. The finally block closes
     * the progress dialog again, so it is closed on every path after a non-empty reply.
     */
    private void createOrder2(Map<String, String> map, String finalMoney) {

        if (map == null) return;

        MProgressDialog.showProgress(getActivity());
        new Thread(() -> {

            String json = OkHttpClientUtils.postKeyValuePair(mActivity, "http://shop.example/open/api/order.php", map, "orderInfo");

            if (!TextUtils.isEmpty(json)) {
                try {

                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.optInt("code");
                    if (200 == code) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        String order_id = data.optString("order_id");
                        if (!TextUtils.isEmpty(order_id)) {

                            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                                MProgressDialog.dismissProgress();
                                Intent intent = new Intent(mActivity, SelectPayWayActivity.class);
                                intent.putExtra("order_id", order_id);
                                intent.putExtra("price", finalMoney);
                                // Started from the activity, so the result with request code 123
                                // goes to the hosting activity and not to this fragment.
                                getActivity().startActivityForResult(intent, 123);
                                EventBus.getDefault().post(MessageWrap.getInstance("下单成功"), "refreshShopDetail2");
                            });

                        } else {
                            RunUIWorkUtils.runLong(mActivity, "返回订单ID不存在");
                        }
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, jsonObject);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    Activity activity = getActivity();
                    if (activity != null) activity.runOnUiThread(MProgressDialog::dismissProgress);
                }
            } else {
                Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

        }).start();
    }


    /**
     * Joins the picker fields into "year-month-day hour:minute" as given. A time that TimeUtils
     * reports as before the present is rejected with a toast and leaves useTime unchanged. Years
     * are limited to 2021 through 2121.
     */
    private void setTime() {
        MyDateTimePicker dateTimePicker = new MyDateTimePicker.Builder(object -> {

            String time = object.optString("year") + "-" + object.optString("month") + "-" + object.optString("day")
                    + " " + object.optString("hour") + ":" + object.optString("minute");

            if (TimeUtils.getInstance().isTimeBefore(time)) {
                showToast("选择时间过早");
                return;
            }

            useTime.setText(time);

        }).setCancelable(true).setYearRange(2021, 2121).build();
        dateTimePicker.showPicker(getChildFragmentManager(), "");
    }


    /**
     * Builds the add_order parameters with type "2" and empty couponid and address_id. It returns
     * null after a toast when the phone is blank. specid_num is rebuilt from the adapter rows, so
     * a row with goodsspecid "7" and buy_num "2" gives [{"specid":"7","num":"2"}].
     */
    public Map<String, String> getMap() {

        Map<String, String> map = new HashMap<>();
        map.put("action", "add_order");
        map.put("token", getToken());
        map.put("shopid", shopid);
        map.put("type", "2");
        map.put("couponid", "");
        map.put("address_id", "");
        map.put("time", useTime.getText().toString());

        String user_phone = this.user_phone.getText().toString().trim();
        if (user_phone.length() == 0) {
            showToast("预留电话必填");
            return null;
        }
        String userPhone = upPhone.isChecked() ? user_phone : "";
        map.put("user_phone", userPhone);


        JSONArray array = new JSONArray();
        for (JSONObject object : adapter.getAllData1()) {
            try {
                JSONObject json = new JSONObject();
                json.put("specid", object.optString("goodsspecid"));
                json.put("num", object.optString("buy_num"));
                array.put(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        map.put("specid_num", array.toString());
        map.put("remarks", remarks.getText().toString().trim());

        return map;
    }


    /**
     * Rows are the goods_info JSONObjects, and Holder changes them in place, so getMap reads the
     * edited counts.
     */
    public class ItemAdapter extends RecyclerArrayAdapter<JSONObject> {

        public ItemAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent, R.layout.i_sure_goods);
        }

        public class Holder extends BaseViewHolder<JSONObject> {

            RoundedImageView goods_img;
            TextView goods_name, goods_spec, goods_price, number;
            ImageView reduce, plus;

            public Holder(ViewGroup parent, int res) {
                super(parent, res);

                goods_img = $(R.id.goods_img);
                goods_name = $(R.id.goods_name);
                goods_spec = $(R.id.goods_spec);
                goods_price = $(R.id.goods_price);
                number = $(R.id.number);
                reduce = $(R.id.reduce);
                plus = $(R.id.plus);

            }

            @Override
            public void setData(JSONObject bean) {

                GlideUtils.getInstance().setImg(bean.optString("goods_pic"), goods_img);
                goods_name.setText(bean.optString("goods_name"));
                goods_spec.setText(bean.optString("spec_name"));
                goods_price.setText(bean.optString("price"));
                number.setText(bean.optString("buy_num"));

                // Minus stops at 1, so a row can never be lowered to zero here.
                reduce.setOnClickListener(v -> {
                    int num = bean.optInt("buy_num");
                    if (num > 1) {
                        changeNum(bean, String.valueOf(num - 1), false);
                    }
                });

                // For example, with buy_limit 3 and buy_num 3, the next count 4 is over the limit
                // and the tap is ignored; a limit of 0 always allows the increase.
                plus.setOnClickListener(v -> {

                    // buy_limit 为 0 表示不限购
                    int limit = bean.optInt("buy_limit");
                    int num = bean.optInt("buy_num");
                    String pickNum = String.valueOf(num + 1);

                    if (limit == 0) {
                        changeNum(bean, pickNum, true);
                    } else {
                        if (num + 1 <= limit) {
                            changeNum(bean, pickNum, true);
                        }
                    }

                });

            }

            /**
             * Stores the count as a string and redraws the row before the cart request returns,
             * then hands the row to addCar.
             */
            private void changeNum(JSONObject object, String s, boolean isAdd) {

                try {
                    object.put("buy_num", s);
                    notifyItemChanged(getLayoutPosition());
                    addCar(object, isAdd);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }

    /**
     * Sends the absolute count as goodsnum. On success it shifts total_num by one, sets the
     * matching specid's num in specid_num and calls getData so the money fields are recalculated.
     * Because isFirst is already false, the list is not rebuilt. If no entry matches, the
     * unchanged array is still written back and reloaded.
     */
    private void addCar(JSONObject object, boolean isAdd) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "add_shopping_cart");
        map.put("goods_type", "2");
        map.put("specid", object.optString("goodsspecid"));
        map.put("goodsnum", object.optString("buy_num"));

        getDataPost(map, "http://shop.example/open/api/shoppingcart.php", true, response -> {
            if (response.equals("0")) return;
            if (mActivity == null) return;

            mActivity.runOnUiThread(() -> {
                // Moves by exactly one because each button tap changes a row by one.
                int num = Integer.parseInt(total_num.getText().toString());
                total_num.setText(String.valueOf(isAdd ? num + 1 : num - 1));
            });


            try {
                JSONArray array = new JSONArray(specid_num);

                // An empty specid_num array skips both the rewrite and the reload.
                if (array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject data = array.optJSONObject(i);
                        String id1 = data.optString("specid");
                        String id2 = object.optString("goodsspecid");
                        if (id1.equals(id2)) {
                            data.put("num", object.optString("buy_num"));
                            break;
                        }
                    }

                    specid_num = array.toString();
                    getData();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        });

    }


}
