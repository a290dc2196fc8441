/*
 * Resets a forgotten password in two steps: the user enters a phone number and requests an SMS
 * code, then submits that code with the new password typed twice. The code request goes through
 * getDataFromService with action send_sms, and a non-failure reply starts the countdown on the
 * send button. Submission checks the fields and hands them to login2, which posts them on a
 * background thread and parses the JSON reply. A "200" code returns result 665 carrying the phone
 * number and closes the screen. Both requests share map2, which each of them replaces with a new
 * map.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ClearEditText;
import com.jaldeza.cqcom.custome.MyCountTimer;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.HashMap;

import org.json.JSONObject;

public class FindPasswordActivity extends BaseActivity {

    /**
     * Request parameters, replaced with a new map by getCheckNumber and login2 before each send.
     */
    private HashMap<String, String> map2;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_find_password;
    }

    @Override
    protected void init() {

        // The timer gets the send-code view so that view can show the countdown once a code has
        // been requested.
        myCountTimer = new MyCountTimer(mmSendNumberClickTv);

    }

    @BindView(R.id.number_PhoneNumber)
    ClearEditText mNumberPhoneNumber;
    @BindView(R.id.number_checkPhoneNumber)
    ClearEditText mNumberCheckPhoneNumber;
    @BindView(R.id.send_number_click_tv)
    SharpTextView mmSendNumberClickTv;
    @BindView(R.id.password_et)
    ClearEditText mPasswordEt;
    @BindView(R.id.password_et2)
    ClearEditText mPasswordEt2;

    private MyCountTimer myCountTimer;

    //重新获取验证码
    @OnClick(R.id.send_number_click_tv)
    public void reSend_checkCode(TextView view) {

        //网络请求


        if (!TextUtils.isEmpty(mNumberPhoneNumber.getText().toString())) {
            getCheckNumber();
        } else {
            showToast("手机号不能为空！");
        }

    }


    //返回登录界面
    @OnClick(R.id.titleLayout_checkCode2)
    public void backLogin(RelativeLayout view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    //登录
    @OnClick(R.id.okBtn_checkCode)
    public void login(Button button) {

        //网络请求
        if (!TextUtils.isEmpty(mNumberPhoneNumber.getText().toString())) {
            // Fields are checked in the order phone, code, passwords, and only the first empty one
            // produces a toast; the two passwords are only checked for being non-empty and are
            // sent as upass and reupass.
            if (!TextUtils.isEmpty(mNumberCheckPhoneNumber.getText().toString())) {
                if (!TextUtils.isEmpty(mPasswordEt.getText().toString()) && !TextUtils.isEmpty(mPasswordEt2.getText().toString())) {
                    login2(mNumberPhoneNumber.getText().toString(), mPasswordEt.getText().toString()
                            , mPasswordEt2.getText().toString()
                            , mNumberCheckPhoneNumber.getText().toString());
                } else {
                    showToast("密码不能为空！");
                }

            } else {
                showToast("验证码不能为空！");
            }
        } else {
            showToast("手机号不能为空！");
        }

    }


    //退出的时候结束动画
    @Override
    public void finish() {
        super.finish();
        // Every close, including the one after a successful reset, uses no enter animation and the
        // activity_close exit animation.
        overridePendingTransition(0, R.anim.activity_close);
    }

    private void getCheckNumber() {

        MProgressDialog.showProgress(this);
        map2 = new HashMap<>();
        map2.put("action", "send_sms");
        map2.put("phone", mNumberPhoneNumber.getText().toString());
        getDataFromService(map2, "https://api.example/open/api/index.php", false, o -> {
            // The callback result is compared with the literal "onFailure"; any other value starts
            // the countdown.
            if (!o.equals("onFailure")) {
                runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    myCountTimer.start();
                });
            }
        });
    }

    private void login2(String s2, String s3
            , String s4, String s5) {

        MProgressDialog.showProgress(this);
        map2 = new HashMap<>();
        map2.put("action", "forget_password");
        map2.put("uphone", s2);
        map2.put("upass", s3);
        map2.put("reupass", s4);
        map2.put("code", s5);

        // The HTTP post runs off the main thread, and each UI change is posted back with
        // runOnUiThread.
        new Thread(() -> {

            String s = OkHttpClientUtils.postKeyValuePair(this, "https://api.example/open/api/login.php", map2, "login2");
            // A null or empty response counts as a failed request.
            if (TextUtils.isEmpty(s)) {
                runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    Toast.makeText(mContext, "请求失败", Toast.LENGTH_LONG).show();
                });
            } else {
                try {
                    JSONObject object = new JSONObject(s);
                    // optString turns a numeric 200 into "200" as well, so a code of either type
                    // matches.
                    if ("200".equals(object.optString("code"))) {
                        runOnUiThread(() -> {
                            showToast("修改密码成功");
                            // Result code 665 returns the phone number under the "tel" extra.
                            setResult(665, new Intent().putExtra("tel", s2));
                            finish();
                        });
                    } else {
                        // Any other code is passed to RunUIWorkUtils.runShort2 together with the
                        // parsed object.
                        RunUIWorkUtils.runShort2(mActivity, object);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Dismisses the dialog after success, a non-200 code or a parse error; the
                    // empty-response branch sits outside this try and dismisses the dialog itself.
                    runOnUiThread(() -> MProgressDialog.dismissProgress());
                }
            }
        }).start();

    }


}
