/*
 * Shows an order confirmation screen for one product spec and submits it as an order. init reads
 * spec_id and number from the hosting activity's intent and calls getData2. getData2 posts a
 * cart-submit request. On the UI thread it turns the first shop and first item of the response
 * into one ShopInfoBean for ShopAdapter, then fills the address panel and the total. The response
 * object is kept in data and shared: onActivityResult writes a picked address back into it, and
 * addXsdData sends its first shop_info entry, with the remark from the adapter, as the order
 * payload.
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
import com.jaldeza.cqcom.utils.StringFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class XsdOrderConfirmFragment5 extends BaseFragment2 {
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
     * Outer list holding one ShopInfoBean per getData2 response; addXsdData reads the remark from
     * its item 0.
     */
    private ShopAdapter adapter;
    /**
     * address_id stays null until a response carries an address or the picker returns one, and
     * addXsdData refuses to submit while it is empty; number is passed through from the intent
     * unchanged.
     */
    private String address_id, number;
    /**
     * Response data object from getData2; null until that request succeeds, and addXsdData returns
     * early while it is null.
     */
    private JSONObject data;
    private String spec_id;

    @Override
    protected int setLayoutId() {
        return R.layout.f_order_confirm_xsd;
    }

    @Override
    protected void init() {
        adapter = new ShopAdapter(mContext);
        // The adapter is attached before the request starts, so the response callback always has a
        // list to add to.
        recyclerView.setAdapter(adapter);
        Intent intent = requireActivity().getIntent();
        // Without a spec_id extra no request is made, leaving the list, address and total
        // unfilled.
        if (intent.hasExtra("spec_id")) {
            spec_id = intent.getStringExtra("spec_id");
            number = intent.getStringExtra("number");
            getData2();
        }
    }

    private void getData2() {
        //开启加载框
        MProgressDialog.showProgress(getActivity());

        Map<String, String> map = new HashMap<>();
        map.put("action", "online_shopping_cart_submit");
        map.put("type", "2");
        map.put("spec_id", spec_id);
        map.put("number", number);

        // Results other than the string "0" are cast to JSONObject, so the callback treats "0" as
        // the failure value and does nothing else for it.
        getDataPost(map, "https://api.shop.example/open/api/onlineorder.php", true, result -> {
            if (!result.equals("0")) {
                // View updates must run on the UI thread, and the callback may arrive on another
                // thread.
                requireActivity().runOnUiThread(() -> {
                    try {
                        data = ((JSONObject) result).optJSONObject("data");
                        // Only the first shop in shop_info is shown, even if the response lists
                        // more.
                        JSONObject obj = data.optJSONArray("shop_info").optJSONObject(0);

                        OrderConfirmXsdBean.DataBean.ShopInfoBean shopInfoBean = new OrderConfirmXsdBean.DataBean.ShopInfoBean();
                        List<OrderConfirmXsdBean.DataBean.ShopInfoBean.ListBean> list = new ArrayList<>();
                        OrderConfirmXsdBean.DataBean.ShopInfoBean.ListBean listBean = new OrderConfirmXsdBean.DataBean.ShopInfoBean.ListBean();
                        // Likewise only the first goods entry of that shop is read, so the card
                        // always holds a one-element list.
                        JSONObject ob = obj.optJSONArray("list").optJSONObject(0);
                        listBean.setGoods_pic(ob.optString("goods_pic"));
                        listBean.setGoods_name(ob.optString("goods_name"));
                        listBean.setSpec_name(ob.optString("spec_name"));
                        listBean.setNumber(ob.optString("number"));
                        listBean.setCost_price(ob.optString("cost_price"));
                        list.add(listBean);

                        shopInfoBean.setLogo_pic(obj.optString("logo_pic"));
                        shopInfoBean.setShop_name(obj.optString("shop_name"));
                        shopInfoBean.setSum_free_price(obj.optString("sum_free_price"));
                        shopInfoBean.setShop_money(obj.optString("shop_money"));
                        // Commission, subsidy and coupon come from the goods entry ob rather than
                        // the shop object, while rites_money comes from the top-level data.
                        shopInfoBean.setCommission(ob.optString("commission"));
                        shopInfoBean.setSubsidize(ob.optString("subsidize"));   //补贴
                        shopInfoBean.setYouhuiquan(ob.optString("youhuiquan"));
                        shopInfoBean.setRites_money(data.optString("rites_money"));
                        shopInfoBean.setList(list);
                        // add appends, so a second successful call would show a second shop card.
                        adapter.add(shopInfoBean);

                        JSONArray array = data.optJSONArray("user_address");
                        // When user_address is missing or empty, neither address view's visibility
                        // is changed here, so the layout's own defaults stay in place.
                        if (array != null && array.length() > 0) {
                            // Only the first saved address is parsed and shown; its addressid
                            // becomes the one sent with the order.
                            OrderConfirmXsdBean.DataBean.UserAddressBean userAddressBean = new Gson().fromJson(array.optString(0), OrderConfirmXsdBean.DataBean.UserAddressBean.class);
                            if (userAddressBean != null) {
                                userName.setText(userAddressBean.getUser_name());
                                userTel.setText(phoneHide(userAddressBean.getUser_phone()));
                                userAddress.setText(userAddressBean.getAddress());
                                holderAddress.setVisibility(View.GONE);
                                rLayoutAddress.setVisibility(View.VISIBLE);
                                address_id = userAddressBean.getAddressid();
                            } else {
                                rLayoutAddress.setVisibility(View.GONE);
                                holderAddress.setVisibility(View.VISIBLE);
                            }
                        }
                        totalPrice.setText(String.format("¥%s", data.optString("total_money")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    MProgressDialog.dismissProgress();
                });
            }
        });

    }


    @OnClick({R.id.back, R.id.confirm, R.id.choice_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.confirm:
                addXsdData();
                break;
            case R.id.choice_address:
                Intent intent = new Intent(getActivity(), ShoppingAddressActivity.class);
                intent.putExtra("address_type", "1");
                intent.putExtra("hide", true);
                // Request code 789 must match the check in onActivityResult for the picked address
                // to be applied.
                startActivityForResult(intent, 789);
                break;
        }
    }

    private void addXsdData() {
        if (TextUtils.isEmpty(address_id)) {
            showToast("请先设置收货地址");
            return;
        }
        if (data == null) {
            return;
        }
        //开启加载框
        MProgressDialog.showProgress(getActivity());

        Map<String, String> map = new HashMap<>();
        map.put("action", "add_online_order");
        map.put("address_id", address_id);
        // The stored shop_info entry is changed in place, so the remark also stays in data after
        // this call.
        JSONObject obj = data.optJSONArray("shop_info").optJSONObject(0);
        try {
            // The remark is taken from adapter item 0, which ShopAdapter's remark dialog updates,
            // and passed through StringFormat.notNull before being stored.
            obj.putOpt("remark", StringFormat.notNull(adapter.getAllData1().get(0).getRemark()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // shop_specid_num is JSON array text with a single element, e.g.
        // [{"shop_name":"...","list":[...],"remark":"..."}].
        map.put("shop_specid_num", "[" + obj + "]");

        getDataPost(map, "https://api.shop.example/open/api/onlineorder.php", true, result -> {
            if (result.equals("0")) {
                return;
            }
            JSONObject obj1 = (JSONObject) result;
            showToast(obj1.optString("msg"));
            //跳转至付款页面
            Intent intent = new Intent(getActivity(), SelectPayWayActivity.class);
            // The order id comes from the response's data object; the price shown on the pay
            // screen is the total from the earlier confirm response.
            intent.putExtra("order_id", obj1.optJSONObject("data").optString("order_id"));
            intent.putExtra("price", data.optString("total_money"));
            intent.putExtra("shop_type", 1);
            intent.putExtra("xs_oder", true);
            startActivity(intent);

            // Dismissing the dialog and finishing the activity touch the UI, so they run on the UI
            // thread after the pay screen is launched.
            requireActivity().runOnUiThread(() -> {
                MProgressDialog.dismissProgress();
                getActivity().finish();
            });
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 789; any other result leaves the
        // current address untouched.
        if (requestCode == 789 && resultCode == 789) {
            // The picker returns the address as JSON text under addAddress, with addressid,
            // user_name, user_phone and address keys read below.
            String stringExtra = data.getStringExtra("addAddress");
            try {
                JSONObject obj = new JSONObject(stringExtra);
                address_id = obj.optString("addressid");
                userName.setText(obj.optString("user_name"));
                userTel.setText(phoneHide(obj.optString("user_phone")));
                userAddress.setText(obj.optString("address"));
                holderAddress.setVisibility(View.GONE);
                rLayoutAddress.setVisibility(View.VISIBLE);
                // Index 0 of the stored user_address array is overwritten, so data matches the
                // address shown on screen.
                this.data.optJSONArray("user_address").put(0, obj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inner list used inside each shop card, one row per goods entry.
     */
    public class GoodsAdapter extends RecyclerArrayAdapter<OrderConfirmXsdBean.DataBean.ShopInfoBean.ListBean> {

        public GoodsAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GoodsAdapter.Holder(parent);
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
                // Quantity and price are shown as received, e.g. number "2" becomes "x2" and
                // cost_price "19.90" becomes "¥19.90".
                goods_num.setText(String.format("x%s", data.getNumber()));
                goods_price.setText(String.format("¥%s", data.getCost_price()));
            }
        }
    }

    /**
     * Binds one card per shop with its logo, nested goods list, fee lines and an editable remark.
     */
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

                // The divider line is hidden on the first card, so it only separates cards from
                // one another.
                shop_line.setVisibility(getLayoutPosition() == 0 ? View.GONE : View.VISIBLE);

                GlideUtils.getInstance().setImg(data.getLogo_pic(), shop_img);
                shop_name.setText(data.getShop_name());
                // A new GoodsAdapter is built on every bind, so a rebind after a remark edit
                // rebuilds the goods rows from data.getList() instead of stacking them.
                GoodsAdapter goodsAdapter = new GoodsAdapter(XsdOrderConfirmFragment5.this.mContext);
                rvGoods.setAdapter(goodsAdapter);
                if (data.getList() != null) {
                    goodsAdapter.addAll(data.getList());
                }

                String rites_money = data.getRites_money();
                // The first-order discount row is hidden when rites_money is empty or parses to
                // zero, e.g. "0.00"; a value of "5" shows as "-¥5".
                if (TextUtils.isEmpty(rites_money) || Double.parseDouble(rites_money) == 0) {
                    layout_first.setVisibility(View.GONE);
                } else {
                    yh_money.setText(String.format("-¥%s", rites_money));
                    layout_first.setVisibility(View.VISIBLE);
                }
                // The coupon is shown as a deduction with a leading minus; the other amounts are
                // shown as plain prices.
                coupon.setText(String.format("-¥%s", data.getYouhuiquan()));
                shipping.setText(String.format("¥%s", data.getSum_free_price()));
                costMoney.setText(String.format("¥%s", data.getShop_money()));
                rebate.setText(String.format("¥%s", data.getCommission()));
                subsidy.setText(String.format("¥%s", data.getSubsidize()));
                remark.setText(StringFormat.notNull(data.getRemark()));
                remark.setOnClickListener(v -> {
                    DialogUtils.showRemark(XsdOrderConfirmFragment5.this.mContext, requireActivity().getWindow(), s -> {
                        // Storing the text on the bean lets addXsdData read it later, and
                        // notifyItemChanged rebinds the card so the new remark appears.
                        data.setRemark(String.valueOf(s));
                        notifyItemChanged(getLayoutPosition());
                    });
                });
            }
        }
    }
}
