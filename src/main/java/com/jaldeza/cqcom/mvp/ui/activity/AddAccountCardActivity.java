/*
 * Screen where the user enters a name, picks a bank and types a card number, then posts them to
 * the server. A reply with code 200 closes the screen with result code 123. Tapping the bank row
 * asks the injected presenter for the bank list using the saved token, and showBankName writes a
 * bank name into the bank field. The save request does not go through the presenter but straight
 * through OkHttpClientUtils. Dagger sets the presenter in setupActivityComponent, and ButterKnife
 * binds the views in onCreate.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerAddAccountCardComponent;
import com.jaldeza.cqcom.di.module.AddAccountCardModule;
import com.jaldeza.cqcom.mvp.contract.AddAccountCardContract;
import com.jaldeza.cqcom.mvp.presenter.AddAccountCardPresenter;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddAccountCardActivity extends BaseActivity2<AddAccountCardPresenter> implements AddAccountCardContract.View {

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
    @BindView(R.id.ed_name)
    EditText mEdName;
    @BindView(R.id.in_address)
    TextView mInAddress;
    @BindView(R.id.account_num)
    EditText mAccountNum;

    @BindView(R.id.idcard)
    EditText mIdcard;
    @BindView(R.id.price)
    EditText mPrice;
    @BindView(R.id.tip)
    TextView mTip;
    @BindView(R.id.address_edit_btn)
    SharpTextView mAddressEditBtn;

    @BindView(R.id.bank_type)
    TextView bankType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife resolves every @BindView from the window's decor view, so the layout must
        // already be set when this runs. A required view that is missing throws here.
        ButterKnife.bind(this);

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns only the layout id; no views are inflated here.
        return R.layout.activity_add_account_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mThemeTitle.setText("添加银行卡");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Finishes without setting a result, so the caller gets RESULT_CANCELED rather than 123.
     */
    public void redback(View view) {

        this.finish();
    }

    /**
     * Clicks arrive through the debounced listeners in the view binding. The bank row only
     * requests the list with the stored token. The save button runs local checks and then the
     * upload.
     */
    @OnClick({R.id.bankType, R.id.address_edit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bankType:
                mPresenter.getBankList(SpUtils.getToken(this));
                break;

            case R.id.address_edit_btn:
                saveCardInfo();
                break;
        }
    }

    /**
     * Checks the name, the bank and then the card number, in that order, and stops at the first
     * empty one with a toast. All three are trimmed, so a name of "  " counts as empty, shows
     * "请输入姓名" and sends nothing. The ID card and price fields bound above are not read here.
     */
    private void saveCardInfo() {
        // token action type real_name bank card
        String realName = mEdName.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            showMessage("请输入姓名");
            return;
        }
        String bankName = bankType.getText().toString().trim();
        if (TextUtils.isEmpty(bankName)) {
            showMessage("请选择银行");
            return;
        }
        String bankCard = mAccountNum.getText().toString().trim();
        if (TextUtils.isEmpty(bankCard)) {
            showMessage("请输入银行卡号");
            return;
        }
        // The dialog shown here is dismissed on the UI thread from both the failure and the
        // response callback.
        MProgressDialog.showProgress(this);
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken(this));
        map.put("action", "app_cash_type");
        map.put("type", "3");
        map.put("real_name", realName);
        map.put("bank", bankName);
        map.put("card", bankCard);

        OkHttpClientUtils.postKeyValuePairAsync(this, "https://shop.example/open/api/my.php", map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // OkHttp callbacks run off the main thread, so the dialog and toast work is posted
                // with runOnUiThread.
                runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {

                try {
                    // The body is read and parsed on the callback thread, and only the UI decision
                    // is posted. An IOException from reading the body propagates out of
                    // onResponse, and a body that is not valid JSON ends in the catch with no
                    // toast. In both cases finally still dismisses the dialog.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    runOnUiThread(() -> {

                        // optInt returns 0 when "code" is absent, so a missing code is treated as
                        // failure and shows the fixed "获取数据失败" text instead of the server's msg.
                        if (jsonObject.optInt("code") == 200) {
                            showMessage(jsonObject.optString("msg"));
                            Intent intent = new Intent();
                            // Result code 123 with an empty Intent is the signal that a card was
                            // added, so the caller must compare against 123, not RESULT_OK.
                            AddAccountCardActivity.this.setResult(123, intent);
                            MProgressDialog.dismissProgress();
                            AddAccountCardActivity.this.finish();
                        } else {
                            showMessage("获取数据失败");
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // finally dismisses the dialog on every path through onResponse, including the
                    // failure branch that does not dismiss it itself. On success, dismiss simply
                    // runs a second time.
                    runOnUiThread(MProgressDialog::dismissProgress);
                }

            }
        }, "app_cash_type");
    }

    @Override
    public void showBankName(String bankName) {
        // The null check covers calls that arrive after unbind has cleared the bound field.
        if (bankType != null) {
            bankType.setText(bankName);
        }
    }

    @Override
    public void showMessage(String message) {
        // Fails fast on a null message instead of showing an empty toast.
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

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent and a module holding this view, and
        // inject then sets mPresenter through the members injector.
        DaggerAddAccountCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .addAccountCardModule(new AddAccountCardModule(this))
                .build()
                .inject(this);
    }
}
