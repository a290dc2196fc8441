/*
 * Search screen for goods: the user types a keyword and picks one of six filter tabs,
 * SearchPresenter.getGoodData2 is asked for results, and the replies arrive in showData2, which
 * appends them to an EasyRecyclerView list. A new search, a pull to refresh and a tab switch all
 * take the same path: clear the adapter, reset page to 1 and request page 1 with the trimmed
 * keyword and the current order_type. Tapping a row opens GoodsDetailActivity with extras chosen
 * by that row's shop type. The presenter is injected in setupActivityComponent and the views are
 * bound in onCreate. Every listener shares the adapter, page and order_type fields.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.jaldeza.cqcom.Base.ArmBaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerSearchComponent;
import com.jaldeza.cqcom.di.module.SearchModule;
import com.jaldeza.cqcom.mvp.adapter.SearchListAdapter;
import com.jaldeza.cqcom.mvp.contract.SearchContract;
import com.jaldeza.cqcom.mvp.model.entry.SearchData;
import com.jaldeza.cqcom.mvp.presenter.SearchPresenter;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;

import java.util.List;

public class SearchActivity extends ArmBaseActivity<SearchPresenter> implements SearchContract.View {
    @BindView(R.id.back_rl)
    RelativeLayout mBackRl;
    @BindView(R.id.qd_img)
    ImageView mQdImg;
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.search_edit)
    EditText mSearchEdit;
    @BindView(R.id.search_tv)
    TextView mSearchTv;
    @BindView(R.id.title_ll)
    RelativeLayout mTitleLl;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.taobao)
    TextView mTaobao;
    @BindView(R.id.pinduudo)
    TextView mPinduudo;
    @BindView(R.id.jingdong)
    TextView mJingdong;
    @BindView(R.id.weipinhui)
    TextView mWeipinhui;
    @BindView(R.id.suning)
    TextView mSuning;
    @BindView(R.id.topll)
    LinearLayout mTopll;
    @BindView(R.id.quanbu)
    TextView mQuanbu;

    private int page = 1;//加载的页数
    private SearchListAdapter adapter;
    /**
     * Filter code sent with every request. It starts at "0", the code the mQuanbu tab sets; the
     * other five tabs set "1" to "5".
     */
    private String order_type = "0";
    private String mCid;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide one plus a SearchModule that holds this view,
        // then injects mPresenter; every listener below calls mPresenter, so this must have run
        // first.
        DaggerSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    /**
     *  显示键盘的方法
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // The field is made focusable in both modes before requestFocus, because requestFocus has
        // no effect on a view that cannot take focus; the window mode then asks for the keyboard
        // to be shown whenever the window gets input focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     *  隐藏键盘的方法
     */
    public void hideSoftInputFromWindow() {
        // peekDecorView returns null when the window has no decor view yet; then there is no
        // window token to hide the keyboard from, so the call is skipped.
        View decorView = this.getWindow().peekDecorView();
        if (null != decorView) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A new search discards the old list: it shows the progress view, clears the items, resets
        // page and hides the keyboard, then requests page 1 with the trimmed keyword and the
        // selected tab's order_type.
        mSearchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecyclerView.showProgress();
                adapter.clear();
                page = 1;
                hideSoftInputFromWindow();
                mPresenter.getGoodData2(getToken(), 1, mSearchEdit.getText().toString().trim(), order_type);
            }
        });

        //创建布局管理
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        int i = getResources().getColor(R.color.backound_color2);
        // The divider takes its colour from backound_color2 and gets zero for its other three
        // arguments; setDrawLastItem(false) leaves the final row without a divider.
        DividerDecoration dividerDecoration = new DividerDecoration(i, 0, 0, 0);
        dividerDecoration.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(dividerDecoration);
        // adapter is read when a refresh fires, not when the listener is registered, so it can be
        // created further down as long as initData finishes first.
        mRecyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mRecyclerView.showProgress();
                //下拉刷新页数变回第一页
                page = 1;
                //清空原始的数据
                adapter.clear();
                adapter.notifyDataSetChanged();
                //重新联网获得数据
                mPresenter.getGoodData2(getToken(), 1, mSearchEdit.getText().toString().trim(), order_type);
            }
        });
        adapter = new SearchListAdapter(this);
        // setAdapterWithProgress attaches the adapter and starts on the progress view; setNoMore
        // and setError register the layouts the adapter uses when loading stops or fails.
        mRecyclerView.setAdapterWithProgress(adapter);
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        // position indexes adapter.getAllData(), the same list that showData2 appends to.
        adapter.setOnItemClickListener(position -> {
            SearchData.DataBean dataBean = adapter.getAllData().get(position);
            Intent intent = new Intent(SearchActivity.this, GoodsDetailActivity.class);
            // A switch on a String calls its hashCode, so getShop_type() must not be null. Types
            // "1" and "11" both send type "1": a row with shop type "11" opens the detail screen
            // with type "1" plus its goods id. Type "3" also sends supplierCode, type "5" also
            // sends goods_sign and search_id, and any other type is passed through unchanged.
            switch (dataBean.getShop_type()) {

                case "1":
                case "11":
                    intent.putExtra("type", "1");
                    break;
                case "3":
                    intent.putExtra("type", dataBean.getShop_type());
                    intent.putExtra("supplierCode", dataBean.getSupplierCode());
                    break;
                case "5":
                    intent.putExtra("type", dataBean.getShop_type());
                    intent.putExtra("goods_sign", dataBean.getGoods_sign());
                    intent.putExtra("search_id", dataBean.getSearch_id());
                    break;
                default:
                    intent.putExtra("type", dataBean.getShop_type());
            }
            // Every branch reaches this line, so the goods id is sent whatever the shop type is.
            intent.putExtra("id",dataBean.getGoods_id());
            startActivity(intent);
        });
        // All six tab listeners follow one pattern. Each colours its own label with
        // color_rb_select and the other five black, so only one tab looks selected. It then stores
        // its fixed order code, resets page, clears the list and requests page 1. Unlike the
        // search button, these handlers neither show the progress view nor hide the keyboard.
        mQuanbu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mQuanbu.setTextColor(getResources().getColor(R.color.color_rb_select));
                mTaobao.setTextColor(getResources().getColor(R.color.black));
                mPinduudo.setTextColor(getResources().getColor(R.color.black));
                mJingdong.setTextColor(getResources().getColor(R.color.black));
                mWeipinhui.setTextColor(getResources().getColor(R.color.black));
                mSuning.setTextColor(getResources().getColor(R.color.black));
                order_type = "0";
                page = 1;
                adapter.clear();
                adapter.notifyDataSetChanged();
                mPresenter.getGoodData2(getToken(), 1, mSearchEdit.getText().toString().trim(), order_type);
            }
        });
        // Same pattern as mQuanbu, with order code "1"; the remaining tabs send "5", "2", "3" and
        // "4" in the order they appear below.
        mTaobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mQuanbu.setTextColor(getResources().getColor(R.color.black));
                mTaobao.setTextColor(getResources().getColor(R.color.color_rb_select));
                mPinduudo.setTextColor(getResources().getColor(R.color.black));
                mJingdong.setTextColor(getResources().getColor(R.color.black));
                mWeipinhui.setTextColor(getResources().getColor(R.color.black));
                mSuning.setTextColor(getResources().getColor(R.color.black));
                order_type = "1";
                page = 1;
                adapter.clear();
                adapter.notifyDataSetChanged();
                mPresenter.getGoodData2(getToken(), 1, mSearchEdit.getText().toString().trim(), order_type);
            }
        });
        mPinduudo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mQuanbu.setTextColor(getResources().getColor(R.color.black));
                mTaobao.setTextColor(getResources().getColor(R.color.black));
                mPinduudo.setTextColor(getResources().getColor(R.color.color_rb_select));
                mJingdong.setTextColor(getResources().getColor(R.color.black));
                mWeipinhui.setTextColor(getResources().getColor(R.color.black));
                mSuning.setTextColor(getResources().getColor(R.color.black));
                order_type = "5";
                page = 1;
                adapter.clear();
                adapter.notifyDataSetChanged();
                mPresenter.getGoodData2(getToken(), 1, mSearchEdit.getText().toString().trim(), order_type);
            }
        });
        mJingdong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mQuanbu.setTextColor(getResources().getColor(R.color.black));
                mTaobao.setTextColor(getResources().getColor(R.color.black));
                mPinduudo.setTextColor(getResources().getColor(R.color.black));
                mJingdong.setTextColor(getResources().getColor(R.color.color_rb_select));
                mWeipinhui.setTextColor(getResources().getColor(R.color.black));
                mSuning.setTextColor(getResources().getColor(R.color.black));
                order_type = "2";
                page = 1;
                adapter.clear();
                adapter.notifyDataSetChanged();
                mPresenter.getGoodData2(getToken(), 1, mSearchEdit.getText().toString().trim(), order_type);
            }
        });
        mSuning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mQuanbu.setTextColor(getResources().getColor(R.color.black));
                mTaobao.setTextColor(getResources().getColor(R.color.black));
                mPinduudo.setTextColor(getResources().getColor(R.color.black));
                mJingdong.setTextColor(getResources().getColor(R.color.black));
                mWeipinhui.setTextColor(getResources().getColor(R.color.black));
                mSuning.setTextColor(getResources().getColor(R.color.color_rb_select));
                order_type = "3";
                page = 1;
                adapter.clear();
                adapter.notifyDataSetChanged();
                mPresenter.getGoodData2(getToken(), 1, mSearchEdit.getText().toString().trim(), order_type);
            }
        });
        mWeipinhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mQuanbu.setTextColor(getResources().getColor(R.color.black));
                mTaobao.setTextColor(getResources().getColor(R.color.black));
                mPinduudo.setTextColor(getResources().getColor(R.color.black));
                mJingdong.setTextColor(getResources().getColor(R.color.black));
                mWeipinhui.setTextColor(getResources().getColor(R.color.color_rb_select));
                mSuning.setTextColor(getResources().getColor(R.color.black));
                order_type = "4";
                page = 1;
                adapter.clear();
                adapter.notifyDataSetChanged();
                mPresenter.getGoodData2(getToken(), 1, mSearchEdit.getText().toString().trim(), order_type);
            }
        });
        // Until the first search returns, the list shows its empty view instead of the progress
        // view that setAdapterWithProgress started with.
        mRecyclerView.showEmpty();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills every @BindView field and connects the back button to redBack through
        // SearchActivity_ViewBinding; until this call the view fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout this id names must contain every id bound above, because each lookup in
        // SearchActivity_ViewBinding is required.
        return R.layout.activity_search;
    }



    @OnClick(R.id.back_rl)
    public void redBack(View view) {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before anything is shown; otherwise the text goes to
        // RunUIWorkUtils.runShort together with this activity.
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(this,message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // The same null check applies, then the intent is started through ArmsUtils instead of
        // this activity's own startActivity.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Left empty; loading feedback comes from the list's own progress view, shown directly by the
     * listeners.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public boolean canShow() {
        return true;
    }

    @Override
    public void showData2(List<SearchData.DataBean> dataBeans, String code) {
        // Only code "200" counts as success and advances page. A successful empty reply prints as
        // "[]" in the standard list format, so loading stops and the empty view is shown; for
        // example, an empty first page moves page from 1 to 2 and shows the empty view. A
        // non-empty page is simply appended. Any other code appends what came back and stops
        // loading. dataBeans must not be null on success, since toString is called on it.
        if ("200".equals(code)) {
            page++;
            if ("[]".equals(dataBeans.toString())) {
                adapter.addAll(dataBeans);
                adapter.stopMore();
                mRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            } else {
                adapter.addAll(dataBeans);
            }
        } else {
            adapter.addAll(dataBeans);
            adapter.stopMore();
        }
    }
}
