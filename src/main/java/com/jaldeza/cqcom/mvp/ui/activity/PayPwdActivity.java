package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.ArmBaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 设置/修改支付密码: actionType 1 sets the six-digit pay password, 2 changes it (old password and
 * uphone); my.php set_cash_password with type = actionType. Success posts "set_payPwd".
 */
public class PayPwdActivity extends ArmBaseActivity {

    @BindView(R.id.theme_title)
    TextView themeTitle;
    @BindView(R.id.layout_set)
    LinearLayout layoutSet;
    @BindView(R.id.layout_change)
    LinearLayout layoutChange;
    @BindView(R.id.pay_pwd0)
    EditText etInput0;
    @BindView(R.id.pay_pwd1)
    EditText etInput1;
    @BindView(R.id.pay_pwd2)
    EditText etInput2;
    @BindView(R.id.eye_con0)
    ImageView eye_con0;
    @BindView(R.id.eye_con1)
    ImageView eye_con1;
    @BindView(R.id.eye_con2)
    ImageView eye_con2;
    @BindView(R.id.tv_count0)
    TextView tv_count0;
    @BindView(R.id.tv_count1)
    TextView tv_count1;
    @BindView(R.id.tv_count2)
    TextView tv_count2;
    @BindView(R.id.save)
    TextView save;

    private int actionType;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pay_pwd;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        actionType = getIntent().getIntExtra("actionType", 1);
        themeTitle.setText(actionType == 2 ? "修改支付密码" : "设置支付密码");
        layoutSet.setVisibility(actionType == 2 ? View.GONE : View.VISIBLE);
        for (View v : new View[]{layoutChange, etInput0, eye_con0, tv_count0}) {
            v.setVisibility(actionType == 2 ? View.VISIBLE : View.GONE);
        }
        watch(etInput0, tv_count0);
        watch(etInput1, tv_count1);
        watch(etInput2, tv_count2);
    }

    private void watch(EditText et, TextView count) {
        et.setTransformationMethod(PasswordTransformationMethod.getInstance());
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int c, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int c) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                count.setText(String.format("(%s/6)", s.length()));
            }
        });
    }

    // 密码可见/不可见
    private void toggle(EditText et, ImageView eye) {
        boolean hidden = et.getTransformationMethod() instanceof PasswordTransformationMethod;
        et.setTransformationMethod(hidden ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        eye.setImageResource(hidden ? R.mipmap.duanxin_yanjing : R.mipmap.buxianshi);
        et.setSelection(et.getText().length());
    }

    @OnClick({R.id.back_img, R.id.eye_con0, R.id.eye_con1, R.id.eye_con2, R.id.save, R.id.find_pay_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.eye_con0:
                toggle(etInput0, eye_con0);
                break;
            case R.id.eye_con1:
                toggle(etInput1, eye_con1);
                break;
            case R.id.eye_con2:
                toggle(etInput2, eye_con2);
                break;
            case R.id.find_pay_pwd:
                startActivityForResult(new Intent(this, PayPwdFindActivity.class)
                        .putExtra("uphone", StringFormat.notNull(getIntent().getStringExtra("uphone"))), 321);
                break;
            case R.id.save:
                savePwd();
                break;
        }
    }

    private void savePwd() {
        String old = etInput0.getText().toString().trim();
        String pwd = etInput1.getText().toString().trim();
        String pwd1 = etInput2.getText().toString().trim();
        if (actionType == 2 && !old.matches("\\d{6}")) {
            ToastUtil.showShort(this, "请输入原6位支付密码");
            return;
        }
        if (!pwd.matches("\\d{6}")) {
            ToastUtil.showShort(this, "请输入新的6位支付密码");
            return;
        }
        if (!pwd.equals(pwd1)) {
            ToastUtil.showShort(this, "两次密码不匹配");
            return;
        }
        MProgressDialog.showProgress(this);
        Map<String, String> params = new HashMap<>();
        params.put("action", "set_cash_password");
        params.put("type", String.valueOf(actionType));
        params.put("upass", pwd);
        params.put("reupass", pwd1);
        if (actionType == 2) {
            params.put("passwords", old);
            params.put("uphone", StringFormat.notNull(getIntent().getStringExtra("uphone")));
        }
        params.put("token", getToken());
        OkHttpClientUtils.postKeyValuePairAsync(this, "http://api.example/open/api/my.php", params, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    if (json.optInt("code") == 200) SpUtils.putInfo(PayPwdActivity.this, "is_set_pay_pwd", "1");
                    runOnUiThread(() -> {
                        MProgressDialog.dismissProgress();
                        ToastUtil.showShort(PayPwdActivity.this, json.optString("msg"));
                        if (json.optInt("code") == 200) {
                            EventBus.getDefault().post(MessageWrap.getInstance("set_payPwd"), "set_payPwd");
                            finish();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        }, "set_cash_password");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 321) {
            EventBus.getDefault().post(MessageWrap.getInstance("set_payPwd"), "set_payPwd");
            finish();
        }
    }
}
