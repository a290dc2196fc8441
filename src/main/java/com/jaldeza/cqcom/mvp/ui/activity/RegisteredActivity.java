/*
 * Runs a phone-number registration screen. The user enters a phone number and requests an SMS
 * verification code, then submits that code with a password typed twice. ButterKnife binds the
 * views and routes clicks to two requests: getCheckNumber posts asynchronously and starts a
 * countdown on the send button after a "200" code, and login2 posts on a worker thread and closes
 * the screen after a "200" code. Background callbacks reach the UI through the handler field or
 * runOnUiThread. The screen returns result codes 222 or 444 to its caller and stores the typed
 * phone number in preferences when paused.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ClearEditText;
import com.jaldeza.cqcom.custome.MyCountTimer;
import com.jaldeza.cqcom.mvp.model.entry.Login;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorProcessUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.Md5;
import com.jaldeza.cqcom.utils.SharedPreferencesUtil;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisteredActivity extends BaseActivity {


    @BindView(R.id.activityBacks)
    TextView mActivityBacks;
    @BindView(R.id.login_skip_tv)
    TextView mLoginSkipTv;
    @BindView(R.id.select_chage_rl)
    LinearLayout mSelectChageRl;
    @BindView(R.id.titleLayout_checkCode)
    RelativeLayout mTitleLayoutCheckCode;
    @BindView(R.id.number_checkPhoneNumber)
    ClearEditText mNumberCheckPhoneNumber;
    @BindView(R.id.send_number_click_tv)
    SharpTextView mmSendNumberClickTv;
    @BindView(R.id.number_PhoneNumber)
    ClearEditText mNumberPhoneNumber;
    @BindView(R.id.number_PhoneNumber2)
    EditText mNumberPhoneNumber2;
    @BindView(R.id.activityBacks2)
    ImageView mActivityBacks2;
    @BindView(R.id.titleLayout_checkCode2)
    RelativeLayout mTitleLayoutCheckCode2;
    @BindView(R.id.password_et)
    ClearEditText mPasswordEt;
    @BindView(R.id.password_et2)
    ClearEditText mPasswordEt2;
    @BindView(R.id.forget_password_tv)
    TextView mForgetPasswordTv;
    @BindView(R.id.okBtn_checkCode)
    Button mOkBtnCheckCode;
    @BindView(R.id.use_password_login_tv)
    TextView mUsePasswordLoginTv;
    @BindView(R.id.weixin_login_img)
    ImageView mWeixinLoginImg;
    @BindView(R.id.login_tv1)
    ImageView mLoginTv1;
    @BindView(R.id.ll_)
    LinearLayout mLl;
    @BindView(R.id.password_log_tv)
    TextView mPasswordLogTv;
    /**
     * url is set by login2 before its worker thread starts, and that thread reads it; each request
     * method shadows temp with a local variable of the same name.
     */
    private String url, temp;
    /**
     * Opened in init from the "saveInfo" file; onPause and getInformation read it, so init must
     * have run before either of them.
     */
    private SharedPreferences share;
    private SharedPreferences.Editor sedit;


    private HashMap<String, String> map;
    /**
     * Each request method builds a new map here. The worker thread in login2 reads this field when
     * it runs, not a local copy, so a request that starts later replaces what it sees.
     */
    private HashMap<String, String> map2;

    /**
     * Put under "prefix" in the JSON object that getCheckNumber and login2 each build.
     */
    private String prefix = "86";

    private Login.DataBean login;

    /**
     * Wraps the send-code button and starts only after a "200" reply to the SMS request, so a
     * failed request leaves the button usable for a retry.
     */
    private MyCountTimer myCountTimer;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_registered;
    }

    /**
     * Prefills the phone field from the "phone" intent extra, links the agreement text to
     * WebViewActivityT with type "1", and prepares the preferences and the countdown timer.
     */
    @Override
    protected void init() {
        mNumberPhoneNumber.setText(getIntent().getStringExtra("phone"));
        // This is the same view bound to mLoginSkipTv, looked up again by id to attach a listener.
        TextView t = findViewById(R.id.login_skip_tv);
        t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RegisteredActivity.this, WebViewActivityT.class);
                intent.putExtra("title", "省点乐用户协议");
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        // Mode 0 is Context.MODE_PRIVATE.
        share = getSharedPreferences("saveInfo", 0);
        myCountTimer = new MyCountTimer(mmSendNumberClickTv);

    }

    /**
     * A transparent highlight color means a tapped TextView shows no colored selection box.
     */
    private void avoidHintColor(View view) {
        if (view instanceof TextView)
            ((TextView) view).setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, so a 100x100 image takes 20,000
     * bytes rather than 40,000, at the cost of alpha. The purgeable flags are deprecated and
     * ignored on newer Android versions.
     */
    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        //获取资源图片
        InputStream is = context.getResources().openRawResource(resId);
        return BitmapFactory.decodeStream(is, null, opt);

    }

    @OnClick(R.id.send_number_click_tv)
    public void reSend_checkCode(TextView view) {
        // Only emptiness is checked, and it is checked on the untrimmed text, so a number made
        // only of spaces still passes.
        if (!TextUtils.isEmpty(mNumberPhoneNumber.getText().toString())) {
            getCheckNumber();
        } else {
            Toast.makeText(this, "手机号不能为空！", Toast.LENGTH_SHORT).show();
        }

    }

    @OnClick(R.id.select_chage_rl)
    public void select_chage_rl(LinearLayout layout) {
    }

    /**
     * Returns result code 222 with the trimmed phone number under the extra key "password";
     * setUsePasswordLoginTv does the same.
     */
    @OnClick(R.id.titleLayout_checkCode2)
    public void backLogin(RelativeLayout layout) {
        Intent intent = new Intent();
        intent.putExtra("password", mNumberPhoneNumber.getText().toString().trim());
        setResult(222, intent);
        finish();
    }

    @OnClick(R.id.use_password_login_tv)
    public void setUsePasswordLoginTv(TextView view) {
        Intent intent = new Intent();
        intent.putExtra("password", mNumberPhoneNumber.getText().toString().trim());
        setResult(222, intent);
        finish();
    }

    @OnClick(R.id.forget_password_tv)
    public void setLoginForgetPassword(TextView view) {
    }


    /**
     * Checks run in order: phone, then verification code, then both password fields. The first
     * empty field shows a toast and sends nothing. The two passwords are not compared here; both
     * go to the server.
     */
    @OnClick(R.id.okBtn_checkCode)
    public void login(Button button) {
        // Logs the two channel lookups on each submit; either one may be null.
        Log.e("tag", "getChannelName" + getChannelName(this) + ",getAppMetaData" + getAppMetaData(this, "UMENG_CHANNEL"));
        if (!TextUtils.isEmpty(mNumberPhoneNumber.getText().toString())) {
            if (!TextUtils.isEmpty(mNumberCheckPhoneNumber.getText().toString())) {
                if (!TextUtils.isEmpty(mPasswordEt.getText().toString()) && !TextUtils.isEmpty(mPasswordEt2.getText().toString())) {
                    login2(mNumberPhoneNumber.getText().toString(), mPasswordEt.getText().toString(), mPasswordEt2.getText().toString(), mNumberCheckPhoneNumber.getText().toString());
                } else {
                    Toast.makeText(this, "密码不能为空！", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "验证码不能为空！", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, "手机号不能为空！", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.privacy)
    public void privacy(TextView view) {
        Intent intent = new Intent(this, WebViewActivityT.class);
        intent.putExtra("title", "隐私政策");
        intent.putExtra("type", "4");
        startActivity(intent);
    }

    /**
     * Every close path, including the result-returning ones, goes through here, so each one plays
     * the close animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.activity_close);
    }

    @OnClick({R.id.closeLogin})
    public void closeLogin(RelativeLayout layout) {
    }

    /**
     * Result 444 also makes onActivityResult finish the activity, so a child screen returning 444
     * closes this one as well.
     */
    @OnClick(R.id.activityBacks)
    public void goExit(View view) {
        Intent intent = new Intent();
        //传数据回去
        setResult(444, intent);
        //关闭掉这个Activity
        finish();
    }

    /**
     * 获取渠道名
     *
     * @param context 此处习惯性的设置为activity，实际上context就是activity
     * @return 如果没有获取成功，那么返回值为空
     */
    public static String getChannelName(Activity context) {
        // A null context, a missing package or absent metadata each leave the result null.
        if (context == null) {
            return null;
        }
        String channelName = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                //注意此处为ApplicationInfo 而不是 ActivityInfo,因为友盟设置的meta-data是在application标签中，而不是某activity标签中，所以用ApplicationInfo
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        channelName = applicationInfo.metaData.getString("");
                        //如果没有获取成功(没有对应值 ， 或者非字符串)则为空
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            //抛异常则置为空
            e.printStackTrace();
        }
        return channelName;
    }


    /**
     * 从meta-data标签内，获取指定key的value
     *
     * @param context 此处习惯性的设置为activity，实际上context就是activity
     * @param key     AndroidManifest.xml配置文件中的（友盟）channel对应的value值
     * @return 如果没有获取成功(没有对应值，或者值为空)，那么返回值为空
     */
    public static String getAppMetaData(Context context, String key) {
        // Returns null at once for a null context or empty key. Bundle.getString also yields null
        // when the key is missing or its value is not a String.
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }
        String resultData = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                //注意此处为ApplicationInfo 而不是 ActivityInfo,因为友盟设置的meta-data是在application标签中，而不是某activity标签中，所以用ApplicationInfo
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        resultData = applicationInfo.metaData.getString(key);
                    }
                }

            }
        } catch (PackageManager.NameNotFoundException e) {
            //抛异常则置为空
            e.printStackTrace();
        }
        return resultData;
    }


    /**
     * Built during construction on the main thread with the no-argument constructor, so it is
     * bound to the main looper. Runnables posted from network callbacks run there. Messages with
     * what 1 or 1111 close the screen, and any other value is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                finish();
            } else if (msg.what == 1111) {
                finish();
            }
        }
    };


    /**
     * Shows the progress dialog, then posts action "send_sms" with the phone number to the index
     * API. The form map carries only action and phone.
     */
    private void getCheckNumber() {
        MProgressDialog.showProgress(this, "");
        JSONObject obj = new JSONObject();
        try {
            obj.put("phone", mNumberPhoneNumber.getText().toString());
            obj.put("prefix", prefix);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String md5 = obj.toString() + "YOUR_SIGN_SALT";
        md5 = Md5.MD5(md5);
        map2 = new HashMap<>();
        map2.put("action", "send_sms");
        map2.put("phone", mNumberPhoneNumber.getText().toString());
        Log.e(" obj.toString()", "" + obj.toString());
        OkHttpClientUtils.postKeyValuePairAsync(this, SharedPreferencesUtil.getHost(this) + "open/api/index.php", map2, new Callback() {

            @Override
            public void onFailure(Request request, IOException e) {
                // OkHttp calls onFailure on a background thread, so the error toast and dialog
                // dismissal are posted to the main-thread handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        AppErrorToastUtil.showErrorMsg();
                        MProgressDialog.dismissProgress();
                    }
                });

            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    // The body is read once here; a second call to string() on the same response
                    // would fail.
                    final String temp = response.body().string();
                    if (!TextUtils.isEmpty(temp)) {
                        final JSONObject jsonObject = new JSONObject(temp);
                        // The code is compared as a string, so a numeric 200 in the JSON still
                        // matches "200" because getString converts it. A missing "code" key throws
                        // JSONException, which the outer catch handles by dismissing the dialog.
                        switch (jsonObject.getString("code")) {
                            case "200":
                                Log.e("LoginActivity", "1");
                                // Timer start and dialog dismissal go to the main thread because
                                // this callback runs off it.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        MProgressDialog.dismissProgress();
                                        myCountTimer.start();
                                    }
                                });
                                if (jsonObject.getString("data").equals("[]") || jsonObject.getString("data") == null || "".equals(jsonObject.getString("data"))) {
                                } else {
                                    Gson gson = new Gson();
                                }
                                break;

                            default:
                                // Any non-"200" code passes the code and the server's "msg" to
                                // AppErrorProcessUtils. The getString calls sit inside their own
                                // try because a missing "msg" would otherwise throw on the UI
                                // thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        MProgressDialog.dismissProgress();
                                        try {
                                            AppErrorProcessUtils.appErrorLogProcess(RegisteredActivity.this, jsonObject.getString("code"), jsonObject.getString("msg"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                break;
                        }
                    } else {
                        showToast("kong");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MProgressDialog.dismissProgress();
                        }
                    });
                }
            }
        }, "getcheckNumber");

    }

    /**
     * The switch tests resultCode, not requestCode, so the handling applies to any child screen.
     * For example, 444 finishes this screen with no result of its own, and 992 passes 12121212
     * back to this screen's caller before finishing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 444:
                finish();
                break;
            case 992:
                setResult(12121212);
                finish();
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // An absent "issavephone" counts as "0", so by default the phone is saved on each pause.
        // Blank input stores "" under "MYACCOUT". commit() writes synchronously before onPause
        // returns.
        if ("0".equals(share.getString("issavephone", "0"))) {
            SharedPreferences.Editor editor = share.edit();
            if (TextUtils.isEmpty(mNumberPhoneNumber.getText().toString().trim()))
                editor.putString("MYACCOUT", "");
            else
                editor.putString("MYACCOUT", mNumberPhoneNumber.getText().toString().trim());
            editor.commit();
        }
    }


    /**
     * Shows the progress dialog, builds the form for action "regist" and runs a blocking post on a
     * new thread. The reply is then handled on that thread, and UI work is sent to runOnUiThread.
     */
    private void login2(final String phone, final String password, final String password2, final String checkNumber) {
        MProgressDialog.showProgress(this, "");
        JSONObject obj = new JSONObject();
        try {
            obj.put("phone", phone);
            obj.put("prefix", prefix);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String md5 = obj.toString();
        md5 = Md5.MD5(md5);
        map2 = new HashMap<>();
        map2.put("action", "regist");
        map2.put("uphone", phone);
        map2.put("upass", password);
        map2.put("reupass", password2);
        map2.put("code", checkNumber);
        // If the caller passed no "invite_code" extra, getStringExtra returns null and null is
        // stored; HashMap accepts null values.
        map2.put("invite_code", getIntent().getStringExtra("invite_code"));
        Log.e("request", obj.toString());
        // Stored in a field before the thread starts so the Runnable can read it.
        url = SharedPreferencesUtil.getHost(this) + "open/api/login.php";
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Blocks this worker thread until the post returns. An empty or null result is
                // treated as a failed request.
                final String temp = OkHttpClientUtils.postKeyValuePair(RegisteredActivity.this, url, map2, "login2");
                Log.e("aaaa", temp);
                // TextUtils.isEmpty is true for both null and "", so both give the "request
                // failed" toast.
                if (TextUtils.isEmpty(temp)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(RegisteredActivity.this, "请求失败", Toast.LENGTH_LONG).show();
                            MProgressDialog.dismissProgress();
                        }
                    });
                } else {
                    try {
                        // 取出code的值，判断是否成功 code=200 为成功！！
                        Log.e("LoginActivity", temp);
                        final JSONObject jsonObject = new JSONObject(temp);
                        // Same string comparison as in getCheckNumber: "200" counts as success and
                        // every other code goes to AppErrorProcessUtils.
                        switch (jsonObject.getString("code")) {
                            case "200":
                                Log.e("Login", "1");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.show(RegisteredActivity.this, "注册成功", Toast.LENGTH_SHORT);
                                    }
                                });
                                // Closes the screen right after posting the success toast, without
                                // calling setResult, so the caller receives the default canceled
                                // result.
                                finish();
                                break;
                            default:
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        MProgressDialog.dismissProgress();
                                        try {
                                            AppErrorProcessUtils.appErrorLogProcess(RegisteredActivity.this, jsonObject.getString("code"), jsonObject.getString("msg"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(RegisteredActivity.this, "请求失败", Toast.LENGTH_LONG).show();
                                MProgressDialog.dismissProgress();
                            }
                        });
                    }
                }
            }
        }).start();
    }


    /**
     * Builds a JSON object from the stored "tokenId" and posts action "send_sms" with the token
     * argument as the phone field. The reply is parsed and logged, and the "200" branch takes no
     * action.
     */
    private void getInformation(String token) {
        JSONObject obj = new JSONObject();
        try {
            // Reads the saved "tokenId" from preferences, with "" as the fallback, instead of
            // using the token parameter.
            obj.put("token", share.getString("tokenId", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String md5 = obj.toString() + "YOUR_SIGN_SALT";
        md5 = Md5.MD5(md5);
        map2 = new HashMap<>();
        map2.put("action", "send_sms");
        map2.put("phone", token);
        Log.e(" obj.toString()", "" + obj.toString());
        OkHttpClientUtils.postKeyValuePairAsync(this, SharedPreferencesUtil.getHost(this) + "open/api/index.php", map2, new Callback() {

            @Override
            public void onFailure(Request request, IOException e) {
                // The posted Runnable is empty, so a network failure here changes nothing on
                // screen.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                final String temp;
                try {
                    temp = response.body().string();
                    final JSONObject jsonObject = new JSONObject(temp);
                    Log.e("Slide222", temp);
                    switch (jsonObject.getString("code")) {
                        case "200":

                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 11);


    }


}
