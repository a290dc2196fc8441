/*
 * Shows one takeaway order's details: init reads the order id from the hosting activity's intent,
 * sets up the fading title, the info list and a square map, then getData posts an order_detail
 * request. The response callback fills the prices, goods list and info rows on the UI thread, and
 * calls getInfoView once for each coordinate pair that parses. Each getInfoView loads an image
 * with Glide, turns the inflated marker view into a map marker, stores it in overlays and sends
 * message 1 to handler, which counts markers and fits the camera when the count reaches two.
 * Clicks post EventBus events or open the refund screen, result 668 finishes the activity, and
 * lifecycle callbacks forward to the MapView.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.makeramen.roundedimageview.RoundedImageView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.ODGoodsItemAdapter;
import com.jaldeza.cqcom.mvp.adapter.RvOtherAdapter;
import com.jaldeza.cqcom.mvp.ui.activity.MyOrderActivity;
import com.jaldeza.cqcom.mvp.ui.activity.RefundXxdActivity;
import com.jaldeza.cqcom.utils.AppUtil;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.MapUtil;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class DetailOrderTakeawayFragment211 extends BaseFragment2 {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.netScrollView)
    NestedScrollView netScrollView;
    @BindView(R.id.shop_name)
    TextView shop_name;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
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
    @BindView(R.id.pack_money)
    TextView pack_money;
    @BindView(R.id.distribution_money)
    TextView distribution_money;
    @BindView(R.id.coupon_title)
    TextView coupon_title;
    @BindView(R.id.txMap)
    MapView txMap;
    /**
     * Read once in init from the intent extra "order_id"; reused as the request parameter, as an
     * info row and as the extra passed to the refund screen.
     */
    private String order_id;
    private RvOtherAdapter otherAdapter;
    /**
     * Filled only inside the response callback, so taps on the shop name or call button before the
     * response arrives pass null.
     */
    private String shop_id;
    private String shop_phone;
    private TencentMap tencentMap;
    /**
     * Markers added by getInfoView; handler hands this list to calculateZoomToSpanLevel so the
     * camera covers every marker in it.
     */
    private List<com.tencent.tencentmap.mapsdk.maps.model.IOverlay> overlays = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.f_detail_order_wm211;
    }

    @Override
    protected void init() {
        order_id = requireActivity().getIntent().getStringExtra("order_id");

        // The title stays fully transparent until scrollY passes 400dp; beyond that alpha is
        // scrollY / px, e.g. if dp2px returns 1200, a scrollY of 900 gives 0 and 1200 still gives
        // 0.
        netScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int px = DensityUtil.dp2px(mContext, 400);
            if (scrollY > px) {
                title.setAlpha((float) scrollY / (float) px);
            } else {
                title.setAlpha(0);
            }
        });

        otherAdapter = new RvOtherAdapter(mContext);
        rvOther.setAdapter(otherAdapter);

        // The stored screen width is parsed as an int, and the map is sized width by width so it
        // is square; Integer.parseInt throws NumberFormatException if the stored value is not a
        // number.
        int width = Integer.parseInt(SpUtils.getInfo(mContext, "screen_width"));
        txMap.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        tencentMap = txMap.getMap();
        // While a finger is down or moving on the map's first child, the scroll view is told not
        // to intercept, so drags pan the map instead of scrolling the page; ACTION_UP hands
        // scrolling back, and returning false lets the map still receive the event.
        txMap.getChildAt(0).setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP)
                netScrollView.requestDisallowInterceptTouchEvent(false);
            else
                netScrollView.requestDisallowInterceptTouchEvent(true);
            return false;
        });

        // The dialog opened here is dismissed by getData's early return or inside the response
        // callback.
        MProgressDialog.showProgress(requireActivity());
        getData();
    }

    private void getData() {
        // Without an id there is nothing to fetch, so the dialog is closed, a toast shown and the
        // activity finished before any request is sent.
        if (TextUtils.isEmpty(order_id)) {
            MProgressDialog.dismissProgress();
            showToast("订单不存在");
            requireActivity().finish();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("action", "order_detail");
        params.put("order_id", order_id);
        // Every view update below is wrapped in runOnUiThread, so the callback itself touches no
        // views directly.
        getDataPost(params, "http://shop.example/open/api/order.php", true, sucData -> {
            final Activity activity = getActivity();
            // A null activity means the fragment is detached; only the dialog is closed, posted
            // through handler, and the response is dropped.
            if (activity == null) {
                handler.post(MProgressDialog::dismissProgress);
                return;
            }
            // The string "0" marks a failed request; any other value is cast to the parsed
            // JSONObject.
            if (!sucData.equals("0")) {
                JSONObject jsonObject = (JSONObject) sucData;
                JSONObject data = jsonObject.optJSONObject("data");
                JSONObject order = data.optJSONObject("order");
                JSONArray goods_info = data.optJSONArray("goods_info");

                String status_msg = order.optString("status_msg");
                shop_id = order.optString("shop_id");
                shop_phone = order.optString("shop_phone");

                activity.runOnUiThread(() -> {
                    title.setText(status_msg);

                    //商家信息
                    double lat = order.optDouble("shop_latitude");
                    double lng = order.optDouble("shop_longitude");
                    // optDouble returns NaN for a missing or non-numeric key, so a marker is added
                    // only when both coordinates parse; shop coordinates go through
                    // MapUtil.BaiDuToTx first, address coordinates are used as they come.
                    if (!Double.isNaN(lat) && !Double.isNaN(lng)) {
                        try {
                            // ds[0] is used as latitude and ds[1] as longitude.
                            double[] ds = MapUtil.BaiDuToTx(lat, lng);
                            getInfoView(new com.tencent.tencentmap.mapsdk.maps.model.LatLng(ds[0], ds[1]), order.optString("logo_pic"), true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    //用户信息
                    double lat2 = order.optDouble("address_latitude");
                    double lng2 = order.optDouble("address_longitude");
                    if (!Double.isNaN(lat2) && !Double.isNaN(lng2)) {
                        try {
                            // The default icon is a drawable resource id, and a non-empty user_img
                            // string replaces it, so Glide receives either an Integer or a String.
                            Object icon = R.mipmap.icon_login_off;
                            String userImg = StringFormat.notNull(order.optString("user_img"));
                            if (userImg.length() != 0)
                                icon = userImg;
                            getInfoView(new com.tencent.tencentmap.mapsdk.maps.model.LatLng(lat2, lng2), icon, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    pack_money.setText(order.optString("pack_money"));
                    distribution_money.setText(order.optString("distribution_money"));
                    double couponMoney = order.optDouble("coupon_money");
                    // Only an exact 0 hides the coupon row; e.g. 5.0 shows coupon_title with "5.0"
                    // in sub_money.
                    if (couponMoney == 0) {
                        vSubMoney.setVisibility(View.GONE);
                    } else {
                        coupon_title.setText(order.optString("coupon_title"));
                        sub_money.setText(String.valueOf(couponMoney));
                        vSubMoney.setVisibility(View.VISIBLE);
                    }

                    total_money.setText(order.optString("order_money"));
                    coupon_money.setText(order.optString("sub_money"));
                    money.setText(order.optString("pay_money"));
                    shop_name.setText(order.optString("shop_name"));

                    //商品
                    ODGoodsItemAdapter goodsItemAdapter = new ODGoodsItemAdapter(mContext);
                    rvGoods.setAdapter(goodsItemAdapter);
                    goodsItemAdapter.setOnItemClickListener(position -> EventBus.getDefault().post(goodsItemAdapter.getAllData1().get(position).optString("goods_id"), "shop_to_goods"));
                    if (goods_info != null && goods_info.length() > 0)
                        for (int i = 0; i < goods_info.length(); i++) {
                            JSONObject good = goods_info.optJSONObject(i);
                            goodsItemAdapter.add(good);
                        }

                    //其他
                    otherAdapter.clear();
                    otherAdapter.notifyDataSetChanged();
                    // The receiver row puts the address on one line, then the name and the phone
                    // after phoneHide, separated by two tabs.
                    String receiverInfo = order.optString("user_address") + "\n"
                            + order.optString("user_name") + "\t\t"
                            + phoneHide(order.optString("user_phone"));
                    otherAdapter.add(toObj("收货信息", receiverInfo));
                    otherAdapter.add(toObj("订单编号", order_id));
                    // A distribution_type other than 1 or 2, including the 0 that optInt returns
                    // for a missing key, adds no delivery row; pay_type below behaves the same
                    // way.
                    switch (order.optInt("distribution_type")) {
                        case 1:
                            otherAdapter.add(toObj("配送方式", "商家自送"));
                            break;
                        case 2:
                            otherAdapter.add(toObj("配送方式", "平台专送"));
                            break;
                    }
                    otherAdapter.add(toObj("下单时间", order.optString("create_time")));
                    otherAdapter.add(toObj("付款时间", order.optString("pay_time")));
                    // This is the only row that passes a third argument, 2, to toObj.
                    otherAdapter.add(toObj("预约时间", order.optString("time"), 2));
                    switch (order.optInt("pay_type")) {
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
                    String remarks = order.optString("remarks");
                    otherAdapter.add(toObj("备注", remarks));
                });


            }
            // Runs whether or not the response was "0", closing the dialog opened in init.
            activity.runOnUiThread(MProgressDialog::dismissProgress);
        });

    }

    /**
     * Builds one map marker: inflates the marker layout, shows ivTop only for the shop, loads path
     * into a 40dp-square bitmap, then snapshots the whole view as the marker icon. Both Glide
     * outcomes add a non-clickable marker with its info window shown, so each call ends with one
     * entry in overlays and one handler message.
     */
    private void getInfoView(com.tencent.tencentmap.mapsdk.maps.model.LatLng latLng, Object path, boolean isShop) {
        View inflate = View.inflate(mContext, R.layout.v_map_iw, null);
        RoundedImageView img = inflate.findViewById(R.id.img);
        ImageView ivTop = inflate.findViewById(R.id.ivTop);
        ivTop.setVisibility(isShop ? View.VISIBLE : View.GONE);

        int px40 = DensityUtil.dp2px(mContext, 40f);
        Glide.with(mContext).load(path).asBitmap().override(px40, px40).into(new BitmapImageViewTarget(img) {
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                // On failure the app icon stands in for the picture, so the marker is still placed
                // and the camera count still advances.
                img.setImageResource(R.mipmap.app_icon);
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(inflate);
                Marker marker = tencentMap.addMarker(new MarkerOptions(latLng)
                        .viewInfoWindow(true)
                        .icon(bitmapDescriptor));
                marker.setClickable(false);
                marker.showInfoWindow();
                overlays.add(marker);
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                super.onResourceReady(resource, glideAnimation);
                if (resource != null)
                    img.setImageBitmap(resource);
                // fromView runs only after img has its bitmap, so the snapshot includes the loaded
                // picture.
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(inflate);
                Marker marker = tencentMap.addMarker(new MarkerOptions(latLng)
                        .viewInfoWindow(true)
                        .icon(bitmapDescriptor));
                marker.setClickable(false);
                marker.showInfoWindow();
                overlays.add(marker);
                handler.sendEmptyMessage(1);
            }
        });

    }

    /**
     * Markers placed so far; raised to 3 once the camera moves, so later messages never refit it.
     */
    private int count = 0;

    // Fits the camera once both markers (shop and user) have been added
    private Handler handler = new Handler(message -> {
        switch (message.what) {
            case 1:
                count++;
                // Two is reached only when both coordinate pairs parsed; if either was NaN the
                // count stops at 1 and the camera is never fitted.
                if (count == 2) {
                    count++;
                    tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(tencentMap.calculateZoomToSpanLevel(overlays, null, 50, 50, 0, 50)));
                }
                break;
        }
        return true;
    });

    @OnClick({R.id.back, R.id.shop_name, R.id.call, R.id.action2})
    public void onViewClicked(View view) {
        // Taps that AppUtil.isFastClick rejects are dropped, on top of the debouncing done by the
        // binding's listeners.
        if (AppUtil.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.shop_name:
                // shop_id is posted under the tag go_shop for an EventBus subscriber to act on.
                EventBus.getDefault().post(shop_id, "go_shop");
                break;
            case R.id.call:
                call(shop_phone);
                break;
            case R.id.action2:
                // Request code 1; onActivityResult checks only the result code.
                startActivityForResult(new Intent(mContext, RefundXxdActivity.class).putExtra("order_id", order_id), 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 668 sets MyOrderActivity.canRefresh and closes this screen; any other result
        // leaves it open.
        if (resultCode == 668) {
            MyOrderActivity.canRefresh = true;
            requireActivity().finish();
        }
    }

    //生命周期
    @Override
    public void onStart() {
        super.onStart();
        // The binding's unbind sets txMap to null, so each lifecycle forward checks for null
        // first.
        if (txMap != null)
            txMap.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (txMap != null)
            txMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (txMap != null)
            txMap.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (txMap != null)
            txMap.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (txMap != null)
            txMap.onDestroy();
    }
}
