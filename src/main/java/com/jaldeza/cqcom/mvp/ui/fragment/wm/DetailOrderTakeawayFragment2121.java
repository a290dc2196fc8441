/*
 * Shows the details of one takeaway order whose id comes from the host activity's intent. init()
 * prepares the scroll fade, the "other info" list and a square map, then getData() posts an
 * order_detail request and fills the money fields, goods list, info rows and two map markers from
 * the reply. Each marker is built asynchronously by getInfoView() once Glide finishes or fails to
 * load its image. Those loads share the overlays list and the counter that the handler uses to
 * frame the map. Clicks either leave, call the shop, open the refund screen or post EventBus
 * events, and the lifecycle callbacks pass through to the map view.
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
import com.tencent.tencentmap.mapsdk.maps.model.IOverlay;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class DetailOrderTakeawayFragment2121 extends BaseFragment2 {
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
     * Filled from the intent (order_id) and from the order reply (shop_id, shop_phone); they stay
     * null until the reply arrives, so the call and shop-name clicks before then pass null along.
     */
    private String order_id, shop_id, shop_phone;


    /**
     * Taken from txMap in init(); every marker and camera move goes through it.
     */
    private TencentMap tencentMap;
    /**
     * Counts markers added so far; the handler frames the map only when it reaches 2.
     */
    private int count = 0;
    /**
     * Markers added by getInfoView(); the handler fits the camera around all of them.
     */
    private List<IOverlay> overlays = new ArrayList<>();
    private RvOtherAdapter otherAdapter;


    // Zooms the map to fit once both the shop and the customer markers are added
    private Handler handler = new Handler(message -> {
        // Message 1 is sent once per marker added. The first gives count 1 and the second gives 2,
        // which triggers the move. count is then raised to 3, so any later message skips the
        // camera move.
        if (message.what == 1) {
            count++;
            if (count == 2) {
                count++;
                tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(tencentMap.calculateZoomToSpanLevel(overlays, null, 50, 50, 0, 50)));
            }
        }
        return true;
    });

    @Override
    protected int setLayoutId() {
        return R.layout.f_detail_order_wm2121;
    }

    @Override
    protected void init() {
        // May be null or empty; getData() checks this before sending anything.
        order_id = requireActivity().getIntent().getStringExtra("order_id");
        // The title fades in only after 400dp of scrolling. For example, at about 3 px/dp the
        // threshold is 1200 px, and scrollY 1500 gives alpha 1500/1200; anything up to the
        // threshold keeps it at 0.
        netScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int px = DensityUtil.dp2px(mContext, 400f);
            if (scrollY > px) {
                title.setAlpha((float) scrollY / px);
            } else {
                title.setAlpha(0L);
            }
        });
        otherAdapter = new RvOtherAdapter(mContext);
        rvOther.setAdapter(otherAdapter);

        // The stored "screen_width" must parse as an int, or parseInt throws here. The map is made
        // a square of that width.
        int distance = Integer.parseInt(SpUtils.getInfo(mContext, "screen_width"));
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(distance, distance);
        txMap.setLayoutParams(linearParams);
        tencentMap = txMap.getMap();
        // While a finger is down on the map's first child, the scroll view is told not to
        // intercept, so drags pan the map instead of scrolling the page. ACTION_UP gives scrolling
        // back. Returning false still lets the map handle the event.
        txMap.getChildAt(0).setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                netScrollView.requestDisallowInterceptTouchEvent(false);
            } else {
                netScrollView.requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });
        // The dialog is dismissed on every path out of getData(): the early return, a detached
        // fragment and the end of the reply callback.
        MProgressDialog.showProgress(requireActivity());
        getData();
    }

    private void getData() {
        // Without an order id there is nothing to load, so the screen shows a toast and closes.
        if (TextUtils.isEmpty(order_id)) {
            //无效订单
            MProgressDialog.dismissProgress();
            showToast("订单不存在");
            requireActivity().finish();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("action", "order_detail");
        params.put("order_id", order_id);

        // The reply is handled in the callback below; UI work inside it is pushed to the
        // activity's UI thread.
        getDataPost(params, "https://shop.example/open/api/order.php", true, object -> {
            final Activity activity = getActivity();
            // If the fragment is no longer attached there is no activity to draw into, so only the
            // dialog is dismissed, via the handler.
            if (activity == null) {
                handler.post(MProgressDialog::dismissProgress);
                return;
            }
            // A result equal to "0" skips all rendering. The dismiss at the end still runs.
            if (!object.equals("0")) {
                JSONObject data = ((JSONObject) object).optJSONObject("data");
                JSONObject order = data.optJSONObject("order");
                JSONArray array = data.optJSONArray("goods_info");
                String msg = order.optString("status_msg");
                //商家信息
                shop_id = order.optString("shop_id");
                shop_phone = order.optString("shop_phone");

                // Text and adapters are touched only on the UI thread; msg, order and array were
                // read before the switch.
                activity.runOnUiThread(() -> {

                    title.setText(msg);


                    //商家位置
                    double latitude = order.optDouble("shop_latitude");
                    double longitude = order.optDouble("shop_longitude");
                    // optDouble yields NaN for a missing or non-numeric field, so a marker is
                    // placed only when both coordinates are present.
                    if (!Double.isNaN(latitude) && !Double.isNaN(longitude)) {
                        try {
                            // Shop coordinates pass through MapUtil.BaiDuToTx, and the returned
                            // [0] and [1] are used as latitude and longitude. Customer coordinates
                            // below are used as given.
                            double[] bd2Ts = MapUtil.BaiDuToTx(latitude, longitude);
                            getInfoView(new LatLng(bd2Ts[0], bd2Ts[1]), order.optString("logo_pic"), true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    //客户位置
                    double latitude1 = order.optDouble("address_latitude");
                    double longitude1 = order.optDouble("address_longitude");
                    if (!Double.isNaN(latitude1) && !Double.isNaN(longitude1)) {
                        try {
                            // The marker image defaults to a local mipmap resource and is replaced
                            // by the user_img URL when one is present. getInfoView takes an Object
                            // so Glide can load either kind.
                            Object icon = R.mipmap.icon_login_off;
                            //自定义头像
                            String user_img = StringFormat.notNull(order.optString("user_img"));
                            if (user_img.length() != 0) {
                                icon = user_img;
                            }
                            getInfoView(new LatLng(latitude1, longitude1), icon, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    //费用信息
                    pack_money.setText(order.optString("pack_money"));
                    distribution_money.setText(order.optString("distribution_money"));

                    //减免的显示
                    double sub = order.optDouble("coupon_money");
                    // The discount row is hidden only when coupon_money is exactly 0; any other
                    // value is shown in sub_money.
                    if (sub == 0) {
                        vSubMoney.setVisibility(View.GONE);
                    } else {
                        coupon_title.setText(order.optString("coupon_title"));
                        sub_money.setText(String.valueOf(sub));
                        vSubMoney.setVisibility(View.VISIBLE);
                    }


                    // The sub_money field of the order goes into the coupon_money view, while
                    // coupon_money went into sub_money above.
                    total_money.setText(order.optString("order_money"));
                    coupon_money.setText(order.optString("sub_money"));
                    money.setText(order.optString("pay_money"));


                    //商品信息
                    shop_name.setText(order.optString("shop_name"));
                    // A new goods adapter is built for each reply. Clicking a row posts that
                    // item's goods_id under the "shop_to_goods" tag.
                    ODGoodsItemAdapter adapter = new ODGoodsItemAdapter(mContext);
                    rvGoods.setAdapter(adapter);
                    adapter.setOnItemClickListener(position -> {
                        //跳转商品详情
                        EventBus.getDefault().post(adapter.getAllData1().get(position).optString("goods_id"), "shop_to_goods");
                    });
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            adapter.add(array.optJSONObject(i));
                        }
                    }

                    // Clearing first stops a second reply from adding a repeat set of info rows.
                    otherAdapter.clear();
                    otherAdapter.notifyDataSetChanged();

                    //基础信息
                    String address = order.optString("user_address") + "\n" + order.optString("user_name") + "\t\t" + phoneHide(order.optString("user_phone"));
                    // Rows appear in the order they are added. The delivery-method row is added
                    // only for distribution_type 1 or 2, and the payment row only for pay_type 1,
                    // 2 or 3; any other code adds no row.
                    otherAdapter.add(toObj("收货信息", address));
                    otherAdapter.add(toObj("订单编号", order_id));
                    int type = order.optInt("distribution_type");
                    switch (type) {
                        case 1://商送
                            otherAdapter.add(toObj("配送方式", "商家自送"));
                            break;
                        case 2://平台
                            otherAdapter.add(toObj("配送方式", "平台专送"));
                            break;
                    }
                    otherAdapter.add(toObj("下单时间", order.optString("create_time")));
                    otherAdapter.add(toObj("付款时间", order.optString("pay_time")));
                    otherAdapter.add(toObj("预约时间", order.optString("time"), 2));
                    int pay_type = order.optInt("pay_type");
                    switch (pay_type) {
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
                    otherAdapter.add(toObj("备注", order.optString("remarks")));


                });
            }
            activity.runOnUiThread(MProgressDialog::dismissProgress);
        });
    }

    /**
     * Builds one map marker from the v_map_iw layout. isShop shows the top indicator view. Both
     * Glide outcomes add the marker, push it to overlays and send message 1, so each call counts
     * once toward the handler's total of 2.
     */
    private void getInfoView(LatLng latLng, Object object, boolean isShop) {
        View infoView = View.inflate(mContext, R.layout.v_map_iw, null);
        RoundedImageView img = infoView.findViewById(R.id.img);
        ImageView ivTop = infoView.findViewById(R.id.ivTop);
        ivTop.setVisibility(isShop ? View.VISIBLE : View.GONE);

        int dp40 = DensityUtil.dp2px(mContext, 40f);
        // The image is decoded at 40dp square to fit the marker view.
        Glide.with(mContext).load(object).asBitmap().override(dp40, dp40).into(new BitmapImageViewTarget(img) {
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // On failure app_icon is used instead, so the marker is still placed.
                super.onLoadFailed(e, errorDrawable);
                img.setImageResource(R.mipmap.app_icon);

                // fromView snapshots the inflated view as it is now, which is why it runs after
                // the image is set.
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(infoView);
                Marker marker = tencentMap.addMarker(new MarkerOptions(latLng).viewInfoWindow(true).icon(bitmapDescriptor));
                marker.setClickable(false);
                marker.showInfoWindow();

                overlays.add(marker);
                handler.sendEmptyMessage(1);

            }

            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                super.onResourceReady(resource, glideAnimation);

                // A null bitmap leaves the image view as inflated; the marker is still added.
                if (resource != null) {
                    img.setImageBitmap(resource);
                }

                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(infoView);
                Marker marker = tencentMap.addMarker(new MarkerOptions(latLng).viewInfoWindow(true).icon(bitmapDescriptor));
                marker.setClickable(false);
                marker.showInfoWindow();
                overlays.add(marker);
                handler.sendEmptyMessage(1);
            }
        });


    }


    @OnClick({R.id.back, R.id.shop_name, R.id.call, R.id.action2})
    public void onViewClicked(View view) {
        // Fast repeated taps are dropped before any action runs.
        if (AppUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.call:
                call(shop_phone);
                break;
            case R.id.action2:
                // Request code 1 is passed, but onActivityResult checks only the result code.
                startActivityForResult(new Intent(mContext, RefundXxdActivity.class).putExtra("order_id", order_id), 1);
                break;
            case R.id.shop_name:
                //跳转商家信息
                EventBus.getDefault().post(shop_id, "go_shop");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the refund screen returns 668, the order list is flagged to refresh and this screen
        // closes; other results are ignored.
        if (resultCode == 668) {
            MyOrderActivity.canRefresh = true;
            requireActivity().finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check covers txMap having already been cleared by the binding's unbind().
        if (txMap != null) {
            txMap.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (txMap != null) {
            txMap.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (txMap != null) {
            txMap.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (txMap != null) {
            txMap.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (txMap != null) {
            txMap.onDestroy();
        }
    }
}
