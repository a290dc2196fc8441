/*
 * Shows a rating form for each goods item in one order and submits every item's review. init reads
 * order_id from the Intent, getData loads the order's goods_info array, and one Holder2 row is
 * inflated per item into vLayout. Each row writes its star ratings and remark text straight into
 * that item's JSONObject in goodsList, so goodsList is the form state. On confirm, pictures are
 * uploaded one at a time per item through saveData, upFile and the handler, each item's score_pic
 * is filled, and then upData posts the items to the server one after another.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ActionTextDialog;
import com.jaldeza.cqcom.custome.RVChoiceFileView;
import com.jaldeza.cqcom.util.PictureUtils;
import com.jaldeza.cqcom.utils.GlideUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class EvaluationXxdActivity extends BaseActivity {

    @BindView(R.id.vLayout)
    LinearLayout vLayout;
    private String order_id;
    /**
     * Holds the goods_info objects from the order detail; index i is the item shown in the row at
     * vLayout child i + 1, and the same object receives star1, star2, remarks and score_pic.
     */
    private JSONArray goodsList;
    /**
     * Child index in vLayout of the row whose file picker was opened last; it stays -1 until a
     * row's file callback sets it.
     */
    private int position = -1;

    @Override
    protected int setLayoutId() {
        return R.layout.a_evaluation_xxd;
    }

    @Override
    protected void init() {
        order_id = getIntent().getStringExtra("order_id");
        getData();
    }

    @OnClick({R.id.back, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.confirm:
                new ActionTextDialog(mContext).builder()
                        .setTitle("提交评价")
                        .setNegativeButton("关闭", v -> {
                        })
                        .setPositiveButton("提交", v -> {
                            // Nothing was loaded, or the order has no goods, so there is nothing
                            // to upload or submit.
                            if (goodsList == null || goodsList.length() == 0) {
                                return;
                            }
                            MProgressDialog.dismissProgress();
                            // count is the index of the item being processed in the handler, so it
                            // must restart at 0 for every submit.
                            count = 0;
                            // Uploads run off the main thread; saveData(0) starts the chain that
                            // walks item 0, then 1, and so on.
                            new Thread(() -> saveData(0)).start();
                        })
                        .show();
                break;
        }
    }

    /**
     * Starts the picture upload for item p, using the files chosen in that item's row.
     */
    private void saveData(int p) {
        JSONObject data = goodsList.optJSONObject(p);
        // Any score_pic left from an earlier submit is cleared so the comma list is rebuilt from
        // this submit's uploads only.
        data.remove("score_pic");
        // Rows sit at child index p + 1, the same offset stored in position, and the row's tag
        // holds its Holder2.
        Holder2 holder = (Holder2) vLayout.getChildAt(p + 1).getTag();
        upFile(data, holder.fileView.getData(), 0);
    }

    /**
     * Uploads files[p], appends the returned value to data's score_pic, then recurses with p + 1
     * until every file is done. For example, with two files the first callback stores "a", the
     * second makes it "a,b", and the call with p == 2 signals the handler.
     */
    private void upFile(JSONObject data, List<JSONObject> files, int p) {
        if (p < files.size()) {
            int np = p + 1;
            // Each file entry from the row's file view keeps the File object under "k2".
            File img = (File) files.get(p).opt("k2");
            PictureUtils.getInstance().uploadFile(this, img, v -> {
                try {
                    String score_pic = data.optString("score_pic");
                    // The first value is stored as is, and later ones are joined with a comma.
                    data.putOpt("score_pic", TextUtils.isEmpty(score_pic) ? String.valueOf(v) : score_pic + "," + String.valueOf(v));
                    // The next upload starts only from this callback, so only one upload runs at a
                    // time and the order of the files is kept.
                    new Thread(() -> upFile(data, files, np)).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
        } else {
            // Message 11 tells the handler this item's pictures are done.
            handler.sendEmptyMessage(11);
        }
    }

    /**
     * Index of the goods item being handled in the upload chain, advanced once per finished item.
     */
    private int count = 0;
    // 11: all pictures of one goods item are uploaded; go on with the next item, then submit the comments
    private Handler handler = new Handler(msg -> {
        if (msg.what == 11) {
            // For example, with two items, the first message makes count 1 and item 1's upload
            // starts; the second makes count 2, which equals the length, so the comments are
            // posted starting from upData(0).
            count++;
            int l = goodsList.length();
            // The handler runs on the thread that created the activity, so the next upload or the
            // posting is moved to a new thread.
            new Thread(() -> {
                if (count < l) {
                    saveData(count);
                } else {
                    upData(0);
                }
            }).start();
        }
        return true;
    });

    /**
     * Loads the order detail and builds one row per goods item; with no order_id it shows a toast
     * and closes the screen.
     */
    private void getData() {
        if (TextUtils.isEmpty(order_id)) {
            MProgressDialog.dismissProgress();
            showToast("订单不存在");
            finish();
            return;
        }
        Map map = new HashMap();
        map.put("action", "order_detail");
        map.put("order_id", order_id);
        getDataFromService(map, "http://api.example/open/api/order.php", true, variable -> {
            // Any result other than "0" is read as the response JSON, and its data.goods_info
            // becomes goodsList.
            if (!variable.equals("0")) {
                JSONObject obj = (JSONObject) variable;
                JSONObject data = obj.optJSONObject("data");
                goodsList = data.optJSONArray("goods_info");
                runOnUiThread(() -> {
                    if (goodsList != null && goodsList.length() > 0) {
                        for (int i = 0; i < goodsList.length(); i++) {
                            // Rows are added in goodsList order, so the holder at child i + 1
                            // always edits item i.
                            vLayout.addView(initView(i));
                        }
                    }
                });
            }
            // The progress dialog is dismissed whether or not the request produced data.
            runOnUiThread(MProgressDialog::dismissProgress);
        });
    }

    /**
     * Inflates one row with no parent and binds it to item p; the holder attaches itself to the
     * view as its tag.
     */
    private View initView(int p) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.i_eva_xxd, null);
        Holder2 holder = new Holder2(view);
        holder.setData(p);
        return view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A picker result is passed only to the row that opened it, found at child index
            // position; position stays -1 until a row's file callback runs, so earlier results are
            // dropped.
            if (position > 0) {
                Holder2 holder = (Holder2) vLayout.getChildAt(position).getTag();
                holder.fileView.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * View holder for one goods row, with two sets of five star check boxes, a remark box and a
     * file picker view; it edits the goodsList object for its index directly.
     */
    public class Holder2 extends BaseViewHolder<JSONObject> {
        RoundedImageView goods_img;
        TextView goods_name;
        TextView goods_spec;
        CheckBox cb11;
        CheckBox cb12;
        CheckBox cb13;
        CheckBox cb14;
        CheckBox cb15;
        CheckBox cb21;
        CheckBox cb22;
        CheckBox cb23;
        CheckBox cb24;
        CheckBox cb25;
        EditText remarks;
        RVChoiceFileView fileView;

        public Holder2(View view) {
            super(view);
            // The tag lets saveData and onActivityResult get this holder back from the row view.
            view.setTag(this);
            goods_img = $(R.id.goods_img);
            goods_name = $(R.id.goods_name);
            goods_spec = $(R.id.goods_spec);
            cb11 = $(R.id.cbStar11);
            cb12 = $(R.id.cbStar12);
            cb13 = $(R.id.cbStar13);
            cb14 = $(R.id.cbStar14);
            cb15 = $(R.id.cbStar15);
            cb21 = $(R.id.cbStar21);
            cb22 = $(R.id.cbStar22);
            cb23 = $(R.id.cbStar23);
            cb24 = $(R.id.cbStar24);
            cb25 = $(R.id.cbStar25);
            remarks = $(R.id.remarks);
            fileView = $(R.id.fileView);
        }

        /**
         * Shows item p's picture, name and spec, and wires every input so changes are written at
         * once into that item's JSONObject.
         */
        public void setData(int p) {
            JSONObject data = goodsList.optJSONObject(p);
            GlideUtils.getInstance().setImgWithErr(data.optString("goods_pic"), goods_img);
            goods_name.setText(data.optString("goods_name"));
            goods_spec.setText(data.optString("goods_spec_name"));
            remarks.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        // The Editable itself is stored; optString in upData turns it into text at
                        // submit time.
                        data.put("remarks", editable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // The five cb1x boxes act as one star rating. Checking a star checks all lower ones,
            // unchecking a star unchecks all higher ones, and star1 becomes the box's number if
            // checked or one less if not. Because setChecked only fires a listener when the state
            // changes, the clicked box writes last. For example, unchecking star 3 out of 5 makes
            // cb15 write 4 and cb14 write 3, then cb13 writes 2, which stays.
            cb11.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!buttonView.isChecked()) {
                    cb12.setChecked(false);
                    cb13.setChecked(false);
                    cb14.setChecked(false);
                    cb15.setChecked(false);
                }
                try {
                    data.put("star1", buttonView.isChecked() ? 1 : 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            cb12.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!buttonView.isChecked()) {
                    cb13.setChecked(false);
                    cb14.setChecked(false);
                    cb15.setChecked(false);
                } else {
                    cb11.setChecked(true);
                }
                try {
                    data.put("star1", buttonView.isChecked() ? 2 : 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            cb13.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!buttonView.isChecked()) {
                    cb14.setChecked(false);
                    cb15.setChecked(false);
                } else {
                    cb11.setChecked(true);
                    cb12.setChecked(true);
                }
                try {
                    data.put("star1", buttonView.isChecked() ? 3 : 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            cb14.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!buttonView.isChecked()) {
                    cb15.setChecked(false);
                } else {
                    cb11.setChecked(true);
                    cb12.setChecked(true);
                    cb13.setChecked(true);
                }
                try {
                    data.put("star1", buttonView.isChecked() ? 4 : 3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            cb15.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isChecked()) {
                    cb11.setChecked(true);
                    cb12.setChecked(true);
                    cb13.setChecked(true);
                    cb14.setChecked(true);
                }
                try {
                    data.put("star1", buttonView.isChecked() ? 5 : 4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // The cb2x boxes work the same way as the first group but write star2.
            cb21.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!buttonView.isChecked()) {
                    cb22.setChecked(false);
                    cb23.setChecked(false);
                    cb24.setChecked(false);
                    cb25.setChecked(false);
                }
                try {
                    data.put("star2", buttonView.isChecked() ? 1 : 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            cb22.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!buttonView.isChecked()) {
                    cb23.setChecked(false);
                    cb24.setChecked(false);
                    cb25.setChecked(false);
                } else {
                    cb21.setChecked(true);
                }

                try {
                    data.put("star2", buttonView.isChecked() ? 2 : 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            cb23.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!buttonView.isChecked()) {
                    cb24.setChecked(false);
                    cb25.setChecked(false);
                } else {
                    cb21.setChecked(true);
                    cb22.setChecked(true);
                }
                try {
                    data.put("star2", buttonView.isChecked() ? 3 : 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            cb24.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!buttonView.isChecked()) {
                    cb25.setChecked(false);
                } else {
                    cb21.setChecked(true);
                    cb22.setChecked(true);
                    cb23.setChecked(true);
                }
                try {
                    data.put("star2", buttonView.isChecked() ? 4 : 3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            cb25.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isChecked()) {
                    cb21.setChecked(true);
                    cb22.setChecked(true);
                    cb23.setChecked(true);
                    cb24.setChecked(true);
                }
                try {
                    data.put("star2", buttonView.isChecked() ? 5 : 4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            fileView.setmActivity(mActivity);
            // Opening this row's file picker stores the row's child index, so onActivityResult can
            // send the result back to this row.
            fileView.setCallBackObj(obj -> {
                position = p + 1;
            });
        }
    }

    /**
     * Posts the review for item p and, once it succeeds, calls itself for p + 1; after the last
     * item it shows the server message and closes the screen.
     */
    private void upData(int p) {
        JSONObject data = goodsList.optJSONObject(p);
        Map map = new HashMap();
        map.put("action", "put_order_comments");
        map.put("order_id", order_id);
        map.put("shop_id", data.optString("shop_id"));
        map.put("goods_id", data.optString("goods_id"));
        String g1 = data.optString("star1");
        // An item with no star1 is sent with a goods score of 5. An unchecked first star gives 0,
        // which is sent as "0".
        map.put("goods_score", g1.length() == 0 ? "5" : g1);
        map.put("speed_score", "5");
        String g2 = data.optString("star2");
        // speed_score is always "5", and an item with no star2 is sent with a service score of 5.
        map.put("service_score",g2.length() == 0 ? "5" : g2);
        String desc = data.optString("remarks");
        // An empty remark is replaced by a fixed default text.
        map.put("desc", desc.length() == 0 ? "默认好评" : desc);
        map.put("score_pic", data.optString("score_pic"));
        getDataFromService(map, "http://api.example/open/api/order.php", true, variable -> {
            // On "onFailure" the chain stops, so later items are not sent.
            if (!variable.equals("onFailure")) {
                int next = p + 1;
                if (next == goodsList.length()) {
                    runOnUiThread(() -> {
                        MProgressDialog.dismissProgress();
                        showToast(((JSONObject) variable).optString("msg"));
                        // The screen returns result code 665 after every item has been posted.
                        setResult(665);
                        finish();
                    });
                } else {
                    upData(next);
                }
            }
        });
    }
}
