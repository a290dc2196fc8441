/*
 * Shows one takeaway order's detail. init reads the order_id extra, sets up the fading title and
 * the square map with its touch handling, shows a progress dialog and calls getData. getData posts
 * an order_detail request and, on the UI thread, fills the price fields, the goods list and the
 * label/value rows of otherAdapter, and places up to two map markers through getInfoView. Each
 * marker is added only after its image load finishes or fails, and then it messages the handler,
 * which zooms the map to fit both once the second arrives. Clicks confirm the order, open a refund
 * screen, call the shop or post EventBus events, and lifecycle callbacks are forwarded to the
 * MapView.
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
import com.jaldeza.cqcom.utils.OrderUtils;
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

/**
 * mContext, getDataPost, showToast, call, phoneHide and toObj are not declared in this class, so
 * they come from BaseFragment2.
 */
public class DetailOrderTakeawayFragment2131 extends BaseFragment2 {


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
    /**
     * Sized in init to a square of the stored screen width; the lifecycle overrides below forward
     * to it.
     */
    @BindView(R.id.txMap)
    MapView txMap;
    //公用
    private RvOtherAdapter otherAdapter;
    //传递参数
    private String order_id;
    /**
     * Taken from txMap in init; getInfoView adds markers to it and the handler moves its camera.
     */
    private TencentMap tencentMap;
    /**
     * shop_id and shop_phone stay null until the order response arrives, so a shop_name or call
     * click before then passes null on.
     */
    private String shop_id;
    private String shop_phone;

    @Override
    protected int setLayoutId() {
        return R.layout.f_detail_order_wm2131;
    }

    @Override
    protected void init() {
        // order_id comes from the hosting activity's intent, not from fragment arguments; an
        // absent extra leaves it null, and getData then closes the screen.
        Intent intent = requireActivity().getIntent();
        order_id = intent.getStringExtra("order_id");

        // The title stays at alpha 0 until the scroll passes 400dp; beyond that its alpha is
        // scrollY/h, which is above 1 there, e.g. 500dp of scroll gives 1.25.
        netScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int h = DensityUtil.dp2px(mContext, 400);
            if (scrollY > h) {
                title.setAlpha((float) scrollY / h);
            } else {
                title.setAlpha(0);
            }
        });

        otherAdapter = new RvOtherAdapter(mContext);
        rvOther.setAdapter(otherAdapter);

        // Throws NumberFormatException if screen_width was never stored or is not an integer; the
        // map becomes screen_width by screen_width pixels.
        int screen_width = Integer.parseInt(SpUtils.getInfo(mContext, "screen_width"));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screen_width, screen_width);
        txMap.setLayoutParams(layoutParams);
        tencentMap = txMap.getMap();
        //设置Touch地图拦截滚动事件
        View childAt = txMap.getChildAt(0);
        // While a finger is down on the map, the scroll view is told not to intercept, so a drag
        // pans the map instead of the page; ACTION_UP hands interception back. Returning false
        // still lets the map receive the event.
        childAt.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    netScrollView.requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    netScrollView.requestDisallowInterceptTouchEvent(true);
                    break;
            }
            //如果返回true,地图不能滑动.
            return false;
        });
        // The dialog is closed on each path through getData's callback, and by getData itself when
        // order_id is empty.
        MProgressDialog.showProgress(requireActivity());
        getData();
    }


    private void getData() {
        // A null or empty order_id ends the screen before any request is made.
        if (TextUtils.isEmpty(order_id)) {
            MProgressDialog.dismissProgress();
            showToast("订单不存在");
            requireActivity().finish();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("action", "order_detail");
        map.put("order_id", order_id);
        // The view work in this callback is posted with runOnUiThread, so the callback itself need
        // not run on the UI thread.
        getDataPost(map, "http://api.example/open/api/order.php", true, o -> {
            final Activity activity = getActivity();
            // If the fragment is no longer attached, only the progress dialog is cleared and
            // nothing is filled.
            if (activity == null) {
                handler.post(MProgressDialog::dismissProgress);
                return;
            }
            // A result equal to "0" skips filling the page but still reaches the dismiss at the
            // end; any other result is cast to JSONObject.
            if (!o.equals("0")) {
                JSONObject obj = (JSONObject) o;
                JSONObject data = obj.optJSONObject("data");
                JSONObject order = data.optJSONObject("order");
                JSONArray goods = data.optJSONArray("goods_info");
                String status_msg = order.optString("status_msg");
                shop_id = order.optString("shop_id");
                shop_phone = order.optString("shop_phone");
                activity.runOnUiThread(() -> {
                    title.setText(status_msg);
                    //商家信息
                    double shop_latitude = order.optDouble("shop_latitude"); //商家纬度
                    double shop_longitude = order.optDouble("shop_longitude"); //商家经度
                    // optDouble yields NaN for an absent or non-numeric key, so a marker is placed
                    // only when both coordinates parse.
                    if (!Double.isNaN(shop_latitude) && !Double.isNaN(shop_longitude)) {
                        try {
                            // Shop coordinates pass through MapUtil.BaiDuToTx, while the user
                            // coordinates below are used as received. An exception here drops only
                            // this marker.
                            double[] doubles = MapUtil.BaiDuToTx(shop_latitude, shop_longitude);
                            double new_latitude = doubles[0];
                            double new_longitude = doubles[1];
                            getInfoView(new LatLng(new_latitude, new_longitude), order.optString("logo_pic"), true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    //用户信息
                    double address_latitude = order.optDouble("address_latitude"); //用户纬度
                    double address_longitude = order.optDouble("address_longitude"); //用户经度
                    if (!Double.isNaN(address_latitude) && !Double.isNaN(address_longitude)) {
                        try {
                            double new_latitude = address_latitude;
                            double new_longitude = address_longitude;
                            // Falls back to a bundled image resource when user_img is empty; Glide
                            // accepts either a resource id or a string.
                            Object user_img = R.mipmap.icon_login_off;
                            String img = StringFormat.notNull(order.optString("user_img"));
                            if (img.length() != 0) {
                                user_img = img;
                            }
                            getInfoView(new LatLng(new_latitude, new_longitude), user_img, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    pack_money.setText(order.optString("pack_money"));
                    distribution_money.setText(order.optString("distribution_money"));
                    double coupon_moneyj = order.optDouble("coupon_money");
                    // Only an exact 0 hides the discount row. Otherwise the row shows coupon_title
                    // and the number as String.valueOf formats it, e.g. 3 becomes "3.0".
                    if (coupon_moneyj == 0) {
                        //没有减免
                        vSubMoney.setVisibility(View.GONE);
                    } else {
                        //有减免
                        coupon_title.setText(order.optString("coupon_title"));
                        sub_money.setText(String.valueOf(coupon_moneyj));
                        vSubMoney.setVisibility(View.VISIBLE);
                    }
                    // Key and view names cross here: the coupon_money view shows the sub_money
                    // key, while the sub_money view above shows coupon_money.
                    total_money.setText(order.optString("order_money"));
                    coupon_money.setText(order.optString("sub_money"));
                    money.setText(order.optString("pay_money"));

                    shop_name.setText(order.optString("shop_name"));
                    // A new adapter is created on each load. Clicking a goods row posts its
                    // goods_id on EventBus under the tag shop_to_goods.
                    ODGoodsItemAdapter adapter = new ODGoodsItemAdapter(mContext);
                    rvGoods.setAdapter(adapter);
                    adapter.setOnItemClickListener(position -> {
                        EventBus.getDefault().post(adapter.getAllData1().get(position).optString("goods_id"), "shop_to_goods");
                    });
                    if (goods != null && goods.length() > 0) {
                        for (int i = 0; i < goods.length(); i++) {
                            JSONObject jsonObject = goods.optJSONObject(i);
                            adapter.add(jsonObject);
                        }
                    }

                    // Clearing first keeps the rows from doubling if this callback runs again for
                    // the same fragment.
                    otherAdapter.clear();
                    otherAdapter.notifyDataSetChanged();
                    //订单其他相关
                    String user_address = order.optString("user_address") + "\n" + order.optString("user_name") + "\t\t" + phoneHide(order.optString("user_phone"));
                    otherAdapter.add(toObj("收货信息", user_address));
                    otherAdapter.add(toObj("订单编号", order_id));

                    int distribution_type = order.optInt("distribution_type");
                    // Only types 1 and 2 add a row; any other value, including a missing key
                    // (optInt gives 0), adds none.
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
                    // Pay types 1 to 3 each add one row; any other value adds none.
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
            // Runs for both outcomes of the "0" check, so the dialog closes whenever the activity
            // is still present.
            activity.runOnUiThread(MProgressDialog::dismissProgress);
        });
    }

    @OnClick({R.id.action1, R.id.action2, R.id.back, R.id.call, R.id.shop_name})
    public void onViewClicked(View view) {
        // Drops taps that AppUtil.isFastClick reports as too close to the previous one.
        if (AppUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.action1:
                // On success, shows the server's msg, sets MyOrderActivity.canRefresh and closes
                // this screen.
                OrderUtils.getInstance().confirmCost(requireActivity(), order_id, o -> {
                    JSONObject obj = (JSONObject) o;
                    showToast(obj.optString("msg"));
                    MyOrderActivity.canRefresh = true;
                    requireActivity().finish();
                });
                break;
            case R.id.action2:
                // Uses request code 1, but onActivityResult checks only the result code.
                startActivityForResult(new Intent(mContext, RefundXxdActivity.class).putExtra("order_id", order_id), 1);
                break;
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.call:
                call(shop_phone);
                break;
            case R.id.shop_name:
                EventBus.getDefault().post(shop_id, "go_shop");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with code 668 sets the refresh flag on MyOrderActivity and closes this
        // screen.
        if (resultCode == 668) { //申请退款
            MyOrderActivity.canRefresh = true;
            requireActivity().finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // txMap is nulled when the view binding is cleared, so each forward checks for null first.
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

    /**
     * Counts the markers added. After the zoom it is pushed past 2, so later messages never zoom
     * again.
     */
    private int count = 0;
    /**
     * Markers added so far; the handler fits the camera to these.
     */
    private List<IOverlay> overlays = new ArrayList<>();
    // Zooms the map to fit both markers once the second one has been added
    private Handler handler = new Handler(message -> {
        // One message 1 is sent per added marker. Example: the shop marker makes count 1, the user
        // marker makes it 2, which triggers the zoom and moves count to 3. With only one valid
        // coordinate pair, count stops at 1 and the camera is never moved.
        switch (message.what) {
            case 1:
                count++;
                if (count == 2) {
                    count++;
                    tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(tencentMap.calculateZoomToSpanLevel(overlays, null, 50, 50, 0, 50)));
                }
                break;
        }
        return true;
    });

    /**
     * Builds a marker view and loads the image into it at 40dp square. The view becomes the marker
     * icon only after the load finishes or fails, so the icon contains the picture. isShop true
     * shows ivTop.
     */
    private void getInfoView(LatLng latLng, Object object, boolean isShop) {
        // A fresh view for each call; the Glide target captures it and renders it into the marker
        // icon once the image load settles.
        View inflate = View.inflate(mContext, R.layout.v_map_iw, null);
        RoundedImageView img = inflate.findViewById(R.id.img);
        ImageView ivTop = inflate.findViewById(R.id.ivTop);
        ivTop.setVisibility(isShop ? View.VISIBLE : View.GONE);
        int dp2px = DensityUtil.dp2px(mContext, 40);
        Glide.with(mContext)
                .load(object)
                .asBitmap()
                .override(dp2px, dp2px)
                .into(new BitmapImageViewTarget(img) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        super.onResourceReady(resource, glideAnimation);
                        // Adds a marker, so the handler's count can reach 2 even when an image
                        // fails to load.
                        if (resource != null) {
                            img.setImageBitmap(resource);
                        }
                        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(inflate);
                        MarkerOptions options = new MarkerOptions(latLng)
                                .viewInfoWindow(true)
                                .icon(bitmapDescriptor);
                        Marker marker = tencentMap.addMarker(options);
                        // Markers ignore taps and keep their view-based info window shown.
                        marker.setClickable(false);
                        marker.showInfoWindow();
                        overlays.add(marker);
                        handler.sendEmptyMessage(1);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        // A failed load shows app_icon in place of the picture, then adds the same
                        // kind of marker as the success path.
                        img.setImageResource(R.mipmap.app_icon);
                        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(inflate);
                        MarkerOptions options = new MarkerOptions(latLng)
                                .viewInfoWindow(true)
                                .icon(bitmapDescriptor);
                        Marker marker = tencentMap.addMarker(options);
                        marker.setClickable(false);
                        marker.showInfoWindow();
                        overlays.add(marker);
                        handler.sendEmptyMessage(1);
                    }
                });
    }

}
