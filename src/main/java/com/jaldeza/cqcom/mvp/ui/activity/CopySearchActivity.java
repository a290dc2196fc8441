/*
 * Searches goods from a pasted text across five shopping platforms, showing paged results and
 * opening a tapped item in GoodsDetailActivity. The search button, pull-to-refresh and the
 * platform labels each reset to page 1 and call getTb. Load-more bumps page and calls getTb again.
 * getTb posts the query straight through OkHttpClientUtils, not the injected presenter. It parses
 * the reply on the callback thread and updates the adapter on the UI thread. page, mType and
 * mSearchSeq are shared by all these paths. mSearchSeq lets a reply from an older search be
 * ignored once a newer one has started.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.jaldeza.cqcom.Base.ArmBaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerCopySearchComponent;
import com.jaldeza.cqcom.di.module.CopySearchModule;
import com.jaldeza.cqcom.mvp.adapter.CopySearchListAdapter;
import com.jaldeza.cqcom.mvp.contract.CopySearchContract;
import com.jaldeza.cqcom.mvp.model.entry.CopySearch;
import com.jaldeza.cqcom.mvp.presenter.CopySearchPresenter;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class CopySearchActivity extends ArmBaseActivity<CopySearchPresenter> implements CopySearchContract.View {

    @BindView(R.id.back_rl)
    RelativeLayout mBackRl;
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.search_edit)
    EditText mSearchEdit;
    @BindView(R.id.search_tv)
    TextView mSearchTv;
    @BindView(R.id.topll)
    LinearLayout mTopll;
    @BindView(R.id.jingdong)
    TextView mJingdong;
    @BindView(R.id.taobao)
    TextView mTaobao;
    @BindView(R.id.suning)
    TextView mSuning;
    @BindView(R.id.pinduudo)
    TextView mPinduudo;
    @BindView(R.id.weipinhui)
    TextView mWeipinhui;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.qd_img)
    ImageView mQdImg;
    @BindView(R.id.title_ll)
    RelativeLayout mTitleLl;

    private CopySearchListAdapter adapter;
    private int page = 1;
    private String mType = "1";//1 淘宝 2 京东 3 苏宁 4 唯品会 5 拼多多
    /**
     * Counts searches started from page 1, so replies from an earlier search can be told apart.
     */
    private int mSearchSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public boolean canShow() {
        return true;
    }


    /**
     * Gives the field focus and sets the window's soft input mode to always visible; it is static,
     * so it needs the activity passed in.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public void hideSoftInputFromWindow() {
        // peekDecorView returns null before the window has a decor view, and then there is nothing
        // to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);//隐藏输入法
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCopySearchComponent
                .builder()
                .appComponent(appComponent)
                .copySearchModule(new CopySearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_copy_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mSearchEdit.setText(getIntent().getStringExtra("searchcontent"));
        // Places the cursor at the trimmed length. With trailing spaces it sits before them; with
        // no "searchcontent" extra, the text is empty and the cursor sits at 0.
        mSearchEdit.setSelection(mSearchEdit.getText().toString().trim().length());

        mSearchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new search: spinner shown, list cleared, back to page 1, keyboard hidden, then
                // a trimmed query.
                mRecyclerView.showProgress();
                adapter.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                hideSoftInputFromWindow();
                getTb(mSearchEdit.getText().toString().trim(), mType);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        int mutualcolor = getResources().getColor(R.color.backound_color2);
        DividerDecoration itemDecoration = new DividerDecoration(mutualcolor, 0, 0, 0);
        itemDecoration.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from page 1 with the current platform and the trimmed
                // text.
                adapter.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getTb(mSearchEdit.getText().toString().trim(), mType);
            }
        });
        adapter = new CopySearchListAdapter(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the request; onFailure lowers it again if this search is
                // still current.
                page++;
                getTb(mSearchEdit.getText().toString().trim(), mType);
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        adapter.setOnItemClickListener(position -> {
            CopySearch.DataBeanX.DataBean dataBean = adapter.getAllData().get(position);
            Intent intent = new Intent(this, GoodsDetailActivity.class);
            // Shop types "1" and "11" both open the detail screen with type "1". Type "3" also
            // passes supplierCode, type "5" also passes goods_sign and search_id, and any other
            // type is passed through unchanged.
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
                    break;
            }
            // Added for every shop type, after the switch.
            intent.putExtra("id", dataBean.getGoods_id());
            startActivity(intent);
        });

        // Each platform label sets mType and then calls initBtn, which restarts the search from
        // page 1.
        mTaobao.setOnClickListener(view -> {
            mType = "1";
            initBtn();
        });
        mJingdong.setOnClickListener(view -> {
            mType = "2";
            initBtn();
        });
        mSuning.setOnClickListener(view -> {
            mType = "3";
            initBtn();
        });
        mWeipinhui.setOnClickListener(view -> {
            mType = "4";
            initBtn();
        });
        mPinduudo.setOnClickListener(view -> {
            mType = "5";
            initBtn();
        });
        // A caller-supplied "type" picks the platform and starts the first search through initBtn.
        // Otherwise the default "1" is searched directly. Both paths send the text untrimmed,
        // unlike the search button.
        if (getIntent().hasExtra("type")) {
            mType = getIntent().getStringExtra("type");
            initBtn();
        } else {
            mRecyclerView.setRefreshing(true);
            getTb(mSearchEdit.getText().toString(), mType);
        }
    }

    private void initBtn() {
        // Highlights the label matching mType and turns the other four black. A value outside "1"
        // to "5" leaves the colours as they were but still runs the search below.
        switch (mType) {
            case "1":
                mTaobao.setTextColor(getResources().getColor(R.color.color_rb_select));
                mPinduudo.setTextColor(getResources().getColor(R.color.black));
                mJingdong.setTextColor(getResources().getColor(R.color.black));
                mWeipinhui.setTextColor(getResources().getColor(R.color.black));
                mSuning.setTextColor(getResources().getColor(R.color.black));
                break;
            case "2":
                mTaobao.setTextColor(getResources().getColor(R.color.black));
                mPinduudo.setTextColor(getResources().getColor(R.color.black));
                mJingdong.setTextColor(getResources().getColor(R.color.color_rb_select));
                mWeipinhui.setTextColor(getResources().getColor(R.color.black));
                mSuning.setTextColor(getResources().getColor(R.color.black));
                break;
            case "3":
                mTaobao.setTextColor(getResources().getColor(R.color.black));
                mPinduudo.setTextColor(getResources().getColor(R.color.black));
                mJingdong.setTextColor(getResources().getColor(R.color.black));
                mWeipinhui.setTextColor(getResources().getColor(R.color.black));
                mSuning.setTextColor(getResources().getColor(R.color.color_rb_select));
                break;
            case "4":
                mTaobao.setTextColor(getResources().getColor(R.color.black));
                mPinduudo.setTextColor(getResources().getColor(R.color.black));
                mJingdong.setTextColor(getResources().getColor(R.color.black));
                mWeipinhui.setTextColor(getResources().getColor(R.color.color_rb_select));
                mSuning.setTextColor(getResources().getColor(R.color.black));
                break;
            case "5":
                mTaobao.setTextColor(getResources().getColor(R.color.black));
                mPinduudo.setTextColor(getResources().getColor(R.color.color_rb_select));
                mJingdong.setTextColor(getResources().getColor(R.color.black));
                mWeipinhui.setTextColor(getResources().getColor(R.color.black));
                mSuning.setTextColor(getResources().getColor(R.color.black));
                break;
        }
        adapter.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        mRecyclerView.setRefreshing(true);
        getTb(mSearchEdit.getText().toString(), mType);
    }


    /**
     * Despite its name, url carries the search text, which is sent as tpwdcode, and t is the
     * platform code. Form parameters are posted asynchronously; the callback runs off the UI
     * thread.
     */
    private void getTb(String url, String t) {
        String TK_TBDETAIL = "https://shop-api.example/open/tk.php";
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "searchGoodsInfoByTpwd");
        params.put("tpwdcode", url);
        params.put("type", t);//1 淘宝 2 京东 3 苏宁 4 唯品会
        params.put("token", getToken());
        params.put("page", page + "");
        // Only a page-1 request starts a new search. For example, search A gets seq 1; if the user
        // taps another platform before A replies, that request gets seq 2, and A's late reply is
        // dropped. Load-more pages keep the seq of their search.
        if (page == 1) {
            mSearchSeq++;
        }
        final int seq = mSearchSeq;
        OkHttpClientUtils.postKeyValuePairAsync(CopySearchActivity.this, TK_TBDETAIL, params, new Callback() {
            @Override
            public void onFailure(final Request request, final IOException e) {
                CopySearchActivity.this.runOnUiThread(() -> {
                    // The error toast shows even for a stale request; only the state changes below
                    // are skipped.
                    AppErrorToastUtil.showErrorMsg();
                    if (seq != mSearchSeq) {
                        return;
                    }
                    // Undoes the page++ from load-more, and pauseMore leaves the footer ready for
                    // another try of the same page.
                    if (page > 1) {
                        page--;
                        adapter.pauseMore();
                    }
                    if (mRecyclerView != null) {
                        mRecyclerView.setRefreshing(false);
                    }
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject obj = new JSONObject(response.body().string());
                    // Only a "code" of "200" is used; any other code adds nothing and leaves the
                    // footer as it was.
                    if ("200".equals(obj.optString("code"))) {
                        JSONObject item = obj.optJSONObject("data");
                        String datas = item.optString("data");
                        // Skips data that is empty, the text "null" or an empty JSON array.
                        if (!TextUtils.isEmpty(datas) && !datas.equalsIgnoreCase("null") && !datas.equals("[]")) {
                            Gson gson = new Gson();
                            CopySearch.DataBeanX data = gson.fromJson(obj.optString("data"), CopySearch.DataBeanX.class);
                            CopySearchActivity.this.runOnUiThread(() -> {
                                if (seq != mSearchSeq) {
                                    return;
                                }
                                List<CopySearch.DataBeanX.DataBean> data1 = data.getData();
                                // A full page has exactly 10 items. For example, a reply with 7
                                // items stops load-more and then adds those 7; a reply with 10
                                // keeps load-more active.
                                if (data1 == null || data1.size() != 10) {
                                    adapter.stopMore();
                                }
                                if (data1 != null && data1.size() != 0) {
                                    adapter.addAll(data1);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Parse or body-read errors are only logged; the finally block still runs.
                    e.printStackTrace();
                } finally {
                    // Runs after every response, stale or not, so the refresh spinner always
                    // stops; the null check covers a view field that is no longer bound.
                    CopySearchActivity.this.runOnUiThread(() -> {
                        if (mRecyclerView != null) {
                            mRecyclerView.setRefreshing(false);
                        }
                    });
                }
            }
        }, "default");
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick(R.id.back_rl)
    public void redBack(View view) {
        finish();
    }
}
