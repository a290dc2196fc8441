/*
 * Shows the detail screen of a takeaway order that is still being delivered. init loads the order
 * once with getData, which fills the text views, a goods list and a key/value info list. It also
 * puts shop, customer and rider markers on a Tencent map. A Timer runs getOrderStatus every five
 * seconds, and the refresh button runs getDriverPosition; both re-request the same order. Once the
 * delivery status goes above 4, either of them opens DetailOrderActivity with index 21225 and
 * closes this screen. Markers reach the map asynchronously through Glide, and the handler fits the
 * camera once the first two of them exist.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wm;

import android.annotation.SuppressLint;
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

public class DetailOrderTakeawayFragment21224 extends BaseFragment2 {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.business_expect_time)
    TextView business_expect_time;
    @BindView(R.id.netScrollView)
    NestedScrollView netScrollView;
    /**
     * Started in init and cancelled in onDestroyView, so polling lasts only while this fragment
     * has a view.
     */
    private Timer timer;


    @BindView(R.id.ps_img)
    ImageView psImg;
    @BindView(R.id.ps_name)
    TextView psName;
    /**
     * Holds the label/value rows (address, order number, times, payment and so on); getData clears
     * and refills it on each load.
     */
    private RvOtherAdapter otherAdapter;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindView(R.id.pack_money)
    TextView pack_money;
    @BindView(R.id.distribution_money)
    TextView distribution_money;
    @BindView(R.id.coupon_title)
    TextView coupon_title;
    @BindView(R.id.sub_money)
    TextView sub_money;
    @BindView(R.id.vSubMoney)
    RelativeLayout vSubMoney;
    @BindView(R.id.total_money)
    TextView total_money;
    @BindView(R.id.coupon_money)
    TextView coupon_money;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.shop_name)
    TextView shop_name;
    @BindView(R.id.rvOther)
    RecyclerView rvOther;
    /**
     * Read from the host activity's intent in init; every request sends it and every screen
     * launched from here gets it.
     */
    private String order_id;
    private String shop_id;
    private String shop_phone;
    @BindView(R.id.txMap)
    MapView txMap;
    private TencentMap tencentMap;
    /**
     * Counts handler messages with what == 1: the second message fits the camera and bumps the
     * count to 3, so the fit happens only once.
     */
    private int count = 0;
    /**
     * Markers the camera fit must span; only markers from the first two getInfoView calls are
     * added here.
     */
    private List<IOverlay> overlays = new ArrayList<>();
    /**
     * The most recent marker created outside the first two requests, normally the rider;
     * getDriverPosition removes it before placing a new rider marker.
     */
    private Marker markerQs;
    /**
     * Counts getInfoView calls in call order, not load-completion order; calls 0 and 1 join the
     * camera fit and later calls become markerQs.
     */
    private int markerRequests = 0;
    /**
     * The rider's phone number, taken from the order response and dialled by the call2 button.
     */
    private String dm_mobile;
    /**
     * Runs on the thread that created the fragment. Marker callbacks send it message 1. For
     * example, shop then customer loaded: count goes 0→1, then 1→2→3 and the camera spans both; a
     * later message only moves count to 4.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(msg -> {
        if (msg.what == 1) {
            if (++count == 2) {
                ++count;
                tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(tencentMap.calculateZoomToSpanLevel(overlays, null, 50, 50, 0, 50)));
            }
        }
        return true;
    });

    @Override
    protected int setLayoutId() {
        return R.layout.f_detail_order_wm21224;
    }

    @Override
    protected void init() {
        order_id = requireActivity().getIntent().getStringExtra("order_id");
        // The title stays fully transparent until the content has scrolled past 400 dp, converted
        // to pixels. Past that point its alpha is the scroll offset divided by that height.
        netScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (netScrollView, i, i1, oldi, oldi1) -> {
            int h = DensityUtil.dp2px(mContext, 400);
            if (i1 > h) {
                title.setAlpha(i1 / (float) h);
            } else {
                title.setAlpha(0f);
            }
        });
        otherAdapter = new RvOtherAdapter(mContext);
        rvOther.setAdapter(otherAdapter);
        // Makes the map a square as wide as the screen; the width comes from a stored preference
        // string parsed as an int.
        int width = Integer.parseInt(SpUtils.getInfo(mContext, "screen_width"));
        txMap.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        tencentMap = txMap.getMap();
        // While a finger is down on the map's first child, the scroll view is told not to
        // intercept, so drags pan the map instead of the page. ACTION_UP gives scrolling back.
        // Returning false still lets the map handle every event.
        txMap.getChildAt(0).setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP)
                netScrollView.requestDisallowInterceptTouchEvent(false);
            else
                netScrollView.requestDisallowInterceptTouchEvent(true);
            return false;
        });
        timer = new Timer();
        // The first run is immediate (delay 0) and runs again every 5000 ms on the Timer's own
        // thread, not the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                getOrderStatus();
            }
        }, 0, 5000);
        MProgressDialog.showProgress(requireActivity());
        getData();
    }

    /**
     * Fetches the order once and builds the whole screen from it. A response equal to "0" means no
     * data: only the progress dialog is dismissed. Any other response is cast to a JSONObject and
     * read as data.order plus data.goods_info.
     */
    private void getData() {
        // Without an order id nothing can be requested, so the progress dialog shown in init is
        // closed and the screen is left.
        if (TextUtils.isEmpty(order_id)) {
            MProgressDialog.dismissProgress();

            showToast("订单不存在");
            requireActivity().finish();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("action", "order_detail");
        params.put("order_id", order_id);
        getDataPost(params, "http://shop-api.example/open/api/order.php", true, response -> {
            final Activity activity = getActivity();
            // The response may arrive after the fragment has left its activity; the progress
            // dialog is still closed, through the handler, and nothing is drawn.
            if (activity == null) {
                handler.post(MProgressDialog::dismissProgress);
                return;
            }
            if (!response.equals("0")) {
                JSONObject datas = (JSONObject) response;
                JSONObject data = datas.optJSONObject("data");
                JSONObject order = data.optJSONObject("order");
                JSONArray goods_info = data.optJSONArray("goods_info");
                String status_msg = order.optString("status_msg");
                // Shop id, shop phone and rider phone are kept in fields for later button clicks;
                // they stay null until this response arrives.
                shop_id = order.optString("shop_id");
                shop_phone = order.optString("shop_phone");
                dm_mobile = order.optString("dm_mobile");
                activity.runOnUiThread(() -> {
                    title.setText(status_msg);
                    String exp = order.optString("business_expect_time");
                    business_expect_time.setText(String.format("预计%s送达", exp));
                    String dm_headimg = order.optString("dm_headimg");
                    // An empty rider avatar falls back to the built-in rider icon for the header
                    // image.
                    if (StringFormat.notNull(dm_headimg).length() == 0)
                        psImg.setImageResource(R.mipmap.icon_ps);
                    else
                        GlideUtils.getInstance().setImg(dm_headimg, psImg);
                    psName.setText(order.optString("dm_name"));
                    //首先配置商家和用户的标记
                    double lat = order.optDouble("shop_latitude");
                    double lng = order.optDouble("shop_longitude");
                    if (!Double.isNaN(lat) && !Double.isNaN(lng)) {
                        try {
                            // Only the shop's coordinates go through MapUtil.BaiDuToTx before use;
                            // customer and rider coordinates are used as received.
                            double[] transformLatLng = MapUtil.BaiDuToTx(lat, lng);
                            getInfoView(new LatLng(transformLatLng[0], transformLatLng[1]), order.optString("logo_pic"), true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    double lat1 = order.optDouble("address_latitude");
                    double lng1 = order.optDouble("address_longitude");
                    if (!Double.isNaN(lat1) && !Double.isNaN(lng1))
                        try {
                            // The marker image is either a resource id or a URL string; Glide's
                            // load accepts both, so the type stays Object.
                            Object icon = R.mipmap.icon_login_off;
                            String user_img = StringFormat.notNull(order.optString("user_img"));
                            if (user_img.length() != 0) icon = user_img;
                            getInfoView(new LatLng(lat1, lng1), icon, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    pack_money.setText(order.optString("pack_money"));
                    distribution_money.setText(order.optString("distribution_money"));
                    double couponMoney = order.optDouble("coupon_money");
                    // A coupon amount of zero hides the whole coupon row; otherwise the row shows
                    // the coupon's title and amount.
                    if (couponMoney == 0)
                        vSubMoney.setVisibility(View.GONE);
                    else {
                        coupon_title.setText(order.optString("coupon_title"));
                        sub_money.setText(String.valueOf(couponMoney));
                        vSubMoney.setVisibility(View.VISIBLE);
                    }
                    // The total, discount and paid views take order_money, sub_money and pay_money
                    // in that order; the view names do not match the JSON keys.
                    total_money.setText(order.optString("order_money"));
                    coupon_money.setText(order.optString("sub_money"));
                    money.setText(order.optString("pay_money"));
                    shop_name.setText(order.optString("shop_name"));
                    ODGoodsItemAdapter goodsItemAdapter = new ODGoodsItemAdapter(mContext);
                    rvGoods.setAdapter(goodsItemAdapter);
                    // Tapping a goods row posts its goods_id on EventBus with the tag
                    // "shop_to_goods" for whichever subscriber handles that tag.
                    goodsItemAdapter.setOnItemClickListener(i -> {
                        EventBus.getDefault().post(goodsItemAdapter.getAllData1().get(i).optString("goods_id"), "shop_to_goods");
                    });
                    if (goods_info != null && goods_info.length() > 0) {
                        for (int i = 0; i < goods_info.length(); i++)
                            goodsItemAdapter.add((goods_info.optJSONObject(i)));
                    }
                    // The info list is cleared first so a second load does not duplicate rows.
                    otherAdapter.clear();
                    otherAdapter.notifyDataSetChanged();
                    String address = order.optString("user_address") + "\n" + order.optString("user_name") + "\t\t" + phoneHide(order.optString("user_phone"));
                    otherAdapter.add(toObj("收货信息", address));
                    otherAdapter.add(toObj("订单编号", order_id));
                    int distribution_type = order.optInt("distribution_type");
                    // Only types 1 and 2 add a delivery-method row; any other value leaves the row
                    // out.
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
                    otherAdapter.add(toObj("发货时间", order.optString("delivery_time")));
                    int pay_type = order.optInt("pay_type");
                    // Pay types 1–3 map to a payment-method label; any other value adds no row.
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
                    // Runs after the shop and customer markers have already been requested. With
                    // both present, the rider is the third request, so its marker becomes markerQs
                    // and the camera centres on it instead of joining the fit.
                    title.postDelayed(() -> {
                        double dm_lat = order.optDouble("dm_lat");
                        double dm_lon = order.optDouble("dm_lon");
                        if (!Double.isNaN(dm_lat) && !Double.isNaN(dm_lon)) {
                            try {
                                if (StringFormat.notNull(dm_headimg).length() == 0)
                                    getInfoView(new LatLng(dm_lat, dm_lon), R.mipmap.icon_ps, false);
                                else
                                    getInfoView(new LatLng(dm_lat, dm_lon), dm_headimg, false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 500);
                });
            }
            // Reached on both the success and the "0" path, so the dialog shown in init always
            // closes once the activity still exists.
            activity.runOnUiThread(MProgressDialog::dismissProgress);
        });
    }

    /**
     * 通过view添加infowindow
     *
     * @param latLng
     * @param url
     */
    private void getInfoView(LatLng latLng, Object url, boolean isTop) {
        // Builds a marker from the v_map_iw layout. The ivTop badge shows only for the shop marker
        // (isTop). The marker image comes from url, loaded by Glide.
        final View inflate = View.inflate(mContext, R.layout.v_map_iw, null);
        RoundedImageView img = inflate.findViewById(R.id.img);
        ImageView ivTop = inflate.findViewById(R.id.ivTop);
        ivTop.setVisibility(isTop ? View.VISIBLE : View.GONE);
        // Captured before the asynchronous load, so a call keeps its slot even if a later call
        // finishes loading first.
        final boolean fitsCamera = markerRequests++ < 2;
        Glide.with(mContext).load(url).asBitmap().into(new BitmapImageViewTarget(img) {
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                img.setImageResource(R.mipmap.icon_login_off);
                // The inflated view, with its image already set, is turned into the marker bitmap;
                // this must follow the image change or the old image would be captured.
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(inflate);
                final Marker marker = tencentMap.addMarker(new MarkerOptions(latLng).viewInfoWindow(true).icon(bitmapDescriptor));
                marker.setClickable(false);
                marker.showInfoWindow();
                // Fit-slot markers join overlays and notify the handler. Others replace markerQs
                // and centre the camera on their position.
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
                if (resource != null)
                    img.setImageBitmap(resource);
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(inflate);
                final Marker marker = tencentMap.addMarker(new MarkerOptions(latLng).viewInfoWindow(true).icon(bitmapDescriptor));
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

    @OnClick({R.id.action2, R.id.back, R.id.call, R.id.call2, R.id.refresh, R.id.shop_name})
    public void onViewClicked(View view) {
        // Taps that follow the previous one too quickly are ignored for every button here.
        if (AppUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.action2:
                // Opens the refund screen with request code 1; onActivityResult handles its
                // result.
                startActivityForResult(new Intent(mContext, RefundXxdActivity.class).putExtra("order_id", order_id), 1);
                break;
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.refresh:
                getDriverPosition();
                break;
            case R.id.call:
                call(shop_phone);
                break;
            case R.id.call2:
                call(dm_mobile);
                break;
            case R.id.shop_name:
                // Posts the shop id on EventBus with the tag "go_shop"; shop_id is null if the
                // order has not loaded yet.
                EventBus.getDefault().post(shop_id, "go_shop");
                break;
        }
    }

    /**
     * Manual refresh: re-requests the order and redraws the rider, or leaves for the
     * completed-order screen. Unlike the timer poll, it shows a progress dialog and updates the
     * title text.
     */
    private void getDriverPosition() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "order_detail");
        params.put("order_id", order_id);
        MProgressDialog.showProgress(requireActivity());
        getDataPost(params, "http://shop-api.example/open/api/order.php", true, response -> {
            Activity activity = getActivity();
            if (activity == null) return;
            if (!response.equals("0")) {
                JSONObject datas = (JSONObject) response;
                JSONObject data = datas.optJSONObject("data");
                JSONObject order = data.optJSONObject("order");
                String status_msg = order.optString("status_msg");
                int dada_status = order.optInt("dada_status");
                activity.runOnUiThread(() -> {
                    title.setText(status_msg);
                    // A status above 4 is treated as delivered. The canRefresh flag is set on
                    // MyOrderActivity, the completed-order screen opens, and this one closes. The
                    // return skips the rider update.
                    if (dada_status > 4) {
                        //骑手送货成功
                        MProgressDialog.dismissProgress();
                        showToast("骑手配送完成");
                        startActivity(new Intent(mContext, DetailOrderActivity.class).putExtra("index", 21225).putExtra("order_id", order_id).putExtra("fromTakeaway", true));
                        MyOrderActivity.canRefresh = true;
                        Objects.requireNonNull(getActivity()).finish();
                        return;
                    }
                    //定位骑手
                    double dm_lat = order.optDouble("dm_lat");
                    double dm_lon = order.optDouble("dm_lon");
                    // A zero or missing coordinate means there is no rider position, so the map is
                    // left as it is.
                    if (dm_lat == 0 || dm_lon == 0 || Double.isNaN(dm_lat) || Double.isNaN(dm_lon)) {
                        MProgressDialog.dismissProgress();
                        return;
                    }
                    try {
                        // Drops the previous rider marker so a refresh does not leave old
                        // positions behind. The new marker takes its place after the image loads,
                        // since by now the first two request slots are used up.
                        if (markerQs != null) markerQs.remove();
                        String dm_headImg = order.optString("dm_headimg");
                        if (StringFormat.notNull(dm_headImg).length() == 0)
                            getInfoView(new LatLng(dm_lat, dm_lon), R.mipmap.icon_ps, false);
                        else
                            getInfoView(new LatLng(dm_lat, dm_lon), dm_headImg, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
            activity.runOnUiThread(MProgressDialog::dismissProgress);
        });
    }

    /**
     * Runs on the Timer thread every five seconds and only checks for the delivered status. It
     * shows no dialog and redraws nothing. Both this and getDriverPosition can start the same
     * transition.
     */
    private void getOrderStatus() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "order_detail");
        params.put("order_id", order_id);
        getDataPost(params, "http://shop-api.example/open/api/order.php", true, response -> {
            if (!response.equals("0")) {
                JSONObject datas = (JSONObject) response;
                JSONObject data = datas.optJSONObject("data");
                JSONObject order = data.optJSONObject("order");
                int dada_status = order.optInt("dada_status");
                Activity activity = getActivity();
                // Checked after parsing: a poll that completes once the fragment has lost its
                // activity does nothing.
                if (activity == null) return;
                activity.runOnUiThread(() -> {
                    if (dada_status > 4) {
                        showToast("骑手配送完成");
                        startActivity(new Intent(mContext, DetailOrderActivity.class).putExtra("index", 21225).putExtra("order_id", order_id).putExtra("fromTakeaway", true));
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
        // Stops the five-second polling so no request or screen change is started after the view
        // is gone.
        if (timer != null)
            timer.cancel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 668 from any launched screen closes this one and sets the canRefresh flag on
        // MyOrderActivity; other results are ignored.
        if (resultCode == 668) {
            MyOrderActivity.canRefresh = true;
            requireActivity().finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart(); //执行onStart生命周期
        // MapView needs the host's lifecycle calls forwarded. The null check skips forwarding
        // while no map view is bound. The other lifecycle methods below follow the same pattern.
        if (txMap != null)
            txMap.onStart();
    }

    @Override
    public void onResume() {
        super.onResume(); //执行onResume生命周期
        if (txMap != null)
            txMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause(); //执行onPause生命周期
        if (txMap != null)
            txMap.onPause();
    }

    @Override
    public void onStop() {
        super.onStop(); //执行onStop生命周期
        if (txMap != null)
            txMap.onStop();
    }

    @Override
    public void onDestroy() {
        // Forwards destruction to the MapView so it can release its resources; the Timer is
        // cancelled earlier, in onDestroyView.
        super.onDestroy(); //执行onDestroy生命周期
        if (txMap != null)
            txMap.onDestroy();
    }
}
