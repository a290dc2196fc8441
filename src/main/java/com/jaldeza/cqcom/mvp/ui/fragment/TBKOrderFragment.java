/*
 * Shows a paged, searchable list of commission orders, filtered by a status taken from the
 * fragment's arguments and by a store tab. Every load calls the injected presenter's getGoodData2
 * with the current page, the tk_status argument, order_type, the search box text and the stored
 * tokenId. The presenter answers through showData2, which appends rows and advances the page. page
 * and order_type are the shared state: refresh, search and each tab reset page to 1 and clear the
 * adapter before reloading, while load-more reuses them unchanged. Tapping a row opens
 * GoodsDetailActivity for that order's item.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerTBKOrderComponent;
import com.jaldeza.cqcom.di.module.TBKOrderModule;
import com.jaldeza.cqcom.mvp.adapter.TBKOrderListAdapter;
import com.jaldeza.cqcom.mvp.contract.TBKOrderContract;
import com.jaldeza.cqcom.mvp.model.entry.TaoKeOrderList;
import com.jaldeza.cqcom.mvp.presenter.TBKOrderPresenter;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.youth.banner.Banner;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.List;

public class TBKOrderFragment extends BaseFragment<TBKOrderPresenter> implements TBKOrderContract.View {

    Unbinder unbinder;
    @BindView(R.id.quanbu)
    TextView mQuanbu;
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
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.qd_img)
    ImageView mQdImg;
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.search_edit)
    EditText mSearchEdit;
    @BindView(R.id.search_tv)
    SharpTextView mSearchTv;
    @BindView(R.id.top_search)
    RelativeLayout mTopSearch;
    /**
     * Next page to request. It starts at 1 and is reset to 1 by refresh, search and the tab
     * clicks. Only showData2 advances it, and only on a "200" response.
     */
    private int page = 1;
    private int mWidthPixels;
    private SharedPreferences share;
    private TBKOrderListAdapter adapter;
    /**
     * Order status filter, read from the arguments in initData and sent unchanged with every
     * request.
     */
    private String tk_status;
    private Banner mBanner;
    private String type = "";
    /**
     * Store filter sent with every request. "0" matches the initially selected all tab, and each
     * tab click replaces it with that tab's code.
     */
    private String order_type = "0";

    public static TBKOrderFragment newInstance() {
        TBKOrderFragment fragment = new TBKOrderFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the TBKOrder component around this view and injects mPresenter, which every load
        // in initData and in the listeners calls.
        DaggerTBKOrderComponent
                .builder()
                .appComponent(appComponent)
                .tBKOrderModule(new TBKOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the container adds the view itself.
        return inflater.inflate(R.layout.fragment_t_b_k_order, container, false);

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The tokenId in this preferences file is read fresh for each request. When it is absent,
        // an empty string is sent.
        share = getActivity().getSharedPreferences("saveInfo", Activity.MODE_PRIVATE);
        // The arguments must be set before this runs. If the key is absent, tk_status is null and
        // null is passed on to the presenter.
        tk_status = getArguments().getString("tk_status");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);


        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        mWidthPixels = width;
        int heightPixels = dm.heightPixels;
        Log.i(TAG, "widthPixels = " + width + ",heightPixels = " + heightPixels);

        int id = getResources().getColor(R.color.backound_color2);
        int dp2px = DensityUtil.dp2px(getActivity(), 10);
        DividerDecoration dividerDecoration = new DividerDecoration(id, 0, 0, 0);
        dividerDecoration.setDrawLastItem(false);//是否绘制最后一项分割线
        mRecyclerView.addItemDecoration(dividerDecoration);
        // The adapter is created and stored in the field in one step, and the recycler shows its
        // progress view until the first rows arrive.
        mRecyclerView.setAdapterWithProgress(adapter = new TBKOrderListAdapter(getActivity()));
        // These are the footer layouts for the adapter's load-more states; view_nomore appears
        // once showData2 calls stopMore.
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        // Fires when the list scrolls to the progress footer. It repeats the current filters with
        // page, which showData2 has already moved past the last page loaded, so the new results
        // append.
        adapter.setMore(new ProgressBar(getActivity()), new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.getGoodData2(page, tk_status, order_type, mSearchEdit.getText().toString(), share.getString("tokenId", ""));
            }
        });
        // position indexes getAllData(), the same list that showData2 appends to, so the three
        // extras come from the tapped row. The type extra is that row's own order type, not the
        // selected tab.
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("type", adapter.getAllData().get(position).getOrder_type());
                intent.putExtra("id", adapter.getAllData().get(position).getItem_id());
                intent.putExtra("supplierCode", adapter.getAllData().get(position).getSupplier_code());
                startActivity(intent);
            }
        });
        //order_type 0.全部  1.淘宝  2.京东  3.苏宁 4.唯品会 5. 拼多多

        mPresenter.getGoodData2(page, tk_status, order_type, mSearchEdit.getText().toString(), share.getString("tokenId", ""));
        // Pull-to-refresh starts over: without the clear, the reloaded first page would be
        // appended after the rows already shown.
        mRecyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                adapter.clear();
                mPresenter.getGoodData2(page, tk_status, order_type, mSearchEdit.getText().toString(), share.getString("tokenId", ""));

            }
        });

        // Search keeps the current tab and status; only the query text is new. Every other load
        // also reads this box, so text that was typed but not submitted still filters refreshes,
        // tab switches and load-more.
        mSearchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                adapter.clear();
                hideSoftInputFromWindow();
                // Shows the recycler's progress view while the cleared list waits for results.
                mRecyclerView.showProgress();
                mPresenter.getGoodData2(page, tk_status, order_type, mSearchEdit.getText().toString(), share.getString("tokenId", ""));
            }
        });

        // Each of the six tab handlers paints its own label with color_rb_select and the other
        // five black, then sets order_type and restarts from page 1 with a cleared list. Adding a
        // tab means updating the color resets in every handler.
        mQuanbu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mQuanbu.setTextColor(getResources().getColor(R.color.color_rb_select));
                mTaobao.setTextColor(getResources().getColor(R.color.black));
                mPinduudo.setTextColor(getResources().getColor(R.color.black));
                mJingdong.setTextColor(getResources().getColor(R.color.black));
                mWeipinhui.setTextColor(getResources().getColor(R.color.black));
                mSuning.setTextColor(getResources().getColor(R.color.black));
                order_type = "0";
                page = 1;
                adapter.clear();
                mPresenter.getGoodData2(page, tk_status, order_type, mSearchEdit.getText().toString(), share.getString("tokenId", ""));

            }
        });

        mTaobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mQuanbu.setTextColor(getResources().getColor(R.color.black));
                mTaobao.setTextColor(getResources().getColor(R.color.color_rb_select));
                mPinduudo.setTextColor(getResources().getColor(R.color.black));
                mJingdong.setTextColor(getResources().getColor(R.color.black));
                mWeipinhui.setTextColor(getResources().getColor(R.color.black));
                mSuning.setTextColor(getResources().getColor(R.color.black));
                order_type = "1";
                page = 1;
                adapter.clear();
                mPresenter.getGoodData2(page, tk_status, order_type, mSearchEdit.getText().toString(), share.getString("tokenId", ""));

            }
        });

        mPinduudo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mQuanbu.setTextColor(getResources().getColor(R.color.black));
                mTaobao.setTextColor(getResources().getColor(R.color.black));
                mPinduudo.setTextColor(getResources().getColor(R.color.color_rb_select));
                mJingdong.setTextColor(getResources().getColor(R.color.black));
                mWeipinhui.setTextColor(getResources().getColor(R.color.black));
                mSuning.setTextColor(getResources().getColor(R.color.black));
                order_type = "5";
                page = 1;
                adapter.clear();
                mPresenter.getGoodData2(page, tk_status, order_type, mSearchEdit.getText().toString(), share.getString("tokenId", ""));

            }
        });

        mJingdong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mQuanbu.setTextColor(getResources().getColor(R.color.black));
                mTaobao.setTextColor(getResources().getColor(R.color.black));
                mPinduudo.setTextColor(getResources().getColor(R.color.black));
                mJingdong.setTextColor(getResources().getColor(R.color.color_rb_select));
                mWeipinhui.setTextColor(getResources().getColor(R.color.black));
                mSuning.setTextColor(getResources().getColor(R.color.black));
                order_type = "2";
                page = 1;
                adapter.clear();
                mPresenter.getGoodData2(page, tk_status, order_type, mSearchEdit.getText().toString(), share.getString("tokenId", ""));

            }
        });

        mSuning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mQuanbu.setTextColor(getResources().getColor(R.color.black));
                mTaobao.setTextColor(getResources().getColor(R.color.black));
                mPinduudo.setTextColor(getResources().getColor(R.color.black));
                mJingdong.setTextColor(getResources().getColor(R.color.black));
                mWeipinhui.setTextColor(getResources().getColor(R.color.black));
                mSuning.setTextColor(getResources().getColor(R.color.color_rb_select));
                order_type = "3";
                page = 1;
                adapter.clear();
                mPresenter.getGoodData2(page, tk_status, order_type, mSearchEdit.getText().toString(), share.getString("tokenId", ""));

            }
        });

        mWeipinhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mQuanbu.setTextColor(getResources().getColor(R.color.black));
                mTaobao.setTextColor(getResources().getColor(R.color.black));
                mPinduudo.setTextColor(getResources().getColor(R.color.black));
                mJingdong.setTextColor(getResources().getColor(R.color.black));
                mWeipinhui.setTextColor(getResources().getColor(R.color.color_rb_select));
                mSuning.setTextColor(getResources().getColor(R.color.black));
                order_type = "4";
                page = 1;
                adapter.clear();
                mPresenter.getGoodData2(page, tk_status, order_type, mSearchEdit.getText().toString(), share.getString("tokenId", ""));

            }
        });
    }


    /**
     * peekDecorView returns null before the window's decor exists, and in that case the keyboard
     * call is skipped.
     */
    public void hideSoftInputFromWindow() {

        View v= getActivity().getWindow().peekDecorView();
        if (null != v) {
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    /**
     * Appends whatever rows arrived. With code "200" the page moves on: after page 1 loads, page
     * becomes 2 and the next load-more asks for 2. Any other code still shows the rows but calls
     * stopMore, so the no-more footer replaces the loader and no further pages are requested.
     */
    @Override
    public void showData2(List<TaoKeOrderList.DataBean> googsData2, String code) {
        if ("200".equals(code)) {
            page++;
            adapter.addAll(googsData2);
        } else {
            adapter.addAll(googsData2);
            adapter.stopMore();
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Unlike the row click handler, this starts the intent through ArmsUtils rather than the
        // fragment's own startActivity.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout. Binding afterwards fills the @BindView fields and
        // keeps the Unbinder for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field, and a second call throws. The listeners set in initData
        // read these fields, so they must not run after this.
        unbinder.unbind();
    }
}
