/*
 * Password login screen: it restores the last phone number from the "saveInfo" preferences, checks
 * that phone and password are filled, and posts them to the host's login endpoint on a background
 * thread. A reply with code "200" and a data object is parsed, and its token and account details
 * are committed to the same preferences. The activity then finishes with result 6666; other codes
 * go to the app's error handler, and empty or unparsable replies show a failure toast. Results
 * from screens it starts can change the prefix, refill the phone field or close this screen. On
 * pause the typed phone is saved back while "issavephone" is "0" or unset.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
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
import com.jaldeza.cqcom.custome.MyCountTimer;
import com.jaldeza.cqcom.mvp.model.entry.Login;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorProcessUtils;
import com.jaldeza.cqcom.utils.Md5;
import com.jaldeza.cqcom.utils.SharedPreferencesUtil;

import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPasswordActivity extends BaseActivity{
    @BindView(R.id.number_PhoneNumber)
    EditText numberPhoneNumber;
    @BindView(R.id.wx_bind_imag)
    ImageView wxBindImag;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.eye_con)
    ImageView eyeCon;
    @BindView(R.id.eye_rl)
    RelativeLayout eyeRl;
    @BindView(R.id.img_rl)
    RelativeLayout imgRl;
    @BindView(R.id.forget_password_tv)
    TextView forgetPasswordTv;
    @BindView(R.id.okBtn_checkCode)
    Button okBtnCheckCode;
    @BindView(R.id.select_chage_rl)
    LinearLayout selectChageRl;
    @BindView(R.id.activityBacks)
    ImageView activityBacks;
    @BindView(R.id.titleLayout_checkCode)
    RelativeLayout titleLayoutCheckCode;
    @BindView(R.id.login_tv1)
    ImageView loginTv1;
    @BindView(R.id.password_log_tv)
    TextView passwordLogTv;
    @BindView(R.id.login_tv122)
    ImageView loginTv122;
    private SharedPreferences share;
    private String url;
    /**
     * login2 fills this just before starting the request thread, and that thread reads it, so it
     * holds the parameters of the latest login attempt.
     */
    private  HashMap<String, String> requestParams;
    @BindView(R.id.background_back)
    ImageView backgroundBack;
    @BindView(R.id.use_password_login_tv)
    TextView usePasswordLoginTv;
    private  MyCountTimer myCountTimer;
    private String temp;
    /**
     * Prefix sent in the login JSON; starts as "86" and is replaced when a started screen returns
     * result 567.
     */
    private String prefix = "86";
    private HashMap<String ,String> map;
    /**
     * Finishes the activity when a message whose what is 1 is delivered; the handler is tied to
     * the thread that created this activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                finish();
            }
        }
    };
    /**
     * Password visibility: 0 means the password is masked, 1 means it is shown in plain text;
     * eyeRL toggles it.
     */
    private int eyeState = 0;
    @BindView(R.id.login_skip_tv)TextView loginSkipTv;

    @SuppressLint("ResourceType")
    public static Bitmap readBitMap(Context context, int resId) {
        // RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888, halving memory at the
        // cost of alpha: a 100x100 image takes 20,000 bytes instead of 40,000.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        // 获取资源图片
        InputStream is = context.getResources().openRawResource(resId);
        // Decodes straight from the raw resource stream with those options; the result is null if
        // the data cannot be decoded.
        return BitmapFactory.decodeStream(is, null, opt);
    }
    //密码登录
    @Override
    protected int setLayoutId() {
        // Layout id handed to BaseActivity for this password login screen.
        return R.layout.activity_login_psw;
    }

    @Override
    protected void init() {
        // The same preferences file that onPause writes and login2 fills with the token, so the
        // account typed last time comes back here.
        share = getSharedPreferences("saveInfo", MODE_PRIVATE);
         String comein = getIntent().getStringExtra("tip");

        // Only a non-empty saved account is restored; the cursor goes after its last character so
        // typing continues at the end.
        if (!TextUtils.isEmpty(share.getString("MYACCOUT",""))){//账号
            numberPhoneNumber.setText(share.getString("MYACCOUT",""));
            numberPhoneNumber.setSelection(share.getString("MYACCOUT","").length());
        }
    }

    private void avoidHintColor(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(getResources().getColor(
                    android.R.color.transparent));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A missing "issavephone" counts as "0", so by default the phone is saved; any other
        // stored value skips saving entirely.
        if ("0".equals(share.getString("issavephone","0"))) {
            SharedPreferences.Editor editor = share.edit();
            // The number is trimmed before saving, so "  abc " is stored as "abc" and a field of
            // only spaces is stored as an empty string.
            if (TextUtils.isEmpty(numberPhoneNumber.getText().toString().trim())) {
                editor.putString("MYACCOUT", "");
            } else {
                editor.putString("MYACCOUT", numberPhoneNumber.getText().toString().trim());
            }
            // commit writes synchronously, so the value is stored before the activity moves on.
            editor.commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the result code the started screen set, not on the request code, so any
        // screen returning one of these codes triggers its case.
        switch (resultCode) {
            case 567:
                prefix = data.getStringExtra("prefix");
                break;
            // Puts the "password" extra into the phone field and moves the cursor to its end.
            case 222:
                numberPhoneNumber.setText(data.getStringExtra("password"));
                numberPhoneNumber.setSelection(data.getStringExtra("password").length());
                break;

            case 444:
                finish();
                break;
            // Passes result 12121212 on to this activity's own caller before closing.
            case 44420:
                Log.e("loging", "finish");
                setResult(12121212);
                finish();
                break;
        }
    }


    @OnClick(R.id.titleLayout_checkCode)
    public void closeLogin(RelativeLayout view) {
        finish();
    }

    //输入框右侧眼睛图标
    @OnClick(R.id.eye_rl)
    public void eyeRL(RelativeLayout view) {
        /*根据eyeState判断
                0:不让明文显示
                1:可以让明文显示
                */
        if (eyeState == 0) {
            // HideReturnsTransformationMethod shows the characters as typed, replacing the dot
            // masking.
            eyeState = 1;
            //上下文切换到可以查看效果          可见密码
            passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            //光标切换到输入框尾
            eyeCon.setImageResource(R.mipmap.duanxin_yanjing);
            // The cursor goes to the trimmed length, so trailing spaces end up after it: for "ab
            // " the length is 4 but the cursor is set to 2.
            passwordEt.setSelection(passwordEt.getText().toString().trim().length());
        } else {
            passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            eyeState = 0;
            eyeCon.setImageResource(R.mipmap.buxianshi);
            passwordEt.setSelection(passwordEt.getText().toString().trim().length());
        }
    }
    /**
     * Opens LoginActivity for result with request code 666, passing the current phone text as the
     * "paw" extra; its reply comes back through onActivityResult.
     */
    @OnClick(R.id.password_log_tv)
    public void closeActivity(TextView view) {
        Intent  intent=new Intent(LoginPasswordActivity.this,LoginActivity.class);
        intent.putExtra("paw",numberPhoneNumber.getText().toString());
        startActivityForResult(intent,666);
    }

    /*
       忘记密码的点击事件
     */
    @OnClick(R.id.forget_password_tv)
    public void setLoginForgetPassword(TextView textView) {
        Intent intent = new Intent(LoginPasswordActivity.this, FindPasswordActivity.class);
        startActivity(intent);
    }
    /*
     登录授权提交的点击事件
     */
    @OnClick(R.id.okBtn_checkCode)
    public void login(Button button) {
        // Phone is checked before password, so with both empty only the phone message appears; the
        // checks use untrimmed text, so spaces pass. The verification code argument is empty for a
        // password login.
        if (!TextUtils.isEmpty(numberPhoneNumber.getText().toString())) {
            if (!TextUtils.isEmpty(passwordEt.getText().toString())) {
                login2(numberPhoneNumber.getText().toString(), "", passwordEt.getText().toString());
            } else {
                Toast.makeText(LoginPasswordActivity.this, "密码不能为空！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(LoginPasswordActivity.this, "手机号不能为空！", Toast.LENGTH_SHORT).show();
        }

    }
    @Override
    public void finish() {
        super.finish();
        // Every finish of this screen, including those from onActivityResult and login2, uses no
        // enter animation and the close animation for the leaving screen.
        overridePendingTransition(0,R.anim.activity_close);//关闭的动画
    }
    /*
    微信授权提交的点击事件
     */
    @OnClick(R.id.wx_bind_imag)
    public void setWeixinLogin(ImageView imageView) {
    }

    private long mExitTime = 0;

    @OnClick(R.id.titleLayout_checkCode)
    public void goExit(RelativeLayout layout) {
        finish();
    }

    /*
    账号密码登录的点击事件
     */
    @OnClick(R.id.select_chage_rl)
    public void select_chage_rl(LinearLayout layout) {
    }

    /*
    注册账号 的点击事件
     */
    @OnClick(R.id.titleLayout_checkCode2)
    public void registAccount(RelativeLayout layout) {
        startActivity(new Intent(LoginPasswordActivity.this, InviteActivity.class));
    }

    /*
     登陆请求
   *
   * */
    private void login2(final String phone, String Vcode, final String password) {
        // The failure paths below dismiss this progress dialog on the UI thread.
        MProgressDialog.showProgress(LoginPasswordActivity.this,"");
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("phone", phone);
            requestJson.put("code", Vcode);
            requestJson.put("prefix", prefix);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String re = Md5.MD5(requestJson.toString());
        // A new map each call, so a parameter from an earlier attempt cannot carry into this one.
        requestParams = new HashMap<>();
        // Form pairs posted to the server: action "to_login", the phone, type "1" and the password
        // as typed.
        requestParams.put("action", "to_login");
        requestParams.put("uphone",phone);
        requestParams.put("type", "1");
        requestParams.put("upass", password);
        Log.e("request", requestJson.toString());
        // The endpoint is relative to the host stored in preferences, so changing that host
        // changes where every login goes.
        url = SharedPreferencesUtil.getHost(LoginPasswordActivity.this) + "open/api/login.php";
        // The POST runs on a new thread because a blocking network call may not run on the main
        // thread; each UI change goes back through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String login_text = OkHttpClientUtils.postKeyValuePair(LoginPasswordActivity.this, url, requestParams, "login2");
                // An empty or null response is treated as a failed request.
                if (TextUtils.isEmpty(login_text)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(LoginPasswordActivity.this, "请求失败", Toast.LENGTH_LONG).show();
                            MProgressDialog.dismissProgress();
                        }
                    });
                } else {
                    try {
                        // the response carries the login token, so its body is not logged
                        Log.e("LoginPasswordActivity", "login response received");
                        final JSONObject jsonObject = new JSONObject(login_text);

                        // getString throws if "code" is missing; that lands in the catch below,
                        // which shows the failure toast.
                        switch (jsonObject.getString("code")) {
                            case "200":
                                Log.e("Login","1");
                                // A data field of "[]" or empty text counts as failure; the break
                                // then leaves the switch.
                                if (jsonObject.getString("data").equals("[]") || jsonObject.getString("data") == null || "".equals(jsonObject.getString("data"))) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(LoginPasswordActivity.this, "请求失败", Toast.LENGTH_LONG).show();
                                            MProgressDialog.dismissProgress();
                                        }
                                    });
                                    break;
                                } else {
                                    // If data is not a JSON object, parsing it here or
                                    // getJSONObject below throws, and the catch shows the failure
                                    // toast without saving anything.
                                    Login.DataBean login = new Gson().fromJson(jsonObject.getString("data"), Login.DataBean.class);
                                    SharedPreferences.Editor sedit = share.edit();
                                    // The login (token, phone, invite code and login_type "0", a
                                    // password login) is committed before setResult and finish, so a
                                    // caller reading the preferences on result 6666 finds it.
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    sedit.putString("tokenId", login.getToken()).putString("uphone", data.optString("uphone"))
                                            .putString("invite_code", data.optString("invite_code")).putString("login_type", "0").commit();
                                    // setResult and finish run on the background thread; result
                                    // 6666 reaches the starter through its onActivityResult.
                                    setResult(6666);
                                    finish();
                                }
                                break;
                            default:
                                // Any code other than "200" goes to the app error handler along
                                // with the server's msg; a missing "msg" throws inside and is only
                                // printed, so the user sees just the dialog close.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        MProgressDialog.dismissProgress();
                                        try {
                                            AppErrorProcessUtils.appErrorLogProcess(LoginPasswordActivity.this, jsonObject.getString("code"), jsonObject.getString("msg"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                break;
                        }
                    } catch (Exception e) {
                        // Covers JSON parsing errors and missing keys in the reply, showing the
                        // same failure toast as an empty response.
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(LoginPasswordActivity.this,"请求失败", Toast.LENGTH_LONG).show();
                                MProgressDialog.dismissProgress();
                            }
                        });
                    }
                }
            }
        }).start();

    }
}
