/*
 * Builds and submits a delivery order: the user picks goods and extra fees from grouped lists,
 * sets start and end addresses, a time, a weight and an optional tip, and the screen keeps a
 * running total. getTypes loads the group list and fee data, and the nested adapters feed picks
 * into the shared goods, fjFee and mSelected fields. upData reads those fields, posts the order
 * and starts payment. A broadcast receiver, registered in onStart and removed in onDestroyView,
 * then reports the payment result and closes the activity on success.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.MyDateTimePicker;
import com.jaldeza.cqcom.mvp.ui.activity.Activity3;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewActivityT;
import com.jaldeza.cqcom.utils.AppUtil;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.KeyBoardUtil;
import com.jaldeza.cqcom.utils.OrderUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.jaldeza.cqcom.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one order form per screen. Its state lives in the fields below and is changed only by the
 * user's picks, the address results and the network callbacks.
 */
public class ShopOthersSentFragment extends BaseFragment2 {

    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.sent_start)
    TextView sentStart;
    @BindView(R.id.sent_end)
    TextView sentEnd;
    @BindView(R.id.sent_time)
    TextView sentTime;
    @BindView(R.id.money_tip)
    EditText moneyTip;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.status_xy)
    CheckBox status_xy;
    @BindView(R.id.sent_weight)
    TextView sentWeight;
    @BindView(R.id.money_detail)
    CheckBox money_detail;


    /**
     * Read from the activity's "shopid" extra in init and sent with every request.
     */
    private String shop_id;
    /**
     * Id of the start address. It is set in onActivityResult for request 22, or by upAddress with
     * type "2", and is empty until then.
     */
    private String take_address_id = "";
    /**
     * Id of the end address. It is set for request 11, or by upAddress with type "1".
     */
    private String pick_address_id = "";

    private AdapterItem adapter;
    /**
     * The server's "feeList" object from getTypes. It is null until that reply arrives, so its
     * readers fall back to "" or hit the catch in getTypes.
     */
    private JSONObject feeBean;

    /**
     * Sum of the prices of every picked goods and fee item. The total shown is always mSelected +
     * mTip + mBase, formatted by double2; for example, picks of 3 and 2.5 with a base of 5 and a
     * tip of 1 show 11.5.
     */
    private double mSelected = 0.00;
    private double mTip = 0.00;
    private double mBase = 0.00;

    /**
     * Picked fee beans, tagged with ids 111, 222 and 333 by initJsonObject. The item click handler
     * adds and removes them by reference.
     */
    private List<JSONObject> fjFee = new ArrayList<>();
    /**
     * Picked goods beans. Each bean carries its group's "id", which upData turns into type_id.
     */
    private List<JSONObject> goods = new ArrayList<>();

    private PayRecevier recommendRecevier;
    /**
     * Guards registration, because onStart runs each time the fragment becomes visible while
     * onDestroyView unregisters only once.
     */
    private boolean isRegister;

    @Override
    public void onStart() {
        super.onStart();

        if (!isRegister) {
            IntentFilter recommendFilter = new IntentFilter();
            recommendFilter.addAction("action.pay.finish");
            recommendFilter.addAction("action.pay.fail");
            recommendRecevier = new PayRecevier();
            Objects.requireNonNull(getActivity()).registerReceiver(recommendRecevier, recommendFilter);
            isRegister = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isRegister) {
            Objects.requireNonNull(getActivity()).unregisterReceiver(recommendRecevier);
            isRegister = false;
        }
    }

    @Override
    protected void init() {
        // shop_id must be set before getTypes runs below, because that request sends it.
        shop_id = Objects.requireNonNull(getActivity()).getIntent().getStringExtra("shopid");
        adapter = new AdapterItem(mContext);
        rvGoods.setAdapter(adapter);

        String time = TimeUtils.getInstance().getTimeAfterMin2(10);
        sentTime.setText(time);

        // The listener also fires on uncheck, so only a check opens the dialog. The dialog's
        // callback unchecks the box so it can be opened again.
        money_detail.setOnCheckedChangeListener((compoundButton, b) -> {
            if (compoundButton.isChecked()) {

                String one = "";
                String two = "";
                String three = "";

                // Picks out the price of each picked fee by its tag id. A fee the user has not
                // picked stays "".
                for (JSONObject object : fjFee) {
                    switch (object.optInt("id")) {
                        case 111: {
                            //附加费用
                            one = object.optString("price");
                        }
                        break;
                        case 222: {
                            //天气费用
                            two = object.optString("price");
                        }
                        break;
                        case 333: {
                            //距离费用
                            three = object.optString("price");
                        }
                    }
                }

                JSONObject jsonObject = toObj(feeBean != null ? feeBean.optString("rider_fee") : "", one, two, three);
                DialogUtils.showSentPrice(mContext, jsonObject, s -> money_detail.setChecked(false));
            }
        });

        moneyTip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The text is passed to StringFormat.formatMoney first, and the tip is then parsed
                // from the field's current text.
                StringFormat.formatMoney(moneyTip, editable.toString());

                try {
                    // An empty or non-numeric tip throws here, so the catch sets the tip to 0 and
                    // the total drops back to mSelected + mBase.
                    mTip = Double.parseDouble(moneyTip.getText().toString());
                    price.setText(StringFormat.double2(mSelected + mTip + mBase));
                } catch (Exception e) {
                    e.printStackTrace();
                    mTip = 0.00;
                    price.setText(StringFormat.double2(mSelected + mBase));
                }
            }
        });
        getTypes();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_sent;
    }

    @OnClick({R.id.back, R.id.content1, R.id.content2, R.id.sent_start, R.id.sent_end, R.id.sent_time, R.id.vWeight, R.id.to_protocol, R.id.confirm})
    public void onViewClicked(View view) {
        // The keyboard closes before the fast-click check, so even a click that is ignored still
        // hides it.
        KeyBoardUtil.closeKeybord(content, mContext);
        if (AppUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.vWeight: {
                String textW = sentWeight.getText().toString();
                // The current weight text is parsed as an int to seed the dialog, and the chosen
                // value replaces it.
                DialogUtils.showSentWeight(mContext, Integer.parseInt(textW), s -> sentWeight.setText(String.valueOf(s)));
            }
            break;
            case R.id.sent_start:
                // Request code 22 with type "2" marks the start address. onActivityResult uses the
                // code to choose the field and the id to store.
                startActivityForResult(new Intent(mContext, Activity3.class)
                        .putExtra("index", 806)
                        .putExtra("type", "2")
                        , 22);
                break;
            case R.id.sent_end:
                // Request code 11 with type "1" marks the end address.
                startActivityForResult(new Intent(mContext, Activity3.class)
                        .putExtra("index", 806)
                        .putExtra("type", "1")
                        , 11);
                break;
            case R.id.sent_time: {
                setTime();
            }
            break;
            case R.id.to_protocol: {
                startActivity(new Intent(mContext, WebViewActivityT.class)
                        .putExtra("title", "帮送服务协议")
                        .putExtra("type", "6"));
            }
            break;
            case R.id.confirm: {
                upData();
            }
            break;
        }
    }

    /**
     * Checks run in this order: at least one goods item, then the agreement box. Only after both
     * pass are the fee prices gathered and the order posted.
     */
    private void upData() {

        List<String> type = new ArrayList<>();
        List<JsonObject> type_info = new ArrayList<>();

        for (JSONObject o : goods) {
            JSONObject t = o;

            // Goods from the same group share an id, so type_id lists each group once while
            // type_info keeps one entry per picked item.
            if (!type.contains(t.optString("id"))) {
                type.add(t.optString("id"));
            }

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("num", t.optString("num"));
            jsonObject.addProperty("price", t.optString("price"));
            jsonObject.addProperty("des_title", t.optString("des_title"));

            type_info.add(jsonObject);
        }

        if (type.isEmpty()) {
            showToast("请选择商品");
            return;
        }

        if (!status_xy.isChecked()) {
            showToast("请勾选帮送服务协议");
            return;
        }

        String one = "";
        String two = "";
        String three = "";

        for (JSONObject object : fjFee) {
            switch (object.optInt("id")) {
                case 111: {
                    //附加费用
                    one = object.optString("price");
                }
                break;
                case 222: {
                    //天气费用
                    two = object.optString("price");
                }
                break;
                case 333: {
                    //距离费用
                    three = object.optString("price");
                }
            }
        }

        Map<String, String> map = new HashMap<>();
        map.put("action", "add_ds_order");
        map.put("shopid", shop_id);
        map.put("take_address_id", take_address_id);
        map.put("pick_address_id", pick_address_id);
        map.put("content", content.getText().toString());
        map.put("start_time", sentTime.getText().toString());
        map.put("height", sentWeight.getText().toString());
        // The base rider fee is sent as the server's string, not the local mBase. The tip is sent
        // as the raw field text.
        map.put("price", feeBean != null ? feeBean.optString("rider_fee") : "");
        map.put("fee_price", moneyTip.getText().toString());
        map.put("type_id", new Gson().toJson(type));
        map.put("type_info", new Gson().toJson(type_info));

        map.put("other_price", one);
        map.put("weather_fee", two);
        map.put("distance_fee", three);

        // A reply of "0" is treated as failure and nothing happens. Otherwise the order number
        // from data.order_number starts payment, and the result comes back through PayRecevier.
        getDataPost(map, "http://shop.example/open/api/dsOrder.php", true, o -> {
            if (!o.equals("0")) {
                JSONObject jsonObject = (JSONObject) o;

                // View.post runs the toast and the payment call on the UI thread.
                rvGoods.post(() -> {
                    showToast(jsonObject.optString("msg"));

                    String num = jsonObject.optJSONObject("data").optString("order_number");
                    OrderUtils.getInstance().PayNow3(getActivity(), "http://shop.example/open/api/dsOrder.php", num);
                });
            }
        });
    }

    private void setTime() {
        // The picked value is written as "month-day hour:minute" with no year. It replaces the
        // default set in init.
        new MyDateTimePicker.Builder(jsonObject -> {
            String time = jsonObject.optString("month") + "-" + jsonObject.optString("day") + " "
                    + jsonObject.optString("hour") + ":" + jsonObject.optString("minute");
            sentTime.setText(time);
        })
                .setCancelable(true)
                .setYearRange(2021, 2121)
                .setMinute(30)
                .build()
                .showPicker(getChildFragmentManager(), "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 666 carries an address. Any other result, or null data, leaves the
        // fields unchanged.
        if (resultCode == 666 && data != null) {
            try {
                String k = data.getStringExtra("data");
                JSONObject jsonObject = new JSONObject(k);
                String address;
                switch (requestCode) {
                    case 11: {
                        // Display text is k0 and k1 joined, then a newline, then k2 and k3
                        // separated by two tabs. upAddress sends k2 as the name and k3 as the
                        // phone.
                        address = jsonObject.optString("k0") + jsonObject.optString("k1") + "\n" + jsonObject.optString("k2") + "\t\t" + jsonObject.optString("k3");
                        sentEnd.setText(address);

                        // An empty "k6" means the address has no id yet, so upAddress saves it and
                        // stores the id it returns. Otherwise "k6" is used as the id directly.
                        if (jsonObject.optString("k6").length() == 0) {
                            upAddress("1", jsonObject);
                        } else {
                            pick_address_id = jsonObject.optString("k6");
                        }
                    }
                    break;
                    case 22: {
                        address = jsonObject.optString("k0") + jsonObject.optString("k1") + "\n" + jsonObject.optString("k2") + "\t\t" + jsonObject.optString("k3");
                        sentStart.setText(address);

                        if (jsonObject.optString("k6").length() == 0) {
                            upAddress("2", jsonObject);
                        } else {
                            take_address_id = jsonObject.optString("k6");
                        }
                    }
                    break;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Saves a new address and, on success, stores the returned addressid in the field chosen by
     * type: "1" for the end address, "2" for the start address. Until the reply arrives, that
     * field keeps its previous value.
     */
    private void upAddress(String type, JSONObject jsonObject) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "add_my_ds_address");
        map.put("address", jsonObject.optString("k0") + jsonObject.optString("k1"));
        map.put("user_name", jsonObject.optString("k2"));
        map.put("user_phone", jsonObject.optString("k3"));
        map.put("latitude", jsonObject.optString("k4"));
        map.put("longitude", jsonObject.optString("k5"));
        map.put("is_default", "");
        map.put("type", type);
        // The progress dialog is dismissed inside the posted callback whether or not the reply is
        // "0".
        MProgressDialog.showProgress(getActivity());
        getDataPost(map, "http://shop.example/open/api/dsOrder.php", true, o -> rvGoods.post(() -> {
            MProgressDialog.dismissProgress();
            if (!o.equals("0")) {
                JSONObject json = (JSONObject) o;
                showToast(json.optString("msg"));

                String addressid = json.optJSONObject("data").optString("addressid");
                switch (type) {
                    case "1": {
                        pick_address_id = addressid;
                    }
                    break;
                    case "2": {
                        take_address_id = addressid;
                    }
                    break;
                }
            }
        }));
    }

    /**
     * Loads the groups and fee data once from init. The adapter's first row is always the fee
     * group from initJsonObject, followed by one row per entry in typeList.
     */
    private void getTypes() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "get_type_list");
        map.put("shopid", shop_id);
        MProgressDialog.showProgress(getActivity());
        getDataPost(map, "http://shop.example/open/api/dsOrder.php", true, o -> {
            if (!o.equals("0")) {
                JSONObject jsonObject = (JSONObject) o;
                JSONObject data = jsonObject.optJSONObject("data");

                JSONArray jsonArray = data.optJSONArray("typeList");
                // feeBean must be set before the posted block runs, because initJsonObject reads
                // it there.
                feeBean = data.optJSONObject("feeList");

                rvGoods.post(() -> {
                    try {
                        // If feeBean is missing or a fee is non-numeric, this throws. The catch
                        // then skips adding every row and setting the base price.
                        JSONObject objectX = initJsonObject();
                        adapter.add(objectX);

                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                adapter.add(jsonArray.optJSONObject(i));
                            }
                            adapter.notifyDataSetChanged();
                        }

                        // optDouble gives NaN when "rider_fee" is absent. The value is shown with
                        // valueOf, so 5 appears as "5.0" until a pick or tip change reformats it
                        // with double2.
                        mBase = feeBean.optDouble("rider_fee");
                        price.setText(String.valueOf(mBase));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
            // Posted separately so the progress dialog closes even when the reply is "0".
            rvGoods.post(() -> MProgressDialog.dismissProgress());
        });
    }

    /**
     * service_fee             附加工具
     * weather_fee             天气
     * distance_fee            距离
     */
    private JSONObject initJsonObject() throws JSONException {
        // Fee values are parsed as decimals, so a fee such as "2.5" is accepted. Only positive
        // fees are listed. Ids
        // 111, 222 and 333 tag each fee so the loops in upData and the detail dialog can map it
        // back to other, weather or distance.
        JSONArray jsonArray = new JSONArray();

        // Each fee is added only when its text is non-empty and above zero. A fee of "0" therefore
        // produces no row.
        String notNull = StringFormat.notNull(feeBean.optString("service_fee"));
        if (notNull.length() > 0 && Double.parseDouble(notNull) > 0) {
            JSONObject object = new JSONObject();
            object.putOpt("id", 111);
            object.putOpt("des_title", "附加工具费用");
            object.putOpt("price", notNull);
            jsonArray.put(object);
        }

        String notNull2 = StringFormat.notNull(feeBean.optString("weather_fee"));
        if (notNull2.length() > 0 && Double.parseDouble(notNull2) > 0) {
            JSONObject object = new JSONObject();
            object.putOpt("id", 222);
            object.putOpt("des_title", "天气费用");
            object.putOpt("price", notNull2);
            jsonArray.put(object);
        }

        String notNull3 = StringFormat.notNull(feeBean.optString("distance_fee"));
        if (notNull3.length() > 0 && Double.parseDouble(notNull3) > 0) {
            JSONObject object = new JSONObject();
            object.putOpt("id", 333);
            object.putOpt("des_title", "距离费用");
            object.putOpt("price", notNull3);
            jsonArray.put(object);
        }

        // With no fees, the object stays empty. It is still added as the first row, showing a
        // blank title and no items.
        JSONObject objectX = new JSONObject();
        if (jsonArray.length() > 0) {
            objectX.putOpt("title", "附加");
            objectX.putOpt("data", jsonArray);
        }

        return objectX;
    }

    private class PayRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every action is handled on the UI thread through View.post. A finished payment
            // closes the activity, and a failed one only shows a toast.
            rvGoods.post(() -> {
                switch (Objects.requireNonNull(intent.getAction())) {
                    case "action.pay.finish": {
                        showToast("支付已完成");
                        Objects.requireNonNull(getActivity()).finish();
                    }
                    break;
                    case "action.pay.fail": {
                        showToast("支付未完成");
                    }
                    break;
                }
            });
        }
    }

    /**
     * Outer list: one row per group, each holding its own inner list of selectable items.
     */
    public class AdapterItem extends RecyclerArrayAdapter<JSONObject> {

        public AdapterItem(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent, R.layout.i_sent);
        }

        public class Holder extends BaseViewHolder<JSONObject> {

            TextView title = $(R.id.title);
            RecyclerView rvItem = $(R.id.rvItem);

            public Holder(ViewGroup parent, int id) {
                super(parent, id);
            }

            @Override
            public void setData(JSONObject jsonObject) {
                // The fee group has no "id" key while goods groups do, and the click handler uses
                // that difference to route picks into goods or fjFee.
                title.setText(jsonObject.optString("title"));

                // A fresh child adapter is built on every bind, and each item is wrapped with its
                // checked flag "k1" set from whether it is already picked.
                AdapterII adapterII = new AdapterII(mContext);
                rvItem.setAdapter(adapterII);
                adapterII.setOnItemClickListener(i -> {

                    try {
                        // isType is true only for goods groups, so only goods beans get the group
                        // id written onto them.
                        boolean isType = jsonObject.has("id");

                        JSONObject o = adapterII.getAllData1().get(i);

                        JSONObject bean = o.optJSONObject("k0");
                        boolean k1 = o.optBoolean("k1");

                        // Tapping toggles the wrapper's "k1" flag and moves the bean in or out of
                        // its list. The bean's price is added to or subtracted from mSelected, so
                        // picking a 2.5 item and then unpicking it returns the total to its
                        // earlier value.
                        if (k1) {
                            o.putOpt("k1", false);
                            if (isType) {
                                goods.remove(bean);
                            } else {
                                fjFee.remove(bean);
                            }
                            mSelected = mSelected - bean.optDouble("price");
                            price.setText(StringFormat.double2(mSelected + mTip + mBase));
                        } else {
                            o.putOpt("k1", true);
                            if (isType) {
                                bean.putOpt("id", jsonObject.optString("id"));
                                goods.add(bean);
                            } else {
                                fjFee.add(bean);
                            }

                            mSelected = mSelected + bean.optDouble("price");
                            price.setText(StringFormat.double2(mSelected + mTip + mBase));
                        }
                        // Refreshes only the tapped row so its checkbox matches the new "k1"
                        // value.
                        adapterII.notifyItemChanged(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

                JSONArray data = jsonObject.optJSONArray("data");
                if (data != null && data.length() > 0) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.optJSONObject(i);
                        // The beans in data are the same instances stored in goods and fjFee, so
                        // these reference checks restore each item's checked state whenever a row
                        // is rebound.
                        JSONObject object = toObj(item, goods.contains(item) || fjFee.contains(item));
                        adapterII.add(object);
                    }
                    adapterII.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Inner list of wrapper objects, each holding the item bean under "k0" and its checked flag
     * under "k1".
     */
    public class AdapterII extends RecyclerArrayAdapter<JSONObject> {

        public AdapterII(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent, R.layout.i_aii);
        }

        public class Holder extends BaseViewHolder<JSONObject> {

            CheckBox cbox = $(R.id.cbox);

            public Holder(ViewGroup parent, int id) {
                super(parent, id);
            }

            @Override
            public void setData(JSONObject jsonObject) {
                JSONObject k = jsonObject.optJSONObject("k0");
                // Each checkbox label is the item title followed by ¥ and its price.
                cbox.setText(String.format("%s ¥%s", k.optString("des_title"), k.optString("price")));
                cbox.setChecked(jsonObject.optBoolean("k1"));
            }
        }
    }
}
