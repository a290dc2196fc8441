/*
 * Loads one shop order by the "order_id" intent extra, turns the server reply into rows for an
 * order-detail list and a negotiation-history list, and shows the action buttons that fit the
 * order's state. init attaches both adapters and calls getData. getData's network callback parses
 * the reply and then moves to the UI thread to fill the adapters and toggle views. The orderInfo
 * field, stored on each load, feeds every later action. Agree, refuse, send and accept each post
 * to the same endpoint and broadcast the order id on EventBus under a tag. onActivityResult
 * reloads everything when the supplement screen returns.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ActionSheetDialog;
import com.jaldeza.cqcom.custome.ActionTextDialog;
import com.jaldeza.cqcom.mvp.adapter.MultiNegotiationAdapter;
import com.jaldeza.cqcom.mvp.adapter.MultiShopOrderAdapter;
import com.jaldeza.cqcom.mvp.model.entry.JSONBean;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.ui.activity.SupplementActivity;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.MapUtil;
import com.jaldeza.cqcom.utils.OrderUtils;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.zhaoxing.view.sharpview.SharpLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class ShopOrderDetailFragment extends BaseFragment2 {


    @BindView(R.id.money_tk)
    TextView moneyTk;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.act_add)
    TextView actAdd;
    @BindView(R.id.vLayout2)
    SharpLinearLayout vLayout2;
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.cbShow)
    CheckBox cbShow;
    @BindView(R.id.act_accept)
    TextView actAccept;
    @BindView(R.id.act_sent)
    TextView actSent;
    @BindView(R.id.vLayoutBottom)
    LinearLayout vLayoutBottom;

    /**
     * adapterOrder holds the detail rows shown in recyclerView1; adapterXs holds the
     * negotiation-history entries shown in rvHistory.
     */
    private MultiShopOrderAdapter adapterOrder;
    private MultiNegotiationAdapter adapterXs;
    private String order_id;
    /**
     * Replaced by every successful getData reply; all the button handlers read the order from
     * here.
     */
    private JSONObject orderInfo;
    /**
     * Copied from refund_info on each load; a value of 1 makes the supplement button visible.
     */
    private int appeal_status=0;


    @Override
    protected void init() {
        // A missing or empty extra is not rejected here; getData checks it and closes the screen.
        order_id = requireActivity().getIntent().getStringExtra("order_id");

        // Both adapters are attached before getData runs, so the callback only has to fill them.
        adapterOrder = new MultiShopOrderAdapter(mContext);
        recyclerView1.setAdapter(adapterOrder);
        adapterXs = new MultiNegotiationAdapter(mContext);
        rvHistory.setAdapter(adapterXs);
        getData();
    }

    private void getData() {

        // Without an order id no request is sent: any progress dialog is dismissed, a toast is
        // shown and the hosting activity finishes.
        if (TextUtils.isEmpty(order_id)) {
            MProgressDialog.dismissProgress();
            showToast("订单不存在");
            requireActivity().finish();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("action", "shop_order_info");
        map.put("order_id", order_id);
        MProgressDialog.showProgress(requireActivity());
        // The callback touches views only through runOnUiThread. A result equal to the string "0"
        // skips all parsing, but the progress dialog is still dismissed at the end.
        getDataPost(map, "http://shop.example/open/api/myshop.php", true, object -> {
            if (!object.equals("0")) {
                JSONObject json = (JSONObject) object;
                json = json.optJSONObject("data");
                // This local shadows the field, and both then point to the same object; the
                // lambdas below capture the local.
                JSONObject orderInfo = json.optJSONObject("order_info");
                this.orderInfo = orderInfo;
                JSONObject refundInfo = json.optJSONObject("refund_info");
                JSONArray goodsInfo = json.optJSONArray("goods_info");
                JSONObject userInfo = json.optJSONObject("user_info");
                JSONObject shopInfo = json.optJSONObject("shop_info");
                JSONArray refundLogs = json.optJSONArray("refund_logs");
                // optInt returns 0 for a missing key, so an order without these fields falls into
                // the 0 branches below.
                int type = orderInfo.optInt("type");
                int distributionType = orderInfo.optInt("distribution_type");
                int dadaStatus = orderInfo.optInt("dada_status");
                int businessTransportStatus = orderInfo.optInt("business_transport_status");
                int orderStateOrder = orderInfo.optInt("status");
                List<JSONBean> listOrder = new ArrayList<>();

                // The first row is either an empty marker or a goods2 row that receives the whole
                // data object, not just goods_info.
                if (goodsInfo == null || goodsInfo.length() == 0) {
                    listOrder.add(new JSONBean(MultiShopOrderAdapter.empty));
                } else {
                    listOrder.add(new JSONBean(MultiShopOrderAdapter.goods2, json));
                }
                // A spacer row built from toObj(1, 20), separating the goods from the detail
                // lines.
                listOrder.add(new JSONBean(MultiShopOrderAdapter.placeholder, toObj(1, 20)));
                // The four fee lines (packing, delivery, total, discount) are added only for type
                // 1.
                if (type == 1) {
                    listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("包装费用", "¥" + orderInfo.optString("pack_money"))));
                    listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("配送费用", "¥" + orderInfo.optString("distribution_money"))));
                    listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("订单总价", "¥" + orderInfo.optString("order_money"))));
                    listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("优惠价格", "¥" + orderInfo.optString("sub_money"))));
                }
                // Statuses 0 and 1 show the payable amount from "money"; every other status shows
                // the paid amount from "pay_money".
                if (orderStateOrder == 0 || orderStateOrder == 1) {
                    listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("应付金额", "¥" + orderInfo.optString("money"))));
                } else {
                    listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("实付金额", "¥" + orderInfo.optString("pay_money"))));
                }
                listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info2, toObj("收款金额", "¥" + orderInfo.optString("com_money"))));
                listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("订单编号", orderInfo.optString("order_id"))));
                listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("下单时间", orderInfo.optString("create_time"))));
                if (type != 3) {
                    listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info2, toObj("预约时间", orderInfo.optString("time"))));
                }
                listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("客户姓名", orderInfo.optString("user_name"))));
                // toObj stores its arguments under k0, k1, k2 and so on, as navToAddress reads
                // them back. Here k2=1 marks a phone row and k3=11 tells the click listener to
                // dial the customer's number. The displayed text goes through phoneHide, but the
                // call uses the raw number from orderInfo.
                listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("联系方式", phoneHide(orderInfo.optString("user_phone")), 1, 11)));
                // k2=2 marks this as the address row; clicking it opens the map chooser in
                // navToAddress.
                listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("客户地址", orderInfo.optString("user_address"), 2)));
                listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("订单备注", orderInfo.optString("remarks"))));
                // The timeline rows depend on the status; statuses with no case, such as 1, 8 or
                // 9, add none. Under status 2, a business_transport_status of 1 gives only the pay
                // time. A value of 2 depends on type, distribution_type and dada_status, and any
                // other value gives pay and delivery times.
                switch (orderStateOrder) {
                    case 0:
                        listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("付款时间", orderInfo.optString("pay_time"))));
                        break;
                    case 2:
                        if (businessTransportStatus == 1) {
                            listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("付款时间", orderInfo.optString("pay_time"))));
                        } else if (businessTransportStatus == 2) {
                            // With business_transport_status 2, a type other than 1 adds no
                            // timeline row, and a dada_status outside 1 to 4 adds none either.
                            if (type == 1) {
                                if (distributionType == 2) {
                                    switch (dadaStatus) {
                                        case 1:
                                            listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("付款时间", orderInfo.optString("pay_time"))));
                                            break;
                                        case 2:
                                        case 3:
                                            // The rider row has k2=1 and no k3. optInt("k3")
                                            // therefore yields 0, not 11, so the listener dials
                                            // dm_mobile instead of the customer.
                                            listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("联系骑手", phoneHide(orderInfo.optString("dm_mobile")), 1)));
                                            listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("付款时间", orderInfo.optString("pay_time"))));
                                            break;
                                        case 4:
                                            listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("联系骑手", phoneHide(orderInfo.optString("dm_mobile")), 1)));
                                            listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("付款时间", orderInfo.optString("pay_time"))));
                                            listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("发货时间", orderInfo.optString("delivery_time"))));
                                            break;
                                    }
                                } else {
                                    listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("付款时间", orderInfo.optString("pay_time"))));
                                }
                            }

                        } else {
                            listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("付款时间", orderInfo.optString("pay_time"))));
                            listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("发货时间", orderInfo.optString("delivery_time"))));
                        }

                        break;
                    case 4:
                    case 5:
                        listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("付款时间", orderInfo.optString("pay_time"))));
                        listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("发货时间", orderInfo.optString("delivery_time"))));
                        listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("收货时间", orderInfo.optString("receiving_time"))));
                        break;
                    case 6:
                    case 7:
                        listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("付款时间", orderInfo.optString("pay_time"))));
                        listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("发货时间", orderInfo.optString("delivery_time"))));
                        break;
                    case 3:
                        if (type == 2) {
                            listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("核销时间", orderInfo.optString("check_time"))));
                        }
                        break;
                    case 10:
                    case 11:
                        listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("付款时间", orderInfo.optString("pay_time"))));
                        listOrder.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("发货时间", orderInfo.optString("delivery_time"))));
                        break;
                }
//协商历史
                List<JSONBean> listXS = new ArrayList<>();
                // Each refund log becomes one history entry. Log type 1 takes its avatar and name
                // from user_info and type 2 from shop_info. Any other type keeps the default
                // mipmap icon and an empty name.
                if (refundLogs != null && refundLogs.length() > 0) {
                    for (int i = 0; i < refundLogs.length(); i++) {
                        JSONObject object1 = refundLogs.optJSONObject(i);
                        String export_time = object1.optString("appeal_time");
                        String content = object1.optString("appeal_explain");
                        String appeal_imgs = object1.optString("appeal_img");
                        String status1 = object1.optString("status_msg");
                        Object headImg = R.mipmap.icon_login_off;
                        String name = "";
                        int type1 = object1.optInt("type");
                        switch (type1) {
                            case 1:
                                if (userInfo != null) {
                                    headImg = userInfo.opt("uface");
                                    name = userInfo.optString("uname");
                                }
                                break;
                            case 2:
                                headImg = shopInfo.opt("logo_pic");
                                name = shopInfo.optString("shop_name");
                                break;
                            case 3:
                                break;
                        }
                        // The six values go in a fixed order, avatar, name, time, text, images and
                        // status message, into one t5 entry.
                        JSONObject array=toObj(headImg, name, export_time, content, appeal_imgs, status1);
                        listXS.add(new JSONBean(MultiNegotiationAdapter.t5,array ));
                    }
                }
                // All view changes happen here on the UI thread, using the lists built above.
                requireActivity().runOnUiThread(() -> {

                    status.setText(orderInfo.optString("status_msg"));
                    // The rows are cleared before addAll, so a reload replaces the detail rows
                    // instead of appending to them.
                    adapterOrder.clear();
                    adapterOrder.notifyDataSetChanged();
                    adapterOrder.addAll(listOrder);
                    adapterOrder.notifyDataSetChanged();
                    // The listener is set again on every load. It reads the first data object of
                    // the clicked row and acts only on k2 values 1 (call) and 2 (navigate).
                    adapterOrder.setOnItemClickListener(i -> {
                        JSONBean o = adapterOrder.getAllData1().get(i);
                        if (o != null&&o.getData().size()>0)
                        {
                            JSONObject object1=o.getData().get(0);
                            int  k2 = object1.optInt("k2");
                            switch (k2) {
                                case 1:
                                    if (object1.optInt("k3") == 11) {
                                        OrderUtils.getInstance().call(requireActivity(), orderInfo.optString("user_phone"));
                                    } else {
                                        OrderUtils.getInstance().call(requireActivity(), orderInfo.optString("dm_mobile"));
                                    }
                                    break;
                                case 2:
                                    navToAddress(toObj(orderInfo.optString("user_address"), orderInfo.optDouble("address_latitude"), orderInfo.optDouble("address_longitude")));
                                    break;
                            }
                        }
                    });
                    // The refund section shows for status 6 and above and is hidden otherwise, so
                    // a reload can also hide it.
                    if (orderStateOrder >= 6) {
                        vLayout2.setVisibility(View.VISIBLE);
                    } else {
                        vLayout2.setVisibility(View.GONE);
                    }
                    // History entries are added only when refund_info exists. This block only
                    // appends, which is why onActivityResult clears adapterXs before reloading.
                    if (refundInfo != null) {
                        appeal_status = refundInfo.optInt("appeal_status");
                        moneyTk.setText(refundInfo.optString("refund_money"));
                        // actAdd is only ever made visible here, never hidden, so it stays shown
                        // across reloads once set.
                        if (appeal_status == 1) {
                            actAdd.setVisibility(View.VISIBLE);
                        }
                        adapterXs.addAll(listXS);
                        adapterXs.notifyDataSetChanged();
                    }

                    // Accept shows for status 2 with transport status 1. Send shows for status 2
                    // with transport status 2, type 1 and distribution_type 1. Status 6 shows the
                    // bottom layout instead.
                    if (orderStateOrder==2){
                        if (businessTransportStatus==1){
                            actAccept.setVisibility(View.VISIBLE);
                        }else if (businessTransportStatus==2){
                          if (type==1)
                          {
                              if (distributionType==1) {
                                 actSent.setVisibility(View.VISIBLE);
                              }

                          }
                        }
                    }else if (orderStateOrder==6){
                        vLayoutBottom.setVisibility(View.VISIBLE);
                    }
                });
            }
            // This runs for every reply, including "0", so the dialog opened before the request is
            // always closed once the callback fires.
            requireActivity().runOnUiThread(MProgressDialog::dismissProgress);
        });
    }


    @Override
    protected int setLayoutId() {
        return R.layout.f_order_detail_shop;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 666 triggers a reload, and the request code is ignored. History is
        // cleared first because getData only appends to it.
        if (resultCode == 666) {
            adapterXs.clear();
            adapterXs.notifyDataSetChanged();
            getData();
        }
    }

    @OnClick({R.id.back, R.id.act_refuse, R.id.act_agree, R.id.act_add, R.id.act_accept, R.id.act_sent, R.id.vShowList})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vShowList:
                // Tapping the row flips the checkbox by hand, and the history list's visibility
                // follows the new checked state.
                cbShow.setChecked(!cbShow.isChecked());
                rvHistory.setVisibility(cbShow.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.back:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.act_agree:
                // agree and refuse act on the orderInfo stored by the most recent load.
                agree(orderInfo);
                break;
            case R.id.act_refuse:
                refused(orderInfo);
                break;
            case R.id.act_accept://接单
                // Type 2 orders are accepted at once. Other types first show the customer address
                // in a dialog, and accept only on its positive button.
                if (orderInfo.optInt("type")==2){
                    acceptOrder(orderInfo);
                }else {
                    new ActionTextDialog(mContext).builder()
                            .setTitle("客户地址")
                            .setMsg(orderInfo.optString("user_address"))
                            .setNegativeButton("关闭", v -> {
                            })
                            .setPositiveButton("接单", v -> {
                                acceptOrder(orderInfo);
                            }).show();
                }
                break;
            case R.id.act_sent://发单
               sentOrder(orderInfo);
                break;
            case R.id.act_add:
                // Opens the supplement screen with the order id and from=1 under request code 1;
                // its result comes back through onActivityResult.
                startActivityForResult(new Intent(mContext, SupplementActivity.class).putExtra("order_id", order_id).putExtra("from", 1), 1);
                break;
        }
    }

    /**
     * Asks for confirmation, then posts check_refund with is_agree=1. On a non-"0" reply it toasts
     * the server's msg and posts the order id under the "AGREE" tag; nothing here reloads the
     * page.
     */
    private void agree(JSONObject orderInfo) {
        new ActionTextDialog(mActivity).builder()
                .setTitle("同意提示")
                .setNegativeButton("取消", view -> {

                })
                .setPositiveButton("同意", view -> {
                    Map<String, String> param = new HashMap<>();
                    param.put("action", "check_refund");
                    param.put("is_agree", "1");
                    param.put("order_id", orderInfo.optString("order_id"));
                    OkHttpClientUtils.postKeyValuePairAsync2(mActivity, "http://shop.example/open/api/myshop.php", param, object -> {
                        if (!object.equals("0")) {
                            JSONObject json = (JSONObject) object;
                            mActivity.runOnUiThread(() -> {
                                ToastUtil.showShort(mActivity, json.optString("msg"));
                                EventBus.getDefault().post(MessageWrap.getInstance(orderInfo.optString("order_id")), "AGREE");
                            });
                        }
                    });
                }).show();
    }
    /**
     * The reason comes from the refuse dialog and is turned into a string by concatenation before
     * being sent with is_agree=0. A successful reply posts the same "AGREE" tag as agree.
     */
    private void refused(JSONObject orderInfo) {

        DialogUtils.showRefuse(getContext(), reason -> {
            Map<String, String> param = new HashMap<>();
            param.put("action", "check_refund");
            param.put("is_agree", "0");
            param.put("why", reason + "");
            param.put("order_id", orderInfo.optString("order_id"));
            OkHttpClientUtils.postKeyValuePairAsync2(mActivity, "http://shop.example/open/api/myshop.php", param, object -> {
                if (!object.equals("0")) {
                    JSONObject json = (JSONObject) object;
                    mActivity.runOnUiThread(() -> {
                        ToastUtil.showShort(mActivity, json.optString("msg"));
                        EventBus.getDefault().post(MessageWrap.getInstance(orderInfo.optString("order_id")), "AGREE");
                    });
                }
            });
        });
    }

    /**
     * Shows the customer address first; only the positive button posts delivery_goods, and a
     * non-"0" reply posts the order id under the "POSTORDER" tag.
     */
    private void sentOrder(JSONObject orderInfo){
        new ActionTextDialog(mContext).builder()
                .setTitle("客户地址")
                .setMsg(orderInfo.optString("user_address"))
                .setNegativeButton("关闭", view -> {

                })
                .setPositiveButton("发货", view -> {
                    Map<String, String> param = new HashMap<>();
                    param.put("action", "delivery_goods");
                    param.put("order_id", orderInfo.optString("order_id"));
                    OkHttpClientUtils.postKeyValuePairAsync2(mActivity, "http://shop.example/open/api/myshop.php", param, object -> {
                        if (!object.equals("0")) {
                            JSONObject json = (JSONObject) object;
                            mActivity.runOnUiThread(() -> {
                                ToastUtil.showShort(mActivity, json.optString("msg"));
                                EventBus.getDefault().post(MessageWrap.getInstance(orderInfo.optString("order_id")), "POSTORDER");
                            });
                        }
                    });
                }).show();
    }
    /**
     * Posts receiving_order with no dialog of its own, since any confirmation happens in
     * onViewClicked. A non-"0" reply toasts msg and posts the order id under the "EXCEPT" tag.
     */
    private void acceptOrder(JSONObject orderInfo) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "receiving_order");
        map.put("order_id", orderInfo.optString("order_id"));
        OkHttpClientUtils.postKeyValuePairAsync2(getActivity(), "http://shop.example/open/api/myshop.php", map, object -> {
            if (!object.equals("0")) {
                JSONObject json = (JSONObject) object;
                Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                    ToastUtil.showShort(mActivity, json.optString("msg"));
                    final String order_id = orderInfo.optString("order_id");
                    EventBus.getDefault().post(MessageWrap.getInstance(order_id), "EXCEPT");
                });
            }
        });
    }


    /**
     * Expects k0 as the address, k1 as latitude and k2 as longitude, as built by the row click
     * listener. An empty address stops here with a toast. optDouble yields NaN for missing
     * coordinates.
     */
    private void navToAddress(JSONObject object) {
        String address = object.optString("k0");
        if (TextUtils.isEmpty(address)){
            showToast("地址不存在");
            return;
        }
        double latitude = object.optDouble("k1");
        double longitude = object.optDouble("k2");
        // The sheet cannot be dismissed by back or an outside touch. Each of its three map items
        // checks that its app is installed before handing over the coordinates and address, and
        // shows a toast otherwise.
        new ActionSheetDialog(mActivity)
                .builder()
                .setTitle("请您选择导航地图")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem("百度地图", ActionSheetDialog.SheetItemColor.Blue,
                        which -> {
                            if (MapUtil.isBaiduMapInstalled()) {
                                MapUtil.openBaiDuNavi(mActivity, 0, 0, null, latitude, longitude, address);
                            } else {
                                Toast.makeText(mActivity, "未安装百度地图", Toast.LENGTH_SHORT).show();
                            }
                        })
                .addSheetItem("高德地图",
                        ActionSheetDialog.SheetItemColor.Blue, which -> {

                            if (MapUtil.isGdMapInstalled()) {
                                MapUtil.openGaoDeNavi(mActivity, 0, 0, null, latitude, longitude, address);
                            } else {
                                Toast.makeText(mActivity, "未安装高德地图",
                                        Toast.LENGTH_SHORT).show();
                            }

                        })
                .addSheetItem("腾讯地图",
                        ActionSheetDialog.SheetItemColor.Blue, which -> {
                            if (MapUtil.isTencentMapInstalled()) {
                                MapUtil.openTencentMap(mActivity, 0, 0, null, latitude, longitude, address);
                            } else {
                                Toast.makeText(mActivity, "未安装腾讯地图", Toast.LENGTH_SHORT).show();
                            }

                        }).show();

    }


}
