/*
 * Lets a user whose phone number is stored in preferences reset the payment password: it asks the
 * server to send an SMS code, checks the code and two six-digit entries, and then posts the
 * change. initData loads the phone number and prepares the countdown timer, the hidden password
 * fields and the length counters. onViewClicked then routes taps to getCheckNumber, changePwd, the
 * visibility toggles or finish. Both requests run asynchronously through OkHttpClientUtils, and
 * their callbacks switch to the UI thread before touching dialogs, toasts or the timer. telNumber
 * is shared by both requests, and neither one proceeds while it is empty.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.ArmBaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.MyCountTimer;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 支付密码找回
 */

public class PayPwdFindActivity extends ArmBaseActivity {

    @BindView(R.id.theme_title)
    TextView themeTitle;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.msg_code)
    EditText msgCode;
    @BindView(R.id.pay_pwd_new)
    EditText payPwdNew;
    @BindView(R.id.pay_pwd_confirm)
    EditText payPwdConfirm;
    @BindView(R.id.get_msg_code)
    TextView getMsgCode;

    /**
     * Stays empty until initData reads it, so both request methods refuse to run if no number was
     * stored.
     */
    private String telNumber = "";

    //  获取验证码倒计时
    private MyCountTimer myCountTimer;

    @BindView(R.id.eye_con1)
    ImageView eye_con1;
    @BindView(R.id.eye_con2)
    ImageView eye_con2;
    @BindView(R.id.tv_count1)
    TextView tv_count1;
    @BindView(R.id.tv_count2)
    TextView tv_count2;

    // 密码可见不可见状态   0：密码不可见  1：密码可见
    private int eyeState1 = 0;
    private int eyeState2 = 0;

    /**
     * Returns the layout resource for the base class to use; the bound fields refer to views in
     * this layout.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pay_pwd_find;
    }

    /**
     * Left empty, so this activity takes nothing from the AppComponent.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        themeTitle.setText("找回支付密码");

        // The raw number stays in telNumber and is what gets sent, while the phone field shows
        // only the result of phoneHide.
        telNumber = SpUtils.getInfo(mContext, "uphone");
        if(!TextUtils.isEmpty(telNumber)){
            phone.setText(phoneHide(telNumber));
        }

        // The timer is tied to the get-code view and is started only after a successful send_sms
        // reply.
        myCountTimer = new MyCountTimer(getMsgCode);

        // Both fields start masked, matching the initial eyeState values of 0.
        payPwdNew.setTransformationMethod(PasswordTransformationMethod.getInstance());
        payPwdConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());

        payPwdNew.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // This runs on every edit and is null-checked because unbind sets tv_count1 to
                // null.
                if(tv_count1 != null){
                    // For example, four characters show "(4/6)"; the count is not clamped here, so
                    // seven characters would show "(7/6)".
                    tv_count1.setText(String.format("(%s/6)", s.length()));
                }
            }
        });
        payPwdConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // This mirrors the new-password counter for the confirm field and uses the same
                // null check.
                if(tv_count2 != null){
                    tv_count2.setText(String.format("(%s/6)", s.length()));
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) searches the window's decor view, so the layout must already be
        // set when this line runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_img,R.id.eye_con1,R.id.eye_con2,R.id.save,R.id.get_msg_code})
    public void onViewClicked(View view) {
        // These ids match the listeners that PayPwdFindActivity_ViewBinding registers, and every
        // one of them arrives here.
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.get_msg_code:
                // 获取验证码
                getCheckNumber();
                break;
            // 密码是否可见
            case R.id.eye_con1:
                // HideReturnsTransformationMethod shows the plain text, and the icon swaps with
                // the state, so each tap alternates between 0 and 1.
                if(eyeState1 == 0){
                    eyeState1 = 1;
                    payPwdNew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    eye_con1.setImageResource(R.mipmap.duanxin_yanjing);
                }else{
                    eyeState1 = 0;
                    payPwdNew.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    eye_con1.setImageResource(R.mipmap.buxianshi);
                }
                // Replacing the transformation method moves the cursor, so it is put back at the
                // end; the trimmed length is never longer than the text, so the index stays in
                // range.
                payPwdNew.setSelection(payPwdNew.getText().toString().trim().length());//将光标移至文字末尾
                break;

            case R.id.eye_con2:
                if(eyeState2 == 0){
                    eyeState2 = 1;
                    payPwdConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    eye_con2.setImageResource(R.mipmap.duanxin_yanjing);
                }else{
                    eyeState2 = 0;
                    payPwdConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    eye_con2.setImageResource(R.mipmap.buxianshi);
                }
                payPwdConfirm.setSelection(payPwdConfirm.getText().toString().trim().length());//将光标移至文字末尾
                break;
            case R.id.save:
                changePwd();
                break;
        }
    }

    /**
     * 修改支付密码
     */
    private void changePwd() {
        // The checks run in a fixed order (phone, code, new password, confirm, match), and the
        // first failure shows a toast and returns before the progress dialog appears.
        if(TextUtils.isEmpty(telNumber)){
            ToastUtil.showShort(this, "登陆账号未绑定手机号码");
            return;
        }
        String yzm = msgCode.getText().toString().trim();
        if (yzm.length() == 0) {
            ToastUtil.showShort(this, "请输入验证码");
            return;
        }

        String pwd = payPwdNew.getText().toString().trim();
        // The length is checked after trimming, so "12345" is rejected while " 123456 " passes as
        // "123456".
        if (pwd.length() != 6) {
            ToastUtil.showShort(this, "请输入新的6位支付密码");
            return;
        }

        String pwd1 = payPwdConfirm.getText().toString().trim();
        if (pwd1.length() != 6) {
            ToastUtil.showShort(this, "请输入新的6位确认密码");
            return;
        }

        // Both compared values are the trimmed strings, so padding spaces do not cause a mismatch.
        if(!pwd.equals(pwd1)){
            ToastUtil.showShort(this, "两次密码不匹配");
            return;
        }

       // The dialog appears only once validation passes, and every callback path below dismisses
       // it.
       MProgressDialog.showProgress(this);

        // Both password entries are sent together with the token, the raw phone number and the SMS
        // code.
        Map<String,String> params = new HashMap<>();
        params.put("token", getToken());
        params.put("action", "set_cash_password");
        params.put("type", "3");
        params.put("upass", pwd);
        params.put("reupass", pwd1);
        params.put("uphone", telNumber);
        params.put("code", yzm);

        Callback callback = new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // OkHttp calls back on a background thread, so the toast and the dialog dismissal
                // are posted to the UI thread.
                runOnUiThread(() -> {
                    AppErrorToastUtil.showErrorMsg();
                    MProgressDialog.dismissProgress();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // The body is read and parsed off the UI thread; a body that is not JSON
                    // throws, and the catch below dismisses the dialog without a toast.
                    JSONObject json = new JSONObject(response.body().string());
                    runOnUiThread(() -> {
                        MProgressDialog.dismissProgress();
                        ToastUtil.showShort(PayPwdFindActivity.this, json.optString("msg"));
                        // On code 200 the timer is cancelled and its onFinish is run at once
                        // rather than at the end of the countdown; then the activity returns
                        // result 321 with an empty intent and closes.
                        if (json.optInt("code") == 200) {
                            myCountTimer.cancel();
                            myCountTimer.onFinish();
                            Intent intent = new Intent();
                            PayPwdFindActivity.this.setResult(321, intent);
                            PayPwdFindActivity.this.finish();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        };
        // The post is queued asynchronously and returns at once, so the dialog stays up until one
        // of the callbacks runs.
        OkHttpClientUtils.postKeyValuePairAsync(this, "https://api.example/open/api/my.php", params, callback,"set_cash_password");
    }

    /**
     * 获取验证码
     */
    private void getCheckNumber() {
        // Without a stored number there is nowhere to send the code, so the method stops before
        // showing the dialog.
        if(TextUtils.isEmpty(telNumber)){
            ToastUtil.showShort(PayPwdFindActivity.this, "当前账号未绑定手机号码");
            return;
        }
       MProgressDialog.showProgress(this);
        Map<String, String> params = new HashMap<>();
        // Unlike changePwd, this request carries only the action and the phone, with no token.
        params.put("action", "send_sms");
        params.put("phone", telNumber);
        Callback callback = new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                runOnUiThread(() -> {
                    AppErrorToastUtil.showErrorMsg();
                    MProgressDialog.dismissProgress();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    runOnUiThread(() -> {
                        MProgressDialog.dismissProgress();
                        ToastUtil.showShort(PayPwdFindActivity.this, json.optString("msg"));
                        // The countdown starts only when the server reports code 200; because this
                        // code already runs on the UI thread, the inner runOnUiThread starts the
                        // timer immediately.
                        if (json.optInt("code") == 200) {
                            runOnUiThread(() -> myCountTimer.start());
                        }
                    });
                } catch (Exception e) {
                    // A body that fails to parse only dismisses the dialog, and the timer is not
                    // started.
                    e.printStackTrace();
                    runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        };
        OkHttpClientUtils.postKeyValuePairAsync(this, "http://api.example/open/api/index.php", params, callback,"send_sms");
    }
}
