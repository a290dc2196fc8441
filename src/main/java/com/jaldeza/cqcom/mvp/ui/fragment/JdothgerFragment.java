/*
 * Shows a paged product list for the category id passed in the arguments. Pages are loaded through
 * the presenter and appended to an adapter that has load-more, no-more and error footers. initData
 * sets up the list, pull-to-refresh and a back-to-top button that appears after scrolling. When
 * the arguments carry a category bean with sub-levels, it also adds a five-column grid header that
 * can expand and collapse. The page counter is shared state: refresh resets it to 1, and showData
 * advances it only when the response says more pages follow.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.jaldeza.cqcom.di.component.DaggerJdothgerComponent;
import com.jaldeza.cqcom.di.module.JdothgerModule;
import com.jaldeza.cqcom.mvp.adapter.JDListAdapter;
import com.jaldeza.cqcom.mvp.adapter.Level3Adapter;
import com.jaldeza.cqcom.mvp.contract.JdothgerContract;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategoryT;
import com.jaldeza.cqcom.mvp.model.entry.JDGoodDat;
import com.jaldeza.cqcom.mvp.presenter.JdothgerPresenter;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsLevel3ListActivity;
import com.jaldeza.cqcom.utils.DensityUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JdothgerFragment extends BaseFragment<JdothgerPresenter> implements JdothgerContract.View {


    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.zding)
    ImageView mZding;
    /**
     * Next page to request; it starts at 1 and is only advanced in showData after a response that
     * has more pages.
     */
    private int page = 1;
    private JDListAdapter adapter;
    /**
     * Category id read from the "cid" argument and sent with every data request.
     */
    private String mCid;


    public static JdothgerFragment newInstance() {
        JdothgerFragment fragment = new JdothgerFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerJdothgerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .jdothgerModule(new JdothgerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_jdothger, container, false);
    }


    /**
     * Running total of vertical scroll in pixels, summed from each onScrolled dy, so scrolling
     * back up lowers it again.
     */
    int ScrollUnm;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        // Requires arguments to be set; the "cid" string is read once here and reused for refresh
        // and load-more.
        mCid = getArguments().getString("cid");


        int color = getResources().getColor(R.color.backound_color2);
        DensityUtil.dp2px(getActivity(),10);
        int p2 = 0;
        DividerDecoration itemDecoration = new DividerDecoration(color,p2,p2,p2);
        itemDecoration.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(itemDecoration);
        // Refresh restarts from page 1 and empties the adapter before requesting, so the new first
        // page is not appended after the old rows.
        mRecyclerView.setRefreshListener(() -> {
            page=1;
            adapter.clear();
            mPresenter.getData(page,mCid);
        });

        mZding.setOnClickListener(view -> mRecyclerView.getRecyclerView().smoothScrollToPosition(0));
        mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                ScrollUnm = ScrollUnm + dy;
                Log.i("dy", dy + "");
                Log.i("overallXScroll", ScrollUnm + "");
                // The button stays hidden until the total passes 2000 px; for example, after
                // scrolling down 2100 and back up 200 the total is 1900 and the button hides
                // again.
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);

                } else {
                    mZding.setVisibility(View.VISIBLE);

                }
            }
        });
        // adapter is assigned here, after the refresh listener that uses it; the listener only
        // reads the field when a refresh fires.
        mRecyclerView.setAdapterWithProgress(adapter=new JDListAdapter(getActivity()));

        // Load-more requests the current page value, which showData has already advanced after the
        // previous page succeeded.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.getData(page,mCid);
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);

        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                    Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                    // The tapped row's sku id is sent as "id" together with type "2".
                    intent.putExtra("type", "2");
                    intent.putExtra("id", adapter.getAllData().get(position).getSkuId());
                    startActivity(intent);

            }
        });
        // The header is built only when the arguments carry bean_data and its level list is
        // non-empty.
        if (getArguments().containsKey("bean_data")) {
            GoodsCategoryT.DataBean bean = (GoodsCategoryT.DataBean) getArguments().getSerializable("bean_data");
            if (bean.getLevel()!=null&&!bean.getLevel().isEmpty()){
                adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                    @Override
                    public View onCreateView(ViewGroup parent) {

                        // 全部频道
                        GoodsCategoryT.DataBean.LevelBean zkBean = new GoodsCategoryT.DataBean.LevelBean ();
                        // Both toggle cells share this name, and cpic tells them apart: "0" marks
                        // this expand cell at the end of the collapsed grid, and "1" marks bean1,
                        // the collapse cell at the end of the expanded grid.
                        zkBean.setCname("全部频道");
                        zkBean.setCpic("0");
                        GoodsCategoryT.DataBean.LevelBean bean1 = new GoodsCategoryT.DataBean.LevelBean();
                        bean1.setCname("全部频道");
                        bean1.setCpic("1");

                        // Filler cell named "0"; clicks on it are ignored, and the same instance
                        // can appear several times in the list.
                        GoodsCategoryT.DataBean.LevelBean emptyBean = new GoodsCategoryT.DataBean.LevelBean ();
                        emptyBean.setCname("0");

                        List<GoodsCategoryT.DataBean.LevelBean> datas = new ArrayList<>();
                        List<GoodsCategoryT.DataBean.LevelBean> caiDatas = new ArrayList<>();
                        List<GoodsCategoryT.DataBean.LevelBean> bushuData = new ArrayList<>();


                        // With 10 or more levels, the collapsed grid shows the first 9 plus the
                        // expand cell, exactly two rows of five; the remaining levels go to
                        // caiDatas.
                        if (bean.getLevel().size()>=10){
                            for (int i = 0; i < bean.getLevel().size(); i++) {
                                if (i < 9) {
                                    datas.add(bean.getLevel().get(i));
                                } else {
                                    caiDatas.add(bean.getLevel().get(i));
                                }
                            }
                            datas.add(zkBean);
                            // Padding makes the expanded grid fill whole rows. With 12 levels, n
                            // is 2, two fillers are added, and 9 + 3 + 2 + 1 = 15 cells; with 14
                            // levels, n is 4, so no filler is needed and 9 + 5 + 1 = 15.
                            int n = bean.getLevel().size() % 5;
                            if (n<4){
                                for (int j = 0; j <4 - n; j++) {
                                    bushuData.add(emptyBean);
                                }
                            }
                            caiDatas.addAll(bushuData);
                            caiDatas.add(bean1);
                        }else {
                            // Fewer than 10 levels are shown as they are, with no toggle cell.
                            datas.addAll(bean.getLevel());
                        }



                        View view = getLayoutInflater().inflate(R.layout.view_recyclerview,null);
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),5));
                        // This local adapter shadows the list adapter field, so inside the click
                        // lambda below "adapter" means the grid adapter.
                        Level3Adapter adapter = new Level3Adapter(mContext);
                        recyclerView.setAdapter(adapter);
                        adapter.getAllData1().addAll(datas);
                        adapter.setOnItemClickListener(position -> {
                            GoodsCategoryT.DataBean.LevelBean levelBean = adapter.getAllData1().get(position);
                            if (levelBean.getCname().equals("全部频道")){
                                if (levelBean.getCpic().equals("1")){
                                    // Collapsing removes every item equal to one in caiDatas,
                                    // which also takes out each repeated filler, and then puts the
                                    // expand cell back at the end.
                                    adapter.getAllData1().removeAll(caiDatas);
                                    adapter.getAllData1().add(zkBean);
                                }else {
                                    adapter.getAllData1().remove(zkBean);
                                    adapter.getAllData1().addAll(caiDatas);
                                }
                                // The item count changes on every toggle, so the whole grid is
                                // refreshed.
                                adapter.notifyDataSetChanged();
                            }else if (!levelBean.getCname().equals("0")){
                                // Filler cells fall through without any action; a real level opens
                                // the sub-level list with its bean and the whole argument bundle.
                                Intent intent = new Intent(getActivity(),GoodsLevel3ListActivity.class);
                                intent.putExtra("a_index",31);
                                intent.putExtra("intent_data",(Serializable) adapter.getAllData1().get(position));
                                intent.putExtra("bundle",getArguments());
                                getActivity().startActivity(intent);
                            }
                        });
                        return view;
                    }

                    @Override
                    public void onBindView(View headerView) {

                    }
                });
            }
        }
        // The first request runs only after the adapter, footers and header are set up.
        mPresenter.getData(page,mCid);
    }

    @Override
    public void showData(List<JDGoodDat.DataBean> list,String lastIndex) {
        // A lastIndex of "200" means more pages remain, so page moves on; any other value appends
        // the last rows, and stopMore shows the no-more footer.
        if ("200".equals(lastIndex)) {
            page++;
            adapter.addAll(list);
        }else{
            adapter.addAll(list);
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
        // checkNotNull throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
    public void setData(@Nullable Object data) {

    }

    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the superclass is what ButterKnife binds, filling the three
        // @BindView fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //ButterKnife.bind(this,view)会返回一个Unbinder对象，Unbinder unbinder是该对象的实例，注意需要声明在fragment的外层。
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**注意，使用ButterKnife需要在onDestroyView中释放掉unbinder。*/
    @Override
    public void onDestroyView() {
        // Clears the bound view fields; unbinder is set in onCreateView, so that must have run
        // first.
        super.onDestroyView();
        //解除绑定
        unbinder.unbind();
    }
}
