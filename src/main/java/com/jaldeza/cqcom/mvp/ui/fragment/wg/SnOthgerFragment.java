/*
 * Shows a two-column staggered list of goods for the category id passed in the arguments, fetched
 * 15 at a time from a remote endpoint and paged through the list's load-more and pull-to-refresh
 * hooks. initData wires the list, its optional header and the listeners, then makes the first
 * getData call. getData's callback runs off the UI thread and hands results back through
 * runOnUiThread, where the shared page field decides whether the list is replaced or extended.
 * When the arguments carry a category bean with sub-levels, a five-column grid header lists them
 * and folds lists of more than ten behind an expand cell. A floating button appears after about
 * 2000 pixels of downward scroll and jumps back to the top.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.MyLinearLayouT;
import com.jaldeza.cqcom.custome.StaggeredDividerItemDecorationT;
import com.jaldeza.cqcom.di.component.DaggerSnOthgerComponent;
import com.jaldeza.cqcom.di.module.SnOthgerModule;
import com.jaldeza.cqcom.mvp.adapter.Level3Adapter;
import com.jaldeza.cqcom.mvp.adapter.SnOtherAdapter;
import com.jaldeza.cqcom.mvp.contract.SnOthgerContract;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategoryT;
import com.jaldeza.cqcom.mvp.model.entry.SnGoodData;
import com.jaldeza.cqcom.mvp.presenter.SnOthgerPresenter;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsLevel3Activity;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The view fields exist only between onCreateView and onDestroyView, because the binding fills
 * them on bind and sets them to null on unbind, so code that can run later must check them for
 * null.
 */
public class SnOthgerFragment extends BaseFragment<SnOthgerPresenter> implements SnOthgerContract.View {

    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    Unbinder unbinder;
    @BindView(R.id.zding)
    ImageView mZding;
    /**
     * Running sum of vertical scroll deltas in pixels, used as an estimate of the list offset;
     * only the top button resets it, and it drives that button's visibility.
     */
    int ScrollUnm;
    /**
     * 构建SnOthgerFragment实例
     */
    public static SnOthgerFragment newInstance() {
        SnOthgerFragment fragment = new SnOthgerFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component plus a module holding this view, and inject
        // passes this fragment to SnOthgerFragment_MembersInjector, which assigns the presenter.
        DaggerSnOthgerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .snOthgerModule(new SnOthgerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain the recyclerView, tv_name and zding ids, since the view binding
        // requires each of them.
        View view = inflater.inflate(R.layout.fragment_sn_othger, container, false);

        return view;
    }

    private SnOtherAdapter adapter;
    /**
     * Category id taken from the "cid" argument and sent as the id parameter of every page
     * request.
     */
    private String mCid;

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments must be non-null here, otherwise this line throws before any view is set
        // up.
        mCid = getArguments().getString("cid");
        MyLinearLayouT layoutManager =new MyLinearLayouT(2, StaggeredGridLayoutManager.VERTICAL,getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        //设置分割线间隙
        StaggeredDividerItemDecorationT itemDecoration = new StaggeredDividerItemDecorationT(
                getActivity(), DensityUtil.dp2px(getActivity(),5));
        mRecyclerView.addItemDecoration(itemDecoration);
        adapter = new SnOtherAdapter(getActivity());
        mRecyclerView.setAdapterWithProgress(adapter);
        // Each load-more trigger advances page before fetching, so the response branch appends
        // instead of replacing.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        // Refresh empties the list and resets page to 1, so the next response takes the replace
        // branch.
        mRecyclerView.setRefreshListener(() -> {
            adapter.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getData();
        });

        mZding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScrollUnm = 0;
                mRecyclerView.getRecyclerView().scrollToPosition(0);
            }
        });

        mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: after 2500 px of downward scroll the button shows; scrolling back up
                // 600 px brings the sum to 1900 and hides it again.
                ScrollUnm += dy;
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });
        // A tap opens the goods detail screen with type "3" and the supplier and commodity codes
        // of the item at the tapped position.
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("type", "3");
            intent.putExtra("supplierCode", adapter.getAllData().get(position).getSupplierCode());
            intent.putExtra("id", adapter.getAllData().get(position).getCommodityCode());
            startActivity(intent);
        });

        // The sub-category header is added only when "bean_data" is present and its level list is
        // non-empty.
        if (getArguments().containsKey("bean_data")) {
            GoodsCategoryT.DataBean bean=  (GoodsCategoryT.DataBean) getArguments().getSerializable("bean_data");
            if (bean.getLevel() != null && !bean.getLevel().isEmpty()) {
                adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                    @Override
                    public View onCreateView(ViewGroup parent) {
                        GoodsCategoryT.DataBean.LevelBean levelBean = new GoodsCategoryT.DataBean.LevelBean();
                        levelBean.setCname("更多分类");
                        levelBean.setCpic("0");
                        GoodsCategoryT.DataBean.LevelBean levelBean1 = new GoodsCategoryT.DataBean.LevelBean();
                        levelBean1.setCname("更多分类");
                        levelBean1.setCpic("1");
                        GoodsCategoryT.DataBean.LevelBean zeroBean = new GoodsCategoryT.DataBean.LevelBean();
                        zeroBean.setCname("0");
                        List<GoodsCategoryT.DataBean.LevelBean> beans = new ArrayList<>();
                        List<GoodsCategoryT.DataBean.LevelBean> freeIntroDatas = new ArrayList<>();//前九个数据
                        List<GoodsCategoryT.DataBean.LevelBean> freeIntroDatasMore = new ArrayList<>();//九个之后的数据
                        List<GoodsCategoryT.DataBean.LevelBean> replenishList = new ArrayList<>();//假数据集合
                        // With more than ten levels the collapsed grid shows the first nine plus
                        // the expand cell, exactly two rows of five; the rest waits in
                        // freeIntroDatasMore.
                        if (bean.getLevel().size() > 10) {
                            //分类数大于10
                            for (int a = 0; a < bean.getLevel().size(); a++) {
                                if (a < 9) {
                                    freeIntroDatas.add(bean.getLevel().get(a));
                                } else {
                                    freeIntroDatasMore.add(bean.getLevel().get(a));
                                }
                            }
                            beans.addAll(freeIntroDatas);
                            beans.add(levelBean);
                            // Placeholders make the expanded grid end on a full row. Example with
                            // 12 levels: yu is 2, so 2 placeholders are added, and the hidden part
                            // becomes 3 + 2 + the collapse cell = 6, giving 9 + 6 = 15 cells. With
                            // 14 levels yu is 4, no placeholder is added, and 5 + 1 = 6 again.
                            int yu = bean.getLevel().size() % 5;
                            if (yu < 4) {
                                //补齐占位数据
                                int buqi = 4 - yu;
                                for (int a = 0; a < buqi; a++) {
                                    replenishList.add(zeroBean);
                                }

                            }
                            freeIntroDatasMore.addAll(replenishList);
                            freeIntroDatasMore.add(levelBean1);
                        } else {
                            // Ten or fewer levels are all shown, with no expand or collapse cell.
                            beans.addAll(bean.getLevel());
                        }
                        View view = getLayoutInflater().inflate(R.layout.view_recyclerview, null);
                        RecyclerView recyclerview = view.findViewById(R.id.recyclerView);
                        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
                        recyclerview.setLayoutManager(layoutManager);
                        Level3Adapter adapter1 = new Level3Adapter(mContext);
                        recyclerview.setAdapter(adapter1);
                        adapter1.getAllData1().addAll(beans);
                        // A tap means one of three things: toggle the folded part, do nothing on a
                        // placeholder, or open the level-3 screen.
                        adapter1.setOnItemClickListener(position -> {
                            GoodsCategoryT.DataBean.LevelBean p = adapter1.getAllData1().get(position);
                            // The two toggle entries share the same name and differ only in cpic:
                            // "1" is the collapse cell at the end of the expanded list, and "0" is
                            // the expand cell in tenth place.
                            if (p.getCname().equals("更多分类")) {
                                if (p.getCpic().equals("1")) {
                                    // removeAll also drops the placeholders, because each one is
                                    // the same zeroBean object held in freeIntroDatasMore, and
                                    // then the expand cell returns to the end of the nine.
                                    adapter1.getAllData1().removeAll(freeIntroDatasMore);
                                    adapter1.getAllData1().add(levelBean);
                                } else {
                                    adapter1.getAllData1().remove(levelBean);
                                    adapter1.getAllData1().addAll(freeIntroDatasMore);
                                }
                                adapter1.notifyDataSetChanged();
                            } else if (!p.getCname().equals("0")) {
                                // The chosen level is written into this fragment's own arguments
                                // bundle under "intent_data", and that bundle is then passed as
                                // the "bundle" extra, so the value stays in the arguments after
                                // the activity starts.
                                Bundle b = getArguments();
                                if (b != null) {
                                    b.putSerializable("intent_data", p);
                                }
                                Intent intent = new Intent(getActivity(), GoodsLevel3Activity.class);
                                intent.putExtra("bundle", getArguments());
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
        getData();
    }

    /**
     * 当前页码
     */
    private int page = 1;

    /**
     * Posts token, action, shop_type "3", the category id, the page and a page size of 15 as form
     * pairs without blocking. The callback reads page again when it decides whether to replace or
     * append, so a refresh or load-more in between changes which branch runs.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SpUtils.getToken(mContext));
        params.put("action", "getGoodsList");
        params.put("shop_type", "3");
        params.put("id", mCid);
        params.put("page", page + "");
        params.put("pagesize", "15");

        OkHttpClientUtils.postKeyValuePairAsync(mContext, "https://shop.example/open/tk.php", params, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Activity activity = getActivity();
                // If the fragment is detached there is no activity to post to, so the failure is
                // dropped.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                    // These null checks cover a callback that arrives after onDestroyView has
                    // cleared the bound views.
                    if (mRecyclerView != null) {
                        mRecyclerView.setRefreshing(false);
                    }
                    if (adapter != null) {
                        // On any failure the list is emptied, whatever the page was.
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onResponse(Response response) {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    // Only data.goods_list is used; a non-200 code shows the server's msg, and
                    // parse errors are only printed.
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        final List<SnGoodData.DataBean> list = new Gson().fromJson(data.optString("goods_list"), new TypeToken<List<SnGoodData.DataBean>>() {
                        }.getType());
                        activity.runOnUiThread(() -> {
                            // Page 1 replaces the contents. Later pages append, and addAll
                            // notifies only the inserted range.
                            if (page == 1) {
                                adapter.clear();
                                adapter.notifyDataSetChanged();
                                adapter.addAll(list);
                                adapter.notifyDataSetChanged();
                            } else {
                                // A later page shorter than 15 ends load-more. Example: page 3
                                // returns 7 items, so stopMore runs and those 7 are still
                                // appended.
                                if (list.size() != 15) {
                                    adapter.stopMore();
                                }
                                adapter.addAll(list);
                            }
                        });
                    } else {
                        RunUIWorkUtils.runLong(activity, jsonObject.optString("msg"));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    // Once the activity is present, the refresh spinner stops whatever the
                    // outcome, including a non-200 code or a parse error.
                    activity.runOnUiThread(() -> {
                        if (mRecyclerView != null) {
                            mRecyclerView.setRefreshing(false);
                        }
                    });
                }
            }
        }, "default");
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showData(List<SnGoodData.DataBean> dataBean, String cid) {
        // Presenter path: a null or short batch ends load-more, and on page 1 the adapter's
        // backing list is cleared directly before the batch is added.
        if (dataBean == null || dataBean.size() != 15) {
            adapter.stopMore();
        }
        if (page == 1) {
            adapter.getAllData1().clear();
        }
        adapter.addAll(dataBean);
    }


    @Override
    public void showLoading() {


    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void showMessage(String message) {
        // A null message throws, and requireActivity throws if the fragment is no longer attached.
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(requireActivity(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws before anything is launched.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view, which comes from initView here; binding it fills the
        // three view fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the bound fields back to null and throws if called a second time, so it must
        // run once per bind.
        unbinder.unbind();
    }
}
