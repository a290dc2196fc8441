/*
 * Lets the user withdraw part of a balance to one of their saved accounts. initData shows the
 * available amount from the "price" extra and calls mPresenter.getTxPath with the stored token.
 * showData then fills the rule text and the account list. Picking an account through the tx_layout
 * dialog sets accountId. The submit button validates the amount and account, then asks for a
 * six-digit pay password before editAddress posts the withdrawal. On a 200 or 401 reply,
 * confirming the result dialog posts an EventBus "refresh" event, sets result code 666 and
 * finishes.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerWithdrawalComponent;
import com.jaldeza.cqcom.di.module.WithdrawalModule;
import com.jaldeza.cqcom.mvp.contract.WithdrawalContract;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.presenter.WithdrawalPresenter;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhaoxing.view.sharpview.SharpLinearLayout;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 提现
 */
public class WithdrawalActivity extends BaseActivity2<WithdrawalPresenter> implements WithdrawalContract.View {

    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_tv)
    TextView mBackTv;
    @BindView(R.id.back_index_new_house)
    LinearLayout mBackIndexNewHouse;
    @BindView(R.id.theme_title)
    TextView mThemeTitle;
    @BindView(R.id.industry_select)
    ImageView mIndustrySelect;
    @BindView(R.id.toutou_rl)
    RelativeLayout mToutouRl;
    @BindView(R.id.share_tv)
    TextView mShareTv;
    @BindView(R.id.share_img2)
    ImageView mShareImg2;
    @BindView(R.id.shopping_rl)
    RelativeLayout mShoppingRl;
    @BindView(R.id.share_img)
    ImageView mShareImg;
    @BindView(R.id.shopping_rl2)
    RelativeLayout mShoppingRl2;
    @BindView(R.id.share)
    LinearLayout mShare;
    @BindView(R.id.address_edit_btn)
    SharpTextView mAddressEditBtn;
    @BindView(R.id.price)
    EditText mPrice;
    @BindView(R.id.can_txprice)
    TextView mCanTxprice;

    /**
     * Created when the activity is constructed on the main thread. It carries network-failure
     * handling back to the UI thread.
     */
    Handler mHandler = new Handler();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWithdrawalComponent
                .builder()
                .appComponent(appComponent)
                .withdrawalModule(new WithdrawalModule(this))
                .build()
                .inject(this);
    }



    public void redback(View view) {
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_withdrawal;
    }




    /**
     * Raw balance string from the intent. It is used for display, for the "all" button and as the
     * upper limit in addAddressBtn. If the extra is missing it is null, and parsing it there
     * throws, so the user sees the invalid-amount toast.
     */
    String price;

    @Override
    public void initData(Bundle savedInstanceState) {

        price = getIntent().getStringExtra("price");

        mThemeTitle.setText("提现");
        mCanTxprice.setText(String.format("当前可提现金额¥%s", price));

        // This dialog stays up until showData dismisses it.
        MProgressDialog.showProgress(WithdrawalActivity.this);
        mPresenter.getTxPath(SpUtils.getToken(WithdrawalActivity.this));

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws for a null message before anything is shown.
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(WithdrawalActivity.this,message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * "-1" marks "no account chosen". It is also the default when a chosen item has no "aid".
     */
    private String accountId = "-1";


    /**
     * Account entries shown by the selection dialog, each tagged with "select" = 0.
     */
    private List<JSONObject> list = new ArrayList<>();


    @Override
    public void showData(JSONObject data) {

        desc.setText(data.optString("postal_rule"));

        // Clearing first means a repeated showData replaces the list instead of appending to it.
        list.clear();
        JSONArray infos = data.optJSONArray("info");
        for (int j = 0; infos != null && j < infos.length(); j++) {
            JSONObject jsonObject = null;
            try {
                // Each element is re-parsed from its string form into a new object, so the added
                // "select" key does not touch the source array. An element that is not a JSON
                // object throws and is skipped.
                jsonObject = new JSONObject(infos.optString(j));
                jsonObject.put("select", 0);
                list.add(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        MProgressDialog.dismissProgress();



    }


    @OnClick(R.id.all)
    public void all(TextView view){
        // Fills in the full balance and moves the cursor to the end of the text.
        mPrice.setText(price);
        mPrice.setSelection(mPrice.getText().toString().length());
    }


    @OnClick(R.id.address_edit_btn)
    public void addAddressBtn(TextView view) {

        String maxTxPrice = price;

        // Checks run in order: empty input, unparsable number, over the limit, zero, then missing
        // account. With price "50.00", input "60" gets the over-balance toast and "0.00" gets the
        // invalid-amount toast.
        String temp= mPrice.getText().toString().trim();
        if(temp.length()==0){
            ToastUtil.showShort(getActivity(),"请输入提现金额");
            return ;
        }


        try {

            double p=Double.parseDouble(temp);
            double m=Double.parseDouble(maxTxPrice);
            if(p>m){
                ToastUtil.showShort(getActivity(),"超出可提现余额");
                return ;
            }
            if(p==0){
                ToastUtil.showShort(getActivity(),"请输入正确的提现金额");
                return ;
            }

        }catch (Exception e){
            ToastUtil.showShort(getActivity(),"请输入正确的提现金额");
            return ;
        }

        if(accountId.equals("-1")){
            ToastUtil.showShort(getActivity(),"请选择提现到哪个账户");
            return ;
        }

        // The callback's work is wrapped in runOnUiThread because it opens dialogs.
        SpUtils.getPwdStatus(WithdrawalActivity.this, pwdstatus -> runOnUiThread(() -> {


                    // A status of "1" prompts for the pay password. Any other status opens the
                    // set-password dialog instead.
                    if (pwdstatus.equals("1")) {



                        DialogUtils.showPayPwd(WithdrawalActivity.this, result -> {
                                //.如果result长度为6
                                String mString = String.valueOf(result);
                                // A six-character result submits the withdrawal, and "0" opens
                                // PayPwdFindActivity with an empty "uphone". Any other result does
                                // nothing.
                                if (mString.length() == 6) {
                                    editAddress(mString);
                                } else if(mString.equals("0")){
                                    Intent intent = new Intent(WithdrawalActivity.this, PayPwdFindActivity.class);
                                    intent.putExtra("uphone","");
                                    startActivity(intent);
                                }
                        });

                    } else {
                        DialogUtils.showSetPwd(WithdrawalActivity.this);
                    }
                }));


    }


    /**
     * Posts the withdrawal as form fields, with pp as the password. "money" is read from the field
     * untrimmed at this moment, so it can differ from the trimmed text that passed validation, for
     * example "12.5 " with a trailing space.
     */
    private void editAddress(String pp) {

        MProgressDialog.showProgress(WithdrawalActivity.this);

        Map<String, String> info = new HashMap<>();
        info.put("token", SpUtils.getToken(WithdrawalActivity.this));
        info.put("action", "app_cash_out");
        info.put("id", accountId);
        info.put("money", mPrice.getText().toString());
        info.put("passwords", pp);
        OkHttpClientUtils.postKeyValuePairAsync(getActivity(), "https://api.example/open/api/my.php", info, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {

                // OkHttp callbacks arrive on a worker thread, so the dialog and toast work is
                // posted to the main-thread handler.
                mHandler.post(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });

            }

            @Override
            public void onResponse(Response response) {

                try {

                    // The body is read as a single string, and a non-JSON reply throws into the
                    // catch below.
                    String dd = response.body().string();
                    JSONObject jsonObject = new JSONObject(dd);
                    int code = jsonObject.optInt("code");
                    // Codes 200 and 401 both show the server's "msg" in a result dialog. Every
                    // other code goes to runShort2.
                    if (code == 200 || code == 401) {

                        runOnUiThread(() ->

                                DialogUtils.showStatusAction(mActivity, ignored -> {
                                    EventBus.getDefault().post(MessageWrap.getInstance("setactivity"), "refresh");
                                    Intent intent = new Intent();
                                    setResult(666, intent);
                                    finish();

                                }, "提现结果", jsonObject.optString("msg")));

                    } else {
                        RunUIWorkUtils.runShort2(mActivity, jsonObject);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs on every path, including parse errors, so the progress dialog is always
                    // dismissed on the UI thread.
                    runOnUiThread(() -> MProgressDialog.dismissProgress());
                }


            }
        }, "app_cash_out");

    }


    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.ed_name)
    TextView mEdName;
    @BindView(R.id.account_num)
    TextView mAccountNum;
    @BindView(R.id.layout_info)
    RelativeLayout layoutInfo;
    @BindView(R.id.action)
    TextView action;
    @BindView(R.id.show_dialog)
    SharpLinearLayout showDialog;
    @BindView(R.id.desc)
    TextView desc;

    @OnClick(R.id.tx_layout)
    public void onViewClicked() {

        // Items come from list, so each selected item is one of the JSONObjects built in showData.
        DialogUtils.showAccount(WithdrawalActivity.this, list, item -> showAccountInfo((JSONObject) item));
    }

    /**
     * Hides the "action" placeholder, records the account id and shows the account details. A
     * "type" of 3 uses R.mipmap.yinhangkalogo and any other type uses R.mipmap.zhifubaologo.
     */
    private void showAccountInfo(JSONObject jsonObject) {
        action.setVisibility(View.INVISIBLE);
        accountId = jsonObject.optString("aid", "-1");

        if (jsonObject.optInt("type") == 3) {
            logo.setImageResource(R.mipmap.yinhangkalogo);
        } else {
            logo.setImageResource(R.mipmap.zhifubaologo);
        }
        mEdName.setText(jsonObject.optString("real_name"));
        mAccountNum.setText(jsonObject.optString("card_info"));

        layoutInfo.setVisibility(View.VISIBLE);


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Used as the context for toasts and for the withdrawal request.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
