/*
 * Moves the share bonus into the balance. Every onResume fetches my_bonus, shows share_bonus in
 * total and desc in tips, and stores share_bonus in bonus as the upper limit. confirm checks the
 * typed amount and then opens a pay-password dialog. A six-character result goes to upData, which
 * posts the amount and password and closes the activity when the reply is not "0". A result of "0"
 * opens PayPwdFindActivity.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.PayPwdFindActivity;
import com.jaldeza.cqcom.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class BonusToBalanceFragment extends BaseFragment2 {

    @BindView(R.id.inCome)
    EditText inCome;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.tips)
    TextView tips;
    /**
     * The transfer limit, kept as a string and parsed when confirm is pressed. Until the first
     * load it is "0.00", so any positive amount is rejected.
     */
    private String bonus = "0.00";

    @Override
    protected void init() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The bonus is fetched again on every resume, so the limit is current after coming back
        // from PayPwdFindActivity.
        getData();
    }

    private void getData() {
        MProgressDialog.showProgress(getActivity());
        Map<String, String> map = new HashMap<>();
        map.put("action", "my_bonus");
        getDataPost(map, "http://api.example/open/api/my.php", true, response -> Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
            // The progress dialog is dismissed before the reply is checked, so it also closes on a
            // "0" reply.
            MProgressDialog.dismissProgress();
            if (!response.equals("0")) {
                JSONObject data = ((JSONObject) response).optJSONObject("data");
                bonus = data.optString("share_bonus");
                total.setText(data.optString("share_bonus"));
                tips.setText(data.optString("desc"));
            }
        }));
    }

    @OnClick({R.id.back, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.confirm:
                // Checks in order, with bonus "20.00": "5." fails the dot check; "0" or "0.00"
                // fails as zero; "25" is over the limit; "12.345" fails for three decimals.
                // Non-numeric input such as "abc" throws and lands in the catch.
                try {
                    String in = inCome.getText().toString().trim();
                    if (in.startsWith(".") || in.endsWith(".")) {
                        showToast("转出金额无效");
                        return;
                    }
                    double inPut = Double.parseDouble(in);
                    if (inPut == 0D) {
                        showToast("请输入转出金额");
                        return;
                    }
                    if (inPut > Double.parseDouble(bonus)) {
                        showToast("超出可转出金额");
                        return;
                    }
                    // The split is on a literal dot, so index 1 is the fractional part of an
                    // amount like "3.5".
                    if (in.contains(".") && in.split("\\.")[1].length() > 2) {
                        showToast("转出金额仅保留2位小数");
                        return;
                    }
                } catch (Exception e) {
                    showToast("转出金额无效");
                    return;
                }
                DialogUtils.showPayPwd(getActivity(), pwd -> {
                    // The dialog result is turned into a string. Six characters means a full
                    // password, and "0" opens the password recovery screen. Any other value does
                    // nothing.
                    String s = String.valueOf(pwd);
                    if (s.length() == 6) {
                        upData(s);
                    } else if (s.equals("0")) {
                        Intent intent = new Intent(mContext, PayPwdFindActivity.class);
                        intent.putExtra("uphone", "");
                        startActivity(intent);
                    }
                });

                break;
        }
    }

    private void upData(String pwd) {
        MProgressDialog.showProgress(getActivity());
        // The amount is sent as the typed text, for example "12.50", not as the parsed double.
        String money = inCome.getText().toString().trim();
        Map<String, String> map = new HashMap<>();
        map.put("action", "bonus_to_balance");
        map.put("money", money);
        map.put("passwords", pwd);
        getDataPost(map, "http://api.example/open/api/my.php", true, response -> Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
            MProgressDialog.dismissProgress();
            if (!response.equals("0")) {
                JSONObject data = ((JSONObject) response);
                // The server's msg is shown and the activity closes on any reply other than "0".
                showToast(data.optString("msg"));
                getActivity().finish();
            }
        }));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_btb;
    }
}
