/*
 * Lets a user create or edit one product specification: name, stock count, original and sale
 * price, an uploaded image, and a set-meal list of dish rows grouped by type_name. If the host
 * activity's intent carries a SpecBean JSON string, init fills the form and rows from it, and rows
 * picked later arrive through the select_object_list event. Both paths go through initMealData,
 * which regroups all rows and rebuilds the shared total field. The row handlers in PointAdapter
 * then change total in place by one row's amount, so total must stay in step with adapter2's data.
 * Saving checks the fields, posts the spec as JSON on the spec_data tag and finishes the activity.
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

public class ShopGoodsSpecEditFragment extends BaseFragment2 {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.spec_name)
    EditText specName;
    @BindView(R.id.spec_number)
    EditText specNumber;
    @BindView(R.id.spec_price_old)
    EditText specPriceOld;
    @BindView(R.id.spec_price_new)
    EditText specPriceNew;
    @BindView(R.id.spec_img)
    ImageView specImg;
    @BindView(R.id.tv_hj)
    TextView tv_hj;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds the spec image address: the spec_pic from an incoming SpecBean, or the address the
     * upload callback returns; empty until one of those sets it.
     */
    private String imgUrl = "";

    /**
     * Outer list; each item is one type_name group holding its dish rows, and its getAllData1() is
     * what the total logic, the save payload and the row handlers all read.
     */
    private Adapter2 adapter2;
    /**
     * Running sum of price × quantity over all rows; initMealData recomputes it from zero, while
     * setNum and delGoods only add or subtract the change for one row.
     */
    private double total = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.f_shop_goods_spec_add;
    }

    @Override
    protected void init() {
        // Needed for the select_object_list subscriber below; onDestroyView unregisters, so the
        // subscription lasts as long as the view.
        EventBus.getDefault().register(this);

        specPriceOld.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change is passed with its field to StringFormat.formatMoney; these
                // watchers are attached before the SpecBean values are set below, so prefilled
                // prices pass through it too.
                StringFormat.formatMoney(specPriceOld, s.toString());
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
                StringFormat.formatMoney(specPriceNew, s.toString());
            }
        });

        // The adapter must exist before the SpecBean branch below, because initMealData reads and
        // refills it.
        adapter2 = new Adapter2(mContext);
        recyclerView.setAdapter(adapter2);

        // Edit mode is chosen only by the presence of a SpecBean extra; without it the form starts
        // empty under the add title.
        Intent intent = Objects.requireNonNull(getActivity()).getIntent();
        if (intent.hasExtra("SpecBean")) {
            title.setText("编辑商品规格");

            try {
                // optString returns an empty string for a missing key, so absent fields leave
                // their inputs blank instead of failing.
                JSONObject jsonObject = new JSONObject(intent.getStringExtra("SpecBean"));
                specName.setText(jsonObject.optString("spec_name"));
                specNumber.setText(jsonObject.optString("stock_num"));
                specPriceOld.setText(jsonObject.optString("cost_price"));
                specPriceNew.setText(jsonObject.optString("price"));

                imgUrl = jsonObject.optString("spec_pic");
                GlideUtils.getInstance().setImg(imgUrl, specImg);
                specImg.setScaleType(ImageView.ScaleType.FIT_XY);

                // Existing rows are copied out of the list array so they go through the same
                // grouping and total logic as rows chosen later.
                JSONArray list2 = jsonObject.optJSONArray("list");
                if (list2 != null && list2.length() > 0) {
                    List<JSONObject> datas = new ArrayList<>();
                    for (int i = 0; i < list2.length(); i++) {
                        datas.add(list2.optJSONObject(i));
                    }
                    initMealData(datas);
                }

            } catch (JSONException e) {
                // A malformed SpecBean is only logged; fields set before the failing step stay
                // filled.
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

    //选择套餐
    @Subscriber(tag = "select_object_list")
    public void event2(JSONBean data) {
        // Picked rows are added to the rows already shown, not put in their place; there is no
        // duplicate check, so picking the same dish twice gives two rows.
        initMealData(data.getData());
    }

    //选择套餐列表
    private void initMealData(List<JSONObject> datas) {
        // Flattens every row currently shown and then appends the new ones, so the regrouping
        // below always covers the full set.
        List<JSONObject> datas2 = new ArrayList<>();

        for (SetMealBean bean : adapter2.getAllData1()) {
            datas2.addAll(bean.getList());
        }

        datas2.addAll(datas);

        //套餐 分类
        List<SetMealBean> aa2 = new ArrayList<>();

        // First pass collects distinct type_name values in first-seen order; e.g. rows typed A, B,
        // A give groups A then B. A missing type_name becomes the empty string and forms a group
        // of its own.
        for (JSONObject json : datas2) {
            String type_name2 = json.optString("type_name");
            if (aa2.isEmpty()) {
                SetMealBean dateBean2 = new SetMealBean();
                dateBean2.setType_name(type_name2);
                aa2.add(dateBean2);
            } else {
                boolean aaa = false;
                for (SetMealBean bean : aa2) {
                    if (bean.getType_name().equals(type_name2)) {
                        aaa = true;
                        break;
                    }
                }

                if (!aaa) {
                    SetMealBean dateBean2 = new SetMealBean();
                    dateBean2.setType_name(type_name2);
                    aa2.add(dateBean2);
                }
            }
        }

        // Old groups can be dropped because all their rows were already copied into datas2.
        adapter2.clear();
        adapter2.notifyDataSetChanged();

        total = 0;//合计金额

        // Second pass fills each group with its rows in their original order and adds price ×
        // quantity for each; e.g. rows 12 × 2 and 5 × 1 give 29. A row with an empty dishes_price
        // adds nothing, and optInt gives 0 for a missing quantity.
        for (SetMealBean bean : aa2) {
            List<JSONObject> mm = new ArrayList<>();
            for (JSONObject json : datas2) {
                String type_name2 = json.optString("type_name");
                if (bean.getType_name().equals(type_name2)) {
                    mm.add(json);
                    try {
                        if (json.optString("dishes_price").length() != 0) {
                            int dishes_num = json.optInt("dishes_num");
                            double dishes_price = json.optDouble("dishes_price");
                            total += dishes_price * dishes_num;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        total = 0;
                    }
                }
            }
            bean.setList(mm);
            adapter2.add(bean);
        }

        // The total line is shown only when at least one row exists.
        if (!datas2.isEmpty()) {
            tv_hj.setText(String.format("合计：￥%s", StringFormat.double2(total)));
            tv_hj.setVisibility(View.VISIBLE);
        } else {
            tv_hj.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // 99 is the request code passed to openDialog when the image is clicked; only the
            // first selected path is used.
            if (requestCode == 99) {
                MProgressDialog.showProgress(getActivity(), "处理中");//开启加载框
                ArrayList<String> puNames = data.getStringArrayListExtra("select_result");
                String fileName = puNames.get(0);
                initPic(fileName);
            }
        }
    }

    //处理图片
    private void initPic(String fileName) {
        // Compresses the picked file, saves the result under the spec_img name, then uploads it on
        // a new thread. The callback stores the returned address in imgUrl, shows it and closes
        // the progress dialog opened in onActivityResult; an IOException from compressing or
        // saving closes it in the catch instead.
        try {
            //压缩图片
            Bitmap bitmap = ImageCompress.revitionImageSize(fileName);
            File file = PictureUtils.getInstance().saveBitmap(mContext, bitmap, "spec_img");

            new Thread(() -> PictureUtils.getInstance().uploadFile(Objects.requireNonNull(getActivity()), file, imgUrl1 -> {
                imgUrl = (String) imgUrl1;
                GlideUtils.getInstance().setImg(imgUrl1, specImg);
                specImg.setScaleType(ImageView.ScaleType.FIT_XY);
                MProgressDialog.dismissProgress();
            })).start();

        } catch (IOException e) {
            e.printStackTrace();
            MProgressDialog.dismissProgress();//关闭加载框
        }
    }

    @OnClick({R.id.back, R.id.spec_img, R.id.save, R.id.stv_add_spec, R.id.stv_clear})
    public void onViewClicked(View view) {
        // Runs before every action, with specName as the view used to reach the keyboard.
        KeyBoardUtil.closeKeybord(specName, mContext);//隐藏软键盘
        Intent intent;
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
                // No result is awaited; new rows come back only through the select_object_list
                // subscription.
                intent = new Intent(mContext, Activity5.class);
                intent.putExtra("index", 1);
                startActivity(intent);
                break;
            case R.id.stv_clear:
                new ActionTextDialog(mContext).builder()
                        .setTitle("清空套餐")
                        .setMsg("确认清空本规格套餐设置?")
                        .setNegativeButton("取消", v -> {

                        })
                        .setPositiveButton("清空", v -> {
                            // Removes every group and resets the total text to zero before hiding
                            // it.
                            adapter2.clear();
                            adapter2.notifyDataSetChanged();
                            tv_hj.setText("合计：￥0.00");
                            tv_hj.setVisibility(View.GONE);
                        }).show();

                break;
        }
    }

    //提交数据
    private void returnData() {
        // Fields are checked in order and the first empty one shows its own hint as the message;
        // nothing is posted until all pass.
        String name = specName.getText().toString().trim();
        if (name.length() == 0) {
            showToast(specName.getHint());
            return;
        }

        String number = specNumber.getText().toString().trim();
        if (number.length() == 0) {
            showToast(specNumber.getHint());
            return;
        }

        String priceOld = specPriceOld.getText().toString().trim();
        // A price must be non-empty and must not start or end with a dot; e.g. ".5" and "12." are
        // refused while "12.5" passes.
        if (priceOld.length() == 0 || priceOld.startsWith(".") || priceOld.endsWith(".")) {
            showToast("请输入正确原价金额");
            return;
        }

        String price = specPriceNew.getText().toString().trim();
        if (price.length() == 0 || price.startsWith(".") || price.endsWith(".")) {
            showToast("请输入正确售价金额");
            return;
        }

        try {
            JSONObject json = new JSONObject();
            // Values are sent as the trimmed text typed, not as parsed numbers.
            json.putOpt("spec_name", name);
            json.putOpt("stock_num", number);
            json.putOpt("cost_price", priceOld);
            json.putOpt("price", price);

            JSONArray list = new JSONArray();
            // Each row is rebuilt with just the five dish keys, in group order, so any other keys
            // the source rows carried are left out.
            for (SetMealBean bean : adapter2.getAllData1()) {
                for (JSONObject jsonLoop : bean.getList()) {
                    JSONObject json2 = new JSONObject();
                    json2.putOpt("type_name", jsonLoop.optString("type_name"));
                    json2.putOpt("dishes_name", jsonLoop.optString("dishes_name"));
                    json2.putOpt("dishes_price", jsonLoop.optString("dishes_price"));
                    json2.putOpt("dishes_num", jsonLoop.optString("dishes_num"));
                    json2.putOpt("dishes_unit", jsonLoop.optString("dishes_unit"));
                    list.put(json2);
                }
            }
            json.putOpt("list", list);

            // The spec reaches any subscriber to the spec_data tag; the activity closes right
            // after posting.
            EventBus.getDefault().post(json, "spec_data");
            requireActivity().finish();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //套餐 分类
    public class Adapter2 extends RecyclerArrayAdapter<SetMealBean> {

        public Adapter2(Context context) {
            super(context);
        }

        /**
         * Every group uses the same layout, so viewType is not read.
         */
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        public class Holder extends BaseViewHolder<SetMealBean> {

            View vLine = $(R.id.vLine);
            TextView tvType = $(R.id.tvType);
            RecyclerView rvGoods = $(R.id.rvGoods);

            public Holder(ViewGroup parent) {
                super(parent, R.layout.i_v_goods_detail_my);
            }

            @Override
            public void setData(SetMealBean bean) {
                // Only the group at position 0 shows the divider line.
                if (getLayoutPosition() == 0) {
                    vLine.setVisibility(View.VISIBLE);
                } else {
                    vLine.setVisibility(View.GONE);
                }

                tvType.setText(StringFormat.notNull(bean.getType_name()));
                tvType.setBackgroundColor(getResources().getColor(R.color.backound_color));

                // A fresh inner adapter is made on each bind; setNum and delGoods find a row by
                // reference identity against the group's list, so they rely on the bound
                // JSONObject being that same instance.
                PointAdapter c1Adapter = new PointAdapter(getContext());
                rvGoods.setAdapter(c1Adapter);
                c1Adapter.addAll(bean.getList());
            }
        }
    }

    //点餐 商品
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

            public Holder(ViewGroup parent) {
                super(parent, R.layout.i_goods_table2);
            }

            @Override
            public void setData(JSONObject json) {
                // Quantity and unit are joined with no space, e.g. 2 and bowl show as "2bowl";
                // missing keys show as empty text.
                tvName.setText(json.optString("dishes_name"));
                tvPrice.setText(String.format("¥%s", json.optString("dishes_price")));
                tvNum.setText(String.format("%s%s", json.optString("dishes_num"), json.optString("dishes_unit")));

                // Deleting asks for confirmation, showing the dish name, before delGoods runs.
                tvDelete.setOnClickListener(v -> {
                    new ActionTextDialog(ShopGoodsSpecEditFragment.this.mContext).builder()
                            .setTitle("删除提示")
                            .setMsg(json.optString("dishes_name"))
                            .setNegativeButton("取消", v2 -> {

                            })
                            .setPositiveButton("删除", v2 -> delGoods(json)).show();
                });

                tvEdit.setOnClickListener(v -> {
                    new ActionInputDialog2(requireActivity()).builder()
                            .setTitle("录入数量")
                            .setMsg(json.optString("dishes_num"))
                            .setNegativeButton("取消", v2 -> {

                            })
                            .setPositiveButton("确定", v2 -> {
                                // The entered text is read from the clicked view's tag; an
                                // unchanged quantity returns early, so the total is not touched.
                                String msg = StringFormat.notNull(String.valueOf(v2.getTag()));
                                if (msg.equals(json.optString("dishes_num"))) {
                                    return;
                                }
                                setNum(json, msg);
                            }).show();
                });
            }

            //设置数量
            private void setNum(JSONObject json, String msg) {
                try {
                    // Text that is not an integer throws here and goes to the catch, leaving the
                    // row and the total unchanged.
                    int num2 = Integer.parseInt(msg);

                    String goods_name = json.optString("dishes_name");
                    boolean is_in = false;
                    // Only this same row object is changed. Example: price 10, quantity 2→3
                    // changes total by −20 then +30.
                    for (SetMealBean bean : adapter2.getAllData1()) {
                        for (JSONObject json1 : bean.getList()) {
                            if (json1 == json) {
                                int dishes_num = json1.optInt("dishes_num");
                                double dishes_price = json1.optDouble("dishes_price");
                                total -= dishes_price * dishes_num;

                                total += dishes_price * num2;
                                tv_hj.setText(String.format("合计：￥%s", StringFormat.double2(total)));

                                // The new quantity is stored as an int; returnData later reads it
                                // back with optString.
                                json1.putOpt("dishes_num", num2);
                                // Only this row is redrawn; the total text was already set above.
                                notifyItemChanged(getLayoutPosition());
                                is_in = true;
                                break;
                            }
                        }

                        if (is_in) {
                            break;
                        }
                    }
                } catch (Exception e) {
                    showToast("请输入大于0的整数");
                }
            }

            //删除
            private void delGoods(JSONObject json) {
                // This same row object is removed. Total drops by its price × quantity, e.g. 8×2
                // takes off 16.
                String goods_name = json.optString("dishes_name");
                boolean is_in = false;

                // The loop breaks right after the remove, so it never goes on iterating a list it
                // has just changed.
                for (SetMealBean bean : adapter2.getAllData1()) {
                    for (JSONObject json1 : bean.getList()) {
                        if (json1 == json) {
                            bean.getList().remove(json);
                            int dishes_num = json1.optInt("dishes_num");
                            double dishes_price = json1.optDouble("dishes_price");
                            total -= dishes_price * dishes_num;
                            tv_hj.setText(String.format("合计：￥%s", StringFormat.double2(total)));
                            is_in = true;
                            break;
                        }
                    }

                    if (is_in) {
                        break;
                    }
                }

                // Then removes the first group left empty, if any, and tells the outer list to
                // renumber the groups after it; at most one group is removed per call.
                for (int i2 = 0; i2 < adapter2.getAllData1().size(); i2++) {
                    if (adapter2.getAllData1().get(i2).getList().isEmpty()) {
                        adapter2.getAllData1().remove(i2);
                        adapter2.notifyItemRemoved(i2);
                        adapter2.notifyItemRangeChanged(i2, adapter2.getAllData1().size() - i2);
                        break;
                    }
                }

                // Finally removes this holder's row from the inner adapter's data at its current
                // position and renumbers the rows after it.
                int layoutPosition = getLayoutPosition();
                getAllData1().remove(layoutPosition);
                notifyItemRemoved(layoutPosition);
                notifyItemRangeChanged(layoutPosition, getAllData1().size() - layoutPosition);
            }
        }
    }
}
