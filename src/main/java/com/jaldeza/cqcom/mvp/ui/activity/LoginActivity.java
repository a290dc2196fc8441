/*
 * Runs a login screen that uses a phone number and an SMS code. The send-code button posts a
 * send_sms request and, on code "200", starts a countdown on that button; the confirm button
 * checks that both fields are filled and then posts a to_login request on a worker thread. A
 * successful login parses the reply data into Login.DataBean, commits the token, phone and login
 * type to the "saveInfo" preferences, sets result 44420 and finishes. Leaving by the back key, the
 * back title bar or the password-login link instead sets result 222, with the typed phone under
 * "password". Replies with any code other than "200" go to AppErrorProcessUtils with the reply's
 * code and msg.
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
import android.view.KeyEvent;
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
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.activityBacks)
    TextView mActivityBacks;

    @BindView(R.id.number_PhoneNumber)
    ClearEditText mNumberPhoneNumber;
    @BindView(R.id.number_PhoneNumber2)
    EditText mNumberPhoneNumber2;
    @BindView(R.id.ll_)
    LinearLayout mLl;
    @BindView(R.id.number_checkPhoneNumber)
    ClearEditText mNumberCheckPhoneNumber;
    @BindView(R.id.send_number_click_tv)
    SharpTextView mmSendNumberClickTv;
    @BindView(R.id.okBtn_checkCode)
    Button mOkBtnCheckCode;
    @BindView(R.id.titleLayout_checkCode)
    RelativeLayout mTitleLayoutCheckCode;
    @BindView(R.id.titleLayout_checkCode2)
    RelativeLayout mTitleLayoutCheckCode2;
    @BindView(R.id.select_chage_rl)
    LinearLayout mSelectChageRl;
    @BindView(R.id.use_password_login_tv)
    TextView mUsePasswordLoginTv;
    @BindView(R.id.forget_password_tv)
    TextView mForgetPasswordTv;
    @BindView(R.id.weixin_login_img)
    ImageView mWeixinLoginImg;
    private Login.DataBean login;
    @BindView(R.id.activityBacks2)
    ImageView mActivityBacks2;
    @BindView(R.id.login_tv1)
    ImageView mLoginTv1;
    @BindView(R.id.password_log_tv)
    TextView mPasswordLogTv;
    @BindView(R.id.login_skip_tv)
    TextView mLoginSkipTv;

    private MyCountTimer myCountTimer;
    /**
     * Put into the JSON objects that are hashed before each request; the posted key-value maps do
     * not carry it.
     */
    private String prefix = "86";
    private HashMap<String,String> map;
    /**
     * Rebuilt by every request method; login2's worker thread reads this field when it runs, so it
     * sees whichever map was assigned last.
     */
    private HashMap<String,String> map2;
    private String temp;
    /**
     * The "saveInfo" preferences, opened in init; onPause and login2 dereference it, so init must
     * run first.
     */
    private SharedPreferences share;
    private SharedPreferences.Editor sedit;
    /**
     * Created while the activity is constructed on the main thread, so the Runnables that network
     * callbacks post here run on the UI thread. Messages 1 and 1111 both just close the screen.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    finish();
                    break;
                case 1111:
                    finish();
                    break;
            }
        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        // Requires the starting Intent to carry a "paw" string extra: without it, getStringExtra
        // returns null and the length() call below throws.
        share = getSharedPreferences("saveInfo", MODE_PRIVATE);
        // Bound to the send-code view, so that getCheckNumber can start a countdown on it after a
        // successful send.
        myCountTimer = new MyCountTimer(mmSendNumberClickTv);
        mNumberPhoneNumber.setText(getIntent().getStringExtra("paw"));
        // Puts the cursor after the last character; for example, an 11-character value places it
        // at index 11.
        mNumberPhoneNumber.setSelection(getIntent().getStringExtra("paw").length());
    }

    private void avoidHintColor(View view) {
        // EditText extends TextView, so edit fields also get a transparent highlight; other views
        // are left untouched.
        if (view instanceof TextView)
            ((TextView) view).setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    @OnClick({R.id.send_number_click_tv})
    public void reSend_checkCode(TextView textView) {
        // Only the phone field is checked, because the code field is expected to be empty when a
        // code is requested.
        if (!TextUtils.isEmpty(mNumberPhoneNumber.getText().toString())){
            getCheckNumber();
        }else {
            Toast.makeText(LoginActivity.this, "手机号不能为空！", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.titleLayout_checkCode2})
    public void backLogin(RelativeLayout layout) {
        Intent intent = new Intent();
        // Hands the typed phone back to the caller under the "password" key with result code 222;
        // setUsePasswordLoginTv and the back key produce the same result.
        intent.putExtra("password",mNumberPhoneNumber.getText().toString().trim());
        setResult(222,intent);
        finish();
    }

    @OnClick({R.id.titleLayout_checkCode})
    public void registAccount(RelativeLayout layout) {
        startActivity(new Intent(LoginActivity.this,InviteActivity.class));
    }
    @OnClick({R.id.select_chage_rl})
    public void select_chage_rl(LinearLayout layout) {
    }

    @OnClick({R.id.titleLayout_checkCode})
    public void closeLogin(RelativeLayout layout) {
    }

    @OnClick({R.id.use_password_login_tv})
    public void setUsePasswordLoginTv(TextView textView) {
        Intent intent = new Intent();
        intent.putExtra("password",mNumberPhoneNumber.getText().toString().trim());
        setResult(222,intent);
        finish();
    }

    @OnClick(R.id.okBtn_checkCode)
    public void login(Button button) {
        // Both lookups only feed the log line below; the login request does not use them.
        String channelName = getChannelName(this);
        String appMetaData = getAppMetaData(this, "UMENG_CHANNEL");
        Log.e("tag","getChannelName" + channelName+ ",getAppMetaData"+appMetaData);
        // The phone is checked before the code, so when both are empty only the phone message
        // shows. The values are passed untrimmed, unlike the trimmed phone saved in onPause.
        if (!TextUtils.isEmpty(mNumberPhoneNumber.getText().toString())){
            if (!TextUtils.isEmpty(mNumberCheckPhoneNumber.getText().toString())) {
                login2(mNumberPhoneNumber.getText().toString(),mNumberCheckPhoneNumber.getText().toString());
            } else {
                Toast.makeText(this,"验证码不能为空！",Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(LoginActivity.this, "手机号不能为空！", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.forget_password_tv})
    public void setLoginForgetPassword(TextView textView) {
        startActivity(new Intent(LoginActivity.this,FindPasswordActivity.class));
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.activity_close);
    }

    public static String getChannelName(Activity ctx) {

        // Returns null for a null activity, a missing meta-data bundle or a key with no String
        // value; a NameNotFoundException is printed and also yields null.
        if (ctx == null) {
            return null;
        }
        String channelName = null;
        try {
            PackageManager packageManager = ctx.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        channelName = applicationInfo.metaData.getString("");

                    }
                }

            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channelName;
    }

    /**获取指定的Meta-data
     */
    public static String getAppMetaData(Context context, String metaKey) {
        // Rejects a null context or an empty key up front, then returns the String stored under
        // metaKey in the manifest meta-data. It returns null when the bundle or the key is absent.
        if (context == null || TextUtils.isEmpty(metaKey)) {
            return null;
        }
        String resultData = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        resultData = applicationInfo.metaData.getString(metaKey);
                    }
                }

            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return resultData;
    }
    private void getCheckNumber() {
        // The dialog opened here is closed on every outcome: network failure, code "200", any
        // other code, and a parse exception.
        MProgressDialog.showProgress(this,"");
        final JSONObject obj = new JSONObject();
        try {
            obj.put("phone", mNumberPhoneNumber.getText().toString());
            obj.put("prefix", prefix);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String stringFinal = obj.toString() + "SIGN_SALT_PLACEHOLDER";
        Md5.MD5(stringFinal);
        map2 = new HashMap<>();
        // The posted form carries only action and phone; prefix stays in the JSON used as hash
        // input.
        map2.put("action", "send_sms");
        map2.put("phone", mNumberPhoneNumber.getText().toString());
        Log.e(" obj.toString()",""+obj.toString());
        OkHttpClientUtils.postKeyValuePairAsync(this,SharedPreferencesUtil.getHost(LoginActivity.this)+"open/api/index.php", map2, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // OkHttp calls back on a background thread, so UI work is posted to the
                // main-thread handler.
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
                    String string = response.body().string();
                    final JSONObject jsonObject = new JSONObject(string);

                    // getString throws when "code" is absent or the body is not JSON; the catch
                    // below then only dismisses the dialog and shows no message.
                    String code = jsonObject.getString("code");
                    switch (code) {
                        case "200":
                            Log.e("LoginActivity","1");
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    MProgressDialog.dismissProgress();
                                    // The countdown starts only after the server accepts the send,
                                    // so a failed send leaves the button usable at once.
                                    myCountTimer.start();

                                }
                            });
                            // data is compared against the literal "[]" and the empty string; a
                            // missing data key throws JSONException and lands in the catch.
                            if (!jsonObject.getString("data").equals("[]") && jsonObject.getString("data") != null
                                    && !"".equals(jsonObject.getString("data"))) {
                                Gson gson = new Gson();
                            }
                            break;
                        default:
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MProgressDialog.dismissProgress();
                                    try {
                                        AppErrorProcessUtils.appErrorLogProcess(LoginActivity.this, jsonObject.getString("code"), jsonObject.getString("msg"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LoginActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MProgressDialog.dismissProgress();
                        }
                    });
                }
            }
        },"getcheckNumber");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 444 from a started screen closes this one as well; 992 is passed up as 12121212
        // so the caller can tell it apart.
        if (resultCode ==444) {
            finish();
        }
        else if (resultCode ==992) {
            setResult(12121212);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the phone only when "issavephone" is "0" or unset, since "0" is the default; any
        // other stored value leaves "MYACCOUT" unchanged. A blank field stores the empty string,
        // and commit writes synchronously on the main thread.
        if ("0".equals(share.getString("issavephone", "0"))){
            SharedPreferences.Editor edit = share.edit();
            if (android.text.TextUtils.isEmpty(mNumberPhoneNumber.getText().toString().trim())) {
                edit.putString("MYACCOUT", "");
            } else {
                edit.putString("MYACCOUT", mNumberPhoneNumber.getText().toString().trim());
            }
            edit.commit();
        }


    }
    private String url;
    /**
     * Unlike getCheckNumber, this posts with the blocking postKeyValuePair on a new thread, so
     * every UI change in the reply handling goes through runOnUiThread. An empty or null reply
     * counts as a failed request.
     */
    private void login2(final String phoneNunber, String code) {
        MProgressDialog.showProgress(this,"");
        final JSONObject obj = new JSONObject();
        try {
            obj.put("phone", phoneNunber);
            obj.put("code", code);
            obj.put("prefix", prefix);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String stringFinal = obj.toString();
        Md5.MD5(stringFinal);

        map2 = new HashMap<>();
        map2.put("action", "to_login");
        map2.put("uphone", phoneNunber);
        map2.put("type", "2");
        map2.put("code", code);
        // Stored in a field, so the Runnable reads url and map2 when it runs instead of capturing
        // them at this point.
        url=SharedPreferencesUtil.getHost(this) + "open/api/login.php";
        new Thread(new Runnable() {
            @Override
            public void run() {
                String s1 = OkHttpClientUtils.postKeyValuePair(LoginActivity.this,url, map2, "login2");
                if (TextUtils.isEmpty(s1)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(LoginActivity.this, "请求失败", Toast.LENGTH_LONG).show();
                            MProgressDialog.dismissProgress();
                        }
                    });
                } else {
                    try {
                        final JSONObject jsonObject = new JSONObject(s1);
                        String code = jsonObject.getString("code");
                        switch (code) {
                            case "200":
                                Log.e("Login","1");
                                if (!jsonObject.getString("data").equals("[]") && jsonObject.getString("data") != null
                                        && !"".equals(jsonObject.getString("data"))) {
                                    Gson gson = new Gson();
                                    login = gson.fromJson(jsonObject.getString("data"), Login.DataBean.class);
                                    sedit = share.edit();
                                    // The commits write synchronously from this worker thread
                                    // before the result is set.
                                    sedit.putString("tokenId",login.getToken()).commit();
                                    sedit.putString("uphone",phoneNunber).commit();
                                    sedit.putString("login_type","0").commit();
                                    // Result 44420 tells the caller that login succeeded; finish
                                    // is called directly from the worker thread.
                                    setResult(44420);
                                    finish();
                                } else {
                                    // A "200" reply whose data is "[]" or empty is treated like a
                                    // network failure and shows the same toast.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(LoginActivity.this, "请求失败", Toast.LENGTH_LONG).show();
                                            MProgressDialog.dismissProgress();
                                        }
                                    });
                                }
                                break;
                            default:
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        MProgressDialog.dismissProgress();
                                        try {
                                            AppErrorProcessUtils.appErrorLogProcess(LoginActivity.this, jsonObject.getString("code"), jsonObject.getString("msg"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                                break;
                        }
                    } catch (Exception e) {
                        // Malformed JSON or a missing code, msg or data key ends here with the
                        // generic failure toast.
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(LoginActivity.this, "请求失败", Toast.LENGTH_LONG).show();
                                MProgressDialog.dismissProgress();
                            }
                        });
                    }
                }
            }
        }).start();
    }

    /**
     * Posts the same send_sms action as getCheckNumber for the given phone, with the stored token
     * used only in the hash input, and logs the reply under "Slide222". Neither a failure nor any
     * reply code changes the screen.
     */
    private void getInformation(String phone) {

        final JSONObject obj = new JSONObject();
        try {
            obj.put("token", share.getString("tokenId",""));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        String stringFinal = obj.toString() + "SIGN_SALT_PLACEHOLDER";
        Md5.MD5(stringFinal);
        map2 = new HashMap<>();
        map2.put("action", "send_sms");
        map2.put("phone",phone);
        OkHttpClientUtils.postKeyValuePairAsync(this,SharedPreferencesUtil.getHost(LoginActivity.this)+"open/api/index.php", map2, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    String string = response.body().string();
                    JSONObject obj = new JSONObject(string);
                    Log.e("Slide222", string);
                    String code = obj.getString("code");
                    switch (code) {
                        case "200":
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        },11);
    }
    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event)  {


        // A repeat count of 0 limits this to the first event of a held key, so the result is set
        // once; the event still goes to super afterwards.
        if (keyCode==KeyEvent.KEYCODE_BACK&&event.getRepeatCount()==0){

            Intent intent = new Intent();
            intent.putExtra("password",mNumberPhoneNumber.getText().toString().trim());
            setResult(222,intent);
            finish();
        }
        return super.onKeyDown(keyCode,event);
    }
    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 stores 2 bytes per pixel instead of the 4 used by ARGB_8888 and drops alpha; for
        // example, a 100 by 100 image takes 20,000 bytes instead of 40,000.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        //获取资源图片
        InputStream is = context.getResources().openRawResource(resId);
        return BitmapFactory.decodeStream(is, null, opt);
    }
}
