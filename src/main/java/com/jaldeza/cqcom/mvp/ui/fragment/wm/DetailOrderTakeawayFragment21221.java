/*
 * Shows a takeaway order's details while it waits for a rider. One POST fills the title, the money
 * rows, the goods list, the info rows and two map markers, and a Timer repeats the same request
 * every five seconds so it can hand off to another screen once dada_status exceeds 1. init reads
 * order_id from the activity intent, and every later request depends on it. Glide loads each
 * marker image, then a Handler counts the placed markers and zooms the map to span them after the
 * second one. The fragment forwards its lifecycle callbacks to the map view.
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
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class DetailOrderTakeawayFragment21221 extends BaseFragment2 {

    /**
     * Views below are assigned by DetailOrderTakeawayFragment21221_ViewBinding and set back to
     * null by its unbind, so they are usable only between those two points.
     */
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
     * Read once in init from the activity intent; getData and getOrderStatus both send it, and an
     * empty value makes getData close the screen.
     */
    private String order_id;
    private Timer timer;
    /**
     * shop_id and shop_phone come from getData's response and feed the shop-name and call clicks;
     * until that response arrives they are null.
     */
    private String shop_id;
    private String shop_phone;
    private RvOtherAdapter otherAdapter;
    private TencentMap tencentMap;
    /**
     * Number of markers placed so far; the handler zooms when it reaches 2, then raises it to 3 so
     * later messages never zoom again.
     */
    private int count = 0;
    /**
     * Markers added by getInfoView, passed to calculateZoomToSpanLevel as the area the camera must
     * show.
     */
    private List<IOverlay> overlays = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.f_detail_order_wm21221;
    }

    @Override
    protected void init() {
        order_id = requireActivity().getIntent().getStringExtra("order_id");

        // The title stays at alpha 0 until the scroll offset passes 400dp; past that point i1 /
        // dp2px is always above 1, e.g. 1.5 at 600dp.
        netScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, i, i1, i2, i3) -> {
            int dp2px = DensityUtil.dp2px(mContext, 400);
            if (i1 > dp2px) {
                title.setAlpha((float) i1 / dp2px);
            } else {
                title.setAlpha(0f);
            }
        });
        otherAdapter = new RvOtherAdapter(mContext);
        rvOther.setAdapter(otherAdapter);
        // Makes the map a square as wide as the stored screen width; the stored value must parse
        // as an int or init throws.
        int wh = Integer.parseInt(SpUtils.getInfo(mContext, "screen_width"));
        txMap.setLayoutParams(new LinearLayout.LayoutParams(wh, wh));
        tencentMap = txMap.getMap();
        // While a touch on the map is in progress, the scroll view is told not to intercept, so a
        // drag pans the map instead of scrolling the page; ACTION_UP hands control back, and
        // returning false leaves the event to the map.
        txMap.getChildAt(0).setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                netScrollView.requestDisallowInterceptTouchEvent(false);
            } else {
                netScrollView.requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });
        // Polls getOrderStatus on the timer's own thread, starting at once and repeating every
        // 5000 ms until onDestroyView cancels it.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                getOrderStatus();
            }
        }, 0, 5000);

        // Every path through getData dismisses this dialog: an empty order id, a detached
        // activity, and any response.
        MProgressDialog.showProgress(requireActivity());
        getData();

    }

    private void getData() {
        // Without an order id there is nothing to load, so the dialog is dropped and the activity
        // finishes before any request is sent.
        if (TextUtils.isEmpty(order_id)) {
            MProgressDialog.dismissProgress();
            showToast("订单不存在");
            requireActivity().finish();
            return;
        }
        Map map = new HashMap<>();
        map.put("action", "order_detail");
        map.put("order_id", order_id);
        getDataPost(map, "http://api.example/open/api/order.php", true, object -> {
            // The fragment may have been detached while the request ran; runOnUiThread is then
            // unavailable, so the handler dismisses the dialog instead.
            final Activity activity = getActivity();
            if (activity == null) {
                handler.post(MProgressDialog::dismissProgress);
                return;
            }
            // Any response other than the string "0" is cast to a JSONObject holding data.order
            // and data.goods_info.
            if (!object.equals("0")) {
                JSONObject obj = (JSONObject) object;
                JSONObject data = obj.optJSONObject("data");
                JSONObject jsonObject = data.optJSONObject("order");
                JSONArray goods_info = data.optJSONArray("goods_info");

                // These values are read before the UI block so that the click handlers see shop_id
                // and shop_phone.
                String status_msg = jsonObject.optString("status_msg");
                shop_id = jsonObject.optString("shop_id");
                shop_phone = jsonObject.optString("shop_phone");
                // UI work is posted to the main thread.
                activity.runOnUiThread(() -> {
                    title.setText(status_msg);//状态消息

                    // optDouble yields NaN for a missing or non-numeric value, so a marker is
                    // drawn only when both coordinates parse; if either marker is skipped, count
                    // never reaches 2 and the map is not zoomed.
                    double latitude = jsonObject.optDouble("shop_latitude");
                    double longitude = jsonObject.optDouble("shop_longitude");
                    if (!Double.isNaN(latitude) && !Double.isNaN(longitude))
                        try {
                            //百度转腾讯
                            double[] location = MapUtil.BaiDuToTx(latitude, longitude);
                            // Only the shop's coordinates go through MapUtil.BaiDuToTx; the
                            // delivery address below is used as received.
                            getInfoView(new LatLng(location[0], location[1]), jsonObject.optString("logo_pic"), true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    latitude = jsonObject.optDouble("address_latitude");
                    longitude = jsonObject.optDouble("address_longitude");
                    if (!Double.isNaN(latitude) && !Double.isNaN(longitude))
                        try {
                            // An empty image string is swapped for a drawable resource id, which
                            // Glide loads in place of a URL.
                            Object user_img = StringFormat.notNull(jsonObject.optString("user_img"));
                            if (((String) user_img).length() == 0) {
                                user_img = R.mipmap.icon_login_off;
                            }
                            getInfoView(new LatLng(latitude, longitude), user_img, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    pack_money.setText(jsonObject.optString("pack_money"));
                    distribution_money.setText(jsonObject.optString("distribution_money"));
                    // A coupon value of exactly 0 hides the discount row; any other value fills
                    // its title and amount.
                    double coupon_money1 = jsonObject.optDouble("coupon_money");
                    if (coupon_money1 == 0)
                        vSubMoney.setVisibility(View.GONE);
                    else {
                        coupon_title.setText(jsonObject.optString("coupon_title"));
                        sub_money.setText(String.valueOf(coupon_money1));
                        vSubMoney.setVisibility(View.VISIBLE);
                    }
                    total_money.setText(jsonObject.optString("order_money"));
                    // The keys cross here: the coupon_money view shows the sub_money field, while
                    // sub_money above shows coupon_money.
                    coupon_money.setText(jsonObject.optString("sub_money"));
                    money.setText(jsonObject.optString("pay_money"));

                    shop_name.setText(jsonObject.optString("shop_name"));
                    // A new goods adapter is created on each response, so the goods list is never
                    // appended to an old one.
                    ODGoodsItemAdapter itemAdapter = new ODGoodsItemAdapter(mContext);
                    rvGoods.setAdapter(itemAdapter);//商品列表

                    // Tapping a goods row posts its goods_id on the default EventBus under the tag
                    // "shop_to_goods".
                    itemAdapter.setOnItemClickListener(position -> EventBus.getDefault().post(itemAdapter.getAllData1().get(position).optString("goods_id"), "shop_to_goods"));

                    if (null != goods_info && goods_info.length() > 0) {
                        for (int i = 0; i < goods_info.length(); i++) {
                            JSONObject object1 = goods_info.optJSONObject(i);
                            itemAdapter.add(object1);
                        }
                    }
                    // Cleared first so the info rows are rebuilt from scratch rather than added
                    // twice.
                    otherAdapter.clear();
                    otherAdapter.notifyDataSetChanged();
                    String user_name = jsonObject.optString("user_name");
                    String user_phone = jsonObject.optString("user_phone");

                    // Address on the first line, then name and phoneHide's form of the phone
                    // number, separated by two tabs.
                    String user_info = jsonObject.optString("user_address") + "\n" +
                            user_name + "\t\t" + phoneHide(user_phone);
                    otherAdapter.add(toObj("收货信息", user_info));
                    otherAdapter.add(toObj("订单编号", order_id));
                    // A distribution_type other than 1 or 2 adds no delivery row; pay_type below
                    // works the same way for values outside 1 to 3.
                    switch (jsonObject.optInt("distribution_type")) {
                        case 1:
                            otherAdapter.add(toObj("配送方式", "商家自送"));
                            break;
                        case 2:
                            otherAdapter.add(toObj("配送方式", "平台专送"));
                            break;
                    }
                    otherAdapter.add(toObj("下单时间", jsonObject.optString("create_time")));
                    otherAdapter.add(toObj("付款时间", jsonObject.optString("pay_time")));
                    otherAdapter.add(toObj("预约时间", jsonObject.optString("time"), 2));
                    switch (jsonObject.optInt("pay_type")) {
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
                    otherAdapter.add(toObj("备注", jsonObject.optString("remarks")));


                });
            }
            // Runs for the "0" response too, after the UI block above has been queued.
            activity.runOnUiThread(MProgressDialog::dismissProgress);
        });
    }

    /**
     * Builds a marker from v_map_iw. ivTop is shown only for the shop marker (isShop true). The
     * marker is added only after Glide succeeds or fails, so fromView snapshots the view with its
     * image already set. Each path then signals the handler once.
     */
    private void getInfoView(LatLng latLng, Object image, boolean isShop) {
        @SuppressLint("InflateParams") View inflate = View.inflate(mContext, R.layout.v_map_iw, null);
        RoundedImageView img = inflate.findViewById(R.id.img);
        ImageView ivTop = inflate.findViewById(R.id.ivTop);
        ivTop.setVisibility(isShop ? View.VISIBLE : View.GONE);
        Glide.with(mContext).load(image).asBitmap().into(new BitmapImageViewTarget(img) {
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                // The fallback icon is set before the snapshot, so a failed load still yields a
                // marker and the zoom count still advances.
                img.setImageResource(R.mipmap.icon_login_off);
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(inflate);
                // Each marker is non-clickable and shows its info window at once; it is kept in
                // overlays for the zoom.
                Marker marker = tencentMap.addMarker(new MarkerOptions(latLng).viewInfoWindow(true)
                        .icon(bitmap));
                marker.setClickable(false);
                marker.showInfoWindow();
                overlays.add(marker);
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> anim) {
                super.onResourceReady(bitmap, anim);
                // A null bitmap leaves the image view as it was, and the marker is still placed.
                if (bitmap != null) {
                    img.setImageBitmap(bitmap);
                }
                BitmapDescriptor bitmapD = BitmapDescriptorFactory.fromView(inflate);
                Marker marker = tencentMap.addMarker(new MarkerOptions(latLng).viewInfoWindow(true)
                        .icon(bitmapD));
                marker.setClickable(false);
                marker.showInfoWindow();
                overlays.add(marker);
                handler.sendEmptyMessage(1);
            }
        });
    }

    @OnClick({R.id.back, R.id.refresh, R.id.call, R.id.shop_name, R.id.action2})
    public void onViewClicked(View view) {
        // Taps arriving too soon after the last one are dropped, so the refund screen or a call
        // cannot be opened twice.
        if (AppUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.shop_name:
                EventBus.getDefault().post(shop_id, "go_shop");
                break;
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.refresh:
                getOrderStatus();
                break;
            case R.id.call:
                call(shop_phone);
                break;
            case R.id.action2:
                // Request code 1; onActivityResult closes this screen when the refund screen
                // answers with 668.
                startActivityForResult(new Intent(mContext, RefundXxdActivity.class)
                                .putExtra("order_id", order_id)
                        , 1);
                break;
        }
    }

    private void getOrderStatus() {
        Map map = new HashMap<>();
        map.put("action", "order_detail");
        map.put("order_id", order_id);
        // Sends the same request as getData but shows no dialog and reads only dada_status.
        getDataPost(map, "http://api.example/open/api/order.php", true, object -> {
            if (!object.equals("0")) {
                JSONObject obj = (JSONObject) object;
                JSONObject data = obj.optJSONObject("data");
                JSONObject jsonObject = data.optJSONObject("order");
                int dada_status = jsonObject.optInt("dada_status");
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    // Once dada_status exceeds 1 this screen gives way to DetailOrderActivity with
                    // index 21222, and the fromTakeaway flag is passed along.
                    if (dada_status > 1) {
                        showToast("骑手已接单");
                        startActivity(new Intent(mContext, DetailOrderActivity.class)
                                .putExtra("index", 21222)
                                .putExtra("order_id", order_id)
                                .putExtra("fromTakeaway", true));
                        // Set before finishing so the order list can see that it should reload.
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
        // Stops the polling so getOrderStatus no longer fires once the views are gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 668 closes the screen; any other result leaves it open.
        if (resultCode == 668) {
            MyOrderActivity.canRefresh = true;
            requireActivity().finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // txMap is null once unbind has run, so each map lifecycle call is guarded.
        if (txMap != null) txMap.onStart();
    }

    // Once both markers are placed, zoom the map to fit them
    private Handler handler = new Handler(msg -> {
        // Tied to the looper of the thread that builds the fragment; each placed marker sends
        // message 1.
        if (msg.what == 1) {
            count++;
            if (count == 2) {
                // Raising count past 2 keeps later markers from moving the camera again.
                count++;
                // The zoom level is computed to fit every marker in overlays, using padding values
                // 50, 50, 0 and 50.
                tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(tencentMap.calculateZoomToSpanLevel(overlays, null,
                        50, 50, 0, 50)));
            }
        }
        return true;
    });

    @Override
    public void onResume() {
        super.onResume();
        if (txMap != null) txMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (txMap != null) txMap.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (txMap != null) txMap.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called only if txMap is still bound at this point.
        if (txMap != null) txMap.onDestroy();
    }
}
