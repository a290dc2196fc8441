/*
 * Shows one takeaway order: a POST to the order API fills the title, price rows, goods list and
 * info list, and places shop, delivery-address and rider markers on a Tencent map. Each marker is
 * an inflated view whose image Glide loads. The first two markers requested go into overlays and,
 * through the handler, drive a single camera fit; any later marker becomes markerQs and the map
 * centres on it. A Timer polls the same endpoint every 5 seconds, and the refresh button re-reads
 * the rider position. Once dada_status is above 3, either path opens DetailOrderActivity at index
 * 21224 and closes this screen. The fragment's lifecycle calls are passed on to the MapView.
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
import com.jaldeza.cqcom.mvp.ui.activity.DetailOrderActivity;
import com.jaldeza.cqcom.mvp.ui.activity.MyOrderActivity;
import com.jaldeza.cqcom.mvp.ui.activity.RefundXxdActivity;
import com.jaldeza.cqcom.utils.AppUtil;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.GlideUtils;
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
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 外卖详单
 */

public class DetailOrderTakeawayFragment21222 extends BaseFragment2 {

    @BindView(R.id.shop_name)
    TextView shop_name;
    /**
     * Label/value rows for the info section, cleared and refilled each time getData succeeds.
     */
    private RvOtherAdapter otherAdapter;
    private String order_id;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindView(R.id.rvOther)
    RecyclerView rvOther;
    /**
     * Polling timer created in init and cancelled in onDestroyView.
     */
    private Timer timer;
    private String shop_id;
    @BindView(R.id.ps_name)
    TextView psName;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ps_img)
    ImageView psImg;
    @BindView(R.id.coupon_money)
    TextView coupon_money;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.vSubMoney)
    RelativeLayout vSubMoney;
    @BindView(R.id.coupon_title)
    TextView coupon_title;
    @BindView(R.id.sub_money)
    TextView sub_money;
    @BindView(R.id.total_money)
    TextView total_money;
    @BindView(R.id.distribution_money)
    TextView distribution_money;
    @BindView(R.id.pack_money)
    TextView pack_money;
    /**
     * Counts markers added to overlays; the camera fit runs when it reaches 2, and it is then
     * bumped to 3 so no later message can match again.
     */
    private int count = 0;
    @BindView(R.id.txMap)
    MapView txMap;
    private TencentMap tencentMap;
    /**
     * The markers that calculateZoomToSpanLevel frames; only fitting markers from getInfoView are
     * added here.
     */
    private List<IOverlay> overlays = new ArrayList<>();
    /**
     * Each what == 1 message is one fitting marker loaded. Example: the shop marker loads (count
     * 1), then the address marker loads (count 2), so the camera spans both with padding 50, 50,
     * 0, 50 and count becomes 3; a third message makes count 4 and changes nothing.
     */
    private Handler handler = new Handler(msg -> {
        if (msg.what == 1) {
            count++;
            if (count == 2) {
                count++;
                tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                        tencentMap.calculateZoomToSpanLevel(overlays, null,
                                50, 50, 0, 50)));
            }
        }
        return true;
    });
    /**
     * Rider phone taken from dm_mobile in getData; dialled by the call2 button.
     */
    private String qs_mobile;
    /**
     * Shop phone from getData; dialled by the call button.
     */
    private String shop_phone;
    @BindView(R.id.netScrollView)
    NestedScrollView netScrollView;
    /**
     * Latest non-fitting marker, normally the rider; getDriverPosition removes it before
     * requesting a new one.
     */
    private Marker markerQs;
    /**
     * Incremented when getInfoView is called, not when Glide finishes, so a marker's role is fixed
     * by call order even if images load out of order.
     */
    private int markerRequests = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.f_detail_order_wm21222;
    }

    /**
     * Needs the host activity's intent to carry order_id; init starts the polling timer before the
     * first load returns.
     */
    @Override
    protected void init() {
        Intent intent = requireActivity().getIntent();
        order_id = intent.getStringExtra("order_id");
        //滚动监听
        netScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Title stays at alpha 0 until the scroll passes 400dp in pixels; past that the alpha
            // is scrollY / px, which is already above 1 at the threshold (600dp of scroll gives
            // 1.5).
            int px = DensityUtil.dp2px(mContext, 400);
            if (scrollY > px) {
                title.setAlpha((float) scrollY / px);
            } else {
                title.setAlpha(0);
            }
        });
        otherAdapter = new RvOtherAdapter(mContext);
        rvOther.setAdapter(otherAdapter);
        // The map is made a square as wide as the stored screen width; parseInt throws if the
        // stored value is missing or not numeric.
        int width = Integer.parseInt(SpUtils.getInfo(mContext, "screen_width"));
        txMap.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        tencentMap = txMap.getMap();

        //解决scrollView和地图冲突
        txMap.getChildAt(0).setOnTouchListener((v1, event) -> {
            //当手指松开时，让父scrollView重新拿到触摸事件
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // While a finger is down on the map, the scroll view is told not to intercept, so
                // dragging pans the map instead of scrolling the page; returning false still lets
                // the map handle the event.
                netScrollView.requestDisallowInterceptTouchEvent(false);
            } else {
                netScrollView.requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });

        // First run is immediate (delay 0) and then every 5000 ms on the timer's own thread, so
        // getOrderStatus can run alongside the first getData request.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                getOrderStatus();
            }
        }, 0, 5000);
        // Dismissed at the end of the getData callback, or at once if order_id is empty.
        MProgressDialog.showProgress(requireActivity());
        getData();
    }

    private void getData() {
        // Without an order id there is nothing to load, so the screen closes.
        if (TextUtils.isEmpty(order_id)) {
            MProgressDialog.dismissProgress();
            showToast("订单不存在");
            requireActivity().finish();
            return;
        }
        Map map = new HashMap<>();
        map.put("action", "order_detail");
        map.put("order_id", order_id);
        getDataPost(map, "https://order-api.example/open/api/order.php", true, o -> {
            final Activity activity = getActivity();
            // With the fragment detached, runOnUiThread is unavailable, so the dialog is dismissed
            // through the handler instead.
            if (activity == null) {
                handler.post(MProgressDialog::dismissProgress);
                return;
            }
            if (!o.equals("0")) {
                JSONObject data = ((JSONObject) o).optJSONObject("data");
                JSONObject order = data.optJSONObject("order");
                JSONArray goods_info = data.optJSONArray("goods_info");
                // These fields are read on the callback thread and kept for the click handlers;
                // only view changes go through runOnUiThread.
                String status_msg = order.optString("status_msg");
                shop_id = order.optString("shop_id");
                shop_phone = order.optString("shop_phone");
                qs_mobile = order.optString("dm_mobile");
                activity.runOnUiThread(() -> {
                    title.setText(status_msg);
                    String dm_headimg = order.optString("dm_headimg");
                    //设置配送员头像
                    String stringFormat = StringFormat.notNull(dm_headimg);
                    // An empty rider avatar URL falls back to the bundled rider icon.
                    if (stringFormat.length() == 0) {
                        psImg.setImageResource(R.mipmap.icon_ps);
                    } else
                        GlideUtils.getInstance().setImg(dm_headimg, psImg);
                    //配送员名字
                    psName.setText(order.optString("dm_name"));

                    // optDouble gives NaN for a missing or non-numeric key, so the shop marker is
                    // skipped then. When present, the shop is the first getInfoView call and takes
                    // fitting slot 0 with ivTop shown.
                    double sLat = order.optDouble("shop_latitude");
                    double sLon = order.optDouble("shop_longitude");
                    if (!Double.isNaN(sLat) && !Double.isNaN(sLon))
                        try {
                            //百度坐标转腾讯坐标
                            double[] s = MapUtil.BaiDuToTx(sLat, sLon);
                            getInfoView(new LatLng(s[0], s[1]), order.optString("logo_pic"), true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    // Address coordinates go to the map unconverted. res is an Object because
                    // Glide takes either a URL string or a resource id; here it is user_img when
                    // non-empty, else icon_login_off.
                    double cLat = order.optDouble("address_latitude");
                    double cLon = order.optDouble("address_longitude");
                    if (!Double.isNaN(cLat) && !Double.isNaN(cLon))
                        try {
                            Object res = R.mipmap.icon_login_off;
                            String user_img = order.optString("user_img");
                            user_img = StringFormat.notNull(user_img);
                            if (user_img.length() != 0) {
                                res = user_img;
                            }
                            getInfoView(new LatLng(cLat, cLon), res, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    //餐盒
                    pack_money.setText(order.optString("pack_money"));
                    //配送费
                    distribution_money.setText(order.optString("distribution_money"));
                    //优惠折扣
                    double couponMoney = order.optDouble("coupon_money");
                    // A coupon amount of exactly 0 hides the discount row; any other value shows
                    // its title and amount.
                    if (couponMoney == 0) {
                        vSubMoney.setVisibility(View.GONE);
                    } else {
                        coupon_title.setText(order.optString("coupon_title"));
                        sub_money.setText(String.valueOf(couponMoney));
                        vSubMoney.setVisibility(View.VISIBLE);
                    }
                    //商品总价
                    total_money.setText(order.optString("order_money"));
                    coupon_money.setText(order.optString("sub_money"));
                    money.setText(order.optString("pay_money"));
                    shop_name.setText(order.optString("shop_name"));
                    // A fresh goods adapter is built on each load; tapping an item posts its
                    // goods_id on the EventBus tag shop_to_goods.
                    ODGoodsItemAdapter odGoodsItemAdapter = new ODGoodsItemAdapter(mContext);
                    rvGoods.setAdapter(odGoodsItemAdapter);
                    odGoodsItemAdapter.setOnItemClickListener(position -> {
                        JSONObject jsonObject = odGoodsItemAdapter.getAllData1().get(position);
                        String goods_id = jsonObject.optString("goods_id");
                        EventBus.getDefault().post(goods_id, "shop_to_goods");
                    });
                    // A null or empty goods_info array leaves the list empty.
                    if (goods_info != null && goods_info.length() > 0) {
                        for (int i = 0; i < goods_info.length(); i++) {
                            odGoodsItemAdapter.add(goods_info.optJSONObject(i));
                        }
                    }
                    //其他信息
                    otherAdapter.clear();
                    // Clearing first keeps a repeated load from duplicating the info rows.
                    otherAdapter.notifyDataSetChanged();
                    // Address line, then name and masked phone separated by two tabs.
                    String address = order.optString("user_address") + "\n" + order.optString("user_name") + "\t\t" + phoneHide(order.optString("user_phone"));
                    otherAdapter.add(toObj("收货信息", address));
                    otherAdapter.add(toObj("订单编号", order_id));
                    //配送类型1商家自送2平台专送
                    int distribution_type = order.optInt("distribution_type");
                    // Any distribution_type other than 1 or 2 adds no row; a missing key reads as
                    // 0 through optInt.
                    switch (distribution_type) {
                        case 1:
                            otherAdapter.add(toObj("配送方式", "商家自送"));
                            break;
                        case 2:
                            otherAdapter.add(toObj("配送方式", "平台专送"));
                            break;
                    }
                    otherAdapter.add(toObj("下单时间", order.optString("create_time")));
                    otherAdapter.add(toObj("付款时间", order.optString("pay_time")));
                    otherAdapter.add(toObj("预约时间", order.optString("time"), 2));
                    //支付类型1微信2支付宝3余额
                    int pay_type = order.optInt("pay_type");
                    // Likewise, a pay_type outside 1 to 3, including a missing key read as 0, adds
                    // no payment row.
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
                    // The rider marker is requested 500 ms after the shop and address markers.
                    // Those two are requested first, so they take the two fitting slots and the
                    // rider marker becomes markerQs.
                    title.postDelayed(() -> {
                        //设置骑士配送信息
                        double sLat2 = order.optDouble("dm_lat");
                        double sLon2 = order.optDouble("dm_lon");
                        // Rider coordinates are used as sent, with no Baidu conversion; a NaN in
                        // either skips the rider marker. If a shop or address marker was skipped
                        // above, this marker takes a fitting slot instead of becoming markerQs.
                        if (!Double.isNaN(sLat2) && !Double.isNaN(sLon2))
                            try {
                                if (StringFormat.notNull(dm_headimg).length() == 0) {
                                    getInfoView(new LatLng(sLat2, sLon2), R.mipmap.icon_ps, false);
                                } else {
                                    getInfoView(new LatLng(sLat2, sLon2), dm_headimg, false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                    }, 500);
                });
            }
            // Runs whether or not the result was "0", so the dialog always closes after a reply
            // while the activity is attached.
            activity.runOnUiThread(MProgressDialog::dismissProgress);
        });


    }


    @OnClick({R.id.back, R.id.shop_name, R.id.call, R.id.call2, R.id.action2, R.id.refresh})
    public void onViewClicked(View view) {
        // Taps that come too quickly after the previous one are dropped.
        if (AppUtil.isFastClick()) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.refresh:
                getDriverPosition();
                break;
            case R.id.shop_name:
                EventBus.getDefault().post(shop_id, "go_shop");
                break;
            case R.id.call:
                call(shop_phone);
                break;
            case R.id.call2:
                call(qs_mobile);
                break;
            case R.id.action2:
                intent = new Intent(mContext, RefundXxdActivity.class);
                intent.putExtra("order_id", order_id);
                // Request code 1; onActivityResult acts only on resultCode 668 and ignores the
                // request code.
                startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * 获取骑士的位置
     */
    private void getDriverPosition() {
        // Sends the same order_detail request as getData but only reads the status and rider
        // fields.
        Map map = new HashMap<>();
        map.put("action", "order_detail");
        map.put("order_id", order_id);
        MProgressDialog.showProgress(requireActivity());
        getDataPost(map, "https://order-api.example/open/api/order.php", true, o -> {
            Activity activity = getActivity();
            if (activity == null) return;
            if (!o.equals("0")) {

                JSONObject data = ((JSONObject) o).optJSONObject("data");
                JSONObject order = data.optJSONObject("order");
                String status_msg = order.optString("status_msg");
                int dada_status = order.optInt("dada_status");
                activity.runOnUiThread(() -> {
                    title.setText(status_msg);
                    // Status above 3 means the order has moved on: the dialog closes, the
                    // rider-delivery screen opens, the order list is flagged to refresh and this
                    // activity finishes.
                    if (dada_status > 3) {
                        MProgressDialog.dismissProgress();
                        showToast("骑手配送中");
                        Intent intent = new Intent(mContext, DetailOrderActivity.class);
                        intent.putExtra("index", 21224);
                        intent.putExtra("order_id", order_id);
                        intent.putExtra("fromTakeaway", true);
                        startActivity(intent);
                        MyOrderActivity.canRefresh = true;
                        Objects.requireNonNull(getActivity()).finish();
                        return;
                    }
                    double dadaLat = order.optDouble("dm_lat");//骑手纬度
                    double dadaLon = order.optDouble("dm_lon");//骑手经度
                    // A rider coordinate of 0 or NaN counts as no position, so the existing rider
                    // marker is left in place.
                    if (dadaLat == 0 || dadaLon == 0
                            || Double.isNaN(dadaLat) || Double.isNaN(dadaLon)) {
                        MProgressDialog.dismissProgress();
                        return;
                    }
                    try {
                        // The old marker is removed before the new one loads. After a full first
                        // load, markerRequests is at least 2, so the new marker becomes markerQs
                        // and the map centres on it.
                        if (markerQs != null) {
                            markerQs.remove();
                        }
                        String dm_headimg = order.optString("dm_headimg");
                        if (StringFormat.notNull(dm_headimg).length() == 0) {
                            getInfoView(new LatLng(dadaLat, dadaLon), R.mipmap.icon_ps, false);
                        } else {
                            getInfoView(new LatLng(dadaLat, dadaLon), dm_headimg, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
            // Also runs after the early returns above; dismissing twice is only repeated work.
            activity.runOnUiThread(MProgressDialog::dismissProgress);
        });
    }

    /**
     * Runs on the Timer thread with no progress dialog and acts only when dada_status rises above
     * 3.
     */
    private void getOrderStatus() {
        //获取状态
        Map map = new HashMap<>();
        map.put("action", "order_detail");
        map.put("order_id", order_id);
        getDataPost(map, "https://order-api.example/open/api/order.php", true, o -> {
            if (!o.equals("0")) {

                JSONObject data = ((JSONObject) o).optJSONObject("data");
                JSONObject order = data.optJSONObject("order");
                int dada_status = order.optInt("dada_status");
                Activity activity = getActivity();
                // A detached fragment skips this poll; the timer keeps firing until onDestroyView
                // cancels it.
                if (activity == null) return;
                activity.runOnUiThread(() -> {
                    // Example: dada_status 4 opens DetailOrderActivity with index 21224 and closes
                    // this activity; 3 or lower does nothing until the next poll 5 s later.
                    if (dada_status > 3) {
                        showToast("骑手配送中");
                        Intent intent = new Intent(mContext, DetailOrderActivity.class);
                        intent.putExtra("index", 21224);
                        intent.putExtra("order_id", order_id);
                        intent.putExtra("fromTakeaway", true);
                        activity.startActivity(intent);
                        MyOrderActivity.canRefresh = true;
                        activity.finish();
                    }
                });
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops further polls once the view is gone; timer is null only if init never ran.
        if (timer != null) timer.cancel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 668 from the refund screen flags the order list for refresh and closes this
        // screen.
        if (resultCode == 668) {
            MyOrderActivity.canRefresh = true;
            requireActivity().finish();
        }
    }

    /**
     * Inflates the marker view, loads res into its round image, then renders the whole view into
     * the marker icon. fromView is called only inside the Glide callbacks, after the image is set,
     * so the icon includes the picture.
     */
    private void getInfoView(LatLng latLng, Object res, boolean isShop) {
        View v = View.inflate(mContext, R.layout.v_map_iw, null);
        RoundedImageView img = v.findViewById(R.id.img);
        ImageView ivTop = v.findViewById(R.id.ivTop);
        ivTop.setVisibility(isShop ? View.VISIBLE : View.GONE);
        // Worked order from getData: shop call gets 0 (true), address call gets 1 (true), rider
        // call gets 2 (false).
        final boolean fitsCamera = markerRequests++ < 2;
        Glide.with(mContext).load(res).asBitmap().into(new BitmapImageViewTarget(img) {
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                // On a failed load the default image is used, so the marker is still added and
                // keeps its role.
                img.setImageResource(R.mipmap.icon_login_off);
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(v);
                Marker marker = tencentMap.addMarker(new MarkerOptions(latLng)
                        .viewInfoWindow(true)
                        .icon(bitmapDescriptor));
                marker.setClickable(false);
                marker.showInfoWindow();
                // Only the first two markers requested fill overlays and drive the one-time
                // camera fit. Every later marker is stored as markerQs and the camera centres on
                // it, so the order of the requests decides which marker plays which role.
                if (fitsCamera) {
                    overlays.add(marker);
                    handler.sendEmptyMessage(1);
                } else {
                    markerQs = marker;
                    tencentMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                }
            }

            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                super.onResourceReady(resource, glideAnimation);
                // Keeps the placeholder if Glide hands over no bitmap.
                if (resource != null)
                    img.setImageBitmap(resource);
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(v);
                Marker marker = tencentMap.addMarker(new MarkerOptions(latLng)
                        .viewInfoWindow(true)
                        .icon(bitmapDescriptor));
                marker.setClickable(false);
                marker.showInfoWindow();
                if (fitsCamera) {
                    overlays.add(marker);
                    handler.sendEmptyMessage(1);
                } else {
                    markerQs = marker;
                    tencentMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                }
            }
        });
    }

    /**
     * The MapView receives each lifecycle call from the matching fragment callback; each forward
     * is skipped while txMap is null.
     */
    @Override
    public void onStart() {
        super.onStart();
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
        // The map is destroyed in onDestroy, after onDestroyView has already cancelled the polling
        // timer.
        if (txMap != null)
            txMap.onDestroy();
    }
}
