/*
 * Changes the account's bound phone number. init puts phoneHide(tel_old) in the old-number field
 * and makes one countdown timer for each code button. Each code button calls getCheckNumber, which
 * requests an SMS code for the old or new number; on reply it starts the matching timer and
 * focuses the matching code field. confirm runs upData, which checks the four inputs in order and
 * posts them. When the reply carries a token, upData saves the new phone and token, posts a
 * change_phone event and closes the activity.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ClearEditText;
import com.jaldeza.cqcom.custome.MyCountTimer;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.utils.KeyBoardUtil;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class BindPhoneChangeFragment extends BaseFragment2 {

    @BindView(R.id.phone_old)
    ClearEditText phoneOld;
    @BindView(R.id.phone_old_code)
    ClearEditText phoneOldCode;
    @BindView(R.id.code_old_click)
    SharpTextView codeOldClick;
    @BindView(R.id.phone_new)
    ClearEditText phoneNew;
    @BindView(R.id.phone_new_code)
    ClearEditText phoneNewCode;
    @BindView(R.id.code_new_click)
    SharpTextView codeNewClick;
    private MyCountTimer countTimer1;
    private MyCountTimer countTimer2;
    /**
     * The raw old number from the intent. It is what gets sent to the server, since the field only
     * shows phoneHide's form and is never read back.
     */
    private String tel_old;

    @Override
    protected void init() {
        // Each timer wraps the button it counts down on. A timer is started only after a send_sms
        // reply.
        countTimer1 = new MyCountTimer(codeOldClick);
        countTimer2 = new MyCountTimer(codeNewClick);
        tel_old = Objects.requireNonNull(getActivity()).getIntent().getStringExtra("upPhone");
        phoneOld.setText(phoneHide(tel_old));
        phoneOldCode.requestFocus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both timers are stopped when the view is torn down, because each one holds a code button
        // from that view.
        if (countTimer1 != null) {
            countTimer1.cancel();
            countTimer1.onFinish();
        }
        if (countTimer2 != null) {
            countTimer2.cancel();
            countTimer2.onFinish();
        }
    }

    @OnClick({R.id.back, R.id.code_old_click, R.id.code_new_click, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.code_old_click:
                // The old-number code is requested with tel_old and not with the field text. An
                // empty tel_old stops here with a toast.
                if (TextUtils.isEmpty(tel_old)) {
                    ToastUtil.showShortTop(mContext, "原手机号不存在");
                    return;
                }
                getCheckNumber(0, tel_old);
                break;
            case R.id.code_new_click:
                String phone = phoneNew.getText().toString().trim();
                // The field's own hint is used as the toast text. The only check is that the
                // trimmed input is not empty.
                if (phone.length() == 0) {
                    ToastUtil.showShortTop(mContext, phoneNew.getHint());
                    return;
                }
                getCheckNumber(1, phone);
                break;
            case R.id.confirm:
                upData();
                break;
        }
    }

    private void upData() {
        // Checks run in order: old number, old code, new phone, new code. The first empty one
        // shows its prompt and no request is sent.
        if (TextUtils.isEmpty(tel_old)) {
            ToastUtil.showShortTop(mContext, "原手机号不存在");
            return;
        }
        String oldCode = phoneOldCode.getText().toString().trim();
        if (oldCode.length() == 0) {
            ToastUtil.showShortTop(mContext, phoneOldCode.getHint());
            return;
        }
        String newPhone = phoneNew.getText().toString().trim();
        if (newPhone.length() == 0) {
            ToastUtil.showShortTop(mContext, phoneNew.getHint());
            return;
        }
        String newCode = phoneNewCode.getText().toString().trim();
        if (newCode.length() == 0) {
            ToastUtil.showShortTop(mContext, phoneNewCode.getHint());
            return;
        }
        // The keyboard is closed and the progress dialog shown only after every check has passed.
        KeyBoardUtil.closeKeybord(phoneNew, mContext);
        MProgressDialog.showProgress(getActivity());
        Map<String, String> map = new HashMap<>();
        map.put("action", "edit_user_information");
        map.put("old_phone", tel_old);
        map.put("old_code", oldCode);
        map.put("uphone", newPhone);
        map.put("code", newCode);
        getDataPost(map, "http://api.example/open/api/my.php", true, response -> {
            if (!response.equals("0")) {
                JSONObject object = (JSONObject) response;
                Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                    // The server's msg is shown whether or not the change succeeded.
                    showToast(object.optString("msg"));
                    String token = object.optJSONObject("data").optString("token");
                    // Success is judged only by a non-empty token. A reply with no token leaves
                    // the screen open so the codes can be re-entered.
                    if (!TextUtils.isEmpty(token)) {
                        // The new phone and token are saved before the activity closes, so later
                        // requests use the new token.
                        SpUtils.putInfo(mContext, "uphone", newPhone);
                        SpUtils.putInfo(mContext, "tokenId", token);
                        EventBus.getDefault().post(MessageWrap.getInstance(newPhone), "change_phone");
                        getActivity().finish();
                    }
                });
            }
        });
    }

    /**
     * int type = 0 旧  int type = 1新
     */
    private void getCheckNumber(int type, String phone) {
        // type 0 asks for a code for the old number and type 1 for the new one. Only type 1 adds a
        // "type" parameter, and the old-number request sends none.
        Map<String, String> map = new HashMap<>();
        map.put("action", "send_sms");
        map.put("phone", phone);
        if (type == 1) {
            map.put("type", "1");
        }
        getDataPost(map, "http://api.example/open/api/index.php", true, response -> {
            if (!response.equals("0")) {
                JSONObject object = (JSONObject) response;
                Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                    showToast(object.optString("msg"));
                    // type picks which timer starts and which code field takes focus, so each
                    // button counts down on its own.
                    switch (type) {
                        case 0:
                            countTimer1.start();
                            phoneOldCode.requestFocus();
                            break;
                        case 1:
                            countTimer2.start();
                            phoneNewCode.requestFocus();
                            break;
                    }
                });
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_bind_phone;
    }
}
