/*
 * Shows an order confirmation screen for one shop's cart and turns it into an order. init reads
 * the shop id and a JSON string of spec ids and quantities from the host activity's intent.
 * getData then posts these with the delivery coordinates and fills the address, shop, price and
 * goods views from the reply. Changing a quantity in the list calls addCar, which updates the
 * cart, rewrites specid_num and calls getData again; picking a new address can also trigger
 * getData. Confirming runs outDistance, then getMap, then createOrder2, which posts the order on a
 * background thread and opens the payment screen with the returned order id.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.jaldeza.cqcom.mvp.model.entry.Address;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.ui.activity.SelectPayWayActivity;
import com.jaldeza.cqcom.mvp.ui.activity.ShoppingAddressActivity;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.AppUtil;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.KeyBoardUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.TimeUtils;
import com.tencent.map.geolocation.TencentLocationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * Part of the screen's state lives in view text rather than fields: total_num, price and use_time
 * are read back from their TextViews when counting, paying and ordering.
 */
public class OrderConfirmFragment1 extends BaseFragment2 {

    @BindView(R.id.name)
    TextView adr_name;
    @BindView(R.id.phone)
    TextView adr_phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.shop_img)
    RoundedImageView shop_img;
    @BindView(R.id.shop_name)
    TextView shop_name;
    @BindView(R.id.shop_address)
    TextView shop_address;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindView(R.id.pack_money)
    TextView pack_money;
    @BindView(R.id.distribution_money)
    TextView distribution_money;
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
    @BindView(R.id.use_time)
    TextView useTime;
    @BindView(R.id.remarks)
    EditText remarks;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.total_num)
    TextView total_num;

    /**
     * Holds the goods rows as the JSON objects from the reply; getMap and hasDistance read
     * quantities and delivery types straight from these objects.
     */
    private ItemAdapter adapter;
    private String shopid;
    /**
     * Id of the chosen delivery address; empty until setAdr or onActivityResult sets it, and
     * getMap refuses to build an order while it is empty.
     */
    private String address_id;
    /**
     * Taken from the reply's time_num and handed to the time picker by setTime.
     */
    private int afterMinute;
    /**
     * JSON array text of objects with specid and num, sent as-is by getData and edited in place by
     * addCar when a quantity changes.
     */
    private String specid_num;
    /**
     * Delivery coordinates start at 0.0, so the first getData request sends zeros, and outDistance
     * treats 0 as not known.
     */
    private double adrLat;
    private double adrLon;
    private double shopLat;
    private double shopLon;
    /**
     * Shop delivery range read once from shop_info; a value of 0 or less turns the range check
     * off.
     */
    private double distribution;
    /**
     * Shop details are read only from the first reply, so later refreshes leave shop name, logo
     * and coordinates untouched.
     */
    private boolean isFirst = true;
    /**
     * Distinct dis_type strings of the current goods, rebuilt on each getData reply that has
     * goods; onActivityResult checks it for "2".
     */
    private List<String> disTypes = new ArrayList<>();

    /**
     * Returns the payable total as shown, which getData fills from total_money; this text is
     * passed to the payment screen as the price.
     */
    public String getAllMoney() {
        return price.getText().toString();
    }

    @Override
    protected void init() {
        // Both extras come from the hosting activity's intent, so that activity must be started
        // with shopid and specid_num set.
        shopid = getActivity().getIntent().getStringExtra("shopid");
        specid_num = getActivity().getIntent().getStringExtra("specid_num");
        adapter = new ItemAdapter(mContext);
        rvGoods.setAdapter(adapter);
        getData();
    }

    /**
     * Requests the cart summary and redraws the screen from it; called at start, after each
     * quantity change, and after an address change when some item has dis_type "2".
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "shopping_cart_submit");
        map.put("shopid", shopid);
        map.put("specid_num", specid_num);
        // Sends the last known delivery coordinates, which are still 0.0 on the first call.
        map.put("user_lat", String.valueOf(adrLat));
        map.put("user_lng", String.valueOf(adrLon));
        getDataPost(map, "https://shop-api.example/open/api/order.php", true, response -> {
            // The callback gets "0" on failure; any other value is used as the parsed reply
            // object.
            if (!response.equals("0")) {
                // Stops if the fragment no longer has an activity, since the views are updated
                // through it.
                if (mActivity == null) return;
                JSONObject json = (JSONObject) response;
                JSONObject data = json.optJSONObject("data");
                JSONObject shop_info = data.optJSONObject("shop_info");
                JSONArray user_address = data.optJSONArray("user_address");
                JSONArray goods_info = data.optJSONArray("goods_info");
                afterMinute = data.optInt("time_num");
                mActivity.runOnUiThread(() -> {
                    // A rites_money of 0 hides the discount row; otherwise the same value fills
                    // both the discount and coupon amounts.
                    if (data.optDouble("rites_money") == 0) {
                        vSubMoney.setVisibility(View.GONE);
                    } else {
                        sub_money.setText(data.optString("rites_money"));
                        coupon_money.setText(data.optString("rites_money"));
                        vSubMoney.setVisibility(View.VISIBLE);
                    }
                    pack_money.setText(data.optString("pack_money"));
                    distribution_money.setText(data.optString("distribution_money"));
                    total_money.setText(data.optString("order_money"));
                    String total_price = data.optString("total_money");
                    // The same total goes to the bottom bar and to price, the value getAllMoney
                    // hands to payment.
                    money.setText(String.valueOf(total_price));
                    price.setText(String.valueOf(total_price));

                    if (isFirst) {
                        isFirst = false;
                        distribution = shop_info.optDouble("distribution");
                        shopLat = shop_info.optDouble("latitude");
                        shopLon = shop_info.optDouble("longitude");
                        GlideUtils.getInstance().setImg(shop_info.optString("logo_pic"), shop_img);
                        shop_name.setText(shop_info.optString("shop_name"));
                        shop_address.setText(shop_info.optString("address"));
                    }
                    // Keeps the address the user chose if the reply still lists its addressid,
                    // else falls back to the first address; with no addresses, setAdr gets an
                    // empty object, address_id becomes empty and getMap then blocks ordering.
                    if (user_address != null && user_address.length() > 0) {
                        if (!TextUtils.isEmpty(address_id)) {
                            boolean b = false;
                            for (int i = 0; i < user_address.length(); i++) {
                                JSONObject jsonObject = user_address.optJSONObject(i);
                                if (jsonObject.optString("addressid").equals(address_id)) {
                                    setAdr(jsonObject);
                                    b = true;
                                    break;
                                }
                            }
                            if (!b) setAdr(user_address.optJSONObject(0));
                        } else {
                            setAdr(user_address.optJSONObject(0));
                        }
                    } else {
                        setAdr(new JSONObject());
                    }
                    // The list is rebuilt only when the reply has goods; an empty or missing
                    // goods_info leaves the previous rows, count and disTypes as they were.
                    if (goods_info != null && goods_info.length() > 0) {
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                        disTypes.clear();
                        int mTotalNum = 0;
                        for (int i = 0; i < goods_info.length(); i++) {
                            JSONObject jsonObject = goods_info.optJSONObject(i);
                            adapter.add(jsonObject);
                            // Sums buy_num over all rows, e.g. rows with 2 and 3 show 5 in
                            // total_num.
                            mTotalNum = mTotalNum + jsonObject.optInt("buy_num");

                            // 配送方式
                            String dis_type = jsonObject.optString("dis_type");
                            // Keeps each delivery type once, in first-seen order.
                            if (!disTypes.contains(dis_type)) {
                                disTypes.add(dis_type);
                            }
                        }
                        total_num.setText(String.valueOf(mTotalNum));
                        adapter.notifyDataSetChanged();
                    }
                    useTime.setText(data.optString("distribution_time"));
                });
            }
        });
    }

    private void setAddress(JSONArray user_address) {
        boolean b = false;
        for (int i = 0; i < user_address.length(); i++) {
            JSONObject jsonObject = user_address.optJSONObject(i);
            if (jsonObject.optInt("is_default") == 1) {
                setAdr(jsonObject);
                b = true;
                break;
            }
        }
        if (!b) {
            setAdr(user_address.optJSONObject(0));
        }
    }

    /**
     * Shows an address entry and stores its id and coordinates, which the next getData request,
     * outDistance and getMap use; missing keys give empty text.
     */
    private void setAdr(JSONObject jsonObject) {
        adr_name.setText(jsonObject.optString("user_name"));
        adr_phone.setText(phoneHide(jsonObject.optString("user_phone")));
        address.setText(jsonObject.optString("address"));
        address_id = jsonObject.optString("addressid");
        adrLat = jsonObject.optDouble("latitude");
        adrLon = jsonObject.optDouble("longitude");
    }


    /**
     * Sends the new quantity of one spec to the cart and then refreshes the summary; isAdd tells
     * whether the shown total count goes up or down by one.
     */
    private void addCar(JSONObject jsonObject, boolean isAdd) {
        Map<String, String> addCar = new HashMap<>();
        addCar.put("action", "add_shopping_cart");
        addCar.put("goods_type", "3");
        addCar.put("specid", jsonObject.optString("goodsspecid"));
        // buy_num already holds the new value, written by changeNum before this call.
        addCar.put("goodsnum", jsonObject.optString("buy_num"));
        getDataPost(addCar, "https://shop-api.example/open/api/shoppingcart.php", true, response -> {
            if (!response.equals("0")) {
                if (mActivity == null) return;
                mActivity.runOnUiThread(() -> {
                    // Adjusts the displayed count by one right away; the following getData resets
                    // it from the reply's buy_num sum when goods are returned.
                    int i = Integer.parseInt(total_num.getText().toString());
                    total_num.setText(String.valueOf(isAdd ? ++i : --i));
                });
                try {
                    // Rewrites the matching entry of specid_num so the following getData asks for
                    // the new quantity, e.g. [{"specid":"7","num":"2"}] gets num "3" after a plus
                    // tap on spec 7; an empty array skips the refresh.
                    JSONArray array = new JSONArray(specid_num);
                    if (array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.optJSONObject(i);
                            if (object.optString("specid").equals(jsonObject.optString("goodsspecid"))) {
                                object.put("num", jsonObject.optString("buy_num"));
                                break;
                            }
                        }
                        specid_num = array.toString();
                        getData();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The four clickable views are routed here by the binding; the keyboard is closed first on
     * every click.
     */
    @OnClick({R.id.back, R.id.to_address, R.id.use_time, R.id.confirm})
    public void onViewClicked(View view) {
        KeyBoardUtil.closeKeybord(remarks, mContext);
        switch (view.getId()) {
            case R.id.back:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.to_address:
                // isFastClick drops a repeated tap so the address screen is not opened twice.
                if (AppUtil.isFastClick()) return;
                try {
                    Intent intent = new Intent(mContext, ShoppingAddressActivity.class);
                    // Request code 1; the picked address comes back in onActivityResult as the
                    // "address" extra.
                    intent.putExtra("address_type", "2");
                    intent.putExtra("hide", true);
                    startActivityForResult(intent, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.use_time:
                setTime();
                break;
            case R.id.confirm:
                // The range check comes first; getMap then returns null without an address, and
                // createOrder2 stops on null.
                if (outDistance()) return;
                createOrder2(getMap(), getAllMoney());
                break;
        }
    }

    /**
     * Posts the order parameters on a new thread and, on code 200 with an order_id, opens the
     * payment screen; money is passed on as that screen's price.
     */
    private void createOrder2(Map<String, String> map, String money) {
        if (map == null) return;
        final Activity activity = Objects.requireNonNull(getActivity());
        MProgressDialog.showProgress(activity);
        new Thread(() -> {
            // Runs off the main thread because postKeyValuePair returns the body text
            // synchronously; an empty string is treated as a network failure.
            String s = OkHttpClientUtils.postKeyValuePair(mActivity, "https://shop-api.example/open/api/order.php", map, "orderInfo");
            if (!TextUtils.isEmpty(s)) {
                try {
                    JSONObject json = new JSONObject(s);
                    int code = json.optInt("code");
                    if (200 == code) {
                        JSONObject data = json.optJSONObject("data");
                        String orderId = data.optString("order_id");
                        if (!TextUtils.isEmpty(orderId)) {
                            activity.runOnUiThread(() -> {
                                MProgressDialog.dismissProgress();
                                Intent intent = new Intent(mActivity, SelectPayWayActivity.class);
                                intent.putExtra("order_id", orderId);
                                intent.putExtra("price", money);
                                // Started from the activity with request code 123, so its result
                                // is delivered to the activity rather than this fragment.
                                activity.startActivityForResult(intent, 123);
                                // Tells subscribers of the tag refreshShopDetail2 that an order
                                // was placed.
                                EventBus.getDefault().post(MessageWrap.getInstance("下单成功"), "refreshShopDetail2");
                            });
                        } else {
                            RunUIWorkUtils.runLong(mActivity, "返回订单ID不存在");
                        }
                    } else {
                        // Any other code is passed with the whole reply to runShort2 for display.
                        RunUIWorkUtils.runShort2(mActivity, json);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Dismisses the progress dialog on every path that got a non-empty body,
                    // including exceptions.
                    activity.runOnUiThread(MProgressDialog::dismissProgress);
                }
            } else {
                activity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }
        }).start();
    }

    /**
     * Opens a date and time picker; a choice earlier than now gives a toast, otherwise it replaces
     * the use_time text that getMap sends as time.
     */
    private void setTime() {
        MyDateTimePicker.Builder builder = new MyDateTimePicker.Builder(data -> {
            // Joins the picker's field texts as year-month-day hour:minute before comparing with
            // the current time.
            String time = data.optString("year") + "-" + data.optString("month") +
                    "-" + data.optString("day") + " " + data.optString("hour") +
                    ":" + data.optString("minute");
            if (TimeUtils.getInstance().isTimeBefore(time)) {
                showToast("选择时间过早");
            } else {
                useTime.setText(time);
            }
        });
        MyDateTimePicker myDateTimePicker = builder.setCancelable(true)
                .setYearRange(2021, 2121)
                .setMinute(afterMinute)
                .build();
        myDateTimePicker.showPicker(getChildFragmentManager(), "");
    }


    /**
     * Each row is the reply's JSONObject itself, so edits made in Holder change the data getMap
     * later reads.
     */
    public class ItemAdapter extends RecyclerArrayAdapter<JSONObject> {

        public ItemAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemAdapter.Holder(parent, R.layout.i_sure_goods);
        }

        public class Holder extends BaseViewHolder<JSONObject> {

            RoundedImageView goods_img = $(R.id.goods_img);
            TextView goods_name = $(R.id.goods_name);
            TextView goods_spec = $(R.id.goods_spec);
            TextView goods_price = $(R.id.goods_price);
            TextView number = $(R.id.number);
            ImageView reduce = $(R.id.reduce);
            ImageView plus = $(R.id.plus);

            public Holder(ViewGroup parent, int layoutId) {
                super(parent, layoutId);
            }

            @Override
            public void setData(JSONObject object) {
                GlideUtils.getInstance().setImg(object.optString("goods_pic"), goods_img);
                goods_name.setText(object.optString("goods_name"));
                goods_spec.setText(object.optString("spec_name"));
                goods_price.setText(object.optString("price"));
                number.setText(object.optString("buy_num"));
                // The minus button does nothing at 1, so a quantity never drops below 1 here.
                reduce.setOnClickListener(v -> {
                    int num = object.optInt("buy_num");
                    if (num > 1) {
                        changeNum(object, String.valueOf(num - 1), false);
                    }
                });
                plus.setOnClickListener(v -> {
                    // E.g. buy_limit 3 and buy_num 3 give num 4, which is above the limit, so the
                    // tap is ignored.
                    int buyLimit = object.optInt("buy_limit");
                    int num = (object.optInt("buy_num") + 1);
                    String value = String.valueOf(num);
                    // a limit of 0 means unlimited
                    if (buyLimit == 0) {
                        changeNum(object, value, true);
                    } else {
                        if (num <= buyLimit) {
                            changeNum(object, value, true);
                        }
                    }
                });
            }

            /**
             * Writes the new quantity into the row object, redraws that row and then sends the row
             * to the cart through addCar.
             */
            private void changeNum(JSONObject jsonObject, String s, boolean isAdd) {
                try {
                    jsonObject.put("buy_num", s);
                    notifyItemChanged(getLayoutPosition());
                    addCar(jsonObject, isAdd);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * True if any row has dis_type 1; only then does outDistance check the range.
     */
    private boolean hasDistance() {
        List<JSONObject> allData = adapter.getAllData1();
        for (JSONObject jsonObject : allData) {
            if (jsonObject.optInt("dis_type") == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true to block ordering: with dis_type 1 goods and a positive range, both address and
     * shop coordinates must be non-zero and their distance within the range.
     */
    public boolean outDistance() {
        if (!hasDistance()) return false;
        if (!(distribution > 0)) return false;
        if (adrLat == 0 || adrLon == 0) {
            showToast("未获取到收货地址");
            return true;
        }
        if (shopLat == 0 || shopLon == 0) {
            showToast("未获取到店铺地址");
            return true;
        }
        // distribution is the shop's range in km (as the merchant enters it); distanceBetween gives metres.
        double distanceBetween = TencentLocationUtils.distanceBetween(shopLat, shopLon, adrLat, adrLon);
        // E.g. a range of 5 and a distance of 5200 m gives 5.2 > 5, so ordering is blocked and the
        // range is shown in the toast.
        if (distanceBetween / 1000 > distribution) {
            showToast("超出商家配送范围：" + distribution);
            return true;
        }
        return false;
    }

    /**
     * Builds the add_order request; returns null with a toast when no address is chosen.
     */
    public Map<String, String> getMap() {
        if (TextUtils.isEmpty(address_id)) {
            showToast("请选择收货地址");
            return null;
        }
        Map<String, String> map = new HashMap<>();
        map.put("action", "add_order");
        map.put("token", getToken());
        map.put("shopid", shopid);
        // Fixed values: type 1 and an empty coupon id.
        map.put("type", "1");
        map.put("couponid", "");
        map.put("address_id", address_id);
        // Sends the text shown in use_time, either the reply's distribution_time or a picked time.
        map.put("time", useTime.getText().toString());
        JSONArray array = new JSONArray();
        // Rebuilds the spec and quantity array from the current rows rather than from specid_num.
        for (JSONObject jsonObject : adapter.getAllData1()) {
            try {
                JSONObject object = new JSONObject();
                object.put("specid", jsonObject.optString("goodsspecid"));
                object.put("num", jsonObject.optString("buy_num"));
                array.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        map.put("specid_num", array.toString());
        map.put("remarks", remarks.getText().toString().trim());
        return map;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) return;
        Address.DataBean dataBean = (Address.DataBean) data.getSerializableExtra("address");
        if (dataBean != null) {
            adr_name.setText(dataBean.getUser_name());
            adr_phone.setText(phoneHide(dataBean.getUser_phone()));
            address.setText(dataBean.getAddress());
            address_id = dataBean.getAddressid();
            // If the coordinates fail to parse, the name and address_id are already updated but no
            // refresh happens.
            try {
                adrLat = Double.parseDouble(dataBean.getLatitude());
                adrLon = Double.parseDouble(dataBean.getLongitude());
                boolean dis = false;
                // Re-requests the summary only when some item has dis_type "2", so the new
                // coordinates are sent.
                for (String s : disTypes) {
                    if (s.equals("2")) {
                        dis = true;
                        break;
                    }
                }
                if (dis) getData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getDelivery() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "get_delivery_order");
        map.put("shopid", shopid);
        map.put("lat", String.valueOf(adrLat));
        map.put("lon", String.valueOf(adrLon));
        getDataPost(map, "https://shop-api.example/open/api/order.php", true, response -> {
            if (!response.equals("0")) {
                JSONObject json = (JSONObject) response;
                JSONObject data = json.optJSONObject("data");
                Objects.requireNonNull(getActivity()).runOnUiThread(() -> {

                });
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_order_confirm1;
    }

}
