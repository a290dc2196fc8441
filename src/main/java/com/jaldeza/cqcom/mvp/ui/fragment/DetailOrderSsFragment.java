/*
 * Shows the refund-appeal details of one order and lets the user cancel or supplement a pending
 * appeal. init reads the order id from the host's intent and calls getData. getData posts an
 * apply_refund_info request, turns each refund log into a history row for adapterXs, then on the
 * UI thread fills the amounts, goods list and status views. appeal_status, read from the response,
 * picks the status text and decides whether the two action buttons appear. Cancelling sets result
 * 666 on the host and closes it; a 666 result coming back clears the history and runs getData
 * again.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.MultiNegotiationAdapter;
import com.jaldeza.cqcom.mvp.adapter.ODGoodsItemAdapter;
import com.jaldeza.cqcom.mvp.model.entry.JSONBean;
import com.jaldeza.cqcom.mvp.ui.activity.SupplementActivity;
import com.jaldeza.cqcom.utils.OrderUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class DetailOrderSsFragment extends BaseFragment2 {
    @BindView(R.id.ss_status)
    TextView ss_status;
    @BindView(R.id.time_end)
    TextView time_end;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindView(R.id.money1)
    TextView money1;
    @BindView(R.id.money2)
    TextView money2;
    @BindView(R.id.order_number)
    TextView order_number;
    @BindView(R.id.action1)
    SharpTextView action1;
    @BindView(R.id.action2)
    SharpTextView action2;
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;

    /**
     * Read once in init from the host's "order_id" extra; every request, the copy action and the
     * supplement screen use it.
     */
    private String order_id;
    /**
     * Created once in init and cleared only before a reload, because getData appends to it.
     */
    private MultiNegotiationAdapter adapterXs;
    //整体状态 -1=取消申诉,1=申诉中,2=申诉成功,3=申诉失败
    private int appeal_status = 0;
    /**
     * The history adapter is attached before getData so the rows added by the callback have a list
     * to appear in; a long press on the order number passes the id to copyData.
     */
    @Override
    protected void init() {
        order_id = requireActivity().getIntent().getStringExtra("order_id");
        order_number.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                copyData(order_id);
                return true;
            }
        });
        adapterXs = new MultiNegotiationAdapter(mContext);
        rvHistory.setAdapter(adapterXs);
        getData();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_refund_ss;
    }



    /**
     * 获取订单信息
     */
    private void getData() {
        // An empty or missing id ends the screen without a request: any progress dialog is
        // dismissed, a toast is shown and the host is finished.
        if (TextUtils.isEmpty(order_id)) {
            MProgressDialog.dismissProgress();
            showToast("\u8ba2\u5355\u4e0d\u5b58\u5728");
            requireActivity().finish();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("action", "apply_refund_info");
        params.put("order_id", order_id);
        Activity activity = requireActivity();
        MProgressDialog.showProgress(activity);
        // Parsing runs in the callback and view updates are posted to the UI thread. A response
        // equal to "0" skips both, but the progress dialog is still dismissed by the final post.
        getDataPost(params, "http://mall-api.example/open/api/order.php", true, str -> {
            if (!str.equals("0")) {
                JSONObject obj1 = ((JSONObject) str).optJSONObject("data");
                JSONObject refund_info = obj1.optJSONObject("refund_info");
                JSONArray goods_info = obj1.optJSONArray("goods_info");

                // optInt gives 0 when the key is absent; 0 matches no case in the switch below, so
                // ss_status is left unchanged.
                appeal_status=refund_info.optInt("appeal_status");
                JSONObject user_info = obj1.optJSONObject("user_info");
                JSONObject shop_info = obj1.optJSONObject("shop_info");

                JSONArray refund_logs = obj1.optJSONArray("refund_logs");

                List<JSONBean> datas2 = new ArrayList<>();
                if (refund_logs != null && refund_logs.length() > 0) {
                    for (int i = 0; i < refund_logs.length(); i++) {
                        JSONObject obj = refund_logs.optJSONObject(i);
                        String appeal_time = obj.optString("appeal_time");
                        String appeal_explain = obj.optString("appeal_explain");
                        String appeal_img_tmp = obj.optString("appeal_img");
                        String status_msg = obj.optString("status_msg");
                        // Avatar and name start as the logged-out icon and an empty name. Type 1
                        // takes them from user_info when it is present, type 2 from shop_info, and
                        // any other type keeps the defaults.
                        Object uface = R.mipmap.icon_login_off;
                        String uname = "";
                        if (obj.optInt("type") == 1 && user_info != null) {
                            uface = user_info.opt("uface");
                            uname = user_info.optString("uname");
                        } else if (obj.optInt("type") == 2) {
                            uface = shop_info.opt("logo_pic");
                            uname = shop_info.optString("shop_name");
                        }
                        // appeal_img is a bar-separated string. Pieces ending in .mp4, .m4v or
                        // .wmv go through toObj with true and the rest through toObj alone, so
                        // "a.jpg|b.mp4" gives two entries, the second built with the true flag.
                        JSONArray appeal_img = new JSONArray();
                        if (appeal_img_tmp.contains("|")) {
                            for (String single : appeal_img_tmp.split("\\|")) {

                                single = StringFormat.notNull(single);
                                if (single.endsWith(".mp4") ||
                                        single.endsWith(".m4v") ||
                                        single.endsWith(".wmv")) {
                                    appeal_img.put(toObj(single, true));
                                } else {
                                    appeal_img.put(toObj(single));
                                }
                            }
                        } else {
                            // Without a bar the whole value is one item, added only when it is
                            // non-empty after StringFormat.notNull, so a log with no media gets an
                            // empty array.
                            appeal_img_tmp = StringFormat.notNull(appeal_img_tmp);
                            if (appeal_img_tmp.length() > 0) {
                                if (appeal_img_tmp.endsWith(".mp4") ||
                                        appeal_img_tmp.endsWith(".m4v") ||
                                        appeal_img_tmp.endsWith(".wmv")) {
                                    appeal_img.put(toObj(appeal_img_tmp, true));
                                } else {
                                    appeal_img.put(toObj(appeal_img_tmp));
                                }
                            }
                        }
                        JSONObject obj3 = toObj(uface, uname, appeal_time, appeal_explain, appeal_img, status_msg);
                        // One row of type t5 per log, in response order.
                        datas2.add(new JSONBean(MultiNegotiationAdapter.t5, obj3));
                    }
                }
                activity.runOnUiThread(() -> {
                    // getView() is null once the fragment's view has been destroyed; returning
                    // then avoids writing to views that are no longer bound.
                    if (getView() == null) {
                        return;
                    }
                    money1.setText(refund_info.optString("pay_money"));
                    money2.setText(refund_info.optString("refund_money"));
                    order_number.setText(order_id);
                    // A new goods adapter is built on every load, so a reload replaces the goods
                    // list instead of adding to it. Tapping an item posts its goods_id on the
                    // default EventBus under the tag "shop_to_goods".
                    ODGoodsItemAdapter adapter = new ODGoodsItemAdapter(mContext);
                    rvGoods.setAdapter(adapter);
                    adapter.setOnItemClickListener(position -> EventBus.getDefault().post(adapter.getAllData1().get(position).optString("goods_id"), "shop_to_goods"));
                    if (goods_info != null && goods_info.length() > 0) {
                        for (int i = 0; i < goods_info.length(); i++) {
                            adapter.add(goods_info.optJSONObject(i));
                        }
                    }
                    // Both actions are hidden first and only status 1 shows them, so cancel and
                    // supplement appear only while the appeal is pending. time_end is visible only
                    // for status 2; status 1 sets its text but makes it invisible, which keeps its
                    // space in the layout.
                    action1.setVisibility(View.GONE);
                    action2.setVisibility(View.GONE);
                    //整体状态 -1=取消申诉,1=申诉中,2=申诉成功,3=申诉失败
                    switch(appeal_status){

                        case 1:
                            ss_status.setText("\u7533\u8bc9\u4e2d");
                            time_end.setText("\u8fd8\u52690\u592900\u65f600\u5206");
                            action1.setVisibility(View.VISIBLE);
                            action2.setVisibility(View.VISIBLE);
                            time_end.setVisibility(View.INVISIBLE);
                            break;
                        case 2:
                            ss_status.setText("\u7533\u8bc9\u6210\u529f");
                            time_end.setText("\u7533\u8bc9\u6210\u529f\uff0c\u91d1\u989d\u5df2\u539f\u8def\u8fd4\u56de");
                            time_end.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            ss_status.setText("\u7533\u8bc9\u5931\u8d25");
                            time_end.setVisibility(View.INVISIBLE);
                            break;
                        case -1:
                            ss_status.setText("\u53d6\u6d88\u7533\u8bc9");
                            time_end.setVisibility(View.INVISIBLE);
                            break;
                    }
                    adapterXs.addAll(datas2);
                });
            }
            activity.runOnUiThread(() -> MProgressDialog.dismissProgress());
        });

    }

    /**
     * Returns a frame near the start of the video at url, or null if the source cannot be opened
     * or read; errors are printed, not thrown. The empty map is passed as request headers, and the
     * retriever is released whether or not extraction worked.
     */
    private Bitmap createVideoThumbnail(String url) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url, new HashMap());
            bitmap = retriever.getFrameAtTime(0L);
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


    @OnClick({R.id.back, R.id.action1, R.id.action2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.action1:
                OrderUtils.getInstance().cancelAppeal(getActivity(), order_id, str -> {
                    showToast(((JSONObject) str).optString("msg"));
                    // The host gets result 666 before it finishes, the same code onActivityResult
                    // here treats as a change. requireNonNull throws if the fragment was detached
                    // before the callback.
                    Objects.requireNonNull(getActivity()).setResult(666);
                    getActivity().finish();
                });

                break;
            case R.id.action2:
                // Request code 1; the reply is handled in onActivityResult.
                startActivityForResult(new Intent(mContext, SupplementActivity.class).putExtra("order_id",order_id),1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result 666 triggers a reload, whatever the request code. The history is cleared
        // first because getData appends rows, while the amounts and goods list are rebuilt by
        // getData itself.
        if(resultCode==666){
            adapterXs.clear();
            adapterXs.notifyDataSetChanged();
            getData();
        }

    }

}
