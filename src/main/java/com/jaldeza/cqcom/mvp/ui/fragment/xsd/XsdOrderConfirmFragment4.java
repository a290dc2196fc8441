/*
 * Shows an order confirmation screen for cart items, then places the order and hands off to
 * payment. On init, if the host activity's intent carries "ids", it posts a cart-submit request
 * and fills the shop list, the first shipping address and the total. Confirm posts an order with
 * the address id and every shop entry from the raw response JSON. Each entry gets the remark from
 * the adapter item at the same index. It then opens the pay-way screen and, when cart ids exist,
 * posts a cart delete before finishing. The raw JSON kept from the first response is shared by
 * order placement and address replacement, so confirm depends on getData having completed.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xsd;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.OrderConfirmXsdBean;
import com.jaldeza.cqcom.mvp.ui.activity.SelectPayWayActivity;
import com.jaldeza.cqcom.mvp.ui.activity.ShoppingAddressActivity;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.LogUtil;
import com.jaldeza.cqcom.utils.StringFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Its nested ShopAdapter binds one row per shop, and each row holds its own GoodsAdapter for that
 * shop's goods.
 */
public class XsdOrderConfirmFragment4 extends BaseFragment2 {
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_tel)
    TextView userTel;
    @BindView(R.id.user_address)
    TextView userAddress;
    @BindView(R.id.rLayout_address)
    RelativeLayout rLayoutAddress;
    @BindView(R.id.holder_address)
    TextView holderAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.total_price)
    TextView totalPrice;
    /**
     * The inner "data" object of the cart-submit response, kept as raw JSON so shop_info entries
     * can be sent back as received and total_money passed on to payment.
     */
    private JSONObject data;
    private ShopAdapter adapter;
    /**
     * Set from the first returned address or from the address picker's result; while empty,
     * confirm only shows a toast.
     */
    private String address_id;
    /**
     * Set only when the intent has "ids"; when non-null, the cart delete runs after a successful
     * order.
     */
    private String cart_ids; //已经加入 购物车的 要传购物车id


    @Override
    protected int setLayoutId() {
        return R.layout.f_order_confirm_xsd;
    }

    @Override
    protected void init() {
        adapter = new ShopAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // Extras come from the host activity's intent; without "ids" no request is made and the
        // list stays empty.
        Intent intent = Objects.requireNonNull(getActivity()).getIntent();
        if (intent.hasExtra("ids")) {
            cart_ids = intent.getStringExtra("ids");
            getData();
        }
    }

    private void getData() {
        MProgressDialog.showProgress(getActivity());
        Map<String, String> map = new HashMap<>();
        map.put("action", "online_shopping_cart_submit");
        map.put("type","1");
        map.put("cart_ids", cart_ids);
        getDataPost(map, "https://api.shop.example/open/api/onlineorder.php", true, response -> {
            // Only a response other than the string "0" is handled, and it is then cast to a
            // JSONObject.
            if (!response.equals("0")) {
                // Views are changed inside runOnUiThread, so it does not matter which thread runs
                // the callback.
                Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                    data = (JSONObject) response;
                    // The field keeps only the inner object, while Gson parses the whole response
                    // separately to feed the adapter.
                    data = data.optJSONObject("data");
                    OrderConfirmXsdBean bean=new Gson().fromJson(response.toString(),OrderConfirmXsdBean.class);
                    if (bean.getData().getShop_info() != null)
                        adapter.addAll(bean.getData().getShop_info());

                    List<OrderConfirmXsdBean.DataBean.UserAddressBean> user_address = bean.getData().getUser_address();
                    // Only the first address is shown; with none, the placeholder is shown and
                    // address_id is left as it was.
                    if (user_address != null && !user_address.isEmpty()) {
                        userName.setText(user_address.get(0).getUser_name());
                        userTel.setText(phoneHide(user_address.get(0).getUser_phone()));
                        userAddress.setText(user_address.get(0).getAddress());
                        holderAddress.setVisibility(View.GONE);
                        rLayoutAddress.setVisibility(View.VISIBLE);
                        address_id = user_address.get(0).getAddressid();
                    } else {
                        rLayoutAddress.setVisibility(View.GONE);
                        holderAddress.setVisibility(View.VISIBLE);
                    }
                    // For example, a total_money of 58.5 is shown as "¥58.5".
                    totalPrice.setText(String.format("¥%s", bean.getData().getTotal_money()));
                    MProgressDialog.dismissProgress();
                });
            }
        });
    }
    @OnClick({R.id.back, R.id.confirm, R.id.choice_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.choice_address:
                Intent intent = new Intent(getActivity(), ShoppingAddressActivity.class);
                intent.putExtra("address_type","1");
                intent.putExtra("hide",true);
                // Request code 789 is matched in onActivityResult, which also requires result code
                // 789.
                startActivityForResult(intent,789);
                break;
            case R.id.confirm:
                addXsdData();
                break;
        }

    }

    private void addXsdData() {
        // isEmpty is true for both null and "", so an address must have been loaded or picked
        // first.
        if (TextUtils.isEmpty(address_id)) {
            showToast("请先设置收货地址");
            return;
        }
        MProgressDialog.showProgress(getActivity());
        Map<String, String> map = new HashMap<>();
        map.put("action", "add_online_order");
        map.put("address_id", address_id);
        // Entries come from the kept JSON rather than the bean, so each goes back as the server
        // sent it, plus a remark.
        JSONArray jsonArray = data == null ? null : data.optJSONArray("shop_info");
        if (jsonArray != null && jsonArray.length() > 0) {
            List<JSONObject> list = new ArrayList<>();
            // Index j pairs the j-th JSON entry with the j-th adapter item, which holds because
            // getData added shop_info to the adapter in the same order. An entry whose update
            // throws is logged and left out of the list.
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject jsonObject = jsonArray.optJSONObject(j);
                try {
                    //备注
                    jsonObject.putOpt("remark", StringFormat.notNull(adapter.getAllData1().get(j).getRemark()));
                    list.add(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // ArrayList.toString joins the entries' JSON text with ", " inside brackets, for
            // example "[{\"a\":1}, {\"b\":2}]", which is still valid JSON array text.
            map.put("shop_specid_num", list.toString());
            LogUtil.e("shop_specid_num===" + list.toString());
        }
        getDataPost(map, "https://api.shop.example/open/api/onlineorder.php", true, response -> {
            // The dialog is dismissed for every response, including "0".
            Objects.requireNonNull(getActivity()).runOnUiThread(MProgressDialog::dismissProgress);
            if (!response.equals("0")) {
                // This local variable shadows the field, so the price below uses this.data, the
                // cart-submit object, not the order response.
                JSONObject data = (JSONObject) response;
                showToast(data.optString("msg"));
                Intent intent = new Intent(getActivity(), SelectPayWayActivity.class);
                // order_id is read from the order response's "data" object.
                intent.putExtra("order_id",data.optJSONObject("data").optString("order_id"));
                intent.putExtra("price", this.data.optString("total_money"));
                intent.putExtra("shop_type", 1);
                intent.putExtra("xs_oder", true);
                startActivity(intent);
                // The pay screen is started first; with cart ids, the activity is finished only
                // after the cart delete returns.
                if (cart_ids!=null){
                    delXsdShopCart();
                }else {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     *从购物车中删除商品
     */
    private void delXsdShopCart() {
        Map<String,String> map=new HashMap<>();
        map.put("action","cart_operation");
        // Type "3" with the same comma-joined ids that were used to load the order.
        map.put("type","3");
        map.put("cart_id",cart_ids);//改变购物车的 ID
        getDataPost(map, "https://api.shop.example/open/api/onlineshoppingcart.php", true, response -> {
            // The activity finishes whatever the delete response contains.
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                Objects.requireNonNull(getActivity()).finish();
            });
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 789; a cancelled pick leaves the address unchanged.
        if (requestCode==789 && resultCode==789){
            String addAddress = data.getStringExtra("addAddress");
            try {
                // If parsing fails, the exception is logged before any field or view has changed.
                JSONObject jsonObject=new JSONObject(addAddress);
                address_id=jsonObject.optString("addressid");
                userName.setText(jsonObject.optString("user_name"));
                userTel.setText(phoneHide(jsonObject.optString("user_phone")));
                userAddress.setText(jsonObject.optString("address"));
                holderAddress.setVisibility(View.GONE);
                rLayoutAddress.setVisibility(View.VISIBLE);
                // Replaces index 0 of the kept user_address array so the raw data matches the
                // address now shown.
                this.data.optJSONArray("user_address").put(0,jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class ShopAdapter extends RecyclerArrayAdapter<OrderConfirmXsdBean.DataBean.ShopInfoBean> {
        public ShopAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        public class Holder extends BaseViewHolder<OrderConfirmXsdBean.DataBean.ShopInfoBean> {
            View shop_line = $(R.id.shop_line);
            ImageView shop_img = $(R.id.shop_img);
            TextView shop_name = $(R.id.shop_name);
            RecyclerView rvGoods = $(R.id.recyclerView);
            TextView coupon = $(R.id.coupon);
            TextView shipping = $(R.id.shipping);
            TextView costMoney = $(R.id.cost_money);
            TextView remark = $(R.id.remark);
            TextView rebate = $(R.id.rebate);
            TextView subsidy = $(R.id.subsidy);
            RelativeLayout layout_first = $(R.id.layout_first);
            TextView yh_money = $(R.id.yh_money);

            public Holder(ViewGroup parent) {
                super(parent, R.layout.i_order_confirm_xsd);
            }

            @Override
            public void setData(OrderConfirmXsdBean.DataBean.ShopInfoBean data) {
                // The divider is hidden for the first shop row only.
                shop_line.setVisibility(getLayoutPosition() == 0 ? View.GONE : View.VISIBLE);
                GlideUtils.getInstance().setImg(data.getLogo_pic(), shop_img);
                shop_name.setText(data.getShop_name());
                // A fresh GoodsAdapter is created on each bind, so a recycled row never keeps the
                // previous shop's goods.
                GoodsAdapter goodsAdapter = new GoodsAdapter(XsdOrderConfirmFragment4.this.mContext);
                rvGoods.setAdapter(goodsAdapter);
                if (data.getList() != null)
                    goodsAdapter.addAll(data.getList());
                //返现
                String rites_money = data.getRites_money();
                // The cash-back row shows only for a non-empty, non-zero value. For example,
                // "0.00" parses to 0 and hides the row, while "5" shows "-¥5".
                if (!TextUtils.isEmpty(rites_money) && Double.parseDouble(rites_money) != 0) {
                    yh_money.setText(String.format("-¥%s", rites_money));
                    layout_first.setVisibility(View.VISIBLE);
                } else
                    layout_first.setVisibility(View.GONE);

                coupon.setText(String.format("-¥%s", data.getYouhuiquan()));
                shipping.setText(String.format("¥%s", data.getSum_free_price()));
                costMoney.setText(String.format("¥%s", data.getShop_money()));
                rebate.setText(String.format("¥%s", data.getCommission()));
                subsidy.setText(String.format("¥%s", data.getSubsidize()));
                remark.setText(StringFormat.notNull(data.getRemark()));
                // The dialog's text is written back into the bean and the row is rebound;
                // addXsdData later reads these remarks through getAllData1.
                remark.setOnClickListener(v -> DialogUtils.showRemark(XsdOrderConfirmFragment4.this.mContext, Objects.requireNonNull(getActivity()).getWindow(), s -> {
                    data.setRemark(String.valueOf(s));
                    notifyItemChanged(getLayoutPosition());
                }));
            }
        }
    }

    /**
     * Binds the goods of one shop inside that shop's row.
     */
    public class GoodsAdapter extends RecyclerArrayAdapter<OrderConfirmXsdBean.DataBean.ShopInfoBean.ListBean> {
        public GoodsAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);

        }

        public class Holder extends BaseViewHolder<OrderConfirmXsdBean.DataBean.ShopInfoBean.ListBean> {
            ImageView goods_img = $(R.id.goods_img);
            TextView goods_name = $(R.id.goods_name);
            TextView goods_type = $(R.id.goods_type);
            TextView goods_num = $(R.id.goods_num);
            TextView goods_price = $(R.id.goods_price);

            public Holder(ViewGroup parent) {
                super(parent, R.layout.i_order_confirm_xsd_goods);
            }

            @Override
            public void setData(OrderConfirmXsdBean.DataBean.ShopInfoBean.ListBean data) {
                GlideUtils.getInstance().setImg(data.getGoods_pic(), goods_img);
                goods_name.setText(data.getGoods_name());
                goods_type.setText(data.getSpec_name());
                // For example, a number of 3 is shown as "x3".
                goods_num.setText(String.format("x%s", data.getNumber()));
                goods_price.setText(String.format("¥%s", data.getCost_price()));
            }
        }
    }
}
