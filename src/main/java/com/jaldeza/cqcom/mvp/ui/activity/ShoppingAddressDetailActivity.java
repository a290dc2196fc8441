/*
 * Shows a form for a name, phone and address, checks that no field is blank, and sends the result
 * to the shop server as an add_my_address request. init reads the "address_type" and "shopp"
 * extras, which set the form's mode and fill it when an address is being edited. The map picker
 * (Activity4, index 11) reports back through onActivityResult with the text and coordinates. A
 * successful save sets result 123 carrying address_type and closes the screen.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.Address;
import com.jaldeza.cqcom.utils.StringFormat;

import java.util.HashMap;

/**
 * Form for adding an address, or editing the one the list passes as "shopp"; address_type "1"
 * hides the map picker and always sends zero coordinates.
 */
public class ShoppingAddressDetailActivity extends BaseActivity {
    @BindView(R.id.ed_name)
    EditText mEdName;
    @BindView(R.id.tel)
    EditText mPhoneNumber;
    @BindView(R.id.select_address)
    RelativeLayout select_address;
    @BindView(R.id.receive_address_et)
    TextView mReceiveAddressEt;
    @BindView(R.id.addTypeName)
    TextView addTypeName;
    @BindView(R.id.detail_address_et)
    EditText mDetailAddressEt;
    /**
     * Coordinates are held as strings and start at "0" until the picker or an edited address
     * supplies them.
     */
    private String mLatitude = "0";
    private String mLongitude = "0";
    private String address_type = "0";
    /** The address being edited (the list's "shopp" extra), or null when adding. */
    private Address.DataBean shopp;

    @OnClick({R.id.select_address})
    public void select_address(RelativeLayout v) {
        Intent intent = new Intent(this, Activity4.class);
        intent.putExtra("index", 11);
        // Request code 546 is not checked on return; onActivityResult reacts only to result code
        // 688.
        startActivityForResult(intent, 546);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each 688 result replaces the shown address and both coordinates with the picker's
        // "address", "lat" and "lng" extras.
        if (resultCode == 688) {
            mReceiveAddressEt.setText(data.getStringExtra("address"));
            mLatitude = data.getStringExtra("lat");
            mLongitude = data.getStringExtra("lng");
        }
    }

    @Override
    protected int setLayoutId() {
        // The title bar is removed here because window features have to be requested before any
        // content is added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_shopping_address_detail;
    }

    @Override
    protected void init() {
        address_type = StringFormat.notNull(getIntent().getStringExtra("address_type"));
        // Type "1" hides the picker row and labels the detail field 收货地址; any other value keeps
        // the picker and shows 详细地址.
        select_address.setVisibility(address_type.equals("1") ? View.GONE : View.VISIBLE);
        addTypeName.setText(address_type.equals("1") ? "收货地址" : "详细地址");
        shopp = (Address.DataBean) getIntent().getSerializableExtra("shopp");
        if (shopp != null) {
            mEdName.setText(shopp.getUser_name());
            mPhoneNumber.setText(shopp.getUser_phone());
            mDetailAddressEt.setText(shopp.getAddress());
            // An edited address keeps its stored coordinates unless the picker later replaces
            // them.
            mLatitude = StringFormat.notNull(shopp.getLatitude());
            mLongitude = StringFormat.notNull(shopp.getLongitude());
        }
    }

    @OnClick(R.id.address_edit_btn)
    public void addAddressBtn(TextView v) {
        // The checks run in order: name, then phone, then detail text, each trimmed. Only the
        // first empty one is reported, and the detail message uses the label init chose.
        if (!TextUtils.isEmpty(mEdName.getText().toString().trim())) {
            if (!TextUtils.isEmpty(mPhoneNumber.getText().toString().trim())) {
                if (!TextUtils.isEmpty(mDetailAddressEt.getText().toString().trim())) {
                    editAddress();
                } else {
                    showToast(addTypeName.getText() + "不能为空");
                }
            } else {
                showToast("手机号不能为空");
            }
        } else {
            showToast("姓名不能为空");
        }
    }

    public void redback(View view) {
        finish();
    }

    private void editAddress() {
        MProgressDialog.showProgress(this);
        HashMap<String, String> param = new HashMap<>();
        param.put("action", "add_my_address");
        if (shopp != null) {
            // Only an edited address sends addressid; a new one sends the same action without it.
            param.put("addressid", shopp.getAddressid());
        }
        param.put("user_name", mEdName.getText().toString());
        param.put("user_phone", mPhoneNumber.getText().toString());
        // The trimmed picker text and the detail text are joined with no separator, so "X Road"
        // and "No. 5" are sent as "X RoadNo. 5".
        param.put("address", mReceiveAddressEt.getText().toString().trim() + mDetailAddressEt.getText().toString());
        // Type "1" overwrites any loaded or picked coordinates with "0" before sending, and
        // shop_type is "1" for it and "2" otherwise.
        if (address_type.equals("1")) {
            mLatitude = "0";
            mLongitude = "0";
            param.put("shop_type", "1");
        } else {
            param.put("shop_type", "2");
        }
        param.put("longitude", mLongitude);
        param.put("latitude", mLatitude);

        // Any reply other than the literal "onFailure" counts as success. The toast, result and
        // finish are posted to the UI thread because the callback is not assumed to run there.
        getDataFromService(param, "http://shop.example/open/api/my.php", true, result -> {
            if (!result.equals("onFailure")) {
                {
                    runOnUiThread(

                            () -> {
                                showToast("添加成功！");
                                Intent intent = new Intent(this, ShoppingAddressActivity.class);
                                intent.putExtra("address_type", address_type);
                                // The result must be set before finish so the caller receives code
                                // 123 together with the address type.
                                setResult(123, intent);
                                MProgressDialog.dismissProgress();
                                finish();
                            }

                    );
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
