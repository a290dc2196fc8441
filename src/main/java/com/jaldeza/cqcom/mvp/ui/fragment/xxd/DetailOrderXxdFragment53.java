/*
 * Shows the detail screen of one order without a goods list. init reads order_id from the host
 * activity's intent, sets up the fading title and the info list, shows a progress dialog and calls
 * getData. The order_detail response stores shop_id and shop_phone. Then, on the UI thread, it
 * fills the money views, the shop name and logo, and four kinds of info rows: order id,
 * consumption method, pay time and payment method. onViewClicked uses the stored values for back,
 * call, the shop block and delete.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.RvOtherAdapter;
import com.jaldeza.cqcom.mvp.ui.activity.MyOrderActivity;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.OrderUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class DetailOrderXxdFragment53 extends BaseFragment2 {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.netScrollView)
    NestedScrollView netScrollView;
    @BindView(R.id.shop_img)
    RoundedImageView shop_img;
    @BindView(R.id.shop_name)
    TextView shop_name;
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
     * shop_id and shop_phone are null until the detail response arrives.
     */
    private String order_id,shop_id,shop_phone;
    private RvOtherAdapter otherAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.f_detail_order_xxd53;
    }

    @Override
    protected void init() {
        // Objects.requireNonNull throws at once if the fragment has no activity; a missing extra
        // leaves order_id null for getData to reject.
        order_id = Objects.requireNonNull(getActivity()).getIntent().getStringExtra("order_id");
        netScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The title is transparent up to this threshold and then gets scrollY divided by it.
            // With a threshold of 130, scrollY 195 gives an alpha of 1.5.
            int hight = DensityUtil.dp2px(mContext,65);
            if (scrollY > hight) {
                title.setAlpha((float) scrollY / hight);
            }else {
                title.setAlpha(0);
            }
        });
        otherAdapter = new RvOtherAdapter(mContext);
        rvOther.setAdapter(otherAdapter);
        MProgressDialog.showProgress(getActivity());
        getData();
    }

    private void getData() {
        // With no order id no request is sent: the dialog closes, a toast is shown and the host
        // activity finishes.
        if (TextUtils.isEmpty(order_id)){
            MProgressDialog.dismissProgress();
            showToast("订单不存在");
            Objects.requireNonNull(getActivity()).finish();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("action", "order_detail");
        map.put("order_id",order_id);
        getDataPost(map, "https://api.shop.example/open/api/order.php", true, result -> {
            // If the fragment has left its activity, the callback returns without touching views
            // or dismissing the dialog.
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            // Any result other than the string "0" is cast to a JSONObject whose data.order holds
            // the order fields.
            if (!result.equals("0")) {
                JSONObject objData = (JSONObject) result;
                JSONObject dataData = objData.optJSONObject("data");
                JSONObject objOrder = dataData.optJSONObject("order");
                // Stored before the UI post for the call and shop click handlers.
                shop_id = objOrder.optString("shop_id");
                shop_phone = objOrder.optString("shop_phone");

                activity.runOnUiThread(() -> {
                    title.setText(objOrder.optString("status_msg"));

                    double coupon = objOrder.optDouble("coupon_money");
                    // Exactly 0 hides the discount row; other values show in double form, so 3
                    // appears as 3.0.
                    if (coupon == 0){
                        vSubMoney.setVisibility(View.GONE);
                    }else {
                        sub_money.setText(String.valueOf(coupon));
                        vSubMoney.setVisibility(View.VISIBLE);
                    }
                    total_money.setText(objOrder.optString("order_money"));
                    coupon_money.setText(objOrder.optString("sub_money"));
                    money.setText(objOrder.optString("pay_money"));

                    shop_name.setText(objOrder.optString("shop_name"));
                    // logo_pic is read with opt, so its JSON type passes straight to
                    // GlideUtils.setImg and a missing key gives null.
                    com.jaldeza.cqcom.utils.GlideUtils.getInstance().setImg(objOrder.opt("logo_pic"),shop_img);

                    // The adapter is reused, so rows from an earlier response are cleared before
                    // the new ones are added.
                    otherAdapter.clear();
                    otherAdapter.notifyDataSetChanged();
                    otherAdapter.add(toObj("订单编号", order_id));
                    int type = objOrder.optInt("type");
                    // Only types 1 to 3 add a consumption-method row; a missing key reads as 0 and
                    // adds none.
                    switch (type){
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
                    otherAdapter.add(toObj("付款时间", objOrder.optString("pay_time")));
                    int pay_type = objOrder.optInt("pay_type");
                    // Only pay_type values 1 to 3 add a payment-method row.
                    switch (pay_type){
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

                });
            }
            // Closes the dialog for both "0" and data results, provided the activity is still
            // attached.
            activity.runOnUiThread(MProgressDialog::dismissProgress);
        });
    }

    @OnClick({R.id.back, R.id.call, R.id.vShop, R.id.action2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                getActivity().finish();
                break;
            case R.id.call:
                call(shop_phone);
                break;
            case R.id.vShop:
                // The whole vShop block, not only the name, posts shop_id under the "go_shop" tag.
                EventBus.getDefault().post(shop_id,"go_shop");
                break;
            case R.id.action2:
                // On the delete callback the result is read as a JSONObject. canRefresh is set on
                // MyOrderActivity, the msg text is shown and the activity finishes.
                OrderUtils.getInstance().delOrder2(getActivity(), order_id, result -> {
                    JSONObject obj = (JSONObject) result;
                    Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                        MyOrderActivity.canRefresh = true;
                        showToast(obj.optString("msg"));
                        Objects.requireNonNull(getActivity()).finish();
                    });
                });
                break;
        }
    }
}
