/*
 * Form for adding or editing a shop dish. When the host activity's intent carries a "data" JSON
 * string, the form is prefilled and the dish id and type id are kept; otherwise it starts empty.
 * The type picker is reloaded from the server on every resume, and choosing an entry sets typeid.
 * Saving posts the form fields, plus the id in edit mode, and closes the activity when the server
 * replies.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.City;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopDishesAddFragment extends BaseFragment2 {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.goods_status)
    TextView goodsStatus;
    @BindView(R.id.goods_type)
    TextView goodsType;
    @BindView(R.id.goods_name)
    EditText goodsName;
    @BindView(R.id.goods_price)
    EditText goodsPrice;
    @BindView(R.id.goods_limit)
    EditText goodsLimit;
    @BindView(R.id.goods_unit)
    EditText goodsUnit;
    private ArrayList<City> options1Items = new ArrayList<>();
    private OptionsPickerView<City> mPickerView1;
    /**
     * Selected dish type id; it starts empty, is set from the edit data or the picker, and is sent
     * as it stands on save.
     */
    private String typeid = "";
    /**
     * Stays null for a new dish, which keeps the id out of the save request.
     */
    private String id;


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the picker matches the server's type list each time the screen
        // returns to the front.
        getDishesType();
    }

    @Override
    protected void init() {
        boolean hasData = requireActivity().getIntent().hasExtra("data");
        if (hasData) {
            title.setText("编辑菜品");
            try {
                JSONObject jsonObject = new JSONObject(requireActivity().getIntent().getStringExtra("data"));
                id = jsonObject.optString("id");
                typeid = jsonObject.optString("typeid");
                goodsType.setText(jsonObject.optString("type_name"));
                goodsName.setText(jsonObject.optString("dishes_name"));
                goodsPrice.setText(jsonObject.optString("price"));
                goodsUnit.setText(jsonObject.optString("dishes_unit"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            title.setText("新增菜品");
        }

        // The picker callback maps the chosen index to a type; an index past the end of
        // options1Items, e.g. after the list was refilled shorter, is ignored.
        mPickerView1 = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            if (options1 >= options1Items.size())
                return;
            typeid = options1Items.get(options1).getId();
            String s = options1Items.get(options1).getPickerViewText();
            goodsType.setText(s);
        })
                .setCancelText("关闭")
                .setSubmitText("确定")
                .setDecorView(requireActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

    }

    private void getDishesType() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "goods_dishes_type_list");
        getDataPost(map, "http://api.example/open/api/myshop.php", true, data -> {
            if (data.equals("0"))
                return;
            Activity activity = getActivity();
            // The response may arrive after the fragment has left its activity; it is then
            // dropped.
            if (activity == null)
                return;
            activity.runOnUiThread(() -> {
                JSONObject jsonObject = (JSONObject) data;
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                // Cleared before refilling so repeated resumes do not stack duplicate entries; a
                // missing or empty array leaves the picker empty.
                options1Items.clear();
                if (jsonArray != null && jsonArray.length() != 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                        City city = new City(jsonObject1.optString("typeid"), jsonObject1.optString("type_name"));
                        options1Items.add(city);
                    }
                }
                mPickerView1.setPicker(options1Items);

            });
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.a_shop_dishes_edit;
    }

    @OnClick({R.id.back, R.id.goods_type, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.goods_type:
                mPickerView1.show();
                break;
            case R.id.save:
                upData();
                break;
        }
    }

    private void upData() {
        MProgressDialog.showProgress(requireActivity());
        Map<String, String> map = new HashMap<>();
        map.put("action", "add_goods_dishes");
        map.put("dishes_name", goodsName.getText().toString().trim());
        map.put("typeid", typeid);
        map.put("dishes_unit", goodsUnit.getText().toString().trim());
        map.put("price", goodsPrice.getText().toString().trim());
        // In edit mode the dish's id is sent, so the server saves over that dish.
        if (id != null)
            map.put("id", id);
        getDataPost(map, "http://api.example/open/api/myshop.php", true, data -> {
            // The progress dialog is dismissed before the "0" check, so it closes on failure too;
            // requireNonNull throws if the fragment is detached by then.
            Objects.requireNonNull(getActivity()).runOnUiThread(MProgressDialog::dismissProgress);
            if (data.equals("0"))
                return;
            JSONObject jsonObject = (JSONObject) data;
            // Shows the server's message, then closes the screen.
            showToast(jsonObject.optString("msg"));
            Objects.requireNonNull(getActivity()).finish();
        });
    }
}
