/*
 * Shows one order's refund details: the refund status steps, the amounts, the goods, the
 * negotiation history and the buttons for the current refund state. init reads the status and the
 * order id from the host activity's intent, then styles the progress steps and sets up the history
 * list. onResume calls getData every time, so each return to the screen posts a fresh
 * apply_refund_info request. The callback parses the response and then applies every view change
 * inside runOnUiThread. getData stores shop_phone and appeal_status, which onViewClicked later
 * reads to place the call and to choose the appeal action.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.MultiNegotiationAdapter;
import com.jaldeza.cqcom.mvp.adapter.ODGoodsItemAdapter;
import com.jaldeza.cqcom.mvp.model.entry.JSONBean;
import com.jaldeza.cqcom.mvp.ui.activity.Activity4;
import com.jaldeza.cqcom.utils.OrderUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.zhaoxing.view.sharpview.SharpLinearLayout;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class DetailOrderRefundFragment extends BaseFragment2 {
    /**
     * Taken from refund_info in getData. It stays null until a successful response arrives, so a
     * call click before that passes null to call.
     */
    private String shop_phone;

    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.status_desc)
    TextView status_desc;
    @BindView(R.id.cbStatus2)
    ImageView cbStatus2;
    @BindView(R.id.vStatus2)
    View vStatus2;
    @BindView(R.id.cbStatus3)
    ImageView cbStatus3;
    @BindView(R.id.rbTv2)
    TextView rbTv2;
    @BindView(R.id.rbTv3)
    TextView rbTv3;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindView(R.id.money1)
    TextView money1;
    @BindView(R.id.money2)
    TextView money2;
    @BindView(R.id.order_number)
    TextView order_number;
    @BindView(R.id.action0)
    SharpTextView cancelSs;
    @BindView(R.id.action1)
    SharpTextView cancelTk;
    @BindView(R.id.action2)
    SharpTextView editSs;
    @BindView(R.id.action3)
    SharpTextView ss;
    @BindView(R.id.call)
    SharpLinearLayout call;
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;

    /**
     * Comes from the intent's order_id extra. getData finishes the activity when this is null or
     * empty.
     */
    private String order_id;
    /**
     * Created once in init and refilled by every getData response.
     */
    private MultiNegotiationAdapter adapterXs;
    /**
     * The default of 6 matches the intent extra's default. Only 7 and 8 restyle the steps, so any
     * other value leaves the layout's own look.
     */
    private int order_status = 6;
    /**
     * Remains 0 until a response is parsed, because optInt also yields 0 when the key is absent.
     * The action3 click branches on this value.
     */
    private int appeal_status = 0;

    @Override
    protected void init() {
        // Case 7 and case 8 differ only in the text and in whether status_desc is visible. Both
        // mark step 3 as reached.
        order_status = requireActivity().getIntent().getIntExtra("status", 6);
        switch (order_status) {
            case 7:
                cbStatus2.setImageResource(R.mipmap.icon_s1);
                cbStatus3.setImageResource(R.mipmap.icon_s2);
                vStatus2.setBackgroundColor(getResources().getColor(R.color.cFF6253));
                rbTv2.setTextColor(getResources().getColor(R.color.c333333));
                rbTv3.setTextColor(getResources().getColor(R.color.cFF6253));
                rbTv3.setText("退款成功");
                status.setText("退款成功");
                status_desc.setVisibility(View.VISIBLE);
                break;
            case 8:
                cbStatus2.setImageResource(R.mipmap.icon_s1);
                cbStatus3.setImageResource(R.mipmap.icon_s2);
                vStatus2.setBackgroundColor(getResources().getColor(R.color.cFF6253));
                rbTv2.setTextColor(getResources().getColor(R.color.c333333));
                rbTv3.setTextColor(getResources().getColor(R.color.cFF6253));
                rbTv3.setText("退款失败");
                status.setText("退款失败");
                status_desc.setVisibility(View.INVISIBLE);
                break;

        }
        order_id = requireActivity().getIntent().getStringExtra("order_id");


        // The long press copies the order_id from the intent, not the refund_order_id text that
        // getData later shows in this view.
        order_number.setOnLongClickListener(v -> {
            copyData(order_id);
            return true;
        });

        adapterXs = new MultiNegotiationAdapter(mContext);
        rvHistory.setAdapter(adapterXs);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_detail_refund;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in init reloads the screen after returning from Activity4 or
        // any other screen.
        getData();
    }


    private void getData() {
        // TextUtils.isEmpty treats null as empty too. The progress dialog is dismissed first in
        // case an earlier one is still showing.
        if (TextUtils.isEmpty(order_id)) {
            MProgressDialog.dismissProgress();
            showToast("订单不存在");
            requireActivity().finish();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("action", "apply_refund_info");
        map.put("order_id", order_id);
        // Every path through the callback dismisses this dialog: once when the fragment is
        // detached, and otherwise at the end.
        MProgressDialog.showProgress(requireActivity());
        getDataPost(map, "http://api.example/open/api/order.php", true, obj -> {
            Activity activity = getActivity();
            if (activity == null) {
                // With no activity there is nothing to runOnUiThread on, so only the dismissal is
                // posted to the main looper and the response is dropped.
                new Handler(Looper.getMainLooper()).post(MProgressDialog::dismissProgress);
                return;
            }
            // A response of "0" skips all view updates. Any other response is cast to JSONObject
            // and must carry data and refund_info, because fields are read from them without null
            // checks.
            if (!obj.equals("0")) {
                JSONObject data = ((JSONObject) obj).optJSONObject("data");
                JSONObject refundInfo = data.optJSONObject("refund_info");
                JSONArray goodsInfo = data.optJSONArray("goods_info");
                shop_phone = refundInfo.optString("shop_phone");

                JSONObject userInfo = data.optJSONObject("user_info");
                JSONObject shopInfo = data.optJSONObject("shop_info");

                JSONArray refundLogs = data.optJSONArray("refund_logs");
                List<JSONBean> list = new ArrayList<>();
                // A missing or empty refund_logs gives an empty list, which still clears the
                // history shown from an earlier load.
                if (refundLogs != null && refundLogs.length() > 0) {
                    for (int i = 0; i < refundLogs.length(); i++) {
                        JSONObject logObj = refundLogs.optJSONObject(i);

                        String lastTime = logObj.optString("appeal_time");
                        String content = logObj.optString("appeal_explain");
                        String img = logObj.optString("appeal_img");
                        String refuseTip = logObj.optString("status_msg");

                        // This fallback avatar resource and the empty name stay in place when the
                        // type is neither 1 nor 2, or when user_info or shop_info is missing.
                        Object header = R.mipmap.icon_login_off;
                        String name = "";
                        // type 1: entry written by the user, type 2: entry written by the shop
                        int type = logObj.optInt("type");
                        switch (type) {
                            case 1:
                                if (userInfo != null) {
                                    header = userInfo.opt("uface");
                                    name = userInfo.optString("uname");
                                }
                                break;
                            case 2:
                                if (shopInfo != null) {
                                    header = shopInfo.opt("logo_pic");
                                    name = shopInfo.optString("shop_name");
                                }
                                break;
                        }


                        // With "p.jpg|v.mp4", the pieces become toObj("p.jpg") and then
                        // toObj("v.mp4", true). Unlike the single-path branch, split pieces are
                        // not length-checked. An input of "|a" therefore also passes an empty
                        // piece.
                        JSONArray arr = new JSONArray();
                        if (img.contains("|")) {
                            String[] split = img.split("\\|");

                            for (String s : split) {
                                s = StringFormat.notNull(s);

                                JSONObject obj2;
                                // The video test is a case-sensitive suffix match, so "clip.MP4"
                                // is treated as an image.
                                if (s.endsWith(".mp4") || s.endsWith(".m4v") || s.endsWith(".wmv")) {
                                    obj2 = toObj(s, true);
                                } else {
                                    obj2 = toObj(s);
                                }
                                arr.put(obj2);
                            }
                        } else {
                            img = StringFormat.notNull(img);
                            if (img.length() > 0) {
                                JSONObject obj2;
                                if (img.endsWith(".mp4") || img.endsWith(".m4v") || img.endsWith(".wmv")) {
                                    obj2 = toObj(img, true);
                                } else {
                                    obj2 = toObj(img);
                                }
                                arr.put(obj2);
                            }
                        }
                        JSONObject obj1 = toObj(header, name, lastTime, content, arr, refuseTip);
                        // Each history entry is a t5 row, which MultiNegotiationAdapter shows with NegotiationHolder.
                        list.add(new JSONBean(MultiNegotiationAdapter.t5, obj1));
                    }
                }

                // From here on, every view change runs on the UI thread. The lists were built
                // beforehand inside the callback.
                activity.runOnUiThread(() -> {

                    money1.setText(refundInfo.optString("pay_money"));
                    money2.setText(refundInfo.optString("refund_money"));
                    order_number.setText(refundInfo.optString("refund_order_id"));

                    // A new goods adapter is made for each response and replaces the previous one,
                    // so goods never pile up across reloads.
                    ODGoodsItemAdapter adapter = new ODGoodsItemAdapter(mContext);
                    rvGoods.setAdapter(adapter);
                    // A goods click posts that row's goods_id to EventBus under the tag
                    // "shop_to_goods" and does nothing else here.
                    adapter.setOnItemClickListener(position -> EventBus.getDefault().post(adapter.getAllData1().get(position).optString("goods_id"), "shop_to_goods"));
                    if (goodsInfo != null && goodsInfo.length() > 0) {
                        for (int j = 0; j < goodsInfo.length(); j++) {
                            JSONObject goodsObj = goodsInfo.optJSONObject(j);
                            adapter.add(goodsObj);
                        }
                    }
                    call.setVisibility(View.VISIBLE);

                    // All four buttons are hidden first, so that a button shown for an earlier
                    // response does not survive a status change.
                    cancelSs.setVisibility(View.GONE);
                    cancelTk.setVisibility(View.GONE);
                    editSs.setVisibility(View.GONE);
                    ss.setVisibility(View.GONE);

                    appeal_status = refundInfo.optInt("appeal_status");

                    int refundStatus = refundInfo.optInt("status");
                    // Status 1 shows only the cancel-refund button (action1). Status 3 shows
                    // action3, labeled by appeal_status. Any other status leaves every action
                    // hidden.
                    switch (refundStatus) {
                        case 1:
                            cancelTk.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            ss.setVisibility(View.VISIBLE);
                            // The button is re-enabled on each load because appeal_status -1
                            // disables it. Appeal values outside -1 to 3, such as 0, keep the
                            // layout's text.
                            ss.setEnabled(true);
                            switch (appeal_status) {
                                case -1:
                                    ss.setText("申诉已取消");
                                    ss.setEnabled(false);
                                    break;
                                case 1:
                                    ss.setText("申诉进行中");
                                    break;
                                case 2:
                                    ss.setText("申诉已失败");
                                    break;
                                case 3:
                                    ss.setText("申诉已成功");
                                    break;
                            }


                            break;
                    }

                    // The list is cleared before it is refilled, so repeated onResume loads
                    // replace the history rather than add to it.
                    adapterXs.clear();
                    adapterXs.notifyDataSetChanged();
                    adapterXs.addAll(list);
                    adapterXs.notifyDataSetChanged();
                });
            }

            // This runs on both success and failure.
            activity.runOnUiThread(MProgressDialog::dismissProgress);
        });
    }

    /**
     * Reads the frame at time 0. If setDataSource or the frame read throws, it returns null, and
     * the retriever is released either way.
     */
    private Bitmap createVideoThumbnail(String filePath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath, new HashMap<>());
            bitmap = retriever.getFrameAtTime(0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release(); // throws IOException since API 29
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }


    @OnClick({R.id.back, R.id.call, R.id.action0, R.id.action1, R.id.action2, R.id.action3})
    public void onViewClicked(View view) {
        // Clicks on action2 match no case and do nothing.
        switch (view.getId()) {
            case R.id.call:
                call(shop_phone);
                break;
            case R.id.action0:
                // Finishes the activity without setting a result code, unlike the action1 and
                // confirmSs paths, which set 666.
                OrderUtils.getInstance().cancelAppeal(getActivity(), order_id, obj -> {
                    showToast(((JSONObject) obj).optString("msg"));
                    Objects.requireNonNull(getActivity()).finish();
                });
                break;
            case R.id.action1:
                OrderUtils.getInstance().cancelRefund(getActivity(), order_id, obj -> {
                    showToast(((JSONObject) obj).optString("msg"));
                    Objects.requireNonNull(getActivity()).setResult(666);
                    getActivity().finish();
                });
                break;
            case R.id.action3:
                // Appeal states 1–3 open Activity4 with index 611, the order_id and ss_type set to
                // appeal_status, using request code 1. State -1 disables the button, so the
                // confirmSs path runs when appeal_status is 0 or another value.
                if (appeal_status == 1 || appeal_status == 2 || appeal_status == 3) {
                    startActivityForResult(new Intent(mContext, Activity4.class).putExtra("index", 611).putExtra("order_id", order_id).putExtra("ss_type", appeal_status), 1);
                } else {
                    OrderUtils.getInstance().confirmSs(getActivity(), order_id, obj -> {
                        showToast(((JSONObject) obj).optString("msg"));
                        Objects.requireNonNull(getActivity()).setResult(666);
                        getActivity().finish();
                    });
                }
                break;

            case R.id.back:
                Objects.requireNonNull(getActivity()).finish();
                break;
        }
    }
}
