/*
 * Edits one spec of a takeaway item: its name, stock, cost and sale prices, packing fee, picture,
 * and a set-meal list grouped by "type_name". In edit mode init fills the form from the JSON
 * string extra "SpecBean", and lists posted on the EventBus tag "select_object_list" arrive
 * through event2; both paths go through initMealData, which merges them with the rows already
 * shown, regroups them and recomputes the shared field total. Row edits and deletions in the
 * nested PointAdapter shift total by a difference instead of recomputing it. Saving validates the
 * fields, posts a JSON object on tag "spec_data" and closes the activity.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ActionInputDialog2;
import com.jaldeza.cqcom.custome.ActionTextDialog;
import com.jaldeza.cqcom.mvp.model.entry.JSONBean;
import com.jaldeza.cqcom.mvp.model.entry.SetMealBean;
import com.jaldeza.cqcom.mvp.ui.activity.Activity5;
import com.jaldeza.cqcom.util.PictureUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.ImageCompress;
import com.jaldeza.cqcom.utils.KeyBoardUtil;
import com.jaldeza.cqcom.utils.StringFormat;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * * 类描述：商品规格设置页面
 */
public class ShopTakeawaySpecEditFragment extends BaseFragment2 {
    @BindView(R.id.spec_img)
    ImageView specImg;
    @BindView(R.id.spec_name)
    EditText specName;
    @BindView(R.id.spec_number)
    EditText specNumber;
    @BindView(R.id.spec_price_old)
    EditText specPriceOld;
    @BindView(R.id.spec_price_new)
    EditText specPriceNew;
    @BindView(R.id.price_package)
    EditText price_package;
    @BindView(R.id.tv_hj)
    TextView tv_hj;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title)
    TextView title;

    /**
     * Picture address; set from "spec_pic" in edit mode and from the upload callback in initPic.
     */
    private String imgUrl = "";
    /**
     * Outer list with one SetMealBean per type group; its beans' lists are what initMealData
     * merges from, what the row handlers edit and what returnData sends.
     */
    private Adapter2 adapter2;
    //总金额
    private double total = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.f_shop_takeaway_spec_edit;
    }

    @Override
    protected void init() {
        // Registered before anything else so event2 can deliver selections for as long as the view
        // lives; onDestroyView unregisters.
        EventBus.getDefault().register(this);
        // Each of the three money fields passes its own text to StringFormat.formatMoney after
        // every change; the watchers are attached before the edit-mode setText calls below, so
        // loaded values go through them too.
        specPriceOld.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                StringFormat.formatMoney(specPriceOld, str);
            }
        });
        specPriceNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                StringFormat.formatMoney(specPriceNew, str);
            }
        });
        price_package.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                StringFormat.formatMoney(price_package, str);
            }
        });
        // The adapter must exist before the edit-mode branch, because initMealData reads
        // adapter2.getAllData1().
        adapter2 = new Adapter2(mContext);
        recyclerView.setAdapter(adapter2);
        Intent intent = Objects.requireNonNull(getActivity()).getIntent();
        // The presence of the "SpecBean" extra alone selects edit mode; without it the form starts
        // empty.
        if (intent.hasExtra("SpecBean")) {
            title.setText("编辑商品规格");
            //规格详情
            try {
                // Only this constructor can throw here, since the opt calls return "" or null for
                // missing keys; a malformed extra therefore leaves every field empty apart from
                // the title.
                JSONObject data = new JSONObject(intent.getStringExtra("SpecBean"));
                specName.setText(data.optString("spec_name"));
                specNumber.setText(data.optString("stock_num"));
                specPriceOld.setText(data.optString("cost_price"));
                specPriceNew.setText(data.optString("price"));
                price_package.setText(data.optString("pack_fee"));
                imgUrl = data.optString("spec_pic");
                GlideUtils.getInstance().setImg(imgUrl, specImg);
                specImg.setScaleType(ImageView.ScaleType.FIT_XY);

                //列表数据集
                JSONArray jsonArray = data.optJSONArray("list");
                // A missing or empty "list" skips initMealData, so total stays 0 and tv_hj is not
                // touched.
                if (null != jsonArray && jsonArray.length() > 0) {
                    List<JSONObject> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        list.add(jsonObject);
                    }
                    initMealData(list);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            title.setText("新增商品规格");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posted lists are appended to the rows already shown, not put in their place.
     */
    @Subscriber(tag = "select_object_list")
    public void event2(JSONBean event) {
        List<JSONObject> list = event.getData();
        initMealData(list);
    }

    /**
     * Rebuilds the whole outer list: existing items flattened from adapter2 first, new ones after,
     * regrouped by type_name in order of first appearance. Duplicates are kept, so the same dish
     * picked twice gives two rows. Example: existing [A(X)] plus new [B(Y), C(X)] gives groups
     * X:[A, C] and Y:[B].
     */
    private void initMealData(List<JSONObject> list) {
        //合并列表
        List<JSONObject> goods = new ArrayList<>();
        for (SetMealBean bean : adapter2.getAllData1()) {
            goods.addAll(bean.getList());
        }
        goods.addAll(list);

        //显示列表
        List<SetMealBean> data = new ArrayList<>();
        for (JSONObject jsonObject : goods) {
            String type_name = jsonObject.optString("type_name");
            if (data.isEmpty()) {
                SetMealBean bean = new SetMealBean();
                bean.setType_name(type_name);
                data.add(bean);
            } else {
                // Linear search by name; items without a type_name get "" from optString and so
                // all share one group.
                boolean isHaveType = false;
                for (SetMealBean bean : data) {
                    if (bean.getType_name().equals(type_name)) {
                        isHaveType = true;
                        break;
                    }
                }
                if (!isHaveType) {
                    SetMealBean bean = new SetMealBean();
                    bean.setType_name(type_name);
                    data.add(bean);
                }
            }
        }

        // Clearing is required because goods already holds the old rows; without it each call
        // would show them twice.
        adapter2.clear();
        adapter2.notifyDataSetChanged();
        // Total is rebuilt from scratch over every row. Example: 2 × 12.5 plus 1 × 8.0 gives 33.0.
        total = 0.0;
        for (SetMealBean bean : data) {
            List<JSONObject> jsonObjects = new ArrayList<>();
            for (JSONObject jsonObject : goods) {
                String type_name = jsonObject.optString("type_name");
                if (bean.getType_name().equals(type_name)) {
                    jsonObjects.add(jsonObject);
                    try {
                        String dishes_price = jsonObject.optString("dishes_price");
                        // Items with an empty dishes_price are still listed but add nothing to the
                        // total.
                        if (dishes_price.length() != 0) {
                            int dishes_num = jsonObject.optInt("dishes_num");
                            double price = jsonObject.optDouble("dishes_price");
                            total = total + (dishes_num * price);
                        }
                    } catch (Exception e) {
                        // Any failure sets total back to 0.0, dropping the sum so far; later items
                        // still add to it.
                        e.printStackTrace();
                        total = 0.0;
                    }
                }
            }
            bean.setList(jsonObjects);
            adapter2.add(bean);
        }

        // The total line is shown only when at least one item exists.
        if (!goods.isEmpty()) {
            String format = String.format("合计：￥%s", StringFormat.double2(total));
            tv_hj.setText(format);
            tv_hj.setVisibility(View.VISIBLE);
        } else {
            tv_hj.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful request 99, the code openDialog receives for the spec image, is
        // handled; the progress dialog opened here is dismissed in initPic.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 99:
                    //图片
                    MProgressDialog.showProgress(getActivity(), "处理中");
                    ArrayList<String> result = data.getStringArrayListExtra("select_result");
                    // Only the first path in "select_result" is used.
                    String imgPath = result.get(0);
                    initPic(imgPath);
                    break;
            }
        }
    }

    /**
     * Compresses the chosen image, saves it under the name "spec_img" and uploads the file on a
     * new thread; the callback stores the returned value as imgUrl, shows it and closes the
     * progress dialog. An IOException while compressing or saving closes the dialog without
     * changing imgUrl.
     */
    private void initPic(String imgPath) {
        Bitmap bitmap;
        try {
            bitmap = ImageCompress.revitionImageSize(imgPath);
            File file = PictureUtils.getInstance().saveBitmap(mContext, bitmap, "spec_img");
            new Thread(() -> PictureUtils.getInstance().uploadFile(Objects.requireNonNull(getActivity()), file, o -> {
                imgUrl = (String) o;
                GlideUtils.getInstance().setImg(o, specImg);
                specImg.setScaleType(ImageView.ScaleType.FIT_XY);
                MProgressDialog.dismissProgress();
            })).start();
        } catch (IOException e) {
            e.printStackTrace();
            MProgressDialog.dismissProgress();
        }
    }

    @OnClick({R.id.back, R.id.save, R.id.spec_img, R.id.stv_add_spec, R.id.stv_clear})
    public void onViewClicked(View view) {
        // The keyboard is closed before any click is handled.
        KeyBoardUtil.closeKeybord(specName, mContext);
        switch (view.getId()) {
            case R.id.back:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.save:
                returnData();
                break;
            case R.id.spec_img:
                openDialog(99, 1);
                break;
            case R.id.stv_add_spec:
                //挑选商品
                Intent intent = new Intent(mContext, Activity5.class);
                intent.putExtra("index", 1);
                startActivity(intent);
                break;
            case R.id.stv_clear:
                new ActionTextDialog(mContext).builder()
                        .setTitle("清空套餐")
                        .setMsg("确认清空本规格套餐设置?")
                        .setNegativeButton("取消", view1 -> {
                        })
                        .setPositiveButton("清空", view1 -> {
                            // Only the display is reset here; the total field itself is recomputed
                            // on the next initMealData call.
                            adapter2.clear();
                            adapter2.notifyDataSetChanged();
                            tv_hj.setText("合计：￥0.00");
                            tv_hj.setVisibility(View.GONE);
                        }).show();
                break;
        }
    }

    /**
     * Checks fields in order and stops at the first failure with a toast: name and stock must be
     * non-empty, with the field's hint as the message; each money field must be non-empty and must
     * not start or end with a dot, so "12." and ".5" are rejected while "12.5" passes.
     */
    private void returnData() {
        String spec_name = specName.getText().toString().trim();
        if (spec_name.length() == 0) {
            showToast(specName.getHint());
            return;
        }
        String spec_number = specNumber.getText().toString().trim();
        if (spec_number.length() == 0) {
            showToast(specNumber.getHint());
            return;
        }
        String cost_price = specPriceOld.getText().toString().trim();
        if (cost_price.length() == 0 || cost_price.startsWith(".") || cost_price.endsWith(".")) {
            showToast("请输入正确原价金额");
            return;
        }
        String price = specPriceNew.getText().toString().trim();
        if (price.length() == 0 || price.startsWith(".") || price.endsWith(".")) {
            showToast("请输入正确售价金额");
            return;
        }
        String pack_fee = price_package.getText().toString().trim();
        if (pack_fee.length() == 0 || pack_fee.startsWith(".") || pack_fee.endsWith(".")) {
            showToast("请输入正确打包费用");
            return;
        }
        try {
            JSONObject data = new JSONObject();
            data.putOpt("spec_name", spec_name);
            data.putOpt("stock_num", spec_number);
            data.putOpt("cost_price", cost_price);
            data.putOpt("price", price);
            data.putOpt("pack_fee", pack_fee);

            JSONArray jsonArray = new JSONArray();
            // Items are copied field by field as strings, so a count that setNum stored as an int
            // goes out as its text, for example "3".
            for (SetMealBean bean : adapter2.getAllData1()) {
                for (JSONObject jsonObject : bean.getList()) {
                    JSONObject mealData = new JSONObject();
                    mealData.putOpt("type_name", jsonObject.optString("type_name"));
                    mealData.putOpt("dishes_name", jsonObject.optString("dishes_name"));
                    mealData.putOpt("dishes_price", jsonObject.optString("dishes_price"));
                    mealData.putOpt("dishes_num", jsonObject.optString("dishes_num"));
                    mealData.putOpt("dishes_unit", jsonObject.optString("dishes_unit"));
                    jsonArray.put(mealData);
                }
            }
            data.putOpt("list", jsonArray);
            // Subscribers of "spec_data" receive the object before the activity is closed.
            EventBus.getDefault().post(data, "spec_data");
            Objects.requireNonNull(getActivity()).finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Outer adapter with one row per type group; each row shows its items through its own
     * PointAdapter.
     */
    public class Adapter2 extends RecyclerArrayAdapter<SetMealBean> {
        public Adapter2(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        public class Holder extends BaseViewHolder<SetMealBean> {
            View vLine = $(R.id.vLine);
            TextView tvType = $(R.id.tvType);
            RecyclerView rvGoods = $(R.id.rvGoods);

            public Holder(ViewGroup itemView) {
                super(itemView, R.layout.i_v_goods_detail_my);
            }

            @Override
            public void setData(SetMealBean data) {
                // Only the first row shows the divider.
                if (getLayoutPosition() == 0) {
                    vLine.setVisibility(View.VISIBLE);
                } else vLine.setVisibility(View.GONE);
                tvType.setText(StringFormat.notNull(data.getType_name()));
                tvType.setBackgroundColor(getResources().getColor(R.color.backound_color));
                // A fresh inner adapter is made on every bind, so the inner list is rebuilt from
                // data.getList() each time the row is rebound.
                PointAdapter pointAdapter = new PointAdapter(getContext());
                rvGoods.setAdapter(pointAdapter);
                pointAdapter.addAll(data.getList());
            }
        }
    }

    /**
     * Inner adapter with one row per dish. Its handlers edit the same JSON objects that the outer
     * beans hold, so they find them by identity in adapter2.
     */
    public class PointAdapter extends RecyclerArrayAdapter<JSONObject> {
        public PointAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        public class Holder extends BaseViewHolder<JSONObject> {
            TextView tvName = $(R.id.tvName);
            TextView tvPrice = $(R.id.tvPrice);
            TextView tvNum = $(R.id.tvNum);
            TextView tvDelete = $(R.id.tvDelete);
            TextView tvEdit = $(R.id.tvEdit);

            public Holder(ViewGroup itemView) {
                super(itemView, R.layout.i_goods_table2);
            }

            @Override
            public void setData(JSONObject data) {
                tvName.setText(data.optString("dishes_name"));
                tvPrice.setText(String.format("¥%s", data.optString("dishes_price")));
                // The count and unit are joined directly, for example "2" and "份" show as "2份".
                tvNum.setText(String.format("%s%s", data.optString("dishes_num"), data.optString("dishes_unit")));
                tvDelete.setOnClickListener(v -> {
                    new ActionTextDialog(mContext).builder()
                            .setTitle("删除提示")
                            .setMsg(data.optString("dishes_name"))
                            .setNegativeButton("取消", view1 -> {
                            })
                            .setPositiveButton("删除", view1 -> {
                                delGoods(data);
                            }).show();
                });
                tvEdit.setOnClickListener(v -> {
                    // The dialog is prefilled with the current count; the entered text is read
                    // back from view1's tag.
                    new ActionInputDialog2(getActivity()).builder()
                            .setTitle("录入数量")
                            .setMsg(data.optString("dishes_num"))
                            .setNegativeButton("取消", view1 -> {
                            })
                            .setPositiveButton("确定", view1 -> {
                                String num = StringFormat.notNull(String.valueOf(view1.getTag()));
                                // An unchanged value returns without touching total or the row.
                                if (num.equals(data.optString("dishes_num"))) {
                                    return;
                                }
                                setNum(data, num);
                            }).show();
                });
            }

            /**
             * Changes the count of this same row object and shifts the total by
             * the difference. Going from 2 to 3 at 5.0 subtracts 10.0 and adds 15.0, a net gain of
             * 5.0. Zero, negative or non-integer input shows a toast and leaves the row unchanged.
             */
            private void setNum(JSONObject data, String num) {
                try {
                    // Text such as "abc" or "1.5" makes parseInt throw, and the catch below shows
                    // the same toast.
                    int dishes_num = Integer.parseInt(num);
                    if (dishes_num <= 0) {
                        showToast("请输入大于0的整数");
                        return;
                    }
                    String dishes_name = data.optString("dishes_name");
                    for (SetMealBean bean : adapter2.getAllData1()) {
                        for (JSONObject jsonObject : bean.getList()) {
                            // Compared by identity, so two rows with equal names and values are
                            // still told apart.
                            if (jsonObject == data) {
                                int dishes_num1 = jsonObject.optInt("dishes_num");
                                double dishes_price = jsonObject.optDouble("dishes_price");
                                total = total - (dishes_num1 * dishes_price);
                                total = total + (dishes_num * dishes_price);
                                tv_hj.setText(String.format("合计：￥%s", StringFormat.double2(total)));
                                jsonObject.putOpt("dishes_num", dishes_num);
                                // Only this inner adapter redraws, and only this row.
                                notifyItemChanged(getLayoutPosition());
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    showToast("请输入大于0的整数");
                }
            }

            /**
             * Removes this same row object and subtracts its own count. The break right after the
             * remove stops the for-each before it steps over the changed list.
             */
            private void delGoods(JSONObject data) {
                String dishes_name = data.optString("dishes_name");
                for (SetMealBean bean : adapter2.getAllData1()) {
                    boolean isBreak = false;
                    for (JSONObject jsonObject : bean.getList()) {
                        if (jsonObject == data) {
                            bean.getList().remove(data);
                            int dishes_num = jsonObject.optInt("dishes_num");
                            double dishes_price = jsonObject.optDouble("dishes_price");
                            total = total - (dishes_num * dishes_price);
                            tv_hj.setText(String.format("合计：￥%s", StringFormat.double2(total)));
                            isBreak = true;
                            break;
                        }
                    }
                    if (isBreak) break;
                }
                //移除空列表
                for (int i = 0; i < adapter2.getAllData1().size(); i++) {
                    SetMealBean bean = adapter2.getAllData1().get(i);
                    if (bean.getList().isEmpty()) {
                        adapter2.getAllData1().remove(i);
                        adapter2.notifyItemRemoved(i);
                        // Later groups are rebound so that the new first row shows its divider.
                        adapter2.notifyItemRangeChanged(i, adapter2.getAllData1().size() - i);
                        break;
                    }
                }
                // The row is then removed from this inner adapter's own list and its later rows
                // are shifted.
                int position = getLayoutPosition();
                getAllData1().remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getAllData1().size() - position);
            }
        }
    }
}
