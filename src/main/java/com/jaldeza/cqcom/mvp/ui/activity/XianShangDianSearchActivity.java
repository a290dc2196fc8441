/*
 * Shows a searchable, sortable, paged list of goods. The query comes from the launching Intent and
 * the edit box. Each load asks the injected presenter for one page, which comes back through
 * showData2 and is appended to the adapter. The search button, the sort buttons and
 * pull-to-refresh clear the list and restart at page 1, while reaching the end of the list
 * advances page and appends. page and sort_type are the shared state that getData reads, and the
 * scroll total in ScrollUnm decides when mZding is shown.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.Base.BaseActivity2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.SpaceVerticalDecoration;
import com.jaldeza.cqcom.di.component.DaggerXianShangDianSearchComponent;
import com.jaldeza.cqcom.di.module.XianShangDianSearchModule;
import com.jaldeza.cqcom.mvp.adapter.XianShangDianSearchListAdapter;
import com.jaldeza.cqcom.mvp.contract.XianShangDianSearchContract;
import com.jaldeza.cqcom.mvp.model.entry.XianShangDianSearch;
import com.jaldeza.cqcom.mvp.presenter.XianShangDianSearchPresenter;
import com.jaldeza.cqcom.utils.KeyBoardUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;

import java.util.List;
import java.util.Objects;

public class XianShangDianSearchActivity extends BaseActivity2<XianShangDianSearchPresenter> implements XianShangDianSearchContract.View {

    @BindView(R.id.back_rl)
    ImageView mBackRl;
    @BindView(R.id.search_edit)
    EditText mSearchEdit;
    @BindView(R.id.search_tv)
    TextView mSearchTv;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.zding)
    ImageView mZding;
    @BindView(R.id.rootView)
    ConstraintLayout rootView;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb4)
    RadioButton rb4;
    @BindView(R.id.coupon)
    CheckBox coupon;
    private XianShangDianSearchListAdapter adapter;
    /**
     * Running sum of vertical scroll deltas since the last jump to top; it is kept by hand, not
     * read back from the RecyclerView.
     */
    private int ScrollUnm;
    /**
     * Sort key sent to the presenter: "1" and "2" follow rb1 and rb2, while "3" and "4" are the
     * two states rb4 cycles through; starting at "1" means a first tap on rb1 does not reload.
     */
    private String sort_type="1";
    private String is_coupon="0";

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_xian_shang_dian_search;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerXianShangDianSearchComponent.builder()
                .appComponent(appComponent)
                .xianShangDianSearchModule(new XianShangDianSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBackRl.setOnClickListener(v -> finish());
        // The extra key is spelled "sarchcontent" and must match whatever launches this screen;
        // the cursor is then put after the prefilled text.
        String searchContent = getIntent().getStringExtra("sarchcontent");
        mSearchEdit.setText(searchContent);
        mSearchEdit.setSelection(searchContent.length());

        rootView.setVisibility(View.VISIBLE);

        rb1.setOnClickListener(sortClick);
        rb2.setOnClickListener(sortClick);

        // rb3 gets no listener and is hidden, so sort_type never takes a value through it; coupon
        // is hidden the same way.
        rb3.setVisibility(View.GONE);

        rb4.setOnClickListener(sortClick);

        coupon.setVisibility(View.GONE);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new SpaceVerticalDecoration(10));

        adapter=new XianShangDianSearchListAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // Load-more advances page before fetching so the next page is appended; the adapter stops
        // calling this once showData2 calls stopMore.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });
        adapter.setNoMore(R.layout.view_nomore);

        // position indexes the adapter's full data list, and that item's goods_id is passed on to
        // the detail screen.
        adapter.setOnItemClickListener(position -> {
            Intent i=new Intent(XianShangDianSearchActivity.this,GoodsDetailXsdActivity2.class);
            i.putExtra("goods_id",adapter.getAllData().get(position).getGoods_id());
            startActivity(i);
        });

        // scrollToPosition jumps without reporting the distance back as a negative dy, so the
        // counter is zeroed by hand here.
        mZding.setOnClickListener(view -> {//置顶
            ScrollUnm = 0;
            mRecyclerView.getRecyclerView().scrollToPosition(0);
        });
        mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: scrolling down 1500 and then 600 more gives 2100 and shows mZding;
                // scrolling back up 200 gives 1900 and hides it again.
                ScrollUnm = ScrollUnm + dy;
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }

            }
        });

        // Same reset as initPage1, but the keyboard stays open and setRefreshing is not called,
        // because the swipe already shows the indicator.
        mRecyclerView.setRefreshListener(() -> {
            adapter.clear();
            adapter.notifyDataSetChanged();
            page=1;
            getData();
        });
        mSearchTv.setOnClickListener(v -> {
            initPage1();
        });
        initPage1();
    }
    /**
     * Restarts the search at page 1: it hides the keyboard, shows the refresh indicator until
     * showData2 clears it, empties the adapter and fetches. It runs at start, on the search button
     * and after each sort change.
     */
    private void initPage1(){
        KeyBoardUtil.closeKeybord(mSearchEdit, this);
        mRecyclerView.setRefreshing(true);
        adapter.clear();
        adapter.notifyDataSetChanged();
        page=1;
        getData();
    }
    /**
     * rb1 and rb2 return early when already active, so a repeat tap does not reload, whereas rb4
     * always changes sort_type and reloads; the other buttons are unchecked by hand in every
     * branch.
     */
    private View.OnClickListener sortClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.rb1:
                    if(sort_type.equals("1")){
                        return;
                    }
                    sort_type="1";
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    break;
                case R.id.rb2:
                    if(sort_type.equals("2")){
                        return;
                    }
                    sort_type="2";
                    rb1.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    break;
                case R.id.rb4:
                    //价格
                    if(sort_type.equals("1")||sort_type.equals("2")){
                        sort_type="3";
                        rb4.setText("价格 ↑");
                    }else{
                        if(sort_type.equals("3")){
                            sort_type="4";
                            rb4.setText("价格 ↓");
                        }else{
                            sort_type="3";
                            rb4.setText("价格 ↑");
                        }
                    }

                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb1.setChecked(false);
                    break;
            }
            initPage1();
        }
    };
    private int page=1;
    /**
     * The query text is read at call time, so a load-more uses whatever is in the box now;
     * goods_type_id comes straight from the launching Intent.
     */
    private void getData(){
        Objects.requireNonNull(mPresenter).getGoodData2(page, mSearchEdit.getText().toString(), sort_type, getIntent().getStringExtra("goods_type_id"));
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
    public void showData2(XianShangDianSearch.DataBean data, String code){
        // Any other code adds nothing but still clears the indicator. A page of exactly 10 items
        // keeps load-more on, and fewer or null stops it: 23 results arrive as 10, 10 and 3, and
        // the third page stops it.
        if(code.equals("200")){
            List<XianShangDianSearch.DataBean.GoodsListBean> list = data.getGoods_list();
            if (list == null || list.size() != 10) {
                adapter.stopMore();
            }
            adapter.addAll(list);
        }
        mRecyclerView.setRefreshing(false);
    }

    @Override
    public void showData(XianShangDianSearch.DataBean data, String code){


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
