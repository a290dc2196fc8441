/*
 * Shows a refund request screen for one order and submits it. init reads the order id, makes the
 * amount field reformat on each edit and loads the refund page data: the goods list, the list of
 * refund reasons and the order amount. Goods are shown three at a time until "more" appends the
 * rest. Confirm uploads the selected files one after another, collecting their results into
 * builderImg, and then posts the refund request. On success it sets result 668 and finishes.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.RVChoiceFileView;
import com.jaldeza.cqcom.util.PictureUtils;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.StringFormat;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RefundXxdActivity extends BaseActivity {

    /**
     * Read from the intent extra; when it is null or empty, getData closes the screen before any
     * request.
     */
    private String order_id;
    private GoodsItemAdapter adapter;
    /**
     * Holds the full goods list from the server; only indices 0–2 go into the adapter until "more"
     * is pressed.
     */
    private JSONArray goodsList;
    /**
     * Stays null until getData's response arrives; it is passed as is to the reason dialog.
     */
    private JSONArray whyList;
    private File imgUrl1;
    private File imgUrl2;
    private String videoUrl3;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.more)
    TextView more;
    @BindView(R.id.why)
    TextView why;
    @BindView(R.id.choice_all)
    CheckBox choice_all;
    @BindView(R.id.remarks)
    EditText remarks;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindView(R.id.fileView)
    RVChoiceFileView fileView;

    private String imgType = "1";
    /**
     * Collects upload results joined with "|"; it is cleared on each confirm and sent as the img
     * parameter.
     */
    private StringBuilder builderImg = new StringBuilder();

    @Override
    protected int setLayoutId() {
        return R.layout.a_refund;
    }

    @Override
    protected void init() {
        order_id = getIntent().getStringExtra("order_id");
        fileView.setmActivity(mActivity);
        money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is passed through StringFormat.formatMoney with the field itself,
                // including the amount that getData sets later.
                StringFormat.formatMoney(money, s.toString());
            }
        });
        // Called after the watcher is attached, so the server-provided amount is formatted too.
        getData();
    }

    @OnClick({R.id.back, R.id.why, R.id.confirm, R.id.more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.why:
                // The chosen reason's title is shown and its rid is kept in the view tag, where
                // saveData reads it.
                DialogUtils.showRefundReason(this, whyList, (o) -> {
                    JSONObject jo = (JSONObject) o;
                    why.setText(jo.optString("title"));
                    why.setTag(jo.optString("rid"));
                });
                break;
            case R.id.confirm:
                MProgressDialog.showProgress(this, "处理中");
                // Reset before uploading, so a repeated confirm does not carry over results from
                // an earlier attempt.
                builderImg.setLength(0);
                if (fileView.getData() != null) {
                    // The upload chain starts off the main thread, which is why saveData's UI work
                    // goes through runOnUiThread.
                    new Thread(() -> saveImgData(0)).start();
                } else {
                    saveData();
                }
                break;
            case R.id.more:
                if (null != goodsList && null != adapter) {
                    int k = 0;
                    // Starts at 3 because getData already added indices 0–2. For example, 5 goods
                    // adds indices 3 and 4, k becomes 2 and the range (3, 2) is notified. Hiding
                    // "more" afterwards stops the rest from being added twice.
                    for (int i = 3; i < goodsList.length(); i++) {
                        adapter.add(goodsList.optJSONObject(i));
                        k++;
                    }
                    adapter.notifyItemRangeInserted(3, k);
                    more.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Walks fileView's entries by index. Entries with k0 equal to 0 are skipped; the others upload
     * the File stored under k2. The next index is requested only from the upload callback, so
     * uploads run in sequence and results keep entry order. When the index passes the end,
     * saveData submits.
     */
    private void saveImgData(int i) {
        if (i < fileView.getData().size()) {
            JSONObject o = fileView.getData().get(i);
            if (o.optInt("k0") != 0) {
                PictureUtils.getInstance().uploadFile(this, (File) o.opt("k2"), s -> {
                    // The separator goes only before non-first results, e.g. uploads returning a
                    // then b give "a|b".
                    if (builderImg.length() != 0) {
                        builderImg.append("|");
                    }
                    builderImg.append(s);
                    saveImgData(i + 1);
                });
            } else {
                saveImgData(i + 1);
            }
        } else {
            saveData();
        }
    }

    private void saveData() {
        Map<String, String> param = new HashMap<>();
        param.put("action", "apply_refund");
        param.put("order_id", order_id);
        param.put("goods_status", "");
        // rid is sent only after a reason has been picked, while refund_reason is always sent from
        // the visible text.
        if (why.getTag() != null) {
            param.put("rid", why.getTag().toString());
        }
        param.put("refund_reason", why.getText().toString());
        param.put("refund_money", money.getText().toString());
        param.put("refund_explain", remarks.getText().toString());
        param.put("img", builderImg.toString());
        getDataFromService(param, "https://shop-api.example/open/api/order.php", true, code -> {
            runOnUiThread(MProgressDialog::dismissProgress);
            // A failure is reported as the string "onFailure"; otherwise the result is a
            // JSONObject. On failure the progress dialog closes and the screen stays open, so the
            // user can retry.
            if (!code.equals("onFailure")) {
                showToast(((JSONObject) code).optString("msg"));
                runOnUiThread(() -> {
                    // The caller can check result code 668 to learn that a refund was submitted.
                    setResult(668);
                    finish();
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker or capture results are forwarded to fileView.
        if (resultCode == RESULT_OK) {
            fileView.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void getData() {
        if (TextUtils.isEmpty(order_id)) {
            MProgressDialog.dismissProgress();
            showToast("无效的订单id");
            finish();
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("action", "apply_refund_page");
        param.put("order_id", order_id);
        getDataFromService(param, "https://shop-api.example/open/api/order.php", true, code -> {
            if (!code.equals("onFailure")) {
                JSONObject o = ((JSONObject) code).optJSONObject("data");
                JSONObject order = o.optJSONObject("order");
                goodsList = o.optJSONArray("goods_info");
                whyList = o.optJSONArray("refund_list");
                // The response fields are read in the callback, but widget and adapter changes run
                // on the main thread. A fresh adapter replaces any earlier one.
                runOnUiThread(() -> {
                    money.setText(order.optString("money"));
                    adapter = new GoodsItemAdapter(mContext);
                    rvGoods.setAdapter(adapter);
                    if (null != goodsList && goodsList.length() > 0) {
                        // For more than three goods, only the first three are added and "more" is
                        // shown. For example, 2 goods are both added and "more" keeps its layout
                        // visibility.
                        if (goodsList.length() > 3) {
                            more.setVisibility(View.VISIBLE);
                            for (int i = 0; i < 3; i++) {
                                adapter.add(goodsList.optJSONObject(i));
                            }
                        } else {
                            for (int i = 0; i < goodsList.length(); i++) {
                                adapter.add(goodsList.optJSONObject(i));
                            }
                        }
                    }
                });
            }
            // Runs on success and on failure, so the dialog shown when the request started always
            // closes.
            runOnUiThread(MProgressDialog::dismissProgress);
        });
    }

    /**
     * Each row is one JSONObject from goods_info, rendered by Holder.
     */
    public class GoodsItemAdapter extends RecyclerArrayAdapter<JSONObject> {
        public GoodsItemAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent, R.layout.i_refund_goods);
        }

        public class Holder extends BaseViewHolder<JSONObject> {
            RoundedImageView goods_img = $(R.id.goods_img);
            TextView goods_name = $(R.id.goods_name);
            TextView goods_spec = $(R.id.goods_spec);
            TextView goods_num = $(R.id.goods_num);
            LinearLayout vReduce = $(R.id.vReduce);
            ImageView reduce = $(R.id.reduce);
            TextView number = $(R.id.number);
            ImageView plus = $(R.id.plus);

            public Holder(ViewGroup parent, int res) {
                super(parent, res);
            }

            @Override
            public void setData(JSONObject o) {
                GlideUtils.getInstance().setImg(o.opt("goods_pic"), goods_img);
                goods_name.setText(o.optString("goods_name"));
                goods_spec.setText(o.optString("goods_spec_name"));
                // The price and quantity strings are combined, e.g. "12.50" and "2" give "¥12.50
                // x2".
                goods_num.setText(String.format("¥%s x%s", o.optString("goods_price"), o.optString("goods_num")));
            }
        }
    }
}
