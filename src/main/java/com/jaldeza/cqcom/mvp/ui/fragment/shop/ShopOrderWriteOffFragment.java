/*
 * Looks up a customer's order by a six-character write-off code and then marks it as used. Typing
 * or scanning fills etOrderNumber, and its text watcher resets order_id. When the text reaches six
 * characters, upData posts get_cancel_code_order_info, fills the detail panel and goods list, and
 * stores the returned order_id. The confirm button asks for confirmation, then upData2 posts the
 * check action with that order_id and clears the field, which runs the watcher again and leaves
 * the panel hidden. Scanning goes through a camera permission request and a scan activity, whose
 * result comes back through onActivityResult.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ActionTextDialog;
import com.jaldeza.cqcom.mvp.ui.activity.TestScanActivity;
import com.jaldeza.cqcom.util.PermissionUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.KeyBoardUtil;
import com.jaldeza.cqcom.utils.StringFormat;
import com.jaldeza.cqcom.utils.TimeUtils;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商家核销
 */
public class ShopOrderWriteOffFragment extends BaseFragment2 {

    /**
     * The view fields below are assigned by ShopOrderWriteOffFragment_ViewBinding's constructor
     * and set to null by its unbind.
     */
    @BindView(R.id.etOrderNumber)
    EditText etOrderNumber;
    @BindView(R.id.layoutOrderDetail)
    LinearLayout layoutOrderDetail;
    @BindView(R.id.time_use)
    TextView timeUse;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.shop_img)
    ImageView shopImg;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindView(R.id.price_total)
    TextView priceTotal;
    @BindView(R.id.coupon_money)
    TextView coupon_money;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.time_create)
    TextView timeCreate;
    @BindView(R.id.time_pay)
    TextView timePay;
    @BindView(R.id.time_accept)
    TextView timeAccept;
    /**
     * Created in init and refilled on each successful lookup; its rows come straight from
     * order_goods_info.
     */
    private rvAdapter adapter;
    /**
     * Only a successful lookup sets this, and the write-off request reads it. Editing the code
     * field clears it, so it stays empty until a lookup for the current code succeeds.
     */
    private String order_id = "";

    @Override
    protected int setLayoutId() {
        return R.layout.f_shop_order_write_off;
    }

    @Override
    protected void init() {
        adapter = new rvAdapter(mContext);
        rvGoods.setAdapter(adapter);

        etOrderNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit, even one that restores the same code, drops the stored id, so confirm
                // is refused until the next lookup succeeds.
                order_id = "";
                // The length is checked on the raw text. For "12345" the panel stays or becomes
                // hidden; for "123456" a lookup starts.
                if (editable.toString().length() == 6) {
                    upData();

                } else {
                    // The panel field is null once the bindings are cleared, so this check keeps a
                    // late text change from touching it.
                    if (layoutOrderDetail != null) {
                        if (layoutOrderDetail.getVisibility() == View.VISIBLE) {
                            layoutOrderDetail.setVisibility(View.GONE);
                        }
                    }

                }
            }
        });
    }

    @OnClick({R.id.back, R.id.confirm, R.id.scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                requireActivity().finish();
                break;
            // The write-off runs only from the dialog's positive button; the negative button's
            // handler is empty, so closing the dialog sends nothing.
            case R.id.confirm:
                new ActionTextDialog(mContext).builder()
                        .setTitle("核销提示")
                        .setMsg("确认核销该订单吗?")
                        .setCancelable(true)
                        .setOutCancelable(false)
                        .setNegativeButton("关闭", v -> {

                        })
                        .setPositiveButton("核销", v -> {
                            upData2();
                        }).show();

                break;
            // 5559 must match the code checked in onRequestPermissionsResult, and 354 the code
            // checked in onActivityResult. The lambda starts the scanner when askCamera invokes
            // it.
            case R.id.scan:
                PermissionUtils.getInstance().askCamera(requireActivity(), 5559, granted -> {
                    startActivityForResult(new Intent(mContext, TestScanActivity.class), 354);
                });
                break;
        }
    }

    private void upData() {
        String cancelCode = etOrderNumber.getText().toString().trim();
        // An empty code shows the field's hint as the message and sends no request.
        if (cancelCode.length() == 0) {
            showToast(etOrderNumber.getHint());
            return;
        }
        KeyBoardUtil.closeKeybord(etOrderNumber, mContext);
        Map<String, String> map = new HashMap<>();
        map.put("action", "get_cancel_code_order_info");
        map.put("cancel_code", cancelCode);
        // upData2 uses the same endpoint and flag. A response equal to "0" ends the callback with
        // the views unchanged, and a detached fragment is skipped because requireActivity would
        // throw then.
        getDataPost(map, "https://shop.example/open/api/myshop.php", true, response -> {
            if (response.equals("0")) return;
            if (getActivity() == null) return;
            // The response objects are read here, and all view changes are posted to the UI
            // thread, whatever thread delivers the response.
            JSONObject data = ((JSONObject) response).optJSONObject("data");
            JSONObject shop_info = data.optJSONObject("shop_info");
            JSONObject order_info = data.optJSONObject("order_info");
            JSONArray order_goods_info = data.optJSONArray("order_goods_info");
            requireActivity().runOnUiThread(() -> {

                // order_id is set only here, inside a successful response, and upData2 requires it
                // before sending the check.
                order_id = order_info.optString("order_id");

                GlideUtils.getInstance().setImg(shop_info.opt("logo_pic"), shopImg);
                shopName.setText(shop_info.optString("shop_name"));

                timeUse.setText(order_info.optString("time"));//使用时间
                remark.setText(order_info.optString("remarks"));//备注
                priceTotal.setText(order_info.optString("order_money"));//订单总金额
                coupon_money.setText(order_info.optString("coupon_money"));//优惠金额
                money.setText(order_info.optString("pay_money"));//付款金额
                orderNumber.setText(order_info.optString("order_id"));//订单编号

                // A 10-digit timestamp is treated as seconds and padded to milliseconds:
                // 1234567890 becomes 1234567890000 before new Date. An empty value shows as empty
                // text, and any other non-empty value is parsed as milliseconds as it stands.
                String create_time = order_info.optString("create_time");//创建时间
                if (create_time.length() == 10) create_time = create_time + "000";
                String pay_time = order_info.optString("pay_time");//付款时间
                if (pay_time.length() == 10) pay_time = pay_time + "000";
                String receiving_time = order_info.optString("receiving_time");//收货时间
                if (receiving_time.length() == 10) receiving_time = receiving_time + "000";
                String time_create = create_time.length() == 0 ? "" : TimeUtils.getInstance().getTimeFromDate(new Date(Long.parseLong(create_time)), "yyyy-MM-dd HH:mm:ss");
                String time_pay = pay_time.length() == 0 ? "" : TimeUtils.getInstance().getTimeFromDate(new Date(Long.parseLong(pay_time)), "yyyy-MM-dd HH:mm:ss");
                String time_accept = receiving_time.length() == 0 ? "" : TimeUtils.getInstance().getTimeFromDate(new Date(Long.parseLong(receiving_time)), "yyyy-MM-dd HH:mm:ss");
                timeCreate.setText(time_create);
                timePay.setText(time_pay);
                timeAccept.setText(time_accept);


                // The list is cleared and redrawn before items are added, so a new lookup never
                // shows the previous order's goods. A missing or empty goods array leaves the list
                // empty.
                adapter.clear();
                adapter.notifyDataSetChanged();
                if (order_goods_info != null) {
                    if (order_goods_info.length() > 0) {
                        for (int i = 0; i < order_goods_info.length(); i++) {
                            JSONObject o = order_goods_info.optJSONObject(i);
                            adapter.add(o);
                        }

                    }
                }
                // The panel becomes visible only after every field and the list are filled for the
                // current response.
                layoutOrderDetail.setVisibility(View.VISIBLE);
            });
        });


    }

    private void upData2() {
        String str = etOrderNumber.getText().toString().trim();
        // Both the code and the looked-up id are required. Only the id decides which order is
        // checked; the code just gates the call.
        if (str.length() == 0) {
            showToast(etOrderNumber.getHint());
            return;
        }
        if (order_id.length() == 0) {
            showToast("未查询到订单id");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("action", "check");
        map.put("order_id", order_id);
        getDataPost(map, "https://shop.example/open/api/myshop.php", true, response -> {
            if (response.equals("0")) return;
            FragmentActivity activity = getActivity();
            if (activity == null) return;
            // Clearing the field fires the text watcher, which resets order_id and, with length 0,
            // keeps the panel hidden. A second confirm is therefore refused until a new lookup
            // succeeds.
            activity.runOnUiThread(() -> {
                showToast("订单核销成功");
                layoutOrderDetail.setVisibility(View.GONE);
                etOrderNumber.setText("");
            });

        });

    }


    /**
     * Rows whose goods_name is empty use view type 2 and Holder2, whose layout binds no data;
     * every other row uses type 1 and Holder. For example, {"goods_name":""} gives 2.
     */
    public class rvAdapter extends RecyclerArrayAdapter<JSONObject> {

        public rvAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 2) {
                return new Holder2(parent);
            }
            return new Holder(parent);
        }

        @Override
        public int getViewType(int position) {
            //小计属性
            boolean isXj = false;
            // optString returns "" for a missing key, so an item without goods_name is also drawn
            // with the type 2 layout.
            String str = StringFormat.notNull(getAllData1().get(position).optString("goods_name"));
            if (str.length() == 0) isXj = true;
            return isXj ? 2 : 1;
        }

        public class Holder2 extends BaseViewHolder<JSONObject> {

            public Holder2(ViewGroup parent) {
                super(parent, R.layout.item_orderdetail_goods_xj);
            }

            @Override
            public void setData(JSONObject data) {

            }
        }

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
            public void setData(JSONObject data) {
                // Hides the address image and the evaluation button of the item layout. setFlags
                // replaces the paint's flags with strike-through plus anti-aliasing, so
                // goods_cost_price appears crossed out beside goods_price.
                address_img.setVisibility(View.GONE);
                shop_price3.setText(String.format("¥%s", data.optString("goods_cost_price")));
                shop_price3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                shop_price3.getPaint().setAntiAlias(true);

                GlideUtils.getInstance().setImg(data.optString("goods_pic"), shopimg);
                shop_name.setText(String.format("%s", data.optString("goods_name")));
                shop_price.setText(data.optString("goods_spec_name"));
                shop_price2.setText(String.format("¥%s", data.optString("goods_price")));
                shop_num.setText(String.format("x%s", data.optString("goods_num")));
                eval.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 888 for request 354 is handled, and the text must start with
        // "checkCode#". "checkCode#123456" splits into two parts, and 123456 goes into the field,
        // where the watcher starts a lookup. "checkCode#12#34" gives three parts and is dropped
        // without a message. Any other text asks for manual entry.
        if (requestCode == 354 && resultCode == 888) {
            String result = data.getStringExtra("result");
            if (result.startsWith("checkCode#")) {
                String[] split = result.split("#");
                if (split.length == 2) {
                    etOrderNumber.setText(split[1]);
                    etOrderNumber.clearFocus();
                }
            } else {
                showToast("请手动录入核销码");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 5559) {
            // The scanner starts only if every result is PERMISSION_GRANTED. An empty grantResults
            // array leaves the flag true and also starts it.
            boolean callPhone = true;
            for (int granResult : grantResults) {
                if (granResult != PackageManager.PERMISSION_GRANTED) {
                    callPhone = false;
                    break;
                }
            }
            if (callPhone) {
                startActivityForResult(new Intent(mContext, TestScanActivity.class), 354);
            } else {
                ToastUtil.showShortTop(mContext, "使用扫一扫功能,请开启相机权限");
            }
        }

    }
}
