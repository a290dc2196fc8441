/*
 * Lets the user choose a delivery address from a saved list or enter a new one in a form. The
 * choice goes back to the host activity as result code 666, with the address JSON in the "data"
 * extra. init reads the "type" extra, sets up the list and loads up to 50 saved addresses; tapping
 * one opens a confirm dialog. In the form path, the map address and coordinates come back from
 * Activity4 through onActivityResult, and FormatAddress checks each field before returning the
 * result. lat and lon link those two steps and stay null until a location arrives.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ActionTextDialog;
import com.jaldeza.cqcom.mvp.ui.activity.Activity4;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class SentChooseAddressFragment extends BaseFragment2 {


    @BindView(R.id.address1)
    TextView address1;
    @BindView(R.id.address2)
    EditText address2;
    @BindView(R.id.user_name)
    EditText userName;
    @BindView(R.id.tel)
    EditText tel;
    @BindView(R.id.rvAddress)
    RecyclerView rvAddress;

    /**
     * Read from the host activity's "type" intent extra and sent as-is with the list request.
     */
    private String type;

    /**
     * Set only in onActivityResult on result code 688; FormatAddress passes whatever is held,
     * including null.
     */
    private String lat;
    private String lon;
    private JSONArray array;
    private AdapterAddress adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.f_sent_address;
    }

    @Override
    protected void init() {
        type = Objects.requireNonNull(getActivity()).getIntent().getStringExtra("type");
        adapter = new AdapterAddress(mContext);
        rvAddress.setAdapter(adapter);
        // The dialog message joins the row's k0 and k1 values. The negative button only closes the
        // dialog; the positive one returns that row's JSON with code 666 and finishes the
        // activity.
        adapter.setOnItemClickListener(position -> {
            JSONObject object = adapter.getAllData1().get(position);
            new ActionTextDialog(mContext)
                    .builder()
                    .setTitle("使用提示")
                    .setMsg(object.optString("k0") + object.optString("k1"))
                    .setNegativeButton("关闭", view -> {

                    })
                    .setPositiveButton("使用", view -> {
                        Objects.requireNonNull(getActivity()).setResult(666, new Intent().putExtra("data", object.toString()));
                        getActivity().finish();
                    })
                    .show();


        });
        getData();
    }

    /**
     * Shows a progress dialog and posts my_ds_address_list with the type. The reply is handled
     * through rvAddress.post so it runs on the UI thread. Each saved entry goes through toObj with
     * an empty second value and its address id. The progress dialog is dismissed on every reply,
     * including "0".
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "my_ds_address_list");
        params.put("type", type);
        MProgressDialog.showProgress(getActivity());
        getDataPost(params, "https://api.shop.example/open/api/dsOrder.php", true, result -> {
            rvAddress.post(() -> {
                if (!result.equals("0")) {
                    JSONArray array = ((JSONObject) result).optJSONArray("data");
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            // Only indices 0 to 49 are added; with 80 entries the loop still walks
                            // all 80 but skips the last 30.
                            if (i < 50) {
                                JSONObject object = array.optJSONObject(i);
                                adapter.add(toObj(object.optString("address"), "", object.optString("user_name"), object.optString("user_phone"), object.optString("latitude"), object.optString("longitude"), object.optString("addressid"))); // 50个地址
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                MProgressDialog.dismissProgress();
            });
        });
    }

    /**
     * Shows each address JSONObject in a row of layout i_sent_address.
     */
    public class AdapterAddress extends RecyclerArrayAdapter<JSONObject> {
        public AdapterAddress(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent, R.layout.i_sent_address);
        }

        public class Holder extends BaseViewHolder<JSONObject> {
            TextView address = $(R.id.address);
            TextView user_name = $(R.id.user_name);
            TextView user_phone = $(R.id.user_phone);
            View vLine = $(R.id.vLine);

            public Holder(ViewGroup parent, int layoutId) {
                super(parent, layoutId);
            }

            @Override
            public void setData(JSONObject object) {
                address.setText(String.format("%s%s", object.optString("k0"), object.optString("k1")));
                user_name.setText(object.optString("k2"));
                // The phone number is shown through phoneHide, not as stored.
                user_phone.setText(phoneHide(object.optString("k3")));
                // The divider is hidden only on the last row; with 3 rows, position 2 plus 1
                // equals the size 3.
                if (getLayoutPosition() + 1 == AdapterAddress.this.getAllData1().size()) {
                    vLine.setVisibility(View.GONE);
                } else {
                    vLine.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    @OnClick({R.id.back, R.id.to_address, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Objects.requireNonNull(getActivity()).finish();
                break;

            case R.id.to_address:
                // onActivityResult ignores the request code and acts only on result code 688.
                startActivityForResult(new Intent(mContext, Activity4.class).putExtra("index", 11), 1);
                break;

            case R.id.confirm:
                FormatAddress();
                break;
        }

    }

    /**
     * Checks the address, door number, contact and phone in that order, and the first empty one
     * shows a toast and stops. The check tests length only, so a space passes. The returned object
     * is built from the four fields plus lat and lon, with no address id.
     */
    private void FormatAddress() {
        String k0 = address1.getText().toString();
        if (k0.length() == 0) {
            showToast("请设置地址");
            return;
        }
        String k1 = address2.getText().toString();
        if (k1.length() == 0) {
            showToast("请填写门牌号");
            return;
        }
        String k2 = userName.getText().toString();
        if (k2.length() == 0) {
            showToast("请填写联系人");
            return;
        }
        String k3 = tel.getText().toString();
        if (k3.length() == 0) {
            showToast("请填写联系电话");
            return;
        }
        JSONObject object = toObj(k0, k1, k2, k3, lat, lon);
        Objects.requireNonNull(getActivity()).setResult(666, new Intent().putExtra("data", object.toString()));
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reads the "address", "lat" and "lng" extras; a null intent or any other result code
        // leaves the form and coordinates unchanged.
        if (resultCode == 688) {
            if (data != null) {
                address1.setText(data.getStringExtra("address"));
                lat = data.getStringExtra("lat");
                lon = data.getStringExtra("lng");
            }
        }
    }
}
