/*
 * Shows a home feed: a paged product list under a header that holds an auto-playing image banner,
 * a five-column navigation grid and a six-column promotion grid. initData wires first load,
 * pull-to-refresh and load-more to the presenter's getData(page). The presenter answers through
 * showData, which stores the response in mdataBeanList and, on page 1, re-adds the header so it is
 * built from that data. The header's click handlers open other screens by grid position or ad
 * type. One navigation cell asks for location permission, then opens login or calls getTuanyou,
 * which posts the saved token and opens the URL it gets back. The page counter and mdataBeanList
 * are shared between the list callbacks and the header.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.makeramen.roundedimageview.RoundedImageView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.RuntimeRationale;
import com.jaldeza.cqcom.di.component.DaggerIndexChildFragmentComponent;
import com.jaldeza.cqcom.di.module.IndexChildFragmentModule;
import com.jaldeza.cqcom.mvp.adapter.TaobaoKeIndexListAdapter;
import com.jaldeza.cqcom.mvp.contract.IndexChildFragmentContract;
import com.jaldeza.cqcom.mvp.holder.BannerImageLoaderTaobaok;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaokeIndex;
import com.jaldeza.cqcom.mvp.model.entry.TuanYou;
import com.jaldeza.cqcom.mvp.presenter.IndexChildFragmentPresenter;
import com.jaldeza.cqcom.mvp.ui.activity.ConsultActivity;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.mvp.ui.activity.IndexJDActivity;
import com.jaldeza.cqcom.mvp.ui.activity.IndexPDDActivity;
import com.jaldeza.cqcom.mvp.ui.activity.IndexSNActivity;
import com.jaldeza.cqcom.mvp.ui.activity.IndexTBActivity;
import com.jaldeza.cqcom.mvp.ui.activity.IndexWPHActivity;
import com.jaldeza.cqcom.mvp.ui.activity.LoginPasswordActivity;
import com.jaldeza.cqcom.mvp.ui.activity.WebPageNavigationActivity;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewActivity;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewActivity2;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorProcessUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SharedPreferencesUtil;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.picasso.Picasso;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements the contract's View so the presenter can report loading state, messages and page
 * results back to this screen.
 */
public class IndexChildFragmentFragment extends BaseFragment<IndexChildFragmentPresenter> implements IndexChildFragmentContract.View {

    /**
     * Running sum of the vertical scroll deltas from onScrolled: it grows while the list moves
     * down and shrinks while it moves back up, so it tracks the distance from the top in pixels.
     */
    int ScrollUnm;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.zding)
    ImageView mZding;
    /**
     * Host activity captured in onAttach; the cast assumes the context is an Activity. The layout
     * managers and header adapters are created with it.
     */
    Activity mActivity;
    Banner mBanner;
    RecommendGriviewAdapter mAdapter2;
    /**
     * Latest page response from showData. The header's onCreateView and the banner click read its
     * ad lists, so it has to be set before the header is added.
     */
    TaoBaokeIndex.DataBean mdataBeanList;
    private TaobaoKeIndexListAdapter adapter;
    /**
     * Page index starting at 1. showData treats 1 as a fresh load, which rebuilds the header and
     * scrolls to the top, and any higher value as an append.
     */
    private int page = 1;
    Unbinder unbinder;
    /**
     * Opened in initData. The navigation grid's position 8 branch and getTuanyou read "tokenId"
     * from it.
     */
    SharedPreferences share;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the inflated view; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view references once the view is destroyed, so they do not outlive the
        // view tree.
        unbinder.unbind();
    }

    public static IndexChildFragmentFragment newInstance() {
        IndexChildFragmentFragment fragment = new IndexChildFragmentFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerIndexChildFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .indexChildFragmentModule(new IndexChildFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_index_child, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The "saveInfo" file supplies the tokenId read below.
        share = getActivity().getSharedPreferences("saveInfo", Context.MODE_PRIVATE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        int color = getResources().getColor(R.color.backound_color2);
        DensityUtil.dp2px(getActivity(), 10);
        DividerDecoration itemDecoration = new DividerDecoration(color, 0, 0,0);
        itemDecoration.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(itemDecoration);
        // The top button scrolls the list back to item 0; the scroll listener below decides when
        // it is visible.
        mZding.setOnClickListener((View v) ->{
            mRecyclerView.getRecyclerView().smoothScrollToPosition(0);

    });
        mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: dy values of 800, 700 and 600 add up to 2100, so the button appears on
                // the third callback. Scrolling back up subtracts from the sum and hides the
                // button again once it drops below 2000.
                ScrollUnm=ScrollUnm+dy;
                Log.i("dy",""+dy);
                Log.i("overallXScroll",""+ScrollUnm);
                if(ScrollUnm<2000){
                    mZding.setVisibility(View.GONE);
                }else {
                    mZding.setVisibility(View.VISIBLE);

                }
            }
        });

        adapter = new TaobaoKeIndexListAdapter(getActivity());
        mRecyclerView.setAdapterWithProgress(adapter);

        // Load-more increments page before requesting, so page already holds the requested index
        // when showData runs.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            mPresenter.getData(page);
        });
        // Refresh resets page to 1 and clears the items before requesting, so showData takes its
        // page-1 branch and rebuilds the header and the list.
        mRecyclerView.setRefreshListener(() -> {
            page = 1;
            adapter.clear();
            mPresenter.getData(page);
        });

        adapter.setNoMore(R.layout.view_nomore);

        adapter.setError(R.layout.view_error);

        // Opens the product detail with type "1" and the num_iid of the item at the clicked
        // position in the adapter's data list.
        adapter.setOnItemClickListener((position) -> {

            Intent intent1=new Intent(getActivity(),GoodsDetailActivity.class);
            intent1.putExtra("type","1");
            intent1.putExtra("id",adapter.getAllData().get(position).getNum_iid());
            startActivity(intent1);

        });
        // First request, for page 1; the header is only added once this response reaches showData.
        mPresenter.getData(page);



    }


    /**
     * 初始化 Banner
     */
    final void initBanner() {
        //设置banner样式
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        mBanner.setImageLoader(new BannerImageLoaderTaobaok());
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setImageRound(ArmsUtils.dip2px(getActivity(), 8));
        //设置自动轮播
        mBanner.isAutoPlay(true);
        //设置轮播时间
        mBanner.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        // The click position indexes getAds_top of the current mdataBeanList, the same list passed
        // to setImages. A blank typeValue ignores the click; otherwise it is opened as the url in
        // WebViewActivity.
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (TextUtils.isEmpty(mdataBeanList.getAds_top().get(position).getTypeValue())) {
                    return;
                }
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url",mdataBeanList.getAds_top().get(position).getTypeValue());
                startActivity(intent);
            }
        });
        mBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        mRecyclerView.showProgress();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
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
    /**
     * Created when the fragment is constructed, so it posts to that thread's looper. The
     * permission-granted callback uses it to run the token check.
     */
    Handler handler=new Handler();
    @Override
    public void showData(TaoBaokeIndex.DataBean jsonObject, String code) {
        // Stored first because the header, which is added in the page-1 branch, reads its ad lists
        // from this field.
        mdataBeanList = jsonObject;
        List<TaoBaokeIndex.DataBean.GoodsListBean> data = mdataBeanList.getGoods_list();
        //    列表数据
        if (page == 1) {
            // Removing before adding keeps a single copy of the header in the adapter across
            // refreshes.
            adapter.removeHeader(itemView);
            adapter.addHeader(itemView);
            adapter.addAll(data);
            // Returns to the top after a refresh, since the new first page replaces the old list.
            mRecyclerView.getRecyclerView().scrollToPosition(0);
        } else {
            adapter.addAll(data);
            // A later page with fewer than 10 items is taken as the last one. For example, a page
            // of 7 stops load-more and shows the no-more view.
            if (data.size() < 10) {
                adapter.stopMore();
            }
        }
    }
    /**
     * Header for the product list, holding the banner and both grids. onCreateView fills them from
     * mdataBeanList, which showData sets before it adds this header.
     */
    private RecyclerArrayAdapter.ItemView itemView = new RecyclerArrayAdapter.ItemView() {
        @Override
        public View onCreateView(ViewGroup parent) {
            // Inflated without a parent; the header adapter attaches the returned view itself.
            View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_child_head_banner, null);
            mBanner = view.findViewById(R.id.banner);
            // This local mRecyclerView shadows the fragment field; it is the header's five-column
            // navigation grid.
            RecyclerView mRecyclerView = view.findViewById(R.id.head_recyclerView);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 5);

            mRecyclerView.setLayoutManager(gridLayoutManager);
            GriviewAdapter mAdapter = new GriviewAdapter(mActivity);
            mRecyclerView.setAdapter(mAdapter);
            //item的click
            mAdapter.setOnItemClickListener((int position) -> {
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), IndexTBActivity.class);
                    startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(getActivity(), IndexJDActivity.class);
                    startActivity(intent);

                } else if (position == 2) {
                    Intent intent = new Intent(getActivity(), IndexPDDActivity.class);
                    startActivity(intent);

                } else if (position == 3) {
                    Intent intent = new Intent(getActivity(), IndexWPHActivity.class);
                    startActivity(intent);

                } else if (position == 4) {
                    Intent intent = new Intent(getActivity(), IndexSNActivity.class);
                    startActivity(intent);
                } else if (position == 5) {
                    Intent intent = new Intent(getActivity(),WebViewActivity2.class);
                    // The shop URL is built from the stored host plus a fixed path, so it follows
                    // whatever host SharedPreferencesUtil returns.
                    intent.putExtra("url",SharedPreferencesUtil.getHost(getActivity())+"onlineShop/index.html");
                    startActivity(intent);
                }else if (position == 9) {
                    Intent intent=new Intent(getActivity(), ConsultActivity.class);
                    startActivity(intent);

                }else if (position == 8) {
                    // On API 23 and above the two location permissions are requested at runtime;
                    // on older versions the token check runs straight away.
                    int currentapiVersion = Build.VERSION.SDK_INT;
                    if (currentapiVersion >= Build.VERSION_CODES.M) {
                        String[] coarseLocationPermission = {
                                "android.permission.ACCESS_COARSE_LOCATION",
                                "android.permission.ACCESS_FINE_LOCATION"
                        };

                        AndPermission.with(getActivity())
                                .runtime()
                                .permission(coarseLocationPermission)
                                .rationale(new RuntimeRationale())
                                .onGranted(new Action<List<String>>() {
                                    @Override
                                    public void onAction(List<String> permissions) {
                                        // A delay of 0 still defers the token check to a later
                                        // turn of the handler's loop instead of running it inside
                                        // the permission callback.
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // An empty tokenId means no login: the login screen
                                                // opens with request code 6666. Otherwise getTuanyou
                                                // fetches the gasoline page.
                                                if (TextUtils.isEmpty(share.getString("tokenId", ""))) {
                                                    Intent intent = new Intent(getActivity(), LoginPasswordActivity.class);
                                                    startActivityForResult(intent, 6666);
                                                    getActivity().overridePendingTransition(R.anim.activity_open, 0);

                                                } else {
                                                    getTuanyou();
                                                }
                                            }
                                        }, 0);

                                    }
                                })
                                .onDenied(new Action<List<String>>() {
                                    @Override
                                    public void onAction(@NonNull List<String> permissions) {
                                        // Only a permanently denied permission leads to a toast
                                        // and the app's permission settings screen; an ordinary
                                        // denial does nothing.
                                        if (AndPermission.hasAlwaysDeniedPermission(getActivity(), permissions)) {
                                            ToastUtil.showShort(getActivity(), "上传头像，请开启相机及存储相关权限");
                                            AndPermission.permissionSetting(getActivity()).execute();
                                        }
                                    }
                                })
                                .start();
                    } else {
                        // The same token check as the granted branch, used here without a
                        // permission request.
                        if (TextUtils.isEmpty(share.getString("tokenId", ""))) {
                            Intent intent = new Intent(getActivity(), LoginPasswordActivity.class);
                            startActivityForResult(intent, 6666);
                            getActivity().overridePendingTransition(R.anim.activity_open, 0);

                        } else {
                            getTuanyou();
                        }
                    }


                } else {
                    // A blank typeValue makes the click do nothing.
                    if(!TextUtils.isEmpty(mAdapter.getAllData().get(position).getTypeValue())) {
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("url", mAdapter.getAllData().get(position).getTypeValue());
                        startActivity(intent);

                    }

                }
            });
            // Fills the navigation grid from getAds_nav; the click handler above indexes this same
            // list by position.
            mAdapter.addAll(mdataBeanList.getAds_nav());
            RecyclerView mRecyclerView2 = view.findViewById(R.id.head_recyclerView2);
            GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mActivity, 6);
            // Six-span grid. Positions 0 and 1 take 3 spans each and fill the first row; every
            // later item takes 2 spans, giving three per row.
            gridLayoutManager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (position==0||position==1)?3:2;//第0、1个item占3格
                }
            });
            mRecyclerView2.setLayoutManager(gridLayoutManager2);
            mAdapter2 = new RecommendGriviewAdapter(mActivity);
            mRecyclerView2.setAdapter(mAdapter2);

            // Runs after mBanner has been found in this header view, because initBanner configures
            // that view. setImages and start then show ads_top.
            initBanner();
            mBanner.setImages(mdataBeanList.getAds_top());

            mBanner.start();
            mAdapter2.addAll(mdataBeanList.getAds_list());

            // Position 0 always opens the online shop page and passes the ad's typeValue as
            // "index". Other positions route by type "1" to "5" to a platform screen with the same
            // extra; any other type does nothing.
            mAdapter2.setOnItemClickListener((int position) -> {
                TaoBaokeIndex.DataBean.AdsListBean adsListBean=mAdapter2.getAllData().get(position);

                if (position == 0){
                    Intent intent = new Intent(getActivity(),WebViewActivity2.class);
                    intent.putExtra("url",SharedPreferencesUtil.getHost(getActivity())+"onlineShop/index.html");
                    intent.putExtra("index",adsListBean.getTypeValue());
                    startActivity(intent);
                }else {
                    switch (adsListBean.getType()){

                        case "1":
                            Intent intent = new Intent(getActivity(), IndexTBActivity.class);
                            intent.putExtra("index",adsListBean.getTypeValue());
                            startActivity(intent);
                            break;
                        case "2":
                            Intent intent1 = new Intent(getActivity(), IndexJDActivity.class);
                            intent1.putExtra("index",adsListBean.getTypeValue());
                            startActivity(intent1);
                            break;
                        case "3":
                            Intent intent2 = new Intent(getActivity(), IndexSNActivity.class);
                            intent2.putExtra("index",adsListBean.getTypeValue());
                            startActivity(intent2);
                            break;
                        case "4":
                            Intent intent3 = new Intent(getActivity(), IndexWPHActivity.class);
                            intent3.putExtra("index",adsListBean.getTypeValue());
                            startActivity(intent3);
                            break;
                        case "5":
                            Intent intent4 = new Intent(getActivity(), IndexPDDActivity.class);
                            intent4.putExtra("index",adsListBean.getTypeValue());
                            startActivity(intent4);
                            break;

                    }
                }


            });

            return view;
        }

        @Override
        public void onBindView(View headerView) {

        }
    };

    /**
     * Adapter for the header's navigation grid. Each cell shows an AdsNavBean's image and its type
     * text.
     */
    public class GriviewAdapter extends RecyclerArrayAdapter<TaoBaokeIndex.DataBean.AdsNavBean> {
        public int mCheckedPosition = 0;
        private Activity activity;

        public GriviewAdapter(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridListHolder(parent, activity);
        }

        public class GridListHolder extends BaseViewHolder<TaoBaokeIndex.DataBean.AdsNavBean> {
            RoundedImageView item_img;
            TextView item_tv;
            private Activity activity;


            public GridListHolder(ViewGroup parent, Context context) {
                super(getLayoutInflater().inflate(R.layout.item_child_fragment_head_one, null));
                this.activity = (Activity) context;
                item_img = $(R.id.item_img);
                item_tv = $(R.id.item_tv);
                // A corner radius of 0 draws the rounded image view with square corners.
                item_img.setCornerRadius(0);
            }

            @Override
            public void setData(TaoBaokeIndex.DataBean.AdsNavBean data) {

                // The label shows the bean's type field, and Picasso loads the bean's image URL
                // into the cell.
                item_tv.setText(data.getType());
                Picasso.with(getActivity())
                        .load(data.getImage())
                        .into(item_img);

            }
        }
    }
    /**
     * Shows a progress dialog and posts the saved token with action "getGasolineUrl" to the host's
     * open/gasoline.php. On code "200" the data is parsed into TuanYou.DataBean and its url opens
     * in WebPageNavigationActivity.
     */
    public void getTuanyou() {
        // runOnUiThread runs the dialog at once when called on the main thread and posts it
        // otherwise.
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                MProgressDialog.showProgress(getActivity(), "");
            }
        });
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token",share.getString("tokenId",""));
        hashMap.put("action","getGasolineUrl");
        // The endpoint follows the host stored by SharedPreferencesUtil, as the shop links above
        // do.
        String url1 = SharedPreferencesUtil.getHost(getActivity()) + "open/gasoline.php";
        // OkHttp runs these callbacks on a background thread, so every UI step inside them goes
        // through runOnUiThread.
        OkHttpClientUtils.postKeyValuePairAsync(getActivity(), url1, hashMap, new Callback() {
            // A network failure dismisses the progress dialog and shows the generic error toast.
            public void onFailure(Request request, IOException e) {
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        MProgressDialog.dismissProgress();
                        AppErrorToastUtil.showErrorMsg();
                    }
                });
            }

            public void onResponse(Response response) throws IOException {
                try {
                    // Each getString throws when its key is missing. The catch below dismisses the
                    // dialog and shows the error toast in that case.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    Log.e("praiseSubmit", "0" + jsonObject.getString("code"));
                    Log.e("praiseSubmit", "0" + jsonObject.getString("msg"));
                    Log.e("praiseSubmitdata", "0" + jsonObject.getString("data"));
                    final Gson gson=new Gson();

                    // The code is compared as a string, so a code sent as the string "200" and one
                    // sent as the number 200 both match "200" through getString.
                    switch (jsonObject.getString("code")) {
                        case "200":
                            jsonObject.getString("msg");

                            // The data field is read as a string and parsed again with Gson into
                            // the bean that carries the target url.
                            final TuanYou.DataBean dataBean=gson.fromJson(jsonObject.getString("data"),TuanYou.DataBean.class);
                            getActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    Intent intent = new Intent(getActivity(), WebPageNavigationActivity.class);
                                    intent.putExtra("url", dataBean.getUrl());
                                    startActivity(intent);
                                    // The dialog is dismissed after the next screen has been
                                    // started, in the same main-thread runnable.
                                    MProgressDialog.dismissProgress();
                                }
                            });
                            break;
                        default:
                            // A non-empty code other than "200" is handed with its message to
                            // AppErrorProcessUtils; an empty code shows a fixed message through
                            // RunUIWorkUtils.
                            if (!TextUtils.isEmpty(jsonObject.getString("code"))) {
                                AppErrorProcessUtils.appErrorLogProcess(getActivity(), jsonObject.getString("code"), jsonObject.getString("msg"));
                            } else {
                                RunUIWorkUtils.runUIWork(getActivity(), "没有状态码");
                            }
                            break;
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    // Null once the fragment has left its activity; the exception may come from that.
                    Activity activity = getActivity();
                    if (activity != null) activity.runOnUiThread(new Runnable() {
                        public void run() {
                            MProgressDialog.dismissProgress();
                            AppErrorToastUtil.showErrorMsg();
                        }
                    });
                }
            }
        }, "defult");
    }
    /**
     * Adapter for the header's six-span promotion grid. Each cell shows an AdsListBean's image,
     * and the header's click handler routes on the bean's type and typeValue.
     */
    public class RecommendGriviewAdapter extends RecyclerArrayAdapter<TaoBaokeIndex.DataBean.AdsListBean> {
        public int mCheckedPosition = 0;
        private Activity activity;

        public RecommendGriviewAdapter(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridListHolder(parent, activity);
        }

        public class GridListHolder extends BaseViewHolder<TaoBaokeIndex.DataBean.AdsListBean> {
            ImageView item_img;
            TextView item_tv;
            private Activity activity;


            public GridListHolder(ViewGroup parent, Context context) {
                // Each cell is inflated from the second head item layout and looked up through the
                // holder's $ finder, as in the navigation grid.
                super(getLayoutInflater().inflate(R.layout.item_child_fragment_head_two, null));
                this.activity = (Activity) context;
                item_img = $(R.id.item_img);
                item_tv = $(R.id.item_tv);
            }

            @Override
            public void setData(TaoBaokeIndex.DataBean.AdsListBean data) {

                // The image loads only when its URL is not blank; with a blank URL the view is
                // left as it is.
                if(!TextUtils.isEmpty(data.getImage())){
                    Picasso.with(getActivity())
                            .load(data.getImage())
                            .into(item_img);
                }

            }
        }
    }
}
