/*
 * Displays the account record list: the injected presenter fetches data with the stored token, and
 * `showData2` appends the returned entries to `adapter`. A pull-to-refresh first empties the
 * adapter and then asks the presenter again, so old and new rows are not mixed. A long press opens
 * a confirmation dialog, and confirming calls `delRecord`. `delRecord` posts a delete request and,
 * on the UI thread, removes the matching row. `initData` calls `mPresenter` through
 * `Objects.requireNonNull`, so injection in `setupActivityComponent` has to have set the presenter
 * first, or an exception is thrown.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.jaldeza.cqcom.Base.BaseActivity2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ActionTextDialog;
import com.jaldeza.cqcom.di.component.DaggerBalanceAccountComponent;
import com.jaldeza.cqcom.di.module.BalanceAccountModule;
import com.jaldeza.cqcom.mvp.adapter.BaListAdapter;
import com.jaldeza.cqcom.mvp.contract.BalanceAccountContract;
import com.jaldeza.cqcom.mvp.model.entry.BalancePay;
import com.jaldeza.cqcom.mvp.presenter.BalanceAccountPresenter;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class BalanceAccountActivity extends BaseActivity2<BalanceAccountPresenter> implements BalanceAccountContract.View {


    /**
     * Created in `initData` and shared by the long-press handler, `delRecord` and `showData2`, so
     * none of those may run before `initData` assigns it.
     */
    BaListAdapter adapter;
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
    @BindView(R.id.publish_recyclerView)
    EasyRecyclerView mRecyclerView;



    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBalanceAccountComponent
                .builder()
                .appComponent(appComponent)
                .balanceAccountModule(new BalanceAccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mThemeTitle.setText("账户明细");
        mThemeTitle.setTextColor(getResources().getColor(R.color.white));

        LinearLayoutManager manager=new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        int dividerColor=getResources().getColor(R.color.backound_color);
        DividerDecoration itemDecoration = new DividerDecoration(dividerColor,10,0,0);
        // With this off, no divider is drawn under the final row.
        itemDecoration.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(itemDecoration);
        // The adapter is assigned inside the call, so the lines below can configure the same
        // instance that the recycler view shows.
        mRecyclerView.setAdapterWithProgress(adapter = new BaListAdapter(this));
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        // The item is looked up by the pressed position in `getAllData1()`; returning true marks
        // the long press as handled.
        adapter.setOnItemLongClickListener(position -> {
            //长按
            final BalancePay.DataBean.ListBean listBean = adapter.getAllData1().get(position);

            ActionTextDialog dialog = new ActionTextDialog(this)
                    .builder()
                    .setTitle("删除提示")
                    .setMsg("确认删除(" + listBean.getDesc() + ")该记录吗?")
                    .setNegativeButton("取消", view -> {
                    })
                    .setPositiveButton("删除", view -> {
                        // Only `listBean` is used to find the row to remove; `position` is passed
                        // along but the row is located again when the response arrives.
                        delRecord(position, listBean);
                    });
            dialog.show();
            return true;
        });
        mRecyclerView.setRefreshListener(() -> {
            // Clearing before the reload matters because `showData2` appends with `addAll`;
            // without it a refresh would stack the new rows after the old ones.
            adapter.clear();
            Objects.requireNonNull(mPresenter).getData(SpUtils.getToken(BalanceAccountActivity.this));
        });
        // Initial load; this throws `NullPointerException` if injection left `mPresenter` unset.
        Objects.requireNonNull(mPresenter).getData(SpUtils.getToken(BalanceAccountActivity.this));

    }




    /**
     * Sends the delete action with the record id as key-value pairs; the result string is checked
     * in the callback, and the adapter is changed only inside `runOnUiThread`.
     */
    private void delRecord(int position, BalancePay.DataBean.ListBean listBean) {
        Map<String, String> parms = new HashMap<>();
        parms.put("action", "del_money_log");
        parms.put("id", listBean.getId());
        OkHttpClientUtils.postKeyValuePairAsync2(this, "http://api.example/open/api/my.php", parms, result -> {

            // Any response other than exactly "0" is taken as success; a "0" response leaves the
            // list unchanged and shows no message.
            if (!result.equals("0")) {

                runOnUiThread(() -> {
                    List<BalancePay.DataBean.ListBean> lists = adapter.getAllData1();
                    // Looks up the record's current index, so the record tapped is the one removed
                    // even if the list changed while the request was pending.
                    int index = lists.indexOf(listBean);
                    if (index >= 0) {
                        lists.remove(index);
                        adapter.notifyItemRemoved(index);
                        // Rebinds the rows after the removed one so their positions stay right;
                        // for example, removing index 2 from 5 rows leaves 4, so rows 2 and 3
                        // (count 4 − 2 = 2) are refreshed.
                        adapter.notifyItemRangeChanged(index, lists.size()-index);
                    }
                    // The toast appears even when `index` is −1, meaning the record was no longer
                    // in the list.
                    ToastUtil.showShort(BalanceAccountActivity.this,"删除成功");
                });
            }
        });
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
        // Throws at once on a null message, before anything is displayed.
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
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_balance_account;
    }

    @Override
    public void showData2(BalancePay.DataBean dataBean,String message) {
        // Only the list is used; `message` is ignored, and the rows are appended to whatever the
        // adapter already holds.
        adapter.addAll(dataBean.getList());
    }

    public void redback(View view) {
        finish();
    }
}
