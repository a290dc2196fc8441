/*
 * Shows a list of accounts of one kind, chosen by flay ("2" or "3"), and lets the user add
 * accounts or delete them. The presenter injected in setupActivityComponent fetches the list using
 * the stored token and flay, then calls showData2, which replaces the adapter's contents.
 * Pull-to-refresh, switching kind and a child screen returning result 123 all fetch again with the
 * current flay. delete posts the row's aid and removes that row once the server answers with code
 * "200".
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.View;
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
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerGetPriceComponent;
import com.jaldeza.cqcom.di.module.GetPriceModule;
import com.jaldeza.cqcom.mvp.adapter.GetPriceListAdapter;
import com.jaldeza.cqcom.mvp.contract.GetPriceContract;
import com.jaldeza.cqcom.mvp.model.entry.GetPrice;
import com.jaldeza.cqcom.mvp.presenter.GetPricePresenter;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONObject;

public class GetPriceActivity extends BaseActivity2<GetPricePresenter> implements GetPriceContract.View {

    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_tv)
    TextView mBackTv;
    @BindView(R.id.back_index_new_house)
    LinearLayout mBackIndexNewHouse;
    @BindView(R.id.share)
    LinearLayout mShare;
    @BindView(R.id.theme_title)
    TextView mThemeTitle;
    @BindView(R.id.share_img)
    ImageView mShareImg;
    @BindView(R.id.share_img2)
    ImageView mShareImg2;
    @BindView(R.id.share_tv)
    TextView mShareTv;
    @BindView(R.id.ordler_img)
    ImageView mOrdlerImg;
    @BindView(R.id.zhifubaoll)
    LinearLayout mZhifubaoll;
    @BindView(R.id.ordler_img2)
    ImageView mOrdlerImg2;
    @BindView(R.id.yinhangkall)
    LinearLayout mYinhangkall;
    @BindView(R.id.publish_recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.ordler_img3)
    ImageView mOrdlerImg3;
    @BindView(R.id.industry_select)
    ImageView mIndustrySelect;
    @BindView(R.id.shopping_rl)
    RelativeLayout mShoppingRl;
    @BindView(R.id.toutou_rl)
    RelativeLayout mToutouRl;
    @BindView(R.id.yue)
    TextView mYue;

    @BindView(R.id.zfb_slect)
    ImageView mZfbSlect;
    @BindView(R.id.yhk_slect)
    ImageView mYhkSlect;

    @BindView(R.id.shopping_rl2)
    RelativeLayout mShoppingRl2;
    private GetPriceListAdapter adapter;
    private HashMap<String, String> map;
    private Handler handler = new Handler();
    /**
     * The list kind sent with every fetch. It starts at "2"; zhifubaselc sets it to "2" and
     * yinhangkall sets it to "3".
     */
    private String flay = "2";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module holding this activity as the view. inject then sets
        // mPresenter, so initData may call the presenter.
        DaggerGetPriceComponent
                .builder()
                .appComponent(appComponent)
                .getPriceModule(new GetPriceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mThemeTitle.setText("提现渠道");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;

        int dividerColor = getResources().getColor(R.color.rule_color2);
        // A 1dp divider with no side padding. setDrawLastItem(false) leaves no line under the
        // final row.
        DividerDecoration itemDecoration = new DividerDecoration(dividerColor, DensityUtil.dp2px(this, 1), 0, 0);
        itemDecoration.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(itemDecoration);
        // setAdapterWithProgress shows a progress view until data arrives; the nomore and error
        // layouts are registered on the same adapter.
        mRecyclerView.setAdapterWithProgress(adapter = new GetPriceListAdapter(this));
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);

        adapter.setOnItemClickListener(position -> {
        });

        // Refresh clears the rows first, then fetches again with whatever flay is currently
        // selected.
        mRecyclerView.setRefreshListener(() -> {
            adapter.clear();
            mPresenter.getData(SpUtils.getToken(this), flay);
        });

        mPresenter.getData(SpUtils.getToken(this), flay);
    }

    public void redback(View view) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any child screen that returns 123 triggers a reload. Both
        // add screens are started with 111.
        if (resultCode == 123) {
            mPresenter.getData(SpUtils.getToken(this), flay);
        }
    }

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

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showData2(GetPrice.DataBean data, String credit) {
        // Clearing before addAll replaces the list rather than appending, so fetching the same
        // kind twice does not duplicate rows.
        adapter.clear();
        adapter.addAll(data.getInfo());
    }


    /**
     * potion is an adapter position. The row's aid is read from it when the request is built, and
     * on success the row at that same position is removed.
     */
    public void delete(final int potion) {
        MProgressDialog.showProgress(this);
        map = new HashMap<>();
        map.put("action", "del_cash_type");
        map.put("token", SpUtils.getToken(this));
        map.put("aid", adapter.getAllData().get(potion).getAid());
        // The callbacks run off the main thread, which is why each UI change below goes through
        // runOnUiThread.
        OkHttpClientUtils.postKeyValuePairAsync(this, "http://api.example/open/api/my.php", map, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    JSONObject object = new JSONObject(response.body().string());
                    if ("200".equals(object.optString("code"))) {
                        runOnUiThread(() -> {
                            // Skips the dismiss while the activity is finishing; the toast and row
                            // removal still run.
                            if (!isFinishing()) {
                                MProgressDialog.dismissProgress();
                            }
                            Toast.makeText(GetPriceActivity.this, "删除成功！", Toast.LENGTH_SHORT).show();
                            adapter.remove(potion);
                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, object);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block dismisses the dialog after every response, whether it
                    // parsed, failed to parse or carried a non-200 code.
                    runOnUiThread(() -> MProgressDialog.dismissProgress());
                }
            }

        }, "editadress");
    }

    @OnClick({R.id.add_account, R.id.add_card, R.id.my_order, R.id.zhifubaoll, R.id.my_order2, R.id.yinhangkall})
    public void onViewClicked(View view) {
        // Each kind has two ids, my_order with zhifubaoll and yinhangkall with my_order2, so
        // either view selects the same kind.
        switch (view.getId()) {
            case R.id.add_account:
                add_account();
                break;
            case R.id.add_card:
                add_card();
                break;
            case R.id.my_order:
            case R.id.zhifubaoll:
                zhifubaselc();
                break;
            case R.id.yinhangkall:
            case R.id.my_order2:
                yinhangkall();
                break;
        }
    }

    public void zhifubaselc() {
        // Moves the check icon to the zfb_slect view and fetches again. showData2 then replaces
        // the visible list with kind "2".
        flay = "2";
        mZfbSlect.setImageResource(R.mipmap.tab_gou);
        mYhkSlect.setImageResource(R.mipmap.tab_gray);
        mPresenter.getData(SpUtils.getToken(this), flay);
    }

    public void yinhangkall() {
        flay = "3";
        mZfbSlect.setImageResource(R.mipmap.tab_gray);
        mYhkSlect.setImageResource(R.mipmap.tab_gou);
        mPresenter.getData(SpUtils.getToken(this), flay);
    }

    //添加支付宝
    public void add_account() {
        // Started with request code 111. On return, only result code 123 triggers a reload in
        // onActivityResult.
        startActivityForResult(new Intent(this, AliPayActivity.class), 111);
    }

    //添加银行卡
    public void add_card() {
        startActivityForResult(new Intent(this, AddAccountCardActivity.class), 111);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_get_price;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
