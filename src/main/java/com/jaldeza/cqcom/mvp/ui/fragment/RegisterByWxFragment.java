/*
 * Links a phone number using a token that the hosting activity's intent supplies. init reads the
 * token and an optional invite code; the fragment then collects phone, SMS code and consent, and
 * posts a login_phone request that includes the token. The SMS button posts send_sms and, on a
 * "200" reply, starts myCountTimer on the same button. On success, uphone and login_type are added
 * to the reply's data object, which is returned to the calling activity with result code 667. No
 * password is asked for.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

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
import com.jaldeza.cqcom.utils.StringFormat;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RegisterByWxFragment extends BaseFragment2 {
    @BindView(R.id.number_PhoneNumber)
    ClearEditText numberPhoneNumber;
    @BindView(R.id.number_checkPhoneNumber)
    ClearEditText numberCheckPhoneNumber;
    @BindView(R.id.get_msg_code)
    SharpTextView getMsgCode;
    @BindView(R.id.invite_code)
    ClearEditText inviteCode;
    @BindView(R.id.iv_Check)
    CheckBox ivCheck;
    @BindView(R.id.invite_code_remark)
    TextView invite_code_remark;
    private MyCountTimer myCountTimer;
    /**
     * Read once from the activity intent in init and sent as the token parameter; it is null if
     * the extra is absent.
     */
    private String token;

    @Override
    protected int setLayoutId() {
        return R.layout.f_registered_by_wx;
    }

    @Override
    protected void init() {
        myCountTimer = new MyCountTimer(getMsgCode);
        token = requireActivity().getIntent().getStringExtra("token");
        String invite_code=requireActivity().getIntent().getStringExtra("invite_code");
        // The invite field is filled, dimmed to half opacity and disabled, and invite_code_remark
        // is shown, only when StringFormat.notNull gives a non-empty string. Otherwise the user
        // may type a code.
        if (StringFormat.notNull(invite_code).length()!=0){
            inviteCode.setText(invite_code);
            inviteCode.setAlpha(0.5f);
            inviteCode.setEnabled(false);
            invite_code_remark.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.back, R.id.get_msg_code, R.id.okBtn_checkCode,  R.id.login_skip_tv, R.id.privacy})
    public void onViewClicked(View view) {
        // The keyboard is closed on each click before branching.
        KeyBoardUtil.closeKeybord(numberPhoneNumber, mContext);
        switch (view.getId()) {
            case R.id.back:
                requireActivity().finish();

                break;
            case R.id.get_msg_code:
                // Only emptiness is checked, on untrimmed text, so a value of spaces alone still
                // sends a request.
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
                Intent login_skip = new Intent(mContext, WebViewActivityT.class);
                login_skip.putExtra("title", "省点乐用户协议");
                login_skip.putExtra("type", "1");
                startActivity(login_skip);
                break;
            case R.id.privacy:
                Intent privacy = new Intent(mContext, WebViewActivityT.class);
                privacy.putExtra("title", "隐私政策");
                privacy.putExtra("type", "4");
                startActivity(privacy);
                break;
        }
    }

    /**
     * Checks stop at the first failure with a toast, in this order: phone, SMS code, consent box.
     * The invite code may be empty.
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

        if (!ivCheck.isChecked()) {
            showToast("请阅读用户协议和隐私政策并勾选");
            return;
        }
        // Shown only after the checks pass; only the non-200 branch dismisses it.
        MProgressDialog.showProgress(requireActivity());
        Map<String, String> params = new HashMap<>();
        // The token goes out exactly as init read it, null included.
        params.put("token", token);
        params.put("action", "login_phone");
        params.put("uphone", phone);
        params.put("code", code);
        params.put("invite_code", inviteCode.getText().toString().trim());
        getDataPost(params, "https://api.example/open/api/my.php", false, object -> {
            // A "0" reply is skipped; anything else is treated as a JSONObject.
            if (!object.equals("0")) {
                JSONObject json = ((JSONObject) object);
                requireActivity().runOnUiThread(() -> {
                    String code1 = json.optString("code");
                    if ("200".equals(code1)) {
                        showToast(json.optString("msg"));
                        JSONObject data = json.optJSONObject("data");
                        // uphone and login_type 1 (WeChat login) are added to data before it is
                        // returned. If a put throws, no result is set, but the activity still finishes.
                        try {
                            data.put("uphone",phone);
                            data.put("login_type", 1);
                            requireActivity().setResult(667,new Intent().putExtra("tel",phone).putExtra("data",data.toString()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        requireActivity().finish();
                    } else {
                        MProgressDialog.dismissProgress();
                        AppErrorProcessUtils.appErrorLogProcess(requireActivity(), code1, json.optString("msg"));
                    }
                });
            }
        });

    }

    /**
     * Same SMS request as the code-registration screen: raw phone text, type "1", and the dialog
     * is dismissed before the reply code is checked.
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
                        myCountTimer.start();
                    } else {
                        AppErrorProcessUtils.appErrorLogProcess(requireActivity(), jsonObject.optString("code"), jsonObject.optString("msg"));
                    }
                });
            }
        });
    }
}
