/*
 * Lets the user change the login password with an SMS code. init reads the stored phone number,
 * shows it masked and prepares a countdown on the send-code button. onViewClicked routes taps to
 * sending a code, confirming, leaving, or switching either password field between hidden and
 * visible. getMsgCode starts the countdown only after a successful send. modifyPwd checks the
 * inputs locally, posts the change and closes the screen on success; both requests use the phone
 * read in init.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ClearEditText;
import com.jaldeza.cqcom.custome.MyCountTimer;
import com.jaldeza.cqcom.utils.SpUtils;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ModifyLoginPwdFragment extends BaseFragment2 {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.msg_code)
    ClearEditText msgCode;
    @BindView(R.id.send_number_click_tv)
    SharpTextView sendNumberClickTv;
    @BindView(R.id.pwd1)
    ClearEditText pwd1;
    @BindView(R.id.eye_con1)
    ImageView eye_con1;
    @BindView(R.id.pwd2)
    ClearEditText pwd2;
    @BindView(R.id.eye_con2)
    ImageView eye_con2;
    private MyCountTimer myCountTimer;
    private String phone;
    /**
     * 0 means the matching password field is masked and 1 means it is shown; each tap on its eye
     * icon flips the value.
     */
    private int eyeState1 = 0;
    private int eyeState2 = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.f_modify_pwd;
    }

    @Override
    protected void init() {
        title.setText("修改登陆密码");
        // If no phone is stored, the tel label keeps the text from the layout.
        phone = SpUtils.getInfo(mContext, "uphone");
        if (!TextUtils.isEmpty(phone)) {
            tel.setText(phoneHide(phone));
        }

        myCountTimer = new MyCountTimer(sendNumberClickTv);

        // Both password fields start masked, matching the initial eyeState of 0.
        pwd1.setTransformationMethod(PasswordTransformationMethod.getInstance());
        pwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @OnClick({R.id.back, R.id.send_number_click_tv, R.id.confirm,R.id.eye_con1,R.id.eye_con2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // The countdown is cancelled and its finish step is run directly before the host
                // activity closes.
                myCountTimer.cancel();
                myCountTimer.onFinish();
                requireActivity().finish();
                break;
            case R.id.send_number_click_tv:
                // Only a null phone is rejected here; both the code request and the confirm
                // request send it.
                if (phone == null) {
                    showToast("手机号码有误");
                    return;
                }
                getMsgCode();
                break;
            case R.id.confirm:
                if (phone == null) {
                    showToast("手机号码有误");
                    return;
                }
                modifyPwd();
                break;
            case R.id.eye_con1:
                // Switches between plain and dotted text and sets the matching eye icon.
                if (eyeState1 == 0){
                    eyeState1 = 1;
                    pwd1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    eye_con1.setImageResource(R.mipmap.duanxin_yanjing);
                }else {
                    eyeState1 = 0;
                    pwd1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    eye_con1.setImageResource(R.mipmap.buxianshi);
                }
                // Moves the cursor to the end of the text after the switch; the trimmed length can
                // never point past the real end.
                pwd1.setSelection(pwd1.getText().toString().trim().length());
                break;
            case R.id.eye_con2:
                if (eyeState2 == 0){
                    eyeState2 = 1;
                    pwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    eye_con2.setImageResource(R.mipmap.duanxin_yanjing);
                }else {
                    eyeState2 = 0;
                    pwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    eye_con2.setImageResource(R.mipmap.buxianshi);
                }
                pwd2.setSelection(pwd2.getText().toString().trim().length());
                break;
        }
    }

    private void getMsgCode() {
        MProgressDialog.showProgress(getActivity());
        Map<String, String> map = new HashMap<>();
        map.put("action", "send_sms");
        map.put("phone", phone);
        getDataPost(map, "http://api.example/open/api/index.php", false, data -> {
            // Any result other than the string "0" counts as sent and starts the countdown on the
            // UI thread.
            if (!data.equals("0")) {
                requireActivity().runOnUiThread(() -> myCountTimer.start());
            }
        });
    }

    private void modifyPwd() {
        // Checks run in order: code, new password, repeat, then match. The first failure shows its
        // message and nothing is sent; an empty code uses the code field's own hint as the
        // message.
        String code = msgCode.getText().toString().trim();
        if (code.length() == 0) {
            showToast(msgCode.getHint());
            return;
        }
        String pwd1Str = pwd1.getText().toString().trim();
        if (pwd1Str.length() == 0) {
            showToast("请输入新密码");
            return;
        }
        String pwd2Str = pwd2.getText().toString().trim();
        if (pwd2Str.length() == 0) {
            showToast("请再次输入新密码");
            return;
        }

        // Both values are trimmed before comparing, so "abc1 " and "abc1" count as equal.
        if (!pwd1Str.equals(pwd2Str)) {
            showToast("两次密码不一致");
            return;
        }

        MProgressDialog.showProgress(getActivity());
        Map<String, String> map = new HashMap<>();
        map.put("action", "set_password");
        map.put("uphone", phone);
        map.put("code", code);
        map.put("upass", pwd1Str);
        map.put("reupass", pwd2Str);
        // The same new password goes out as both upass and reupass. On any result other than "0"
        // the reply is treated as a JSON object: its msg is shown, the countdown is stopped and
        // the screen closes.
        getDataPost(map, "https://api.example/open/api/login.php", true, data -> {
            if (!data.equals("0")) {
                JSONObject jsonObject = (JSONObject) data;
                requireActivity().runOnUiThread(() -> {
                    showToast(jsonObject.optString("msg"));
                    myCountTimer.cancel();
                    myCountTimer.onFinish();
                    requireActivity().finish();
                });
            }
        });
    }
}
