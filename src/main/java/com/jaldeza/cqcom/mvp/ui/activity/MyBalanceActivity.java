/*
 * Shows the user's earnings summary, loaded by the presenter with the saved login token and passed
 * back through showData2. showData2 stores the returned bean and fills the month, pending and
 * total fields, and the today and month figures for the direct branch. The zjsj and fzjsj taps
 * switch those figures between the direct and indirect branches and record the choice in zj as "0"
 * or "1". The history and detail taps read zj to pick the day or month from the matching branch.
 * They open BalanceHistoryActivity or BalanceDetailActivity with that value and zj.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldeza.cqcom.Base.BaseActivity2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerMyBalanceComponent;
import com.jaldeza.cqcom.di.module.MyBalanceModule;
import com.jaldeza.cqcom.mvp.contract.MyBalanceContract;
import com.jaldeza.cqcom.mvp.model.entry.Banlance;
import com.jaldeza.cqcom.mvp.presenter.MyBalancePresenter;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;

public class MyBalanceActivity extends BaseActivity2<MyBalancePresenter> implements MyBalanceContract.View {
    @BindView(R.id.theme_title)
    TextView mThemeTitle;

    /**
     * Null until showData2 runs; every click handler reads it, and any exception while it is unset
     * is caught and printed.
     */
    private Banlance.DataBean mDataBean;
    @BindView(R.id.today_price)
    TextView mTodayPrice;
    @BindView(R.id.fzjsj)
    LinearLayout mFzjsj;
    @BindView(R.id.zjsj)
    LinearLayout mZjsj;
    @BindView(R.id.nozjll)
    LinearLayout mNozjll;
    @BindView(R.id.month_price)
    TextView mMonthPrice;
    @BindView(R.id.month_num)
    TextView mMonthNum;
    @BindView(R.id.today_num)
    TextView mTodayNum;
    @BindView(R.id.last_month)
    TextView mLastMonth;
    @BindView(R.id.month)
    TextView mMonth;
    @BindView(R.id.wait_tv)
    TextView mWaitTv;
    @BindView(R.id.leijiprice)
    TextView mLeijiprice;
    @BindView(R.id.vLevelTz)
    LinearLayout vLevelTz;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyBalanceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myBalanceModule(new MyBalanceModule(this))
                .build()
                .inject(this);
    }

    /**
     * Marks the branch shown: "0" for direct, "1" for indirect. It starts at "0" to match the
     * direct figures showData2 displays.
     */
    private String zj="0";
    @OnClick(R.id.zjsj)
    public void zjsjll(LinearLayout view){
        try{

            // zj is set before the try body can fail, so it changes even when the figures cannot
            // be filled.
            zj="0";

            mZjsj.setVisibility(View.VISIBLE);
            mNozjll.setVisibility(View.GONE);
            //今日预估收益
            mTodayPrice.setText(mDataBean.getDirectly().getWait_today_money().getMoney());
            //今日订单数（个）
            mTodayNum.setText(mDataBean.getDirectly().getWait_today_money().getOrder_num());
            //本月预估收益
            mMonthPrice.setText(mDataBean.getDirectly().getWait_month_money().getMoney());
            //本月订单数(个)
            mMonthNum.setText(mDataBean.getDirectly().getWait_month_money().getOrder_num());
        }catch(Exception e){
            e.printStackTrace();
        }

    }
    @OnClick(R.id.fzjsj)
    public void fzjsj(LinearLayout view){
        try{
            zj="1";
            mZjsj.setVisibility(View.GONE);
            mNozjll.setVisibility(View.VISIBLE);
            mTodayPrice.setText(mDataBean.getIndirectly().getWait_today_money().getMoney());
            //今日订单数（个）
            mTodayNum.setText(mDataBean.getIndirectly().getWait_today_money().getOrder_num());
            //本月预估收益
            mMonthPrice.setText(mDataBean.getIndirectly().getWait_month_money().getMoney());
            //本月订单数(个)
            mMonthNum.setText(mDataBean.getIndirectly().getWait_month_money().getOrder_num());
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_balance; //返回当前视图对应的layoutID
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mThemeTitle.setText("我的收益");


        // With extra tz set to true the vLevelTz block is hidden; without the extra it defaults to
        // false and the block shows.
        if(getIntent().getBooleanExtra("tz",false)){
            vLevelTz.setVisibility(View.GONE);
        }else {
            vLevelTz.setVisibility(View.VISIBLE);
        }

        // The result comes back through showData2, which sets mDataBean.
        mPresenter.getData(SpUtils.getToken(this));
    }
    @OnClick(R.id.hostioy)
    public void skipHostion(TextView view){
        try{
            Intent intent=new Intent(this,BalanceHistoryActivity.class);
            if(zj.equals("0")){
                // The day value goes under the key month; the history screen tells day from month
                // by the flag, "1" or "2".
                intent.putExtra("month",mDataBean.getDirectly().getWait_today_money().getDay());
            }else{
                intent.putExtra("month",mDataBean.getIndirectly().getWait_today_money().getDay());
            }
            intent.putExtra("flag","1");
            intent.putExtra("zj",zj);
            startActivity(intent);

        }catch(Exception e){
            e.printStackTrace();
        }
    }
    @OnClick(R.id.hostioy2)
    public void skipHostion2(TextView view){
        try{
            Intent intent=new Intent(this,BalanceHistoryActivity.class);
            if(zj.equals("0")){
                intent.putExtra("month",mDataBean.getDirectly().getWait_month_money().getMonth());
            }else{
                intent.putExtra("month",mDataBean.getIndirectly().getWait_month_money().getMonth());
            }
            intent.putExtra("flag","2");
            intent.putExtra("zj",zj);
            startActivity(intent);

        }catch(Exception e){
            e.printStackTrace();
        }
    }
    @OnClick(R.id.lookdetail)
    public void lookdetail(TextView view){
        try{
            Intent intent=new Intent(this,BalanceDetailActivity.class);
            if(zj.equals("0")){
                intent.putExtra("day",mDataBean.getDirectly().getWait_today_money().getDay());
            }else{
                intent.putExtra("day",mDataBean.getIndirectly().getWait_today_money().getDay());
            }
            intent.putExtra("zj",zj);
            startActivity(intent);

        }catch(Exception e){
            e.printStackTrace();
        }

    }
    @OnClick(R.id.lookdetail2)
    public void lookdetail2(TextView view){
        try{
            Intent intent=new Intent(this,BalanceDetailActivity.class);
            if(zj.equals("0")){
                intent.putExtra("month",mDataBean.getDirectly().getWait_month_money().getMonth());
            }else{
                intent.putExtra("month",mDataBean.getIndirectly().getWait_month_money().getMonth());
            }
            intent.putExtra("zj",zj);
            startActivity(intent);

        }catch(Exception e){
            e.printStackTrace();
        }

    }

    public void redback(View view) {
        finish();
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
    public void showData2(Banlance.DataBean banlance, String message) {
        this.mDataBean = banlance;

        //本月已结算收益
        mMonth.setText(banlance.getMonth_money());
        mLastMonth.setText(this.mDataBean.getNext_month_money());
        // 结算中
        mWaitTv.setText(this.mDataBean.getWait_money());
        // Formatting with %s turns a null sum into the text "null" rather than passing null to
        // setText.
        mLeijiprice.setText(String.format("%s",this.mDataBean.getSum_money()));

        // 今日预估收益
        mTodayPrice.setText(this.mDataBean.getDirectly().getWait_today_money().getMoney());

        // 今日订单数（个）
        mTodayNum.setText(this.mDataBean.getDirectly().getWait_today_money().getOrder_num());
        //本月预估收益
        mMonthPrice.setText(this.mDataBean.getDirectly().getWait_month_money().getMoney());
        //本月订单数(个)
        mMonthNum.setText(this.mDataBean.getDirectly().getWait_month_money().getOrder_num());

        // The indirect tab is shown only if the indirect branch is non-null and its string form is
        // neither "null" nor empty.
        if(this.mDataBean.getIndirectly()!=null&&!"null".equals(this.mDataBean.getIndirectly().toString())&&!TextUtils.isEmpty(this.mDataBean.getIndirectly().toString())){
            mFzjsj.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE hides the tab but keeps its space, so the layout does not shift.
            mFzjsj.setVisibility(View.INVISIBLE);
        }

    }

}
