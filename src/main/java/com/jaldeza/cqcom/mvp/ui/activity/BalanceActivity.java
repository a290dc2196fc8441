/*
 * Shows the asset screen: `initData` asks the presenter for data using the stored token, and
 * `showData2` fills `mYue`. When `getIs_shop()` is 1, `showData2` also shows the byj section with
 * its own amount and rule. Click handlers open other screens, and two of them pass along the text
 * currently displayed. The screens opened for a result can trigger a reload by returning result
 * code 666.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldeza.cqcom.Base.BaseActivity2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerBalanceComponent;
import com.jaldeza.cqcom.di.module.BalanceModule;
import com.jaldeza.cqcom.mvp.contract.BalanceContract;
import com.jaldeza.cqcom.mvp.model.entry.BalancePay;
import com.jaldeza.cqcom.mvp.presenter.BalancePresenter;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.StringFormat;

public class BalanceActivity extends BaseActivity2<BalancePresenter> implements BalanceContract.View {


    @BindView(R.id.theme_title)
    TextView mThemeTitle;

    @BindView(R.id.to_detail_byj)
    RelativeLayout to_detail_byj;
    @BindView(R.id.money_byj)
    TextView money_byj;
    @BindView(R.id.yue)
    TextView mYue;
    @BindView(R.id.vLayoutByj)
    LinearLayout vLayoutByj;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBalanceComponent
                .builder()
                .appComponent(appComponent)
                .balanceModule(new BalanceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_balance;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mThemeTitle.setText("我的资产");

        // Called directly on `mPresenter`, so injection must have set it first.
        mPresenter.getData(SpUtils.getToken(BalanceActivity.this));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(this,message);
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
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void showData2(BalancePay.DataBean dataBean,String message) {
        mYue.setText(StringFormat.notNull(dataBean.getBalance()));
        // Only the value 1 shows the byj views; any other value hides both, including a section
        // shown by an earlier load.
        if (dataBean.getIs_shop()==1) {
            money_byj.setText(StringFormat.notNull(dataBean.getPetty_cash()));
            vLayoutByj.setVisibility(View.VISIBLE);
            // The rule is kept as the view's tag so `to_byj` can read it when clicked; if no data
            // has arrived, the tag is null and `String.valueOf` turns it into "null".
            vLayoutByj.setTag(StringFormat.notNull(dataBean.getRule()));
            to_detail_byj.setVisibility(View.VISIBLE);
        }else{
            vLayoutByj.setVisibility(View.GONE);
            to_detail_byj.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only `resultCode` is checked: both `startActivityForResult` calls use request code 1, so
        // a 666 from either screen reloads the data.
        if (resultCode==666) {
            mPresenter.getData(SpUtils.getToken(BalanceActivity.this));
        }

    }

    @OnClick(R.id.my_order2)
    public void my_order2(RelativeLayout view) {
        startActivity(new Intent(BalanceActivity.this, BalanceAccountActivity.class));
    }

    @OnClick(R.id.my_order3)
    public void my_order3(RelativeLayout view) {
        startActivity(new Intent(BalanceActivity.this, GetPriceActivity.class));
    }

    @OnClick(R.id.my_order)
    public void my_order(RelativeLayout view) {
        Intent intent = new Intent(BalanceActivity.this, WithdrawalActivity.class);
        // Passes whatever `mYue` shows right now; before `showData2` runs, that is the layout's
        // initial text.
        intent.putExtra("price", mYue.getText().toString());
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.to_detail_byj)
    public void to_detail_byj(RelativeLayout view) {
        startActivity(new Intent(mContext, Activity2.class).putExtra("index", 666));
    }

    public void redback(View view) {
        finish();
    }

    @OnClick(R.id.vLayoutByj)
    public void to_byj(LinearLayout view) {
        Intent intent0 = new Intent(mContext, Activity3.class).putExtra("index", 667);
        // Like `price` above, this sends the displayed text, plus the rule that `showData2` saved
        // in the tag.
        intent0.putExtra("mAll", money_byj.getText().toString());
        intent0.putExtra("rule", String.valueOf(view.getTag()));
        startActivityForResult(intent0, 1);
    }
}
