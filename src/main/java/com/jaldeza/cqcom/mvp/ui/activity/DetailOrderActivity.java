/*
 * Shows one order-detail fragment chosen by the integer "index" extra, and opens shop or goods
 * detail screens when EventBus events tagged "go_shop" or "shop_to_goods" arrive. init registers
 * with the bus before anything else and onDestroy unregisters, so the subscribers fire only while
 * the activity is alive. Each event first posts a request to the shop API, and the detail screen
 * opens only when the JSON reply carries code 200. The "fromTakeaway" flag read at startup is
 * passed on to every screen opened this way.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;

import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.fragment.EmptyFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.wm.DetailOrderTakeawayFragment1;
import com.jaldeza.cqcom.mvp.ui.fragment.wm.DetailOrderTakeawayFragment10;
import com.jaldeza.cqcom.mvp.ui.fragment.wm.DetailOrderTakeawayFragment101;
import com.jaldeza.cqcom.mvp.ui.fragment.wm.DetailOrderTakeawayFragment111;
import com.jaldeza.cqcom.mvp.ui.fragment.wm.DetailOrderTakeawayFragment121;
import com.jaldeza.cqcom.mvp.ui.fragment.wm.DetailOrderTakeawayFragment211;
import com.jaldeza.cqcom.mvp.ui.fragment.wm.DetailOrderTakeawayFragment2121;
import com.jaldeza.cqcom.mvp.ui.fragment.wm.DetailOrderTakeawayFragment21221;
import com.jaldeza.cqcom.mvp.ui.fragment.wm.DetailOrderTakeawayFragment21222;
import com.jaldeza.cqcom.mvp.ui.fragment.wm.DetailOrderTakeawayFragment21224;
import com.jaldeza.cqcom.mvp.ui.fragment.wm.DetailOrderTakeawayFragment21225;
import com.jaldeza.cqcom.mvp.ui.fragment.wm.DetailOrderTakeawayFragment2131;
import com.jaldeza.cqcom.mvp.ui.fragment.wm.DetailOrderTakeawayFragment52;
import com.jaldeza.cqcom.mvp.ui.fragment.wm.DetailOrderTakeawayFragment61;
import com.jaldeza.cqcom.mvp.ui.fragment.wm.DetailOrderTakeawayFragment71;
import com.jaldeza.cqcom.mvp.ui.fragment.wm.DetailOrderTakeawayFragment81;
import com.jaldeza.cqcom.mvp.ui.fragment.xxd.DetailOrderXxdFragment0;
import com.jaldeza.cqcom.mvp.ui.fragment.xxd.DetailOrderXxdFragment1;
import com.jaldeza.cqcom.mvp.ui.fragment.xxd.DetailOrderXxdFragment21;
import com.jaldeza.cqcom.mvp.ui.fragment.xxd.DetailOrderXxdFragment22;
import com.jaldeza.cqcom.mvp.ui.fragment.xxd.DetailOrderXxdFragment4;
import com.jaldeza.cqcom.mvp.ui.fragment.xxd.DetailOrderXxdFragment5;
import com.jaldeza.cqcom.mvp.ui.fragment.xxd.DetailOrderXxdFragment53;
import com.jaldeza.cqcom.mvp.ui.fragment.xxd.DetailOrderXxdFragment6;
import com.jaldeza.cqcom.mvp.ui.fragment.xxd.DetailOrderXxdFragment7;
import com.jaldeza.cqcom.mvp.ui.fragment.xxd.DetailOrderXxdFragment8;
import com.jaldeza.cqcom.mvp.ui.fragment.xxd.DetailOrderXxdFragment9;
import com.jaldeza.cqcom.mvp.ui.fragment.xxd.DetailOrderXxdFragment91;
import com.jaldeza.cqcom.mvp.ui.fragment.xxd.DetailOrderXxdFragment92;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class DetailOrderActivity extends BaseActivity {

    /**
     * Read once in init from the "fromTakeaway" extra, false when absent, and copied into the
     * intents built by goShop and goGoods.
     */
    private boolean takeaway;

    @Override
    protected int setLayoutId() {
        // The layout supplies the frameLayout container that initTab fills.
        return R.layout.view_framelayout;
    }

    @Override
    protected void init() {
        // Must be paired with the unregister in onDestroy; otherwise the bus keeps a reference to
        // this activity and would still deliver events to it after it is destroyed.
        EventBus.getDefault().register(this);

        takeaway = getIntent().getBooleanExtra("fromTakeaway", false);
        // A missing extra gives -1, which matches no case and shows the empty fragment.
        initTab(getIntent().getIntExtra("index", -1));
    }

    // Shows the order-detail fragment matching the order status index
    private void initTab(int index) {
        // Indexes 0, 1, 4 to 9 and 21, 22, 53, 91, 92 select Xxd fragments; 10, 11, 52, 61, 71,
        // 81, 101, 111, 121, 211, 2121, 2131 and 21221 to 21225 (without 21223) select takeaway
        // fragments. For example 2121 shows DetailOrderTakeawayFragment2121, while 3 or 21223
        // falls through to the empty fragment.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        switch (index) {
            case 0:
                ft.replace(R.id.frameLayout, new DetailOrderXxdFragment0());
                break;
            case 1:
                ft.replace(R.id.frameLayout, new DetailOrderXxdFragment1());
                break;
            case 21:
                ft.replace(R.id.frameLayout, new DetailOrderXxdFragment21());
                break;
            case 22:
                ft.replace(R.id.frameLayout, new DetailOrderXxdFragment22());
                break;
            case 4:
                ft.replace(R.id.frameLayout, new DetailOrderXxdFragment4());
                break;
            case 5:
                ft.replace(R.id.frameLayout, new DetailOrderXxdFragment5());
                break;
            case 53:
                ft.replace(R.id.frameLayout, new DetailOrderXxdFragment53());
                break;
            case 6:
                ft.replace(R.id.frameLayout, new DetailOrderXxdFragment6());
                break;
            case 7:
                ft.replace(R.id.frameLayout, new DetailOrderXxdFragment7());
                break;
            case 8:
                ft.replace(R.id.frameLayout, new DetailOrderXxdFragment8());
                break;
            case 9:
                ft.replace(R.id.frameLayout, new DetailOrderXxdFragment9());
                break;
            case 91:
                ft.replace(R.id.frameLayout, new DetailOrderXxdFragment91());
                break;
            case 92:
                ft.replace(R.id.frameLayout, new DetailOrderXxdFragment92());
                break;

            case 10:
                ft.replace(R.id.frameLayout, new DetailOrderTakeawayFragment10());
                break;
            case 11:
                // Index 11 maps to DetailOrderTakeawayFragment1; index 10 is the one that maps to
                // DetailOrderTakeawayFragment10.
                ft.replace(R.id.frameLayout, new DetailOrderTakeawayFragment1());
                break;
            case 101:
                ft.replace(R.id.frameLayout, new DetailOrderTakeawayFragment101());
                break;
            case  111:
                ft.replace(R.id.frameLayout, new DetailOrderTakeawayFragment111());
                break;
            case 121:
                ft.replace(R.id.frameLayout, new DetailOrderTakeawayFragment121());
                break;
            case 211:
                ft.replace(R.id.frameLayout, new DetailOrderTakeawayFragment211());
                break;
            case 2121:
                ft.replace(R.id.frameLayout, new DetailOrderTakeawayFragment2121());
                break;
            case 2131:
                ft.replace(R.id.frameLayout, new DetailOrderTakeawayFragment2131());
                break;
            case 52:
                ft.replace(R.id.frameLayout, new DetailOrderTakeawayFragment52());
                break;
            case 61:
                ft.replace(R.id.frameLayout, new DetailOrderTakeawayFragment61());
                break;
            case 71:
                ft.replace(R.id.frameLayout, new DetailOrderTakeawayFragment71());
                break;
            case 81:
                ft.replace(R.id.frameLayout, new DetailOrderTakeawayFragment81());
                break;
            case 21221:
                ft.replace(R.id.frameLayout, new DetailOrderTakeawayFragment21221());
                break;

            case 21222:
                ft.replace(R.id.frameLayout, new DetailOrderTakeawayFragment21222());
                break;

            case 21224:
                ft.replace(R.id.frameLayout, new DetailOrderTakeawayFragment21224());
                break;

            case 21225:
                ft.replace(R.id.frameLayout, new DetailOrderTakeawayFragment21225());
                break;

            default:
                // Only this branch gives its fragment a tag, so the empty page alone can be found
                // by tag.
                ft.replace(R.id.frameLayout, new EmptyFragment(), "空白页");
                break;
        }
        // Unlike commit, this does not throw when called after the activity state has been saved;
        // the transaction may then be lost if the activity is later restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Receives the shop id posted under the "go_shop" tag; the bus matches on both the tag and the
     * String parameter type.
     */
    @Subscriber(tag = "go_shop")
    public void event1(final String shopId) {
        goShop(shopId);
    }

    @Subscriber(tag = "shop_to_goods")
    public void event2(final String goodsId) {
        goGoods(goodsId);
    }

    /**
     * Posts form fields action=shop_detail, the shop id and a lat and lon of "0". With code 200 it
     * opens ShopDetailActivity2 with the id and the takeaway flag; any other code hands the whole
     * reply to RunUIWorkUtils.runShort2 with this activity. A network failure lands in the empty
     * onFailure, so nothing is shown to the user.
     */
    private void goShop(final String shop_id) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "shop_detail");
        map.put("shopid", shop_id);
        map.put("lat", "0");
        map.put("lon", "0");
        OkHttpClientUtils.postKeyValuePairAsync(mContext, "http://api.example/open/api/shop.php", map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // The body can be read only once. A non-JSON body throws and is caught below,
                    // and optInt gives 0 when "code" is missing, so such a reply takes the failure
                    // branch.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    if (jsonObject.optInt("code") == 200) {
                        Intent intent = new Intent(mContext, ShopDetailActivity2.class);
                        intent.putExtra("shopid", shop_id);
                        intent.putExtra("fromTakeaway", takeaway);
                        startActivity(intent);
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "");
    }

    /**
     * Same flow as goShop but with action=goods_detail and no coordinates; on code 200 it opens
     * GoodsDetailXxActivity2, passing the goods id under the extra "id".
     */
    private void goGoods(final String goods_id) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "goods_detail");
        map.put("goodsid", goods_id);
        OkHttpClientUtils.postKeyValuePairAsync(mContext, "http://api.example/open/api/shop.php", map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    if (jsonObject.optInt("code") == 200) {
                        Intent intent = new Intent(mContext, GoodsDetailXxActivity2.class);
                        intent.putExtra("id", goods_id);
                        intent.putExtra("fromTakeaway", takeaway);
                        startActivity(intent);
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "");
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no event can arrive while the activity is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean canShow() {
        return false;
    }
}
