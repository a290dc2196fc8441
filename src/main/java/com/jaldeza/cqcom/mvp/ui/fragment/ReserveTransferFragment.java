/*
 * Lets the user move money into or out of a reserve fund. With rb1 checked, the typed amount is
 * charged through an external payment flow; with rb2 checked, it is transferred out to the balance
 * after a confirm dialog and a pay password. The screen is filled from the host activity's intent:
 * the "mAll" extra gives the shown total and the "rule" extra is rendered as HTML in the web view.
 * onViewClicked validates the amount and picks the path, while toYue and charge send requests with
 * the actions to_balance and to_pay_dis_shop. Payment results arrive as broadcasts to PayRecevier,
 * which is registered in onStart and removed in onDestroyView.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ActionTextDialog;
import com.jaldeza.cqcom.mvp.ui.activity.PayPwdFindActivity;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.KeyBoardUtil;
import com.jaldeza.cqcom.utils.OrderUtils;
import com.jaldeza.cqcom.utils.PayWayUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.StringFormat;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class ReserveTransferFragment extends BaseFragment2 {
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.money_all)
    TextView moneyAll;
    @BindView(R.id.webView)
    WebView webView;
    private Dialog payDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.f_byj;
    }


    @Override
    protected void init() {
        Intent intent = Objects.requireNonNull(getActivity()).getIntent();
        moneyAll.setText(intent.getStringExtra("mAll"));
        // Reformats the field after every edit by passing both the field and its current text to
        // StringFormat.formatMoney.
        money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                StringFormat.formatMoney(money, s.toString());
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        // The rule text is inserted into a small HTML page loaded with a null base URL and UTF-8
        // encoding; wide viewport and JavaScript are enabled on the settings first.
        webView.loadDataWithBaseURL(null, "<html>\n" +
                "<head><meta http-equiv='Content-Type' content='text/html; charset=utf-8'/>\n" +
                "<meta name='viewport' content='width=device-width, initial-scale=1, user-scalable=no'/>\n" +
                "<style>body{margin:10px;}</style>\n" +
                "<style>body{background-color:#f7f7f7;}</style>\n" +
                "<style>body{font-size:12px;}</style>\n" +
                "</head>\n" +
                "<body>" + intent.getStringExtra("rule") + " </body> </html>", "text/html", "UTF-8", null);
    }


    @OnClick({R.id.back, R.id.confirm, R.id.money_all})
    public void onViewClicked(View view) {
        // Hides the keyboard on every click before dispatching, back included.
        KeyBoardUtil.closeKeybord(money, mContext);
        switch (view.getId()) {
            case R.id.back:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.money_all:
                // The fill-with-total shortcut only works for a transfer out (rb2).
                if (!rb2.isChecked())
                    return;
                // Copies the shown total into the amount field and moves the cursor to its end, so
                // with a total of "30.00" the cursor sits at index 5.
                String m = moneyAll.getText().toString();
                money.setText(m);
                money.setSelection(m.length());
                break;
            case R.id.confirm:
                String m1 = money.getText().toString();
                String orderMoney;
                // The text is parsed and then turned back into a string, so "12" is sent as "12.0"
                // and ".5" as "0.5"; empty or non-numeric input shows an error toast and stops
                // here.
                try {
                    orderMoney = String.valueOf(Double.parseDouble(m1));
                } catch (Exception e) {
                    showToast("请输入正确金额");
                    return;
                }

                // When neither radio button is checked, nothing happens after validation.
                if (rb1.isChecked()) {
                    charge(orderMoney);
                } else if (rb2.isChecked()) {
                    boolean isBy;
                    // Compares the raw typed text with the shown total, so typing 50 against a
                    // total of 30 blocks the transfer; if the total text is not numeric, the same
                    // error toast is shown.
                    try {
                        isBy = Double.parseDouble(money.getText().toString()) > Double.parseDouble(moneyAll.getText().toString());
                    } catch (Exception e) {
                        showToast("请输入正确金额");
                        return;
                    }
                    if (isBy) {
                        showToast("备用金不足");
                        return;
                    }
                    // The transfer runs only from the dialog's positive button; the negative
                    // button's handler does nothing.
                    new ActionTextDialog(mContext).builder()
                            .setTitle("转出提示")
                            .setMsg("备用金不足时将自动下架外卖商品?")
                            .setNegativeButton("点错了", view1 -> {
                            })
                            .setPositiveButton("转出", view1 -> toYue(orderMoney)
                            )
                            .show();


                }
                break;
        }
    }

    /**
     * First asks SpUtils whether a pay password is set and handles the reply on the UI thread. A
     * status of "1" opens the password dialog; any other status opens the set-password dialog
     * instead.
     */
    private void toYue(String money) {
        SpUtils.getPwdStatus(getActivity(), s -> Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
            if (s.equals("1")) {
                // The input callback acts only on a 6-character entry, which sends the transfer,
                // or on "0", which opens PayPwdFindActivity with an empty phone extra; other
                // inputs are ignored.
                payDialog = DialogUtils.showPayPwd(getActivity(), inputString -> {
                    String pwd = String.valueOf(inputString);
                    if (pwd.length() == 6) {
                        payDialog.dismiss();
                        Map<String, String> map = new HashMap<>();
                        map.put("action", "to_balance");
                        map.put("money", money);
                        map.put("passwords", pwd);
                        // The reply is cast to JSONObject and its msg is always shown; only code
                        // 200 sets result 666 and closes the host activity.
                        PayWayUtils.getInstance().PayYuE2(getActivity(), "https://shop.example/open/api/order.php", map, o -> getActivity().runOnUiThread(() -> {
                            payDialog.dismiss();
                            JSONObject jsonObject = (JSONObject) o;
                            showToast(jsonObject.optString("msg"));
                            if (jsonObject.optInt("code") == 200) {
                                getActivity().setResult(666);
                                getActivity().finish();
                            }
                        }));

                    } else if (pwd.equals("0")) {
                        startActivity(new Intent(mContext, PayPwdFindActivity.class).putExtra("uphone", ""));
                    }


                });
            } else {
                DialogUtils.showSetPwd(getActivity());
            }
        }));

    }

    /**
     * No reply is handled here; this fragment reacts to the charge's outcome only through
     * PayRecevier.
     */
    private void charge(String money) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "to_pay_dis_shop");
        map.put("money", money);
        OrderUtils.getInstance().PayNow4(getActivity(), map, "https://shop.example/open/api/order.php");
    }

    /**
     * Keeps the receiver from being registered twice across repeated onStart calls, and from being
     * unregistered when it never was.
     */
    private boolean isRegister;
    private PayRecevier recommendRecevier;

    @Override
    public void onStart() {
        super.onStart();
        if (!isRegister) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("action.pay.finish");
            intentFilter.addAction("action.pay.fail");
            recommendRecevier = new PayRecevier();
            Objects.requireNonNull(getActivity()).registerReceiver(recommendRecevier, intentFilter);
            isRegister = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isRegister) {
            Objects.requireNonNull(getActivity()).unregisterReceiver(recommendRecevier);
            isRegister = false;
        }
    }

    private class PayRecevier extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A finish broadcast sets result 666 and closes the host activity, the same as a
            // successful transfer; a fail broadcast only shows a toast, and other actions are
            // ignored.
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                switch (Objects.requireNonNull(intent.getAction())) {
                    case "action.pay.finish":
                        showToast("支付已完成");
                        getActivity().setResult(666);
                        getActivity().finish();
                        break;
                    case "action.pay.fail":
                        showToast("支付未完成");
                        break;
                }
            });


        }
    }
}
