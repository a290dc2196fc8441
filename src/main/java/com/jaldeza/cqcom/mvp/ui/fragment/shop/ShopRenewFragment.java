/*
 * Lets the user renew a shop for a chosen number of years and pay by one of three methods. init
 * groups the bound radio buttons and payment icons into lists, then getData fetches the year
 * options, prices, ids and current expiry and fills parallel arrays indexed like the buttons.
 * Clicks on the rows set yearIndex through setChecked and payIndex through setIvImg, and toPay
 * reads both to build the request with getMapData. For payIndex 0 a password dialog guards the
 * payment and the result is handled in place; for 1 and 2 the outcome arrives as a broadcast that
 * PayRecevier handles while the fragment is resumed.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.PayPwdFindActivity;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.PayWayUtils;
import com.jaldeza.cqcom.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShopRenewFragment extends BaseFragment2 {


    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb4)
    RadioButton rb4;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.ivPay1)
    ImageView ivPay1;
    @BindView(R.id.ivPay2)
    ImageView ivPay2;
    @BindView(R.id.ivPay3)
    ImageView ivPay3;
    /**
     * init fills both lists in button order, so position i here matches index i in years, prices
     * and yearIds and the values of yearIndex and payIndex.
     */
    private List<RadioButton> list = new ArrayList<>();
    private List<ImageView> listIv = new ArrayList<>();
    /**
     * Parallel arrays of four slots filled from the server list; slots past the list's length stay
     * null.
     */
    private String[] years = new String[4];
    private String[] prices = new String[4];
    private String[] yearIds = new String[4];
    private int payIndex = 0;//支付方式 0余额 1微信 2支付宝
    private int yearIndex = 0;//选择的年限
    private Dialog pwdDialog;
    /**
     * Expiry text from the server; setEndTime expects parts separated by '-' with the year first
     * and at least three parts.
     */
    private String expire_time;

    /**
     * Records whether payRecevier is registered, so onResume never registers it twice and onPause
     * only unregisters it when it is registered.
     */
    private boolean isRegister;
    private PayRecevier payRecevier;

    @Override
    protected void init() {
        // The lists must be filled before getData runs, because its callback indexes list by
        // position.
        list.add(rb1);
        list.add(rb2);
        list.add(rb3);
        list.add(rb4);

        listIv.add(ivPay1);
        listIv.add(ivPay2);
        listIv.add(ivPay3);


        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered from onResume until onPause, so a payment broadcast sent
        // while the fragment is paused does not reach it.
        if (!isRegister) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("action.pay.finish");
            filter.addAction("action.pay.fail");
            payRecevier = new PayRecevier();
            requireActivity().registerReceiver(payRecevier, filter);
            isRegister = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null) {
            if (isRegister) {
                getActivity().unregisterReceiver(payRecevier);
                isRegister = false;
            }
        }
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "get_shop_renew_money");
        // A result equal to "0" is skipped; any other result is cast to JSONObject and read for
        // its "data" object.
        getDataPost(map, "http://shop.example/open/api/myshop.php", true, bean -> {

            if (!bean.equals("0")) {
                FragmentActivity activity = getActivity();
                if (activity == null)
                    return;
                // The views are updated on the UI thread, and the activity is checked first
                // because the callback can arrive after the fragment is detached.
                activity.runOnUiThread(() -> {
                    JSONObject sellerObj = ((JSONObject) bean).optJSONObject("data");
                    expire_time = sellerObj.optString("expire_time");
                    JSONArray price_list = sellerObj.optJSONArray("price_list");
                    if (price_list.length() == 0)
                        return;
                    // count is the smallest of the server list length, the array size and the
                    // button count. Five server entries with four buttons fill indices 0 to 3; two
                    // entries fill 0 and 1 and leave rb3 and rb4 with their layout text.
                    int count = Math.min(price_list.length(), Math.min(years.length, list.size()));
                    for (int i = 0; i < count; i++) {
                        years[i] = price_list.optJSONObject(i).optString("year");
                        prices[i] = price_list.optJSONObject(i).optString("price");
                        yearIds[i] = price_list.optJSONObject(i).optString("id");
                        list.get(i).setText(years[i]);
                        // The first entry sets the price line and shows the raw expiry, matching
                        // the initial yearIndex of 0.
                        if (i == 0) {
                            price.setText(String.format("%s元/年", prices[0]));
                            endTime.setText(expire_time);
                        }
                    }

                });
            }
        });

    }

    /**
     * Adds the chosen year count to the year part of expire_time and keeps month and day: a year
     * part of 40 with years[index] "3" shows 43 followed by the original month and day. It does
     * nothing if the expiry is missing or has no '-', or if that slot was never filled. parseInt
     * throws if either year part is not a plain integer.
     */
    private void setEndTime(int index) {
        if (expire_time != null && years[index] != null && expire_time.contains("-")) {
            String[] arr = expire_time.split("-");
            int year = Integer.parseInt(arr[0]) + Integer.parseInt(years[index]);
            endTime.setText(String.format("%d-%s-%s", year, arr[1], arr[2]));
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_shop_renew;
    }


    /**
     * One handler serves every listed id; the binding class routes each of these clicks here.
     */
    @OnClick({R.id.back, R.id.rLayoutItem1, R.id.rLayoutItem2, R.id.rLayoutItem3, R.id.rLayoutItem4,
            R.id.rLayoutPay1, R.id.rLayoutPay2, R.id.rLayoutPay3, R.id.toPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.rLayoutItem1:
                setChecked(0);
                break;
            case R.id.rLayoutItem2:
                setChecked(1);
                break;
            case R.id.rLayoutItem3:
                setChecked(2);
                break;
            case R.id.rLayoutItem4:
                setChecked(3);
                break;
            case R.id.rLayoutPay1:
                setIvImg(0);
                break;
            case R.id.rLayoutPay2:
                setIvImg(1);
                break;
            case R.id.rLayoutPay3:
                setIvImg(2);
                break;
            case R.id.toPay:
                // The type sent to the server differs from payIndex: index 0 sends "3", 1 sends
                // "1" and 2 sends "2".
                switch (payIndex) {
                    case 0:
                        // A status of "1" opens the password dialog; any other value shows the
                        // set-password dialog instead.
                        SpUtils.getPwdStatus(getActivity(), bean -> {
                            requireActivity().runOnUiThread(() -> {
                                if (bean.equals("1")) {
                                    pwdDialog = DialogUtils.showPayPwd(getActivity(), password -> {
                                        String pwd = String.valueOf(password);
                                        // Only a six-character entry submits a payment; the value
                                        // "0" opens PayPwdFindActivity, and any other length does
                                        // nothing.
                                        if (pwd.length() == 6) {
                                            // yearIds[yearIndex] is read when the payment is
                                            // submitted, so the latest year choice is the one paid
                                            // for.
                                            Map<String, String> mMap = getMapData("3", yearIds[yearIndex]);
                                            mMap.put("passwords", pwd);
                                            PayWayUtils.getInstance().PayYuE(getActivity(), mMap, result -> {
                                                getActivity().runOnUiThread(() -> {
                                                    pwdDialog.dismiss();
                                                    // The dialog is dismissed whatever the outcome; only
                                                    // a "code" of 200 in the result counts as success
                                                    // and finishes the activity.
                                                    if (((JSONObject) result).optInt("code") == 200) {
                                                        showToast("支付成功");
                                                        getActivity().finish();
                                                    }else
                                                        showToast("支付失败");
                                                });
                                            });
                                        } else if (pwd.equals("0")) {
                                            Intent intent = new Intent(getActivity(), PayPwdFindActivity.class);
                                            intent.putExtra("uphone", "");
                                            startActivity(intent);
                                        }
                                    });
                                } else {
                                    DialogUtils.showSetPwd(getActivity());
                                }
                            });
                        });
                        break;
                    case 1:
                        // For payIndex 1 and 2 nothing waits for a result here; PayRecevier
                        // finishes the activity or shows the failure toast when the broadcast
                        // comes.
                        PayWayUtils.getInstance().PayWX(getActivity(), getMapData("1", yearIds[yearIndex]));
                        break;
                    case 2:
                        PayWayUtils.getInstance().PayZFB(getActivity(), getMapData("2", yearIds[yearIndex]));
                        break;
                }

                break;
        }
    }

    /**
     * Builds the to_payment request that all three methods share; the path for payIndex 0 adds
     * "passwords" to it afterwards.
     */
    private Map<String, String> getMapData(String pay_type, String select_year) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("action", "to_payment");
        mMap.put("type", pay_type);//1微信 2支付宝 3余额
        mMap.put("select_year", select_year);//购买年份
        return mMap;
    }

    /**
     * Resets every icon to the unselected image and then marks the chosen one, so exactly one icon
     * shows as selected.
     */
    private void setIvImg(int i) {
        payIndex = i;
        for (ImageView iv : listIv) {
            iv.setImageResource(R.mipmap.shohuodizhi_weixuanze);
        }
        listIv.get(payIndex).setImageResource(R.mipmap.shohuodizhi_xuanze);
    }

    /**
     * Unchecks all four buttons and then checks the chosen one, so only one year shows as checked.
     * The price line and the end time follow the new choice.
     */
    private void setChecked(int i) {
        yearIndex = i;
        for (RadioButton iv : list) {
            iv.setChecked(false);
        }
        list.get(yearIndex).setChecked(true);
        price.setText(String.format("%s元/年", prices[yearIndex]));
        setEndTime(yearIndex);
    }

    /**
     * Handles only the two actions registered in onResume, on the UI thread; any other action is
     * ignored.
     */
    private class PayRecevier extends BroadcastReceiver {//接收支付状态的广播

        @Override
        public void onReceive(Context context, Intent intent) {
            requireActivity().runOnUiThread(() -> {
                if ("action.pay.finish".equals(intent.getAction())) {
                    requireActivity().finish();
                } else if ("action.pay.fail".equals(intent.getAction())) {
                    showToast("支付失败");
                }
            });
        }
    }
}
