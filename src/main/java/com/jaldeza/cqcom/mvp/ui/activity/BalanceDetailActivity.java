/*
 * Shows the details of one earnings period. initData reads the "zj", "day" and "month" extras from
 * the launching intent, sets the title from zj and asks the injected presenter for data using the
 * stored token. The presenter answers through showData2, which fills in the period label, the
 * total money and the order count. showData2 then hands the entry list to the inner MyAdapter,
 * which draws one row per entry in the MyListView. setupActivityComponent must inject mPresenter
 * before initData runs, because initData calls the presenter straight away.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldeza.cqcom.Base.BaseActivity2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.MyListView;
import com.jaldeza.cqcom.di.component.DaggerBalanceDetailComponent;
import com.jaldeza.cqcom.di.module.BalanceDetailModule;
import com.jaldeza.cqcom.mvp.contract.BalanceDetailContract;
import com.jaldeza.cqcom.mvp.model.entry.BalanceDetail;
import com.jaldeza.cqcom.mvp.presenter.BalanceDetailPresenter;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.StringFormat;

import java.util.List;
import java.util.Objects;

public class BalanceDetailActivity extends BaseActivity2<BalanceDetailPresenter> implements BalanceDetailContract.View {

    /**
     * Each view field is set from the id in its annotation by BalanceDetailActivity_ViewBinding,
     * and its unbind sets every field back to null.
     */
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
    /**
     * mTime, mTodayPrice and mTodayNum are the only bound views that showData2 writes to.
     */
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.hostioy)
    TextView mHostioy;
    @BindView(R.id.today_price)
    TextView mTodayPrice;
    @BindView(R.id.today_num)
    TextView mTodayNum;
    @BindView(R.id.listview)
    MyListView mListview;

    /**
     * Builds the component with this activity as the view passed to BalanceDetailModule, then
     * injects mPresenter; if this has not run, the requireNonNull in initData throws.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBalanceDetailComponent
                .builder()
                .appComponent(appComponent)
                .balanceDetailModule(new BalanceDetailModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_balance_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The title is chosen from the normalised zj. Empty gives the general earnings title, "0"
        // gives the commission title, and any other value, for example "1", gives the performance
        // title.
        String zj = StringFormat.notNull(getIntent().getStringExtra("zj"));
        if (zj.length() != 0) {
            if ("0".equals(zj)) mThemeTitle.setText("佣金收益详情");
            else mThemeTitle.setText("业绩收益详情");
        } else mThemeTitle.setText("收益详情");
        // Either extra may be missing. BalanceHistoryActivity puts only one of them, so one is
        // normally null when it reaches the presenter.
        String day = getIntent().getStringExtra("day");
        String month = getIntent().getStringExtra("month");
        // requireNonNull fails fast with a NullPointerException here if the presenter was never
        // injected.
        Objects.requireNonNull(mPresenter).getData(SpUtils.getToken(this), day, month, zj);

    }

    /**
     * Public with a single View parameter, so it has the shape of a click handler; it only closes
     * the screen.
     */
    public void redback(View v) {
        finish();
    }

    /**
     * Both loading hooks are empty, so no progress indicator is shown while the request runs.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The message is checked for null and then shown through RunUIWorkUtils.runShort.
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
     * The period label shows month when only month is non-empty, and day when only day is
     * non-empty. When both or neither are set it is blank; for example, day "" and month "M" show
     * "M".
     */
    @Override
    public void showData2(BalanceDetail.DataBean dataBean, String errCode) {
        String day = StringFormat.notNull(dataBean.getDay());
        String month = StringFormat.notNull(dataBean.getMonth());
        if (day.length() == 0 && month.length() != 0) {
            mTime.setText(month);
        } else if (day.length() != 0 && month.length() == 0) {
            mTime.setText(day);
        } else {
            mTime.setText("");
        }
        // The total is prefixed with a yuan sign, so money 12.5 shows as "¥12.5".
        mTodayPrice.setText(String.format("¥%s", dataBean.getMoney()));
        mTodayNum.setText(dataBean.getOrder_num());
        // A null list leaves the list view's current adapter untouched. A non-null list always
        // replaces it with a new adapter.
        if (dataBean.getList() != null) {
            MyAdapter adapter = new MyAdapter(dataBean.getList(), this);
            mListview.setAdapter(adapter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Adapter over the period's entry list. It holds the list as given and uses an inflater from
     * the passed context to build the rows.
     */
    public class MyAdapter extends BaseAdapter {

        private List<BalanceDetail.DataBean.ListBean> stuList;
        private LayoutInflater inflater;

        public MyAdapter(List<BalanceDetail.DataBean.ListBean> stuList,
                         Context context) {
            super();
            this.stuList = stuList;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {

            // A null list counts as zero rows, so the list view never calls getItem or getView for
            // it.
            return stuList == null ? 0 : stuList.size();
        }

        @Override
        public BalanceDetail.DataBean.ListBean getItem(int position) {
            return stuList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the row position, so ids are not stable if the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row from item_balance_detail with no parent and fills it
            // from the entry at this position.
            View view = inflater.inflate(R.layout.item_balance_detail, null);

            BalanceDetail.DataBean.ListBean balanceDetail = getItem(position);

            TextView name = view.findViewById(R.id.name);
            TextView price = view.findViewById(R.id.price);
            TextView num = view.findViewById(R.id.num);
            // The type codes "1" to "6" each map to a fixed store name; any other code leaves the
            // name blank.
            switch (balanceDetail.getType()) {
                case "1":
                    //淘宝
                    name.setText("淘宝");
                    break;
                case "2":
                    //京东
                    name.setText("京东");
                    break;
                case "3":
                    //苏宁
                    name.setText("苏宁");
                    break;
                case "4":
                    //唯品会
                    name.setText("唯品会");
                    break;
                case "5":
                    //拼多多
                    name.setText("拼多多");
                    break;
                case "6":
                    //美团
                    name.setText("美团");
                    break;
                default:
                    name.setText("");
                    break;
            }
            // The entry's money uses the same "¥" prefix format as the total at the top.
            price.setText(String.format("¥%s", balanceDetail.getMoney()));
            num.setText(balanceDetail.getOrder_num());
            return view;
        }

    }
}
