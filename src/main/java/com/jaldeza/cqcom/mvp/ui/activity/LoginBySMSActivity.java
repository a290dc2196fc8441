/*
 * Logs in with an SMS code. The user enters a phone number, requests a code, then submits the
 * number and the code, and on success the server's data object goes back to the caller as this
 * activity's result. getCheckNumber() posts the send-code request asynchronously and starts the
 * countdown on the send button only when the server answers code "200". login2() posts the login
 * request on a new thread and parses the JSON reply there. Both requests rebuild map2 and show a
 * progress dialog that is dismissed on the UI thread when they end. The back key and results from
 * the registration screen also set a result before the screen finishes.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ClearEditText;
import com.jaldeza.cqcom.custome.MyCountTimer;
import com.jaldeza.cqcom.mvp.model.entry.Login;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONObject;

public class LoginBySMSActivity extends BaseActivity {

    @BindView(R.id.number_PhoneNumber2)
    EditText mNumberPhoneNumber2;
    @BindView(R.id.login_tv1)
    ImageView mLoginTv1;
    @BindView(R.id.select_chage_rl)
    LinearLayout mSelectChageRl;
    @BindView(R.id.number_PhoneNumber)
    ClearEditText mNumberPhoneNumber;
    @BindView(R.id.number_checkPhoneNumber)
    ClearEditText mNumberCheckPhoneNumber;
    @BindView(R.id.ll_)
    LinearLayout mLl;
    @BindView(R.id.send_number_click_tv)
    SharpTextView mmSendNumberClickTv;
    @BindView(R.id.forget_password_tv)
    TextView mForgetPasswordTv;
    @BindView(R.id.okBtn_checkCode)
    Button mOkBtnCheckCode;
    @BindView(R.id.use_password_login_tv)
    TextView mUsePasswordLoginTv;
    @BindView(R.id.weixin_login_img)
    ImageView mWeixinLoginImg;
    @BindView(R.id.activityBacks2)
    ImageView mActivityBacks2;
    @BindView(R.id.titleLayout_checkCode2)
    RelativeLayout mTitleLayoutCheckCode2;
    /**
     * Request parameters, replaced by a new map on every send-code or login call rather than
     * cleared.
     */
    private HashMap<String, String> map2;
    private MyCountTimer myCountTimer;
    /**
     * Parsed from the data field of a successful login response.
     */
    private Login.DataBean login;

    @Override
    protected void init() {
        // The countdown timer is tied to the send button here but starts only after the server
        // accepts a send-code request.
        myCountTimer = new MyCountTimer(mmSendNumberClickTv);
        // Prefills the phone field from the "paw" extra and places the cursor after its last
        // character.
        String paw = StringFormat.notNull(getIntent().getStringExtra("paw"));
        mNumberPhoneNumber.setText(paw);
        mNumberPhoneNumber.setSelection(paw.length());
    }
    @Override
    protected int setLayoutId() {
        return R.layout.activity_login_by_sms;
    }

    /**
     * 点击发送验证码按钮
     *
     * @param sharpTextView
     */
    @OnClick(R.id.send_number_click_tv)
    public void reSend_checkCode(SharpTextView sharpTextView) {
        // The only check before requesting a code is that the phone field is non-empty; otherwise
        // a toast asks for the number.
        if (!TextUtils.isEmpty(mNumberPhoneNumber.getText().toString())) {
            getCheckNumber();
        } else {
            Toast.makeText(mActivity, "手机号不能为空！", Toast.LENGTH_SHORT).show();
        }

    }

    @OnClick(R.id.titleLayout_checkCode2)
    public void backLogin(RelativeLayout view) {
        finish();
    }

    @OnClick(R.id.titleLayout_checkCode)
    public void registAccount(RelativeLayout view) {
        // Index 1 makes the registration host show RegisterByCodeFragment, and request code 1
        // brings its result back to onActivityResult.
        Intent intent = new Intent(this, LoginByRegisteredActivity2.class);
        intent.putExtra("index", 1);
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.okBtn_checkCode)
    public void login(Button button) {
        // The phone is checked before the code, so when both fields are empty only the phone
        // message appears.
        if (!TextUtils.isEmpty(mNumberPhoneNumber.getText().toString())) {
            if (!TextUtils.isEmpty(mNumberCheckPhoneNumber.getText().toString())) {
                login2(mNumberPhoneNumber.getText().toString(), mNumberCheckPhoneNumber.getText().toString());
            } else {
                Toast.makeText(mActivity, "验证码不能为空！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mActivity, "手机号不能为空！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Swaps in the activity_close exit animation for every finish() call on this activity.
        overridePendingTransition(0, R.anim.activity_close);
    }

    /**
     * 发送验证码
     */
    private void getCheckNumber() {
        // The dialog is shown before the request and dismissed in both callbacks on the UI thread,
        // because OkHttp runs its callbacks on a background thread.
        MProgressDialog.showProgress(mActivity);
        map2 = new HashMap<>();
        map2.put("action", "send_sms");
        map2.put("phone", mNumberPhoneNumber.getText().toString());
        map2.put("type", "2");
        String url = "http://api.example/open/api/index.php";
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, url, map2, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                runOnUiThread(() -> {
                    AppErrorToastUtil.showErrorMsg();
                    MProgressDialog.dismissProgress();
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    String s = response.body().string();
                    JSONObject jsonObject = new JSONObject(s);
                    String code = jsonObject.optString("code");
                    // Only code "200" starts the countdown; any other code passes the whole JSON
                    // object to RunUIWorkUtils.runShort2.
                    if ("200".equals(code)) {
                        runOnUiThread(() -> {
                            MProgressDialog.dismissProgress();
                            myCountTimer.start();
                        });


                    } else {
                        RunUIWorkUtils.runShort2(mActivity, jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block dismisses the dialog on every outcome, including a body
                    // that fails to parse as JSON.
                    runOnUiThread(() -> {
                        MProgressDialog.dismissProgress();

                    });
                }
            }
        }, "getcheckNumber");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 667 result from the registration screen is passed unchanged to this activity's caller,
        // and this screen then closes as well.
        if (resultCode == 667) {
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 验证码登录
     */

    private void login2(String phone, String checkNumber) {
        MProgressDialog.showProgress(mActivity);
        map2 = new HashMap<>();
        map2.put("action", "to_login");
        map2.put("uphone", phone + "");
        map2.put("type", "2");
        map2.put("code", checkNumber);
        String url = "https://api.example/open/api/login.php";
        // postKeyValuePair returns the body synchronously, so the call runs on a new thread
        // instead of the UI thread.
        new Thread(() -> {
            String response = OkHttpClientUtils.postKeyValuePair(mActivity, url, map2, "login2");
            // An empty response counts as failure: the dialog is dismissed and a long toast shown,
            // and this path has no finally block.
            if (TextUtils.isEmpty(response)) {
                runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    Toast.makeText(mActivity, "请求失败", Toast.LENGTH_LONG).show();
                });
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    if ("200".equals(code)) {
                        String data = jsonObject.optString("data");
                        // A "200" reply whose data is empty or the text "[]" leaves the screen
                        // open; for data "[]" only the finally block runs, dismissing the dialog.
                        if (!data.equals("[]") && data.length() > 0) {
                            login = new Gson().fromJson(data, Login.DataBean.class);
                            // The caller gets result code 666 with the data object serialized back
                            // to a string after "login_type" is set to 0.
                            setResult(666, new Intent().putExtra("data", jsonObject.optJSONObject("data").put("login_type", 0).toString()));
                            mActivity.finish();
                        }
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    runOnUiThread(() -> {

                        MProgressDialog.dismissProgress();

                    });
                }
            }
        }).start();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the first back-key press (repeat count 0), the trimmed phone number goes back under
        // the "password" extra with code 222 before finishing; the event still goes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            intent.putExtra("password", mNumberPhoneNumber.getText().toString().trim());
            setResult(222, intent);
            mActivity.finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
