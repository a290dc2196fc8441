/*
 * Registers a phone account: the fragment collects phone, SMS code, the password twice, an
 * optional invite code and a consent checkbox. Tapping the code button posts a send_sms request
 * and, on a "200" reply, starts myCountTimer on that same button. The confirm button runs okBtn,
 * which checks the fields in order and posts a regist request. Both replies are handled on the UI
 * thread. A successful registration hands the phone and the reply's data object back to the
 * calling activity with result code 667, then finishes it.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ClearEditText;
import com.jaldeza.cqcom.custome.MyCountTimer;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewActivityT;
import com.jaldeza.cqcom.utils.AppErrorProcessUtils;
import com.jaldeza.cqcom.utils.KeyBoardUtil;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RegisterByCodeFragment extends BaseFragment2 {


    @BindView(R.id.number_PhoneNumber)
    ClearEditText numberPhoneNumber;
    @BindView(R.id.number_checkPhoneNumber)
    ClearEditText numberCheckPhoneNumber;
    @BindView(R.id.get_msg_code)
    SharpTextView getMsgCode;
    @BindView(R.id.invite_code)
    ClearEditText inviteCode;
    @BindView(R.id.password_et)
    ClearEditText passwordEt;
    @BindView(R.id.password_et2)
    ClearEditText passwordEt2;
    @BindView(R.id.iv_Check)
    CheckBox ivCheck;
    /**
     * Created in init around getMsgCode; started only once the server has accepted an SMS request.
     */
    private MyCountTimer myCountTimer;
    @Override
    protected int setLayoutId() {
        return R.layout.f_registered_by_code;
    }

    @Override
    protected void init() {
        // Wraps the getMsgCode button so getCheckNumber can start its countdown later.
        myCountTimer = new MyCountTimer(getMsgCode);

    }

    @OnClick({R.id.back, R.id.get_msg_code, R.id.okBtn_checkCode, R.id.login_skip_tv, R.id.privacy})
    public void onViewClicked(View view) {
        // The keyboard is closed on every one of the five clicks, before the branch is chosen.
        KeyBoardUtil.closeKeybord(numberPhoneNumber, mContext);
        switch (view.getId()) {
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.get_msg_code:
                // Only emptiness is checked, on untrimmed text, so a value of spaces alone passes
                // and is sent as typed.
                if (!TextUtils.isEmpty(numberPhoneNumber.getText().toString())) {
                    getCheckNumber();
                } else {
                    showToast("手机号不能为空！");
                }
                break;
            case R.id.okBtn_checkCode:
                okBtn();
                break;
            case R.id.login_skip_tv:
                // Both document links open WebViewActivityT and differ only in their title and
                // type extras.
                startActivity(new Intent(mContext, WebViewActivityT.class)
                        .putExtra("title", "省点乐用户协议").putExtra("type", "1"));
                break;
            case R.id.privacy:
                startActivity(new Intent(mContext, WebViewActivityT.class)
                        .putExtra("title", "隐私政策").putExtra("type", "4"));
                break;
        }
    }

    /**
     * Checks stop at the first failure with a toast, in this order: phone, code, password, repeat
     * password, equality, then the consent box. Passwords are trimmed before they are compared, so
     * "abc " and "abc" match and "abc" is sent. The invite code may go out as an empty string.
     */
    private void okBtn() {
        String phone = numberPhoneNumber.getText().toString().trim();
        if (phone.length() == 0) {
            showToast("手机号不能为空");
            return;
        }
        String code = numberCheckPhoneNumber.getText().toString().trim();
        if (code.length() == 0) {
            showToast("验证码不能为空");
            return;
        }
        String psw1 = passwordEt.getText().toString().trim();
        if (psw1.length() == 0) {
            showToast("密码不能为空");
            return;
        }
        String psw2 = passwordEt2.getText().toString().trim();
        if (psw2.length() == 0) {
            showToast("二次密码不能为空");
            return;
        }
        if (!psw2.equals(psw1)) {
            showToast("两次密码不一致");
            return;
        }

        if (!ivCheck.isChecked()) {
            showToast("请阅读用户协议和隐私政策并勾选");
            return;
        }
        // The dialog appears only after every check passes; only the non-200 branch dismisses it,
        // and the success branch finishes the activity instead.
        MProgressDialog.showProgress(requireActivity());
        Map<String, String> params = new HashMap<>();
        params.put("action", "regist");
        params.put("uphone", phone);
        params.put("code", code);
        params.put("upass", psw1);
        params.put("reupass", psw2);
        params.put("invite_code", inviteCode.getText().toString().trim());
        getDataPost(params, "https://api.example/open/api/login.php", false, object -> {
            // A reply of "0" is skipped; any other reply is cast to JSONObject.
            if (!object.equals("0")) {
                JSONObject jsonObject = (JSONObject) object;
                requireActivity().runOnUiThread(() -> {
                    String code1 = jsonObject.optString("code");
                    if ("200".equals(code1)) {
                        showToast(jsonObject.optString("msg"));
                        JSONObject data = jsonObject.optJSONObject("data");
                        // Result code 667 carries the phone under "tel" and the reply's data
                        // object, serialized as a string, under "data".
                        requireActivity().setResult(667,new Intent().putExtra("tel",phone).putExtra("data",data.toString()));
                        requireActivity().finish();
                    } else {
                        MProgressDialog.dismissProgress();
                        AppErrorProcessUtils.appErrorLogProcess(requireActivity(), code1, jsonObject.optString("msg"));
                    }
                });
            }
        });
    }

    /**
     * Sends the raw, untrimmed phone text with type "1"; for any reply other than "0", the dialog
     * is dismissed before the code is checked.
     */
    private void getCheckNumber() {
        MProgressDialog.showProgress(requireActivity());

        Map<String, String> params = new HashMap<>();
        params.put("action", "send_sms");
        params.put("phone", numberPhoneNumber.getText().toString());
        params.put("type", "1");
        getDataPost(params, "https://api.example/open/api/index.php", false, object -> {
            if (!object.equals("0")) {
                JSONObject jsonObject = (JSONObject) object;
                requireActivity().runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    if ("200".equals(jsonObject.optString("code"))) {
                        //加载成功打开倒计时器
                        myCountTimer.start();
                    } else {
                        AppErrorProcessUtils.appErrorLogProcess(requireActivity(), jsonObject.optString("code"), jsonObject.optString("msg"));
                    }
                });
            }
        });
    }
}
