/*
 * Shows one shop's goods in a two-column list below a header with the shop's logo, name, rating,
 * sales, notice, coupon tags and three sort buttons. initData sets up the list and requests goods
 * for the "shopid" intent extra with the current sort code. showData2 empties the adapter and
 * refills it with the goods it receives, and builds the header only on its first call. The sort
 * field is shared by the header buttons and the pull-to-refresh listener, so a refresh repeats the
 * last chosen order.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.FoldTextView;
import com.jaldeza.cqcom.custome.MyLinearLayouT;
import com.jaldeza.cqcom.custome.StaggeredDividerItemDecorationT;
import com.jaldeza.cqcom.di.component.DaggerXianShangDianShopComponent;
import com.jaldeza.cqcom.di.module.XianShangDianShopModule;
import com.jaldeza.cqcom.mvp.adapter.XianShangDianAdapterShop;
import com.jaldeza.cqcom.mvp.contract.XianShangDianShopContract;
import com.jaldeza.cqcom.mvp.model.entry.XianShangdianSHop;
import com.jaldeza.cqcom.mvp.presenter.XianShangDianShopPresenter;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.IntentUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhaoxing.view.sharpview.SharpLinearLayout;
import com.zhaoxing.view.sharpview.SharpTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * View side of the shop screen's contract; mPresenter is inherited from BaseActivity2 and set by
 * the injection in setupActivityComponent.
 */
public class XianShangDianShopActivity extends BaseActivity2<XianShangDianShopPresenter> implements XianShangDianShopContract.View {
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
     * List wrapper that also supplies the progress view, the swipe refresh and the inner
     * RecyclerView used for scrolling.
     */
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    /**
     * Back-to-top button, visible only while the accumulated scroll in ScrollUnm is at least 2000
     * pixels.
     */
    @BindView(R.id.zding)
    ImageView mZding;
    private XianShangDianAdapterShop adapter;
    private XianShangDianShopActivity context;
    /**
     * Sort code sent with every goods request: empty at first, "1" after the zonghe button, "2"
     * after xiaoliang, and "3"/"4" alternating on each price tap.
     */
    private String sort = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module wrapping this view and injects this activity's
        // members.
        DaggerXianShangDianShopComponent
                .builder()
                .appComponent(appComponent)
                .xianShangDianShopModule(new XianShangDianShopModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_xian_shang_dian_shop;
    }

    /**
     * Closes the screen; the View parameter lets it serve as a click handler.
     */
    public void redback(View v) {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Kept so anonymous listeners and collect can refer to this activity directly.
        context = this;
        mThemeTitle.setText("线上店");
        // Two spans in vertical orientation give the two-column goods grid.
        MyLinearLayouT staggeredGridLayoutManager = new MyLinearLayouT(2, OrientationHelper.VERTICAL, context);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        // A 5 dp gap, converted to pixels for this screen's density, between items.
        StaggeredDividerItemDecorationT top_button = new StaggeredDividerItemDecorationT(context, DensityUtil.dp2px(context, 5));
        mRecyclerView.addItemDecoration(top_button);
        // The list shows its progress view until the header is created in showData2.
        mRecyclerView.setAdapterWithProgress(adapter=new XianShangDianAdapterShop(context));
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);

        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(context, GoodsDetailXsdActivity.class);
                intent.putExtra("type", "1");
                // The clicked position indexes the adapter's data list; its goods id and type "1"
                // go to the detail screen.
                intent.putExtra("id", adapter.getAllData().get(position).getGoods_id());
                startActivity(intent);
            }
        });
        // The counter is reset because the jump to the top does not subtract the distance already
        // scrolled; the next onScrolled then sees a total under 2000 and hides the button.
        mZding.setOnClickListener((v)->{ScrollUnm=0;mRecyclerView.getRecyclerView().scrollToPosition(0);});
        mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down, so the total tracks distance from the top:
                // after 2100 px down the button shows, and after 200 px back up the total is 1900
                // and it hides again.
                ScrollUnm = ScrollUnm + dy;
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });
        mRecyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is emptied before re-requesting, with the same shop id and the current
                // sort.
                adapter.clear();
                adapter.notifyDataSetChanged();
                mPresenter.getGoodData2(getIntent().getStringExtra("shopid"),sort);
            }
        });
        // Initial load uses the empty sort code.
        mPresenter.getGoodData2(getIntent().getStringExtra("shopid"),sort);

    }

    /**
     * Running total of vertical scroll since the list was last jumped to the top.
     */
    private int ScrollUnm;
    @Override
    public void showData(XianShangdianSHop.DataBean dataBeanList, String loadlist) {

    }

    @Override
    public void showData2(XianShangdianSHop.DataBean dataBeanList, String loadlist) {
        // Each response replaces the list instead of appending, so a new sort order never mixes
        // with the old one.
        adapter.clear();
        adapter.notifyDataSetChanged();
        // Ensures only one header is added across refreshes and sort changes; its views are filled
        // from the first response's data only.
        if(isfirst){
            isfirst=false;
            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                @Override
                public View onCreateView(ViewGroup parent) {
                    View v = getLayoutInflater().inflate(R.layout.fragment_xianshangdian_shop, null);
                    ImageView shop_img = v.findViewById(R.id.shop_img);
                    GlideUtils.getInstance().setImg(dataBeanList.getLogo_pic(), shop_img);
                    ImageView typeimg = v.findViewById(R.id.typeimg);
                    typeimg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, GoodsClassiXianShangDianActivity.class);
                            startActivity(intent);
                        }
                    });
                    RatingBar star = v.findViewById(R.id.star);
                    LinearLayout top_five = v.findViewById(R.id.top_five);
                    TextView shop_state = v.findViewById(R.id.shop_state);
                    TextView shop_name = v.findViewById(R.id.shop_name);
                    TagFlowLayout id_flowlayout = v.findViewById(R.id.id_flowlayout);
                    // The coupon row is hidden when the coupon list prints as empty or as "[]",
                    // otherwise each coupon string becomes a tag.
                    if(TextUtils.isEmpty(dataBeanList.getCoupon_list().toString())||"[]".equals(dataBeanList.getCoupon_list().toString())||"".equals(dataBeanList.getCoupon_list().toString())){
                        top_five.setVisibility(View.GONE);
                    }else {
                    top_five.setVisibility(View.VISIBLE);
                        id_flowlayout.setAdapter(new TagAdapter<String>(dataBeanList.getCoupon_list()) {
                            @Override
                            public View getView(FlowLayout parent, int position, String s) {
                                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.spe_tv, id_flowlayout, false);
                                tv.setText(s);
                                return tv;
                            }
                        });
                        // Tapping a coupon without a stored token opens the expired-login flow
                        // with request code 6666; returning false leaves the tap otherwise
                        // unhandled.
                        id_flowlayout.setOnTagClickListener((view, position, layout) -> {
                            if(SpUtils.getToken(context).length()==0){
                                IntentUtils.IntentExpiredWithRequestCode(context,6666);
                            }
                            return false;
                        });
                    }
                    FoldTextView tongzhi = v.findViewById(R.id.tongzhi);
                    shop_name.setText(dataBeanList.getShop_name());
                    try {
                        // Rank must parse as an int: "4" sets both the star count and the rating
                        // to 4, while a non-numeric rank is caught and the bar keeps its layout
                        // defaults.
                        int rank = Integer.parseInt(dataBeanList.getRank());
                        star.setRating(rank);
                        star.setNumStars(rank);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    shop_state.setText(String.format("已销%s", dataBeanList.getMonth_sales()));
                    tongzhi.setText(dataBeanList.getNotice());
                    SharpTextView zonghe = v.findViewById(R.id.zonghe);
                    SharpTextView xiaoliang = v.findViewById(R.id.xiaoliang);
                    SharpLinearLayout pricell = v.findViewById(R.id.pricell);
                    SharpTextView jiage = v.findViewById(R.id.jiage);
                    ImageView jiage_price_s = v.findViewById(R.id.jiage_price_s);
                    ImageView jiage_price_x = v.findViewById(R.id.jiage_price_x);
                    // Each sort button highlights itself, resets the other two, shows both price
                    // arrows and re-requests goods with its own code.
                    zonghe.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            zonghe.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));
                            zonghe.setTextColor(getResources().getColor(R.color.white));
                            xiaoliang.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.yzmcolor));
                            xiaoliang.setTextColor(getResources().getColor(R.color.black));
                            pricell.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.yzmcolor));
                            jiage.setTextColor(getResources().getColor(R.color.black));
                            jiage_price_s.setVisibility(View.VISIBLE);
                            jiage_price_x.setVisibility(View.VISIBLE);
                            sort="1";
                            mPresenter.getGoodData2(getIntent().getStringExtra("shopid"),sort);
                        }
                    });
                    xiaoliang.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            xiaoliang.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));
                            xiaoliang.setTextColor(getResources().getColor(R.color.white));
                            zonghe.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.yzmcolor));
                            zonghe.setTextColor(getResources().getColor(R.color.black));
                            pricell.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.yzmcolor));
                            jiage.setTextColor(getResources().getColor(R.color.black));
                            jiage_price_s.setVisibility(View.VISIBLE);
                            jiage_price_x.setVisibility(View.VISIBLE); sort="2";
                            mPresenter.getGoodData2(getIntent().getStringExtra("shopid"),sort);
                        }
                    });
                    pricell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Price sort un-highlights the other two buttons and highlights itself
                            // before picking the order.
                            xiaoliang.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.yzmcolor));
                            xiaoliang.setTextColor(getResources().getColor(R.color.black));
                            zonghe.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.yzmcolor));
                            zonghe.setTextColor(getResources().getColor(R.color.black));
                            pricell.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));
                            jiage.setTextColor(getResources().getColor(R.color.white));
                            // toggle between the two price orders "3" and "4"
                            if("3".equals(sort)){
                                sort="4";
                                jiage_price_s.setVisibility(View.GONE);
                                jiage_price_x.setVisibility(View.VISIBLE);
                            }else if("4".equals(sort)){
                                sort="3";
                                jiage_price_s.setVisibility(View.VISIBLE);
                                jiage_price_x.setVisibility(View.GONE);
                            }else {
                                // Any code other than "3" or "4" starts price order at "3", so
                                // from "" the taps go "3", "4", "3".
                                sort="3";
                                jiage_price_s.setVisibility(View.VISIBLE);
                                jiage_price_x.setVisibility(View.GONE);
                            }

                            mPresenter.getGoodData2(getIntent().getStringExtra("shopid"),sort);

                        }
                    });
                    // Creating the header ends the loading phase begun by setAdapterWithProgress.
                    mRecyclerView.getProgressView().setVisibility(View.GONE);
                    return v;
                }
                @Override
                public void onBindView(View headerView) {
                }
            });
        }
        if (!"[]".equals(dataBeanList.getGoods_list())) {
            adapter.addAll(dataBeanList.getGoods_list());
        } else {
            adapter.addAll(dataBeanList.getGoods_list());
            adapter.stopMore();
        }
        // Jumps to the top so a new order is seen from its first item.
        mRecyclerView.getRecyclerView().scrollToPosition(0);
    }
    /**
     * True until the first showData2 call adds the header.
     */
    private boolean isfirst=true;
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before it reaches the toast helper.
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

    /**
     * Posts a request with the goods id, shop type, stored token and action "add_remove_star",
     * showing a progress dialog meanwhile. A failure dismisses the dialog and shows the generic
     * error toast; code "200" dismisses it; any other code passes the whole JSON reply to
     * runShort2.
     */
    public void collect(String shopid, String shoptype) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Posted to the UI thread so collect can be called from any thread.
                MProgressDialog.showProgress(context);
            }
        });
        HashMap<String, String> map = new HashMap<>();
        map.put("shop_goods_id", shopid);
        map.put("shop_type", shoptype);
        map.put("token", SpUtils.getToken(this));
        map.put("action", "add_remove_star");
        OkHttpClientUtils.postKeyValuePairAsync(context, "https://shop.example/open/api/my.php", map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // UI work is posted with runOnUiThread because this callback may run off the main
                // thread.
                context.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    // The body can be read once, so it is parsed straight into a JSONObject and
                    // the code is read from that.
                    JSONObject myInfoa = new JSONObject(response.body().string());
                    Log.e("praiseSubmit", "0" + myInfoa.optString("code"));
                    Log.e("praiseSubmit", "0" + myInfoa.optString("msg"));
                    Gson gson = new Gson();
                    String code = myInfoa.optString("code");
                    // Code is compared as a string; a missing code yields "" from optString and
                    // falls to default.
                    switch (code) {
                        case "200":
                            String msg = myInfoa.optString("msg");
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MProgressDialog.dismissProgress();
                                }
                            });

                            break;
                        default:
                            RunUIWorkUtils.runShort2(mActivity, myInfoa);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, "defult");
    }
}
