/*
 * Shows a team-performance screen: summary counts, a digit-by-digit total, and a paged list of
 * team members that can be filtered by two tab groups and a search box. Two string fields, type
 * and my_type, together with the search text and a page counter, form every request sent through
 * the presenter's getData. Any change of tab or search text goes through initTypeData, which
 * empties the list and restarts at page 1; scrolling to the bottom raises the page instead. The
 * presenter answers through showData, which fills the counters and appends the page to
 * PersonAdapter, whose rows change layout according to my_type. A separate tap on the share image
 * posts a request and opens a share dialog from the reply.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.ArmBaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.MyListView;
import com.jaldeza.cqcom.custome.SpaceHorizontalDecoration;
import com.jaldeza.cqcom.di.component.DaggerPerformanceManagementComponent;
import com.jaldeza.cqcom.di.module.PerformanceManagementModule;
import com.jaldeza.cqcom.mvp.adapter.JoinNumberAdapter;
import com.jaldeza.cqcom.mvp.contract.PerformanceManagementContract;
import com.jaldeza.cqcom.mvp.model.entry.Performancemanger;
import com.jaldeza.cqcom.mvp.presenter.PerformanceManagementPresenter;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.AppUtil;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.KeyBoardUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class PerformanceManagementActivity extends ArmBaseActivity<PerformanceManagementPresenter> implements PerformanceManagementContract.View {
    @BindView(R.id.rember_num)
    TextView mRemberNum;
    @BindView(R.id.shop_num)
    TextView mShopNum;
    @BindView(R.id.add_num)
    TextView mAddNum;
    @BindView(R.id.yest_num)
    TextView mYestNum;
    @BindView(R.id.seven_num)
    TextView mSevenNum;
    @BindView(R.id.my_rember)
    TextView mMyRember;
    @BindView(R.id.xj_rember)
    TextView mXjRember;
    @BindView(R.id.wode_dianzhang)
    TextView mWodeDianzhang;
    @BindView(R.id.xiaji_dianzhang)
    TextView mXiajiDianzhang;
    @BindView(R.id.myrembara)
    TextView mMyrembara;
    @BindView(R.id.data)
    TextView mData;
    @BindView(R.id.sjtv)
    TextView mSjtv;
    @BindView(R.id.hytv)
    TextView mHytv;
    @BindView(R.id.theme_title)
    TextView mThemeTitle;
    @BindView(R.id.listview)
    MyListView mListview;
    @BindView(R.id.shop_ll)
    LinearLayout mShopLl;
    @BindView(R.id.hyta)
    TextView mHyta;
    @BindView(R.id.dzta)
    TextView mDzta;
    @BindView(R.id.search_edit)
    EditText mSearchEdit;
    /**
     * Sent as the token with every list request; read once in initData.
     */
    private String token = "";
    /**
     * One of the two list filters; "3" or "2" are set by the two tabs, and it starts at "3".
     */
    private String type = "3";
    /**
     * The other list filter, set to "3", "2" or "1" by the three my_* handlers; row binding also
     * reads it to pick which columns a row shows.
     */
    private String my_type = "3";
    private boolean isFIrst = true;
    private Activity mActivity;
    /**
     * Page number sent with each request; initTypeData resets it to 1 and the bottom-of-scroll
     * listener increments it.
     */
    private int page = 1;
    @BindView(R.id.netScrollView)
    NestedScrollView netScrollView;
    private JoinNumberAdapter adapter;
    @BindView(R.id.rvNumber)
    RecyclerView rvNumber;
    @BindView(R.id.vHd0)
    RelativeLayout vHd0;
    @BindView(R.id.vHd1)
    LinearLayout vHd1;
    @BindView(R.id.unComplete)
    TextView unComplete;
    @BindView(R.id.inCome)
    TextView inCome;
    @BindView(R.id.vHd2)
    LinearLayout vHd2;
    @BindView(R.id.vHd)
    ImageView vHd;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the rows shown in recyclerView; showData appends each page to it and initTypeData
     * clears it.
     */
    private PersonAdapter personAdapter;
    @BindView(R.id.inviteGif)
    ImageView inviteGif;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module that holds this view and injects mPresenter, which
        // getData later requires to be non-null.
        DaggerPerformanceManagementComponent
                .builder()
                .appComponent(appComponent)
                .performanceManagementModule(new PerformanceManagementModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_performance_management; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and @OnClick handlers of this class to their views in the
        // activity.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mActivity = this;
        mThemeTitle.setText("团队管理");
        // Kept in a field so every later getData call sends the same token.
        token = getToken();

        Glide.with(this).load(R.mipmap.manager_invite).asGif().into(inviteGif);

        findViewById(R.id.hy_rl).setOnClickListener(v -> {
            // A tap on the tab that is already selected is dropped only when AppUtil.isFastClick()
            // reports true; a tap on the other tab always switches.
            if (type.equals("3") && AppUtil.isFastClick()) {
                return;
            }
            mRemberNum.setTextColor(getResources().getColor(R.color.theme_color));
            mHytv.setTextColor(getResources().getColor(R.color.theme_color));
            mShopNum.setTextColor(getResources().getColor(R.color.black));
            mSjtv.setTextColor(getResources().getColor(R.color.black));
            type = "3";
            // Reloads from page 1 so the list does not mix rows from both types.
            initTypeData();
        });
        mSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including each typed character, restarts the list at page 1 with the
                // new search text.
                initTypeData();
            }
        });
        netScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 滑到底部时加载下一页
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // The next page's rows are appended by showData rather than replacing the
                    // list.
                    page++;
                    getData();
                }
            }
        });
        personAdapter = new PersonAdapter(mContext);
        recyclerView.setAdapter(personAdapter);
        personAdapter.setNoMore(R.layout.view_nomore);
        // Registers the layouts the adapter shows once stopMore is called (no more data) and while
        // more may come; a null listener means reaching the end does not fetch anything itself.
        personAdapter.setMore(R.layout.view_more, null);
        mShopLl.setOnClickListener(view -> {
            //合伙人
            if (type.equals("2") && AppUtil.isFastClick()) {
                return;
            }
            mRemberNum.setTextColor(getResources().getColor(R.color.black));
            mHytv.setTextColor(getResources().getColor(R.color.black));
            mShopNum.setTextColor(getResources().getColor(R.color.theme_color));
            mSjtv.setTextColor(getResources().getColor(R.color.theme_color));
            type = "2";
            initTypeData();
        });
        rvNumber.addItemDecoration(new SpaceHorizontalDecoration(6));
        adapter = new JoinNumberAdapter(mActivity);
        rvNumber.setAdapter(adapter);
        // Shows a single "0" digit until showData replaces the contents with the real total.
        adapter.add("0");
        mSearchEdit.setOnKeyListener((view, i, keyEvent) -> {
            // Only the ACTION_DOWN of Enter triggers the search, so one press does not search
            // twice on key down and key up.
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
//                点击了回车
                if (!AppUtil.isFastClick()) {
                    // searchUser does not use its argument; a throwaway ImageView only satisfies
                    // the signature.
                    searchUser(new ImageView(mActivity));
                }
                // Returning false leaves the key event to the EditText's default handling.
                return false;
            }
            return false;
        });
        // The first load uses the starting filters: type "3", my_type "3", page 1 and the empty
        // search text.
        getData();
    }

    private void initTypeData() {
        // Clearing before the request matters, because showData appends with addAll and would
        // otherwise add the new results after the old ones.
        personAdapter.clear();
        personAdapter.notifyDataSetChanged();
        page = 1;
        getData();
    }

    private void getData() {
        // requireNonNull throws if injection has not set mPresenter; all current filters and the
        // page travel together in one call.
        Objects.requireNonNull(mPresenter).getData(token, mSearchEdit.getText().toString(), type, my_type, page);
    }

    @OnClick(R.id.my_type)
    public void mytypell(LinearLayout view) {
        // As with the type tabs, a repeated tap on the selected tab is dropped only when
        // AppUtil.isFastClick() reports true.
        if (my_type.equals("3") && AppUtil.isFastClick()) {
            return;
        }
        // Highlights this tab's two labels in white and greys out the other four labels.
        mMyRember.setTextColor(getResources().getColor(R.color.white));
        mHyta.setTextColor(getResources().getColor(R.color.white));
        mWodeDianzhang.setTextColor(getResources().getColor(R.color.gray));
        mDzta.setTextColor(getResources().getColor(R.color.gray));
        mMyrembara.setTextColor(getResources().getColor(R.color.gray));
        mData.setTextColor(getResources().getColor(R.color.gray));
        my_type = "3";
        initTypeData();
    }

    @OnClick(R.id.my_wode)
    public void mydianzhangll(LinearLayout view) {
        //我的店长
        if (my_type.equals("2") && AppUtil.isFastClick()) {
            return;
        }
        mMyRember.setTextColor(getResources().getColor(R.color.gray));
        mHyta.setTextColor(getResources().getColor(R.color.gray));
        mWodeDianzhang.setTextColor(getResources().getColor(R.color.white));
        mDzta.setTextColor(getResources().getColor(R.color.white));
        mMyrembara.setTextColor(getResources().getColor(R.color.gray));
        mData.setTextColor(getResources().getColor(R.color.gray));
        my_type = "2";
        initTypeData();
    }

    /**
     * Unlike the other two my_type tabs, this handler has no fast-click guard, so every tap clears
     * the list and reloads it.
     */
    @OnClick(R.id.xiaji_dianzhang)
    public void wodedailill(View view) {
        mMyRember.setTextColor(getResources().getColor(R.color.gray));
        mHyta.setTextColor(getResources().getColor(R.color.gray));
        mWodeDianzhang.setTextColor(getResources().getColor(R.color.gray));
        mDzta.setTextColor(getResources().getColor(R.color.gray));
        mMyrembara.setTextColor(getResources().getColor(R.color.white));
        mData.setTextColor(getResources().getColor(R.color.white));
        my_type = "1";
        initTypeData();
    }

    public void redback(View view) {
        finish();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        // Hands the text to RunUIWorkUtils.runShort, which is also used when a share request comes
        // back without code 200.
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

    /**
     * ListView adapter over a fixed list; it binds rows the same way as PersonAdapter.Holder and
     * uses the view tag to keep each row's holder.
     */
    public class MyAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<Performancemanger.DataBean.ListBean> stuList;
        //构造方法，完成相关初始化
        public MyAdapter(List<Performancemanger.DataBean.ListBean> stuList, Context context) {
            //传一个list集合给adapter
            this.stuList = stuList;
            inflater = LayoutInflater.from(context);
        }
        @Override
        public int getCount() {
            // A null list counts as zero rows, so the ListView shows nothing instead of failing.
            return this.stuList == null? 0: this.stuList.size();
        }

        @Override
        public Performancemanger.DataBean.ListBean getItem(int i) {
            return this.stuList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            myHolder holder = null;
            // A new row is inflated only when there is no view to recycle; a recycled view gets
            // back the holder its constructor stored with setTag.
            if (view == null) {
                view = inflater.inflate(R.layout.item_performance_mangerment, null);
                holder = new myHolder(view);
            } else {
                holder = (myHolder) view.getTag();
            }
            holder.setData(getItem(i));
            return view;
        }
        public class myHolder {
            RoundedImageView nick_headimge_mine;
            TextView usenameeeee;
            TextView user_id;
            TextView usenameeeee2;
            LinearLayout layout_right;
            TextView remaber;
            TextView price;
            TextView price2;
            View line;
            TextView rites_money;


            public myHolder(View view){
                view.setTag(this);
                nick_headimge_mine = view.findViewById(R.id.nick_headimge_mine);
                usenameeeee =  view.findViewById(R.id.usenameeeee);
                user_id =  view.findViewById(R.id.user_id);
                usenameeeee2 =  view.findViewById(R.id.usenameeeee2);
                layout_right =  view.findViewById(R.id.layout_right);
                remaber =  view.findViewById(R.id.remaber);
                price =  view.findViewById(R.id.price);
                price2 =  view.findViewById(R.id.price2);
                line = view.findViewById(R.id.line);
                rites_money = view.findViewById(R.id.rites_money);
            }
            public void setData(Performancemanger.DataBean.ListBean bean) {
                GlideUtils.getInstance().setImgWithErr(bean.getUface(), nick_headimge_mine);
                usenameeeee.setText(bean.getUname());
                user_id.setText(String.format("ID:%s", bean.getId()));
                usenameeeee2.setText(bean.getRegdate());
                //团队
                switch (my_type) {
                    case "1":
                        rites_money.setVisibility(View.GONE);
                        layout_right.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        rites_money.setVisibility(View.GONE);
                        layout_right.setVisibility(View.VISIBLE);
                        price.setVisibility(View.GONE);
                        price2.setVisibility(View.GONE);
                        break;
                    case "3":
                        //会员
                        if (bean.getRites_money() == 0) {
                            rites_money.setText("待完成");
                        } else {
                            rites_money.setText(String.format("%s元", bean.getRites_money()));
                        }
                        rites_money.setVisibility(View.VISIBLE);
                        layout_right.setVisibility(View.GONE);
                        break;
                }

                remaber.setText(String.format("会员%s", bean.getUser_num()));
                price.setText(String.format("代理%s", bean.getAgent_user_num()));
                price2.setText(String.format("合伙人%s", bean.getBusiness_user_num()));
                // Hides the divider on the last entry; for 5 items, index 4 has it hidden.
                if(stuList.indexOf(bean)==(stuList.size()-1)){
                    line.setVisibility(View.GONE);
                }else {
                    line.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    @Override
    public void showData(Performancemanger.DataBean data) {
        // Runs for every page, so the header counters are rewritten each time another page loads.
        Performancemanger.DataBean.InfoBean info = data.getInfo();
        mRemberNum.setText(info.getUser_num());

        // The is_agent extra must be exactly "1" to show the business row; a missing extra gives
        // null, and comparing from the literal side avoids a NullPointerException.
        if ("1".equals(getIntent().getStringExtra("is_agent"))) {
            mShopLl.setVisibility(View.VISIBLE);
            mShopNum.setText(info.getBusiness_num());
        } else {
            mShopLl.setVisibility(View.GONE);
        }
        mAddNum.setText(info.getToday_num());
        mYestNum.setText(info.getYesterday_num());
        mSevenNum.setText(info.getSevenday_num());
        //                个人团队
        mMyRember.setText(info.getMy_user_num());
        mWodeDianzhang.setText(info.getMy_business_num());
        mMyrembara.setText(info.getMy_agent_member_num());
        // Clearing first stops the digits of earlier responses from piling up, and also removes
        // the initial "0".
        adapter.clear();
        String msg = info.getUser_sum();
        if (!TextUtils.isEmpty(msg)) {
            // One item per character: a user_sum of "1250" becomes the items "1", "2", "5", "0".
            // An empty or null sum leaves the digit row empty.
            char[] chars = msg.toCharArray();
            for (char c : chars) {
                adapter.add(String.valueOf(c));
            }
        }
        // Concatenating with "" turns the values into strings, so setText gets text to display
        // instead of an int being read as a resource id.
        unComplete.setText(info.getUser_num_rites_wait() + "");
        inCome.setText(info.getUser_rites_money() + "");
        List<Performancemanger.DataBean.ListBean> list = data.getList();
        if (list != null && list.size() > 0) {
            // A full page is taken to have 10 rows; a page of 7 rows stops further loading, while
            // a page of exactly 10 leaves it open.
            if (list.size() != 10)
                personAdapter.stopMore();
            //刷新界面
            personAdapter.addAll(list);
        } else {
            // An empty or missing list also ends paging, and the rows already shown stay.
            personAdapter.stopMore();
        }
    }

    @OnClick({R.id.inCome, R.id.to_yue})
    public void onViewClicked(View view) {
        // Both the income figure and the to_yue control open the same screen, with index 22.
        switch (view.getId()) {
            case R.id.inCome:
            case R.id.to_yue: {
                Intent intent = new Intent(this, Activity3.class);
                intent.putExtra("index", 22);
                startActivity(intent);
                break;
            }
        }
    }

    @OnClick(R.id.search)
    public void searchUser(ImageView view) {
        // The keyboard is closed before the reload; the search text itself is read later inside
        // getData.
        KeyBoardUtil.closeKeybord(mSearchEdit, mActivity);
        initTypeData();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @OnClick(R.id.vHd)
    public void share_url(ImageView t) {
        // Here the guard drops any tap that AppUtil.isFastClick() reports as fast, so quick repeat
        // taps do not send duplicate share requests.
        if (AppUtil.isFastClick()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", getToken());
        params.put("action", "share");
        // The request is asynchronous; both callbacks run off the main thread, so every UI change
        // below is posted with runOnUiThread.
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.example/open/api/my.php", params, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                runOnUiThread(() -> {
                    //关闭进度条
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    //获取结果
                    String string = response.body().string();
                    JSONObject jsonObject = new JSONObject(string);
                    runOnUiThread(() -> {
                        //判断是否能正常使用
                        if (jsonObject.optInt("code") == 200) {
                            //能正常使用则，获取data，解析
                            try {
                                // The "data" field is read as a string and parsed again as its own
                                // JSON object; if it is missing or invalid, the error is only
                                // printed and no dialog appears.
                                DialogUtils.showShareUrl(mActivity, new JSONObject(jsonObject.optString("data")));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            showMessage("获取数据失败");
                        }
                    });
                } catch (JSONException e) {
                    // If the body is not JSON, the error is only printed: no toast appears and the
                    // UI thread is never called.
                    e.printStackTrace();
                }
            }
        }, "share");
    }

    /**
     * List adapter for the paged member rows; showData fills it with addAll and initTypeData
     * empties it.
     */
    public class PersonAdapter extends RecyclerArrayAdapter<Performancemanger.DataBean.ListBean> {
        public PersonAdapter(Context context) {
            super(context);

        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent, R.layout.item_performance_mangerment);
        }

        public class Holder extends BaseViewHolder<Performancemanger.DataBean.ListBean> {

            RoundedImageView nick_headimge_mine;
            TextView usenameeeee;
            TextView user_id;
            TextView usenameeeee2;
            LinearLayout layout_right;
            TextView remaber;
            TextView price;
            TextView price2;
            View line;
            TextView rites_money;

            /**
             * Looks up every child view once per holder, so later setData calls only update what
             * they show.
             */
            public Holder(ViewGroup parent, int r) {
                super(parent, r);
                nick_headimge_mine = $(R.id.nick_headimge_mine);
                usenameeeee = $(R.id.usenameeeee);
                user_id = $(R.id.user_id);
                usenameeeee2 = $(R.id.usenameeeee2);
                layout_right = $(R.id.layout_right);
                remaber = $(R.id.remaber);
                price = $(R.id.price);
                price2 = $(R.id.price2);
                line = $(R.id.line);
                rites_money = $(R.id.rites_money);
            }

            @Override
            public void setData(Performancemanger.DataBean.ListBean bean) {

                GlideUtils.getInstance().setImgWithErr(bean.getUface(), nick_headimge_mine);
                usenameeeee.setText(bean.getUname());
                user_id.setText(String.format("ID:%s", bean.getId()));
                usenameeeee2.setText(bean.getRegdate());
                //团队
                switch (my_type) {
                    case "1":
                        rites_money.setVisibility(View.GONE);
                        layout_right.setVisibility(View.VISIBLE);
                        price.setVisibility(View.VISIBLE);
                        price2.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        rites_money.setVisibility(View.GONE);
                        layout_right.setVisibility(View.VISIBLE);
                        price.setVisibility(View.GONE);
                        price2.setVisibility(View.GONE);
                        break;
                    case "3":
                        //会员
                        if (bean.getRites_money() == 0) {
                            rites_money.setText("待完成");
                        } else {
                            rites_money.setText(String.format("%s元", bean.getRites_money()));
                        }
                        rites_money.setVisibility(View.VISIBLE);
                        layout_right.setVisibility(View.GONE);
                        break;
                }

                remaber.setText(String.format("会员%s", bean.getUser_num()));
                price.setText(String.format("代理%s", bean.getAgent_user_num()));
                price2.setText(String.format("合伙人%s", bean.getBusiness_user_num()));
                // Hides the divider under the last loaded row; with 20 rows loaded, position 19
                // hides it. Rows already on screen are not rebound when the next page arrives.
                if(getLayoutPosition() == (getAllData1().size()-1)){
                    line.setVisibility(View.GONE);
                }else {
                    line.setVisibility(View.VISIBLE);
                }
            }


        }
    }
}
