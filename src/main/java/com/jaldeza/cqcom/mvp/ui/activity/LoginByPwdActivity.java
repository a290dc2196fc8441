/*
 * Signs a user in with a phone number and password. init prefills the number saved under "uphone".
 * login checks both fields, and login2 posts them on a background thread; on code "200" it returns
 * the response's data object to the caller as result 666 and finishes. The SMS-login,
 * password-recovery and registration screens all use request code 1, so their results are told
 * apart only by result code.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorProcessUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.StringFormat;

import java.util.HashMap;

import org.json.JSONObject;

public class LoginByPwdActivity extends BaseActivity {

    @BindView(R.id.number_PhoneNumber)
    EditText numberPhoneNumber;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.eye_con)
    ImageView eyeCon;
    /**
     * A value of 0 means the password is masked and 1 means it is shown; eyeRL flips between them.
     */
    private int eyeState=0;
    @Override
    protected int setLayoutId() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_login_psw;
    }

    @Override
    protected void init() {

        // The saved number is shown with the caret at its end, so the user can edit it or keep
        // typing.
        String info = SpUtils.getInfo(this, "uphone");
        if(!TextUtils.isEmpty(info)){
            numberPhoneNumber.setText(info);
            numberPhoneNumber.setSelection(info.length());
        }

    }



    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode only, because every child screen is started with request code 1.
        switch (resultCode) {
            case 666://登陆成功
                // Passes the child's success code and intent straight to this activity's caller,
                // so its login data arrives unchanged.
                setResult(resultCode, data);
                finish();
                break;
            case 665:
            case 667:
                // Codes 665 and 667 both bring back a phone number in "tel", which replaces the
                // field's text.
                String tel = StringFormat.notNull(data.getStringExtra("tel"));
                numberPhoneNumber.setText(tel);
                numberPhoneNumber.setSelection(tel.length());
                break;

            default:
                break;
        }
    }

    @OnClick({R.id.close_con2})
    public void closeLogin(RelativeLayout view) {
        finish();
    }

    @OnClick(R.id.eye_con_RL)
    public void eyeRL(RelativeLayout view){
        if(eyeState==0){
            eyeState=1;
            passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            eyeCon.setImageResource(R.mipmap.duanxin_yanjing);
        }else{
            eyeState=0;
            passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            eyeCon.setImageResource(R.mipmap.buxianshi);
        }
        // Puts the caret after the trimmed text. For "ab  " that is index 2, before the trailing
        // spaces.
        passwordEt.setSelection(passwordEt.getText().toString().trim().length());
    }
    @OnClick({R.id.pswtelLogin_tv})
    public void closeActivity(TextView view) {
        Intent intent = new Intent(mContext, LoginBySMSActivity.class);
        intent.putExtra("paw", numberPhoneNumber.getText().toString());
        startActivityForResult(intent, 1);
    }

    @OnClick({R.id.login_forget_password})
    public void setLoginForgetPassword(TextView view) {
        Intent intent = new Intent(mContext, FindPasswordActivity.class);
        startActivityForResult(intent, 1);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.login_btn)
    public void login(Button view) {
        // The empty checks use the raw text, so a field holding only spaces passes. The phone
        // number is checked before the password, and the empty code argument is not used by
        // login2.
        if (!TextUtils.isEmpty(numberPhoneNumber.getText().toString())) {
            if (!TextUtils.isEmpty(passwordEt.getText().toString())) {
                login2(numberPhoneNumber.getText().toString(),"", passwordEt.getText().toString());
            } else {
                showToast("密码不能为空！");
            }
        } else {
            showToast("手机号不能为空！");
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish, including the one after a successful login, so the close animation
        // always plays with no enter animation.
        overridePendingTransition(0, R.anim.activity_close);
    }

    @OnClick(R.id.close_con2)
    public void goExit(RelativeLayout view) {
        finish();
    }

    @OnClick(R.id.forget_typing_RL)
    public void registAccount(RelativeLayout view) {
        Intent mIntent = new Intent(this, LoginByRegisteredActivity2.class);
        mIntent.putExtra("index",1);
        startActivityForResult(mIntent, 1);
    }

    //手机号登录
    private HashMap<String, String> params;

    private void login2(String uphone,String code, String paw) {
        // The dialog is dismissed on the UI thread on every path: directly in the empty-response
        // branch, and by the finally block once a response arrived.
        MProgressDialog.showProgress(this);
        params = new HashMap<>();
        params.put("action", "to_login");
        params.put("uphone", uphone);
        params.put("type", "1");
        params.put("upass", paw);
        // postKeyValuePair returns the response body directly, so the call runs on a new thread
        // and posts UI work back with runOnUiThread.
        new Thread(() -> {
            String response2 = OkHttpClientUtils.postKeyValuePair(this, "https://login.example/open/api/login.php", params, "login2");
            if (TextUtils.isEmpty(response2)) {
                runOnUiThread(() -> {
                    Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
                    MProgressDialog.dismissProgress();
                });
            } else {
                try {
                    JSONObject obLogin = new JSONObject(response2);
                    String codeStatus = obLogin.optString("code");
                    // Only the string "200" counts as success. Any other code, including a missing
                    // one, goes to AppErrorProcessUtils together with the msg field.
                    if ("200".equals(codeStatus)) {
                        JSONObject data = obLogin.optJSONObject("data");
                        //设置个字段区分不同登录方式
                        //0--密码登录
                        try{
                            // The tagged object is sent back as the string extra "data" with
                            // result code 666. If tagging throws, the activity still finishes
                            // without setting that result.
                            data.put("login_type",0);
                            setResult(666, new Intent().putExtra("data", data.toString()));
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                        finish();
                    } else {
                       AppErrorProcessUtils.appErrorLogProcess(mActivity, obLogin.optString("code"), obLogin.optString("msg"));
                    }
                } catch(Exception e){
                    e.printStackTrace();
                }finally {
                    runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        }).start();
    }

    @Override
    public boolean canShow() {
        return false;
    }
}
