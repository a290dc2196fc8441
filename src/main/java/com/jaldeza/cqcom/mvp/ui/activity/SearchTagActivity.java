/*
 * Runs a product search screen: a keyword, one of five source buttons (order_type) and one of five
 * sort radio buttons (sort_type) feed searchGoodsList, which sends them with page and the stored
 * token to the presenter's getGoodData2. Results come back through showData2, which appends them
 * to the adapter. Changing source or sort, or refreshing, clears the list and usually restarts at
 * page 1, while load-more increments page. The order_type "5" path also depends on pddAuthUrl,
 * which getAouth refreshes on every onResume; with a keyword and that URL set, it opens an
 * authorization dialog instead of searching. Tapping a row opens GoodsDetailActivity.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.jaldeza.cqcom.Base.BaseActivity2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerSearchTagComponent;
import com.jaldeza.cqcom.di.module.SearchTagModule;
import com.jaldeza.cqcom.mvp.adapter.SearchListAdapter;
import com.jaldeza.cqcom.mvp.contract.SearchTagContract;
import com.jaldeza.cqcom.mvp.model.entry.SearchData;
import com.jaldeza.cqcom.mvp.presenter.SearchTagPresenter;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.IntentUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * mPresenter, typed SearchTagPresenter by the type argument, is set through
 * SearchTagActivity_MembersInjector and is used in this class only by searchGoodsList.
 */
public class SearchTagActivity extends BaseActivity2<SearchTagPresenter> implements SearchTagContract.View {

    /**
     * The views below are filled from the layout by SearchTagActivity_ViewBinding and set back to
     * null by its unbind.
     */
    @BindView(R.id.search_edit)
    EditText mSearchEdit;
    @BindView(R.id.search_tv)
    TextView mSearchTv;
    @BindView(R.id.taobao)
    SharpTextView mTaobao;
    @BindView(R.id.pinduudo)
    SharpTextView mPinduudo;
    @BindView(R.id.jingdong)
    SharpTextView mJingdong;
    @BindView(R.id.weipinhui)
    SharpTextView mWeipinhui;
    @BindView(R.id.suning)
    SharpTextView mSuning;
    @BindView(R.id.zonghe)
    RadioButton mZonghe;
    @BindView(R.id.xiaoliang)
    RadioButton mXiaoliang;
    @BindView(R.id.bili)
    RadioButton mBili;
    @BindView(R.id.jiage)
    RadioButton mJiage;
    @BindView(R.id.quan_ll)
    RadioButton mQuanLl;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    /**
     * Page number sent with each search; set back to 1 when the list is restarted, and incremented
     * only by the load-more callback.
     */
    private int page = 1;
    private String order_type = "1";//1 淘宝  2 京东  3 苏宁  4 唯品会 5 拼多多
    private String sort_type = "0";//排序方式 0 综合 1 销量 2 比例 3 价格 4 券

    private SearchListAdapter adapter;
    /**
     * Holds this from initData on; used as the Context in click handlers, pddSearch and getAouth.
     */
    private SearchTagActivity mActivity;
    /**
     * Authorization URL from the last getAouth response with code 200; null before that, and
     * replaced only by a later code-200 response.
     */
    private String pddAuthUrl;

    @Override
    public boolean canShow() {
        return true;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource whose views SearchTagActivity_ViewBinding looks up.
        return R.layout.activity_search_tag;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mActivity = this;
        // Visible by default; only the type "3" case below and initData2 with highlight 4 hide it.
        mQuanLl.setVisibility(View.VISIBLE);

        // The incoming "type" (see typeOf) is not an order_type. For example, "2" selects button 2
        // (mPinduudo) but sends order_type "5", and "5" selects mSuning but sends "3". An empty or
        // unknown value keeps order_type "1" and leaves the buttons as laid out.
        String type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "1":
                    order_type = "1";
                    setSearchSelech(1);
                    break;
                case "2":
                    setSearchSelech(2);
                    order_type = "5";//拼多多
                    break;
                case "3":
                    setSearchSelech(4);
                    order_type = "4";//唯品会
                    // Hidden for order_type "4", the same as initData2(4, "4") does.
                    mQuanLl.setVisibility(View.GONE);

                    break;
                case "4":
                    setSearchSelech(3);//京东
                    order_type = "2";
                    break;
                case "5":
                    setSearchSelech(5);
                    order_type = "3";//苏宁
                    break;
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        int dividerColor = getResources().getColor(R.color.backound_color2);
        DividerDecoration dividerDecoration = new DividerDecoration(dividerColor, 0, 0, 0);
        dividerDecoration.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(dividerDecoration);
        //设置刷新监听（只在初始化时候设置一次）
        mRecyclerView.setRefreshListener(() -> {
            initPage1();
        });

        // 使用默认加载圈
        mRecyclerView.setAdapterWithProgress(adapter = new SearchListAdapter(this));
        // Load-more callback. For order_type "5" with a keyword and a known pddAuthUrl it calls
        // pddSearch and leaves page unchanged. Otherwise it fetches page + 1: after page 1 it
        // requests page 2 with the same order_type, keyword and sort_type.
        adapter.setMore(R.layout.view_more, () -> {
            if (order_type.equals("5")) {
                if (mSearchEdit.getText().toString().length() != 0 && !TextUtils.isEmpty(pddAuthUrl)) {
                    pddSearch();
                } else {
                    page++;
                    searchGoodsList();
                }
            } else {
                page++;
                searchGoodsList();
            }
        });
        // The no-more footer appears once showData2 calls stopMore.
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);

        // Row tap: reads the row from the adapter data by position and maps its shop_type to
        // detail extras. "1" and "11" both become type "1"; "3" also passes supplierCode; "5" also
        // passes goods_sign and search_id; any other code is passed through unchanged.
        adapter.setOnItemClickListener((int position) -> {
            Intent intent = new Intent(mActivity, GoodsDetailActivity.class);

            SearchData.DataBean dataBean = adapter.getAllData().get(position);
            intent.putExtra("id", dataBean.getGoods_id());
            String shop_type = dataBean.getShop_type();
            switch (shop_type) {
                case "1":
                    intent.putExtra("type", "1");//1 淘宝
                    break;
                case "11":
                    intent.putExtra("type", "1");
                    break;
                case "3":
                    intent.putExtra("type", shop_type);
                    intent.putExtra("supplierCode", dataBean.getSupplierCode());
                    break;
                case "5":
                    intent.putExtra("type", shop_type);
                    intent.putExtra("goods_sign", adapter.getAllData().get(position).getGoods_sign());
                    intent.putExtra("search_id", adapter.getAllData().get(position).getSearch_id());
                    break;
                default:
                    intent.putExtra("type", shop_type);
                    break;
            }
            startActivity(intent);
        });

        // Each button passes a highlight index and an order_type, and the two differ: mJingdong
        // uses highlight 3 but order_type "2". Through setSearchSelech, each also resets the sort
        // to mZonghe.
        mTaobao.setOnClickListener(v -> initData2(1, "1"));//1 淘宝 2 京东  3 苏宁  4 唯品会 5 拼多多
        mJingdong.setOnClickListener(v -> initData2(3, "2"));
        mWeipinhui.setOnClickListener(v -> initData2(4, "4"));
        mSuning.setOnClickListener(v -> initData2(5, "3"));
        // mPinduudo goes through initPage1 rather than initData2. With a keyword and a known
        // pddAuthUrl it therefore opens the authorization flow instead of searching, and it leaves
        // mQuanLl visibility as it was.
        mPinduudo.setOnClickListener(v -> {
            order_type = "5";
            initPage1();
        });
        mSearchTv.setOnClickListener(v -> initPage1());

        // Sort radios keep order_type and restart at page 1, with sort_type "0" to "4" matching
        // the argument.
        mZonghe.setOnClickListener(v -> initData(0));
        mXiaoliang.setOnClickListener(v -> initData(1));
        mBili.setOnClickListener(v -> initData(2));
        mJiage.setOnClickListener(v -> initData(3));
        mQuanLl.setOnClickListener(v -> initData(4));

        // Prefills the keyword from the launching intent and puts the cursor at its end. The first
        // search below runs even without a keyword, sending an empty string.
        String stringExtra = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(stringExtra)) {
            mSearchEdit.setText(stringExtra);
            mSearchEdit.setSelection(stringExtra.length());
        }
        searchGoodsList();
    }

    /**
     * Restarts the list for the current state after hiding the keyboard. For order_type "5" it
     * first re-highlights mPinduudo, which also resets sort_type to "0". If a keyword and
     * pddAuthUrl are both present, it hands off to pddSearch and leaves the list empty and page
     * untouched. Otherwise page goes back to 1 and searchGoodsList runs.
     */
    private void initPage1() {
        hideSoftInputFromWindow();
        adapter.clear();
        adapter.notifyDataSetChanged();
        if (order_type.equals("5")) {
            setSearchSelech(2);
            if (mSearchEdit.getText().toString().length() != 0 && !TextUtils.isEmpty(pddAuthUrl)) {
                pddSearch();
            } else {
                page = 1;
                searchGoodsList();
            }
        } else {
            page = 1;
            searchGoodsList();
        }
    }

    /**
     * Starts the authorization flow. With no stored token it opens the expired-session path with
     * request code 6666. Otherwise an empty pddAuthUrl only shows a message. A dialog result of
     * "1" opens WebViewActivity on that URL for a result with request code 999; any other result
     * does nothing.
     */
    private void pddSearch() {
        if (SpUtils.getToken(this).length() == 0) {
            IntentUtils.IntentExpiredWithRequestCode(mActivity, 6666);
        } else {
            if (TextUtils.isEmpty(pddAuthUrl)) {
                showMessage("拼多多授权链接为空");
                return;
            }
            DialogUtils.showAuth(mActivity, 2, result -> {
                if (result.equals("1")) {
                    Intent intent = new Intent(mActivity, WebViewActivity.class);
                    intent.putExtra("url", pddAuthUrl);
                    startActivityForResult(intent, 999);
                }
            });
        }
    }

    /**
     * Switches source: hides mQuanLl only for highlight 4, clears the list, and resets highlight
     * and sort_type through setSearchSelech. It then stores order_type (the parameter shadows the
     * field, hence this.) and loads page 1. setSearchSelech runs before searchGoodsList, so the
     * request carries sort_type "0".
     */
    private void initData2(int type, String order_type) {
        if (type == 4) {
            mQuanLl.setVisibility(View.GONE);
        } else {
            mQuanLl.setVisibility(View.VISIBLE);
        }
        adapter.clear();
        adapter.notifyDataSetChanged();
        setSearchSelech(type);
        this.order_type = order_type;
        page = 1;
        searchGoodsList();
    }

    /**
     * Changes only the sort: setSecondSearchSelech sets sort_type, then page 1 of the same
     * order_type is loaded. Values outside 0 to 4 leave the radios and sort_type unchanged but
     * still reload.
     */
    private void initData(int type) {
        adapter.clear();
        adapter.notifyDataSetChanged();
        setSecondSearchSelech(type);
        page = 1;
        searchGoodsList();
    }


    /**
     * Every list request goes through here. It turns on the refreshing indicator, then passes the
     * token, page, order_type, current keyword and sort_type to the presenter.
     * Objects.requireNonNull throws if mPresenter has not been injected.
     */
    private void searchGoodsList() {
        mRecyclerView.setRefreshing(true);
        Objects.requireNonNull(mPresenter).getGoodData2(SpUtils.getToken(mActivity), page, order_type, mSearchEdit.getText().toString(), sort_type);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // mPresenter through SearchTagActivity_MembersInjector.
        DaggerSearchTagComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .searchTagModule(new SearchTagModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showMessage(String message) {
        // A null message throws before anything is shown.
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(this, message);
    }

    /**
     * The "type" extra of this screen (1 TB, 2 PDD, 3 VIP, 4 JD, 5 SN) for a shop_type code (1 TB,
     * 2 JD, 3 SN, 4 VIP, 5 PDD).
     */
    public static String typeOf(String shopType) {
        // String.valueOf turns a null shopType into "null", so null and any unlisted code fall to
        // the default "1" instead of throwing.
        switch (String.valueOf(shopType)) {
            case "5":
                return "2";
            case "4":
                return "3";
            case "3":
                return "5";
            case "2":
                return "4";
            default:
                return "1";
        }
    }

    /**
     * Gives one source button a white background with color_rb_select text and the other four the
     * reverse. The indexes are 1 mTaobao, 2 mPinduudo, 3 mJingdong, 4 mWeipinhui and 5 mSuning;
     * any other value highlights none. Every call also resets the sort radios to mZonghe and
     * sort_type to "0", so each source change starts from the default sort.
     */
    public void setSearchSelech(int type) {
        switch (type) {
            case 4:
                mTaobao.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));
                mPinduudo.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));
                mJingdong.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));
                mWeipinhui.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.white));
                mSuning.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));

                mTaobao.setTextColor(getResources().getColor(R.color.white));
                mPinduudo.setTextColor(getResources().getColor(R.color.white));
                mJingdong.setTextColor(getResources().getColor(R.color.white));
                mWeipinhui.setTextColor(getResources().getColor(R.color.color_rb_select));
                mSuning.setTextColor(getResources().getColor(R.color.white));
                break;
            case 5:
                mTaobao.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));
                mPinduudo.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));
                mJingdong.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));
                mWeipinhui.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));
                mSuning.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.white));

                mTaobao.setTextColor(getResources().getColor(R.color.white));
                mPinduudo.setTextColor(getResources().getColor(R.color.white));
                mJingdong.setTextColor(getResources().getColor(R.color.white));
                mWeipinhui.setTextColor(getResources().getColor(R.color.white));
                mSuning.setTextColor(getResources().getColor(R.color.color_rb_select));
                break;
            case 3:
                mTaobao.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));
                mPinduudo.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));
                mJingdong.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.white));
                mWeipinhui.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));
                mSuning.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));

                mTaobao.setTextColor(getResources().getColor(R.color.white));
                mPinduudo.setTextColor(getResources().getColor(R.color.white));
                mJingdong.setTextColor(getResources().getColor(R.color.color_rb_select));
                mWeipinhui.setTextColor(getResources().getColor(R.color.white));
                mSuning.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                mTaobao.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));
                mPinduudo.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.white));
                mJingdong.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));
                mWeipinhui.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));
                mSuning.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));

                mTaobao.setTextColor(getResources().getColor(R.color.white));
                mPinduudo.setTextColor(getResources().getColor(R.color.color_rb_select));
                mJingdong.setTextColor(getResources().getColor(R.color.white));
                mWeipinhui.setTextColor(getResources().getColor(R.color.white));
                mSuning.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                mTaobao.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.white));
                mPinduudo.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));
                mJingdong.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));
                mWeipinhui.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));
                mSuning.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));

                mTaobao.setTextColor(getResources().getColor(R.color.color_rb_select));
                mPinduudo.setTextColor(getResources().getColor(R.color.white));
                mJingdong.setTextColor(getResources().getColor(R.color.white));
                mWeipinhui.setTextColor(getResources().getColor(R.color.white));
                mSuning.setTextColor(getResources().getColor(R.color.white));
                break;
            default:
                mTaobao.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));
                mPinduudo.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));
                mJingdong.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));
                mWeipinhui.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));
                mSuning.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));

                mTaobao.setTextColor(getResources().getColor(R.color.white));
                mPinduudo.setTextColor(getResources().getColor(R.color.white));
                mJingdong.setTextColor(getResources().getColor(R.color.white));
                mWeipinhui.setTextColor(getResources().getColor(R.color.white));
                mSuning.setTextColor(getResources().getColor(R.color.white));
                break;
        }
        mZonghe.setChecked(true);
        mXiaoliang.setChecked(false);
        mBili.setChecked(false);
        mJiage.setChecked(false);
        mQuanLl.setChecked(false);
        sort_type = "0";
    }

    /**
     * Fetches the authorization URL asynchronously with the stored token. Only a response with
     * code 200 updates pddAuthUrl, taking it from data.url, which is empty if that key is absent.
     * A network failure, another code or an unparseable body keeps the previous value. Until the
     * response arrives, pddSearch and the order_type "5" branches use the old value.
     */
    public void getAouth() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SpUtils.getToken(this));
        params.put("action", "get_pdd_oauth_url");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.example/open/tk.php",
                params, new com.squareup.okhttp.Callback() {
                    @Override
                    public void onFailure(Request request, IOException e) {

                    }

                    @Override
                    public void onResponse(Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            int code = jsonObject.optInt("code");
                            if (code == 200) {
                                JSONObject data1 = jsonObject.optJSONObject("data");
                                // A missing data object makes data1 null; the resulting exception
                                // is caught below and printed.
                                pddAuthUrl = data1.optString("url");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                },
                "defult");

    }

    /**
     * Checks exactly one sort radio and sets sort_type to the same number as a string: 3 checks
     * mJiage and sets "3". Any other value changes nothing.
     */
    public void setSecondSearchSelech(int type) {
        switch (type) {
            case 4:
                mZonghe.setChecked(false);
                mXiaoliang.setChecked(false);
                mBili.setChecked(false);
                mJiage.setChecked(false);
                mQuanLl.setChecked(true);
                sort_type = "4";
                break;
            case 3:
                mZonghe.setChecked(false);
                mXiaoliang.setChecked(false);
                mBili.setChecked(false);
                mJiage.setChecked(true);
                mQuanLl.setChecked(false);
                sort_type = "3";
                break;
            case 2:
                mZonghe.setChecked(false);
                mXiaoliang.setChecked(false);
                mBili.setChecked(true);
                mJiage.setChecked(false);
                mQuanLl.setChecked(false);
                sort_type = "2";
                break;
            case 1:
                mZonghe.setChecked(false);
                mXiaoliang.setChecked(true);
                mBili.setChecked(false);
                mJiage.setChecked(false);
                mQuanLl.setChecked(false);
                sort_type = "1";
                break;
            case 0:
                mZonghe.setChecked(true);
                mXiaoliang.setChecked(false);
                mBili.setChecked(false);
                mJiage.setChecked(false);
                mQuanLl.setChecked(false);
                sort_type = "0";
                break;
        }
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

    /**
     * The loading indicator is driven instead by setRefreshing in searchGoodsList and showRecycler
     * in showData2.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Handles one page from the presenter; dataBeans must be non-null when status is "200". A
     * "200" page with other than 10 items marks the end: 7 items are added and load-more stops. If
     * exactly 20 items exist, page 3 comes back empty and ends it. Any other status stops
     * load-more without adding rows. showRecycler replaces the refreshing view, and the null check
     * covers calls after unbind cleared the field.
     */
    @Override
    public void showData2(List<SearchData.DataBean> dataBeans, String status) {
        if ("200".equals(status)) {
            if (dataBeans.size() != 10) {//10个一页
                adapter.stopMore();
            }
            adapter.addAll(dataBeans);
        } else {
            adapter.stopMore();
        }
        if (mRecyclerView != null)
            mRecyclerView.showRecycler();
    }

    /**
     * Refreshes pddAuthUrl each time the screen comes back to the foreground, including after the
     * WebViewActivity opened by pddSearch closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getAouth();
    }

    /**
     * Bound to back_rl by SearchTagActivity_ViewBinding; closes the screen.
     */
    @OnClick(R.id.back_rl)
    public void redBack(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * peekDecorView returns null before the window has a decor view, and then nothing is hidden.
     * Otherwise the keyboard is dismissed using that view's window token.
     */
    public void hideSoftInputFromWindow() {
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
