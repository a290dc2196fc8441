/*
 * Shows a paged list of order records for one status, filtered by a tab-chosen order type and a
 * search keyword, and opens a goods detail screen when a row is tapped. The status is read once
 * from the fragment arguments. The page, order_type and edit-text keyword are the query state that
 * getData sends to the presenter. Refresh, a tab change and the search button all clear the list
 * and restart at page 1, while load-more only advances the page. Results come back through
 * showData2, which appends them and ends paging when a page is short.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerTBKOrderComponent;
import com.jaldeza.cqcom.di.module.TBKOrderModule;
import com.jaldeza.cqcom.mvp.adapter.TBKOrderListAdapter;
import com.jaldeza.cqcom.mvp.contract.TBKOrderContract;
import com.jaldeza.cqcom.mvp.model.entry.TaoKeOrderList;
import com.jaldeza.cqcom.mvp.presenter.TBKOrderPresenter;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.List;
import java.util.Objects;

public class TBKOrderFragment extends BaseFragment<TBKOrderPresenter> implements TBKOrderContract.View {


    @BindView(R.id.search_tv)
    SharpTextView mSearchTv;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.topll)
    LinearLayout mTopll;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.search_edit)
    EditText mSearchEdit;
    /**
     * Page number sent with each request. It starts at 1, is reset to 1 by refresh and initPage,
     * and is incremented only by the load-more callback.
     */
    private int page = 1;
    private String tk_status;
    private TBKOrderListAdapter adapter;
    /**
     * Order type filter sent with each request. It holds the selected tab's index as a string, so
     * "0" matches the first tab.
     */
    private String order_type="0";

    public TBKOrderFragment() {
        // Required empty public constructor
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTBKOrderComponent
                .builder()
                .appComponent(appComponent)
                .tBKOrderModule(new TBKOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_t_b_k_order, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Throws NullPointerException if the fragment was created without arguments. A missing key
        // gives a null status, which is still passed to the presenter.
        tk_status = Objects.requireNonNull(getArguments()).getString("tk_status");


        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        int color = getResources().getColor(R.color.backound_color2);
        DividerDecoration itemDecoration = new DividerDecoration(color, 0, 0, 0);//color:分割线的颜色 dividerHeight:分割线高度
        itemDecoration.setDrawLastItem(false);//是否显示最后一个Item的分割线
        mRecyclerView.addItemDecoration(itemDecoration);
        adapter = new TBKOrderListAdapter(getActivity());
        mRecyclerView.setAdapterWithProgress(adapter);
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        // Load-more advances the page before fetching, so the next response is appended after the
        // rows already shown.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });
        //刷新
        mRecyclerView.setRefreshListener(() -> {
            // Pull-to-refresh drops the current rows and restarts from page 1 with the same
            // status, type and keyword.
            adapter.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getData();
        });

        adapter.setOnItemClickListener(position -> {
            // The position indexes the adapter's full data list, which holds every page appended
            // so far.
            TaoKeOrderList.DataBean bean =  adapter.getAllData().get(position);

            String type = bean.getOrder_type();
            // Rows of type "6" ignore clicks. Other types open the detail screen; type "3" also
            // passes the supplier code and type "5" passes the goods sign.
            if(type.equals("6")){
                return;
            }
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("type", bean.getOrder_type());
            intent.putExtra("id", bean.getItem_id());
            switch (type) {
                case "3":
                    intent.putExtra("supplierCode", bean.getSupplier_code());
                    break;
                case "5":
                    intent.putExtra("goods_sign", bean.getGoods_sign());
                    break;
            }
            startActivity(intent);
        });
        // The search button keeps the current tab's order type; getData rereads the keyword from
        // the edit text.
        mSearchTv.setOnClickListener(v -> {
            mRecyclerView.showProgress();
            initPage(order_type);
        });
        tabLayout.addTab(tabLayout.newTab().setText("全部"));
        tabLayout.addTab(tabLayout.newTab().setText("淘宝"));
        tabLayout.addTab(tabLayout.newTab().setText("京东"));
        tabLayout.addTab(tabLayout.newTab().setText("苏宁"));
        tabLayout.addTab(tabLayout.newTab().setText("唯品会"));
        tabLayout.addTab(tabLayout.newTab().setText("拼多多"));
        tabLayout.addTab(tabLayout.newTab().setText("美团"));
        //设置Tablayout
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {//选中

                initPage(String.valueOf(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {//选中变未选中

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {//再次选中

            }
        });

        // The first load uses page 1, order_type "0" and whatever the edit text holds.
        getData();

    }

    /**
     * Shared reset for a tab change and a search: it clears the rows, returns to page 1 and stores
     * the new type before fetching.
     */
    private void initPage(String i) {
        adapter.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        order_type = i;
        getData();
    }

    /**
     * Closes the keyboard, then asks the presenter for one page using the current page, status,
     * type, edit-text keyword and the token from SpUtils. The answer arrives in showData2.
     */
    private void getData() {
        hideSoftInputFromWindow();
            mPresenter.getGoodData2(page, tk_status,  order_type, mSearchEdit.getText().toString(),SpUtils.getToken(mContext));
    }
    public void hideSoftInputFromWindow() {
        // peekDecorView returns null when the window's decor view has not been created, and then
        // there is no window token to hide the keyboard with.
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void showData2(List<TaoKeOrderList.DataBean> dataBeans, String tag) {
        // Only a tag of "200" appends data; any other tag switches the list to its empty view. A
        // page of exactly 10 rows leaves load-more on, while a page of 9 rows or a null list ends
        // paging after this append.
        if ("200".equals(tag)) {
            if (dataBeans == null || dataBeans.size() != 10) {
                adapter.stopMore();
            }
            adapter.addAll(dataBeans);
        } else {
            mRecyclerView.showEmpty();
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        RunUIWorkUtils.runShort(requireActivity(), message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);

    }


    @Override
    public void killMyself() {

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Assigns every @BindView field. The unbinder is kept so that onDestroyView can release
        // the views.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    Unbinder unbinder;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the view hierarchy is destroyed, so the fragment
        // stops holding those views.
        unbinder.unbind();
    }
}
