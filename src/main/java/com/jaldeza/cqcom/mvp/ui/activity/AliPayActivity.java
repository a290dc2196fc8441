/*
 * Screen where the user enters a real name and an account number and submits them to the server as
 * cash type 2. setupActivityComponent injects the presenter through Dagger, initView supplies the
 * layout, and initData sets the title. The save button runs savetv, which rejects blank fields
 * with a toast and otherwise calls editAddress. editAddress posts the form asynchronously with the
 * stored token. On code "200" it returns result 123 to the caller and finishes; other codes go to
 * RunUIWorkUtils, and a network failure shows a generic error.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerAliPayComponent;
import com.jaldeza.cqcom.di.module.AliPayModule;
import com.jaldeza.cqcom.mvp.contract.AliPayContract;
import com.jaldeza.cqcom.mvp.presenter.AliPayPresenter;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 支付宝账号
 */
public class AliPayActivity extends BaseActivity2<AliPayPresenter> implements AliPayContract.View {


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
    @BindView(R.id.yue)
    TextView mYue;
    @BindView(R.id.ordler_img)
    ImageView mOrdlerImg;
    @BindView(R.id.my_order)
    RelativeLayout mMyOrder;
    @BindView(R.id.ordler_img2)
    ImageView mOrdlerImg2;
    @BindView(R.id.my_order2)
    RelativeLayout mMyOrder2;
    @BindView(R.id.ordler_img3)
    ImageView mOrdlerImg3;
    @BindView(R.id.my_order3)
    RelativeLayout mMyOrder3;
    @BindView(R.id.edit_name)
    EditText mEditName;
    @BindView(R.id.edit_account)
    EditText mEditAccount;
    /**
     * Form for the latest editAddress call; rebuilt on every submit.
     */
    private HashMap<String, String> map;

    /**
     * Created while the activity is constructed on the main thread, so posts to it run on the main
     * thread.
     */
    private Handler handler = new Handler();

    /**
     * Builds the Dagger component from the app-wide component and a module holding this activity
     * as the view, then injects this activity; this must run before the presenter is used.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAliPayComponent
                .builder()
                .appComponent(appComponent)
                .aliPayModule(new AliPayModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_ali_pay;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mThemeTitle.setText("支付宝账号");
    }


    /**
     * Takes a View so it can serve as a click handler; it only closes the screen.
     */
    public void redback(View view) {
        finish();
    }

    /**
     * Left empty: the submit flow shows its progress with MProgressDialog instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message before handing it to RunUIWorkUtils.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(this, message);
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
     * Both checks trim first, so whitespace-only input counts as blank. The first failing field
     * ends the check: with both fields blank, only the name error is shown.
     */
    @OnClick(R.id.savetv)
    public void savetv(TextView view) {
        if (TextUtils.isEmpty(mEditName.getText().toString().trim())) {
            ToastUtil.showShort(this,"姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(mEditAccount.getText().toString().trim()))
        {
            ToastUtil.showShort(this,"账号不能为空");
            return;
        }
        editAddress();
    }

    /**
     * The request carries the text exactly as typed, untrimmed, even though validation looked at
     * trimmed text.
     */
    private void editAddress() {
        // Opens the progress dialog that each callback path below dismisses.
        MProgressDialog.showProgress(this);
        map = new HashMap<>();
        map.put("action", "app_cash_type");
        map.put("type", "2");
        map.put("token", SpUtils.getToken(this));
        map.put("real_name",mEditName.getText().toString());
        map.put("card",mEditAccount.getText().toString());
        OkHttpClientUtils.postKeyValuePairAsync(this, "https://shop.example/open/api/my.php", map
                , new com.squareup.okhttp.Callback() {
                    @Override
                    public void onFailure(Request request, IOException e) {
                        // OkHttp delivers callbacks on a background thread, so dialog and toast
                        // work is posted to the main-thread handler.
                        handler.post(() -> {
                            MProgressDialog.dismissProgress();
                            AppErrorToastUtil.showErrorMsg();
                        });
                    }

                    @Override
                    public void onResponse(Response response) throws IOException {
                        try {
                            // The body is read once; a body that is not JSON throws, is caught
                            // below, and leaves only the dismissal in finally.
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            // optString turns any JSON value into text, so both "200" and a
                            // numeric 200 match.
                            if ("200".equals(jsonObject.optString("code"))) {
                                runOnUiThread(() -> {
                                    Toast.makeText(AliPayActivity.this, "提交成功！", Toast.LENGTH_SHORT).show();
                                    Intent data = new Intent();
                                    // Gives the activity that started this one for a result the
                                    // code 123 with an empty Intent.
                                    AliPayActivity.this.setResult(123, data);
                                    MProgressDialog.dismissProgress();
                                    AliPayActivity.this.finish();
                                });
                            } else {
                                RunUIWorkUtils.runShort2(mActivity, jsonObject);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Runs after either branch and after a caught exception, so the dialog
                            // never stays open once a response arrives.
                            runOnUiThread(MProgressDialog::dismissProgress);
                        }
                    }
                }, "editadress");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
