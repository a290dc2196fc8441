/*
 * Runs the personal-centre screen. On every resume and pull-to-refresh, getUserInfo checks the
 * stored token. With a token it asks the presenter for user data, which comes back through
 * showData to fill the profile, earnings, order counts and role-dependent menu entries. Without
 * one it resets the screen to a logged-out state. The three menus get fixed base entries once in
 * initData, and both refresh paths trim them back to those entries before role entries are added.
 * The mdataBean cached by showData is read by the later click handlers and network callbacks, and
 * event-bus messages can force the screen back to logged-out.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerMineComponent;
import com.jaldeza.cqcom.di.module.MineModule;
import com.jaldeza.cqcom.mvp.adapter.IvTvACountdapter;
import com.jaldeza.cqcom.mvp.adapter.IvTvAdapter;
import com.jaldeza.cqcom.mvp.contract.MineContract;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.AgentApply;
import com.jaldeza.cqcom.mvp.model.entry.IvTvBean;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.MineData;
import com.jaldeza.cqcom.mvp.presenter.MinePresenter;
import com.jaldeza.cqcom.mvp.ui.activity.AboutActivity;
import com.jaldeza.cqcom.mvp.ui.activity.Activity2;
import com.jaldeza.cqcom.mvp.ui.activity.AgentRemmberActivity;
import com.jaldeza.cqcom.mvp.ui.activity.BalanceActivity;
import com.jaldeza.cqcom.mvp.ui.activity.LikeActivity;
import com.jaldeza.cqcom.mvp.ui.activity.MyBalanceActivity;
import com.jaldeza.cqcom.mvp.ui.activity.MyOrderActivity;
import com.jaldeza.cqcom.mvp.ui.activity.MyTaoBaoKeOrderActivity;
import com.jaldeza.cqcom.mvp.ui.activity.PerformanceManagementActivity;
import com.jaldeza.cqcom.mvp.ui.activity.PreformanceActivity;
import com.jaldeza.cqcom.mvp.ui.activity.RecruitmentActivity;
import com.jaldeza.cqcom.mvp.ui.activity.SetActivityActivity;
import com.jaldeza.cqcom.mvp.ui.activity.ShoppingAddressActivity;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.ClipBoardUtil;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.IntentUtils;
import com.jaldeza.cqcom.utils.LogUtil;
import com.jaldeza.cqcom.utils.OrderUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.umeng.message.PushAgent;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 我的
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {

    /**
     * Filled from the personal-centre accounts notice in showData and emptied when logged out.
     */
    @BindView(R.id.notice)
    TextView mNotice;
    /**
     * Despite its name, showData writes the user's balance here with a ¥ prefix, not an order
     * total.
     */
    @BindView(R.id.all_order_price)
    TextView mAllOrderPrice;
    @BindView(R.id.collect)
    TextView mCollect;//收藏
    @BindView(R.id.add_num)
    TextView mAddNum;//今日收益
    @BindView(R.id.yest_num)
    TextView mYestNum;//本月收益
    /**
     * showData fills this with the next-month earnings figure.
     */
    @BindView(R.id.seven_num)
    TextView mSevenNum;
    /**
     * Shows the shop expiry time; showData hides it first and shows it again only when
     * business_status is "1".
     */
    @BindView(R.id.time22)
    TextView mTime22;

    /**
     * Set to "ID：" followed by the user id.
     */
    @BindView(R.id.mine_id)
    SharpTextView mMineId;
    /**
     * Shows the invite code; clicking it copies the code to the clipboard.
     */
    @BindView(R.id.invite_code)
    SharpTextView mInviteCode;

    /**
     * User name, shown inside layoutInfo.
     */
    @BindView(R.id.usenameeeee)
    TextView mUsenameeeee;

    /**
     * Pull-to-refresh reruns getUserInfo; the spinner is stopped by showData, hideLoading or the
     * logged-out branch.
     */
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeContainer;

    /**
     * Avatar loaded from the user's face URL, reset to the app icon when logged out.
     */
    @BindView(R.id.nick_headimge_mine)
    RoundedImageView mNickHeadimgeMine;

    @BindView(R.id.conpon)
    TextView mConpon;
    /**
     * Shows the user level text.
     */
    @BindView(R.id.usenameeeee2)
    SharpTextView mUsenameeeee2;

    /**
     * Logged-out prompt, shown in place of layoutInfo whenever the user is treated as logged out.
     */
    @BindView(R.id.usenameeeee0)
    TextView mUsenameeeee0;


    /**
     * Shop menu: base entry "网购订单" plus role entries appended by showData.
     */
    @BindView(R.id.rvShopping)
    RecyclerView rvShopping;
    /**
     * Four order-status shortcuts whose badge counts come from the server.
     */
    @BindView(R.id.rvXxOrder)
    RecyclerView rvXxOrder;
    /**
     * Service menu: three base entries plus role entries appended by showData.
     */
    @BindView(R.id.rvService)
    RecyclerView rvService;
    /**
     * Opens Activity2 at index 7. The bStatus extra is added only after showData has cached user
     * data, so a tap before the first load sends no business status.
     */
    @OnClick(R.id.iv_setting)
    public void iv_setting(ImageView view) {
        Intent intent = new Intent(getActivity(), Activity2.class);
        intent.putExtra("index", 7);
        if (mdataBean != null) {
            intent.putExtra("bStatus", StringFormat.notNull(mdataBean.getBusiness_status()));
        }
        startActivity(intent);
    }

    /**
     * Opens MyBalanceActivity when a token is stored; otherwise it starts the login flow with
     * request code 6666, the same code used by every login redirect here.
     */
    @OnClick(R.id.banlance_ll)
    public void banlance_ll(LinearLayout layout) {
        if (SpUtils.getToken(mContext).length() == 0) {
            IntentUtils.IntentExpiredWithRequestCode(getActivity(), 6666);
        } else {
            startActivity(new Intent(getActivity(), MyBalanceActivity.class));
        }
    }

    /**
     * Opens BalanceActivity for a logged-in user.
     */
    @OnClick(R.id.all_order_ll)
    public void all_order_ll(LinearLayout layout) {
        if (SpUtils.getToken(mContext).length() == 0) {
            IntentUtils.IntentExpiredWithRequestCode(getActivity(), 6666);
        } else {
            startActivity(new Intent(getActivity(), BalanceActivity.class));
        }
    }

    /**
     * Opens LikeActivity on tab position 1 for a logged-in user.
     */
    @OnClick(R.id.wait_receiver_ll)
    public void wait_receiver_ll(LinearLayout layout) {
        if (SpUtils.getToken(mContext).length() == 0) {
            IntentUtils.IntentExpiredWithRequestCode(getActivity(), 6666);
        } else {
            Intent intent = new Intent(getActivity(), LikeActivity.class);
            intent.putExtra("position", 1);
            startActivity(intent);
        }
    }

    /**
     * Opens MyOrderActivity on position 0, the tab before the four status shortcuts, which pass
     * ids 1 to 4.
     */
    @OnClick(R.id.my_order)
    public void my_order(RelativeLayout layout) {
        if (SpUtils.getToken(mContext).length() == 0) {
            IntentUtils.IntentExpiredWithRequestCode(getActivity(), 6666);
        } else {
            Intent intent = new Intent(getActivity(), MyOrderActivity.class);
            intent.putExtra("position", 0);
            startActivity(intent);
        }
    }

    /**
     * Asks the server for share content with the token and action "share". A code 200 reply opens
     * the share dialog; any other code shows a failure toast.
     */
    @OnClick(R.id.share_url)
    public void share_url(LinearLayout layout) {
        if (SpUtils.getToken(mContext).length() == 0) {
            IntentUtils.IntentExpiredWithRequestCode(getActivity(), 6666);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("token", SpUtils.getToken(mContext));
            map.put("action", "share");
            OkHttpClientUtils.postKeyValuePairAsync(mContext, "https://api.example/open/api/my.php", map, new Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    // The reply can arrive after the fragment has detached; the result is then
                    // dropped silently.
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    // OkHttp delivers callbacks on a background thread, so dialog and toast work
                    // is posted to the UI thread.
                    activity.runOnUiThread(() -> {
                        MProgressDialog.dismissProgress();
                        AppErrorToastUtil.showErrorMsg();
                    });
                }

                @Override
                public void onResponse(Response response) throws IOException {

                        // The body is read and parsed on the network thread. A malformed body is
                        // only logged, and the user sees nothing.
                        try {
                            JSONObject json = new JSONObject(response.body().string());
                            Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(() -> {
                                if (json.optInt("code") == 200) {
                                    try {
                                        // optString turns a nested object back into its JSON text,
                                        // so this parse works whether "data" arrives as an object
                                        // or as a JSON string.
                                        DialogUtils.showShareUrl(getActivity(), new JSONObject(json.optString("data")));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // Any code other than 200 shows "获取数据失败" (failed to get data).
                                    showMessage("获取数据失败");
                                }
                            });
                        }catch (JSONException e){
                            e.printStackTrace();
                        }

                }
            },"share");
        }
    }

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Builds the Dagger component with a MineModule that holds this view, and injects mPresenter.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build().inject(this);
    }

    /**
     * The layout is inflated without being attached; onCreateView then binds the views onto the
     * returned view.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    /**
     * Badge adapter for the four order-status shortcuts; its item ids double as MyOrderActivity
     * positions.
     */
    private IvTvACountdapter countdapter;
    private IvTvAdapter adapterShop;//商家
    private IvTvAdapter adapterPerson;//个人

    /**
     * Tells AgentRemmberActivity which application flow started. sqdlhy_ll sets it to "0" and
     * sqtz_ll to "1"; showData2 forwards it.
     */
    private String askType = "1";

    @Override
    public void initData(Bundle savedInstanceState) {
        // Subscribes the error, reLogin and login_out_app handlers; unregistered in onDestroyView
        // and onDestroy.
        EventBus.getDefault().register(this);
        mSwipeContainer.setOnRefreshListener(() -> getUserInfo());

        adapterShop = new IvTvAdapter(mContext);
        rvShopping.setAdapter(adapterShop);
        // Only this first entry survives the trims in getUserInfo and showData.
        adapterShop.add(new IvTvBean("1",R.mipmap.gerenzhongxin_dingdanguanli,"网购订单"));
        // Dispatch goes by item id, not position, because which role entries follow the base entry
        // differs from user to user.
        adapterShop.setOnItemClickListener(position -> {
            if (SpUtils.getToken(mContext).length() == 0) {
                IntentUtils.IntentExpiredWithRequestCode(getActivity(), 6666);
                return;
            }

            if (position > adapterShop.getAllData1().size()) {
                return;
            }
            String id = adapterShop.getAllData1().get(position).getId();
            switch (id) {
                case "1":
                    startActivity(new Intent(getActivity(), MyTaoBaoKeOrderActivity.class));
                    break;
                // Ids "3" and "4" are only added by showData, so mdataBean is already set when
                // they can be tapped.
                case "3":
                    Intent intent = new Intent(getActivity(), PreformanceActivity.class);
                    intent.putExtra("is_agent", mdataBean.getIs_agent_member());
                    startActivity(intent);
                    break;
                case "4":
                    Intent intent2 = new Intent(getActivity(), PerformanceManagementActivity.class);
                    intent2.putExtra("is_agent", mdataBean.getIs_agent_member());
                    startActivity(intent2);
                    break;
                case "5":
                    Intent intent3 = new Intent(getActivity(), Activity2.class);
                    intent3.putExtra("index",3);
                    startActivity(intent3);
                    break;
            }
        });

        // Ids 1 to 4 are fixed here, and showData fills their counts by list index in this order.
        countdapter = new IvTvACountdapter(mContext);
        rvXxOrder.setAdapter(countdapter);
        countdapter.add(new IvTvBean("1",R.mipmap.gerenzhongxin_daifukuan,"待付款"));
        countdapter.add(new IvTvBean("2",R.mipmap.gerenzhongxin_daishouhuo,"待使用"));
        countdapter.add(new IvTvBean("3",R.mipmap.person_have_receive,"待评价"));
        countdapter.add(new IvTvBean("4",R.mipmap.person_have,"退款|售后"));
        countdapter.setOnItemClickListener(position -> {
            if (SpUtils.getToken(mContext).length() == 0) {
                IntentUtils.IntentExpiredWithRequestCode(getActivity(), 6666);
                return;
            }
            // The id becomes the tab position; for example "待使用" has id "2" and opens
            // MyOrderActivity with position 2.
            int po = Integer.parseInt(countdapter.getAllData1().get(position).getId());
            Intent intent = new Intent(getActivity(), MyOrderActivity.class);
            intent.putExtra("position", po);
            startActivity(intent);
        });

        adapterPerson = new IvTvAdapter(mContext);
        rvService.setAdapter(adapterPerson);

        // Three base entries; both refresh paths keep exactly these three before adding role
        // entries.
        adapterPerson.add(new IvTvBean("1",R.mipmap.person_service1,"联系客服"));
        adapterPerson.add(new IvTvBean("3",R.mipmap.person_service3,"地址管理"));
        adapterPerson.add(new IvTvBean("4",R.mipmap.gerenzhongxin_guanyuwomen,"关于我们"));
        // Contact and About need no login; address management checks the token itself.
        adapterPerson.setOnItemClickListener(position -> {
            if (position > adapterPerson.getAllData1().size()) {
                return;
            }
            String id = adapterPerson.getAllData1().get(position).getId();
            switch (id) {
                case "1":
                    call();
                    break;
                case "3":
                    if (SpUtils.getToken(mContext).length() == 0) {
                        IntentUtils.IntentExpiredWithRequestCode(getActivity(), 6666);
                        return;
                    }
                    Intent intent2 = new Intent(getActivity(), ShoppingAddressActivity.class);
                    intent2.putExtra("address_type", "0");
                    startActivity(intent2);
                    break;
                case "4":
                    startActivity(new Intent(getActivity(), AboutActivity.class));
                    break;
                case "5":
                    // Id "5" is "申请合伙人", added by showData when is_business is "0". The throwaway
                    // layout only satisfies the handler's parameter, which the handler ignores.
                    sqtz_ll(new LinearLayout(mContext));
                    break;
                case "6":
                    Intent intent3 = new Intent(getActivity(), Activity2.class);
                    intent3.putExtra("index",2);
                    startActivity(intent3);
                    break;
                case "7":
                    // Id "7" is "商家入驻", added by showData for non-agents whose business_status is
                    // not "1".
                    sjrz_ll(new LinearLayout(mContext));
                    break;
                case "8":
                    sqdlhy_ll(new LinearLayout(mContext));
                    break;
            }
        });
    }

    /**
     * Only the exact pair of code "400" and message "用户不存在" (user does not exist) forces the
     * logged-out state; other errors are ignored here.
     */
    @Subscriber(tag = "error")
    public void error(ResultExpection resultExpection) {
        if (resultExpection.getErrCode().equals("400") && resultExpection.getErrMsg().equals("用户不存在")) {
            reLoginApp();
        }
    }

    /**
     * Removes the stored "tokenId" value and swaps the profile block for the login prompt. Unlike
     * getUserInfo's logged-out branch, it leaves earnings, avatar, counts and menus as they are.
     */
    private void reLoginApp() {
        SpUtils.clearInfo(mContext, "tokenId");
        layoutInfo.setVisibility(View.INVISIBLE);
        mUsenameeeee0.setVisibility(View.VISIBLE);
    }

    /**
     * A "1" message resets the screen and immediately opens the login flow.
     */
    @Subscriber(tag = "reLogin")
    public void reLogin(MessageWrap wrap) {
        if (wrap.message.equals("1")) {
            reLoginApp();
            IntentUtils.IntentExpiredWithRequestCode(getActivity(), 6666);
        }
    }

    /**
     * True once the push alias has been bound for this user. showData skips binding while it is
     * true, and the logout event clears it so the next login binds again.
     */
    private boolean issetAlias = false;

    @Subscriber(tag = "login_out_app")
    public void loginOut(MessageWrap wrap) {
        if (issetAlias) {
            issetAlias = false;
        }
    }

    /**
     * Refreshes on every resume, so returning from any screen opened here reloads the data.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
    }

    /**
     * A non-empty token triggers a presenter request whose result arrives through showData. An
     * empty token resets every displayed value to zero or empty and trims the menus to their base
     * entries.
     */
    private void getUserInfo() {
        String token = SpUtils.getToken(mContext);
        if (!TextUtils.isEmpty(token)) {
            Objects.requireNonNull(mPresenter).getData(token);
        } else {
            layoutInfo.setVisibility(View.INVISIBLE);
            mUsenameeeee0.setVisibility(View.VISIBLE);

            mNickHeadimgeMine.setImageResource(R.mipmap.app_icon);
            mAllOrderPrice.setText("¥0");
            mCollect.setText("0");//收藏
            mAddNum.setText("¥0");//今日收益
            mYestNum.setText("¥0");//本月收益
            mSevenNum.setText("¥0");
            mNotice.setText("");

            // For example, an agent's shop menu holds [网购订单, 团队管理] and is cut back to [网购订单].
            if (adapterShop.getAllData1().size() > 1) {
                List<IvTvBean> shopOffets = new ArrayList<>(adapterShop.getAllData1().subList(0, 1));
                adapterShop.clear();
                adapterShop.addAll(shopOffets);
                adapterShop.notifyDataSetChanged();
            }

            // Person menu is cut back to its first three base entries, removing any role entries.
            if (adapterPerson.getAllData1().size() > 3) {
                List<IvTvBean> perOffets = new ArrayList<>(adapterPerson.getAllData1().subList(0, 3));
                adapterPerson.clear();
                adapterPerson.addAll(perOffets);
                adapterPerson.notifyDataSetChanged();
            }

            //订单数
            for (int i = 0; i < 4; i++) {
                // Relies on the four order-status items created in initData.
                countdapter.getAllData1().get(i).setCont(0);
                countdapter.notifyItemChanged(i);
            }

            mSwipeContainer.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {

    }

    /**
     * Stops the pull-to-refresh spinner.
     */
    @Override
    public void hideLoading() {
        mSwipeContainer.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(requireActivity(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Releases the ButterKnife bindings and drops the event-bus registration made in initData.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setData(Object data) {

    }

    @BindView(R.id.layoutInfo)
    LinearLayout layoutInfo;

    private MineData.DataBean mdataBean;

    /**
     * Stores the nickname and uid, binds the push alias once, caches dataBean for later handlers,
     * and redraws the screen. The menus are trimmed to their base entries and then refilled from
     * the agent and business flags.
     */
    @Override
    public void showData(MineData.DataBean dataBean) {
        //绑定设备id
        String uid = StringFormat.notNull(dataBean.getId());
        SpUtils.putInfo(mContext, "wx_name", StringFormat.notNull(dataBean.getNickname()));
        SpUtils.putInfo(mContext, "uid", uid);
        if (!issetAlias) {
            // The callback's first parameter shadows the field; its value is copied to the field,
            // so a successful bind stops further setAlias calls until logout.
            PushAgent.getInstance(mContext).setAlias(uid, "Android", (issetAlias, s1) -> {
                LogUtil.e(issetAlias + "->" + s1);
                this.issetAlias = issetAlias;
            });
        }

        this.mdataBean = dataBean;

        // Today's, this month's and next month's earnings, each shown with a ¥ prefix.
        mAddNum.setText(String.format("¥%s", dataBean.getShouyi().getToday_money()));//今日收益
        mYestNum.setText(String.format("¥%s", dataBean.getShouyi().getMonth_money()));//本月收益
        mSevenNum.setText(String.format("¥%s", dataBean.getShouyi().getNext_month_money()));
        mMineId.setText(String.format("ID：%s", dataBean.getId()));

        // Loads the avatar through GlideUtils with an error fallback.
        GlideUtils.getInstance().setImgWithErr(dataBean.getUface(), mNickHeadimgeMine);
        mUsenameeeee.setText(dataBean.getUname());
        mNotice.setText(mdataBean.getSet_personal_center().getAccounts_notice());
        mUsenameeeee2.setText(dataBean.getUser_level());
        mAllOrderPrice.setText(String.format("¥%s", dataBean.getBalance()));
        mCollect.setText(dataBean.getStar_num());//收藏

        // Hidden by default and shown again below only when business_status is "1".
        mTime22.setVisibility(View.INVISIBLE);
        layoutInfo.setVisibility(View.VISIBLE);
        mUsenameeeee0.setVisibility(View.GONE);

        // Same trims as in getUserInfo, but with no notify here; both adapters are notified once
        // after the role entries are added.
        if (adapterShop.getAllData1().size() > 1) {
            List<IvTvBean> shopOffets = new ArrayList<>(adapterShop.getAllData1().subList(0, 1));
            adapterShop.clear();
            adapterShop.addAll(shopOffets);
        }

        if (adapterPerson.getAllData1().size() > 3) {
            List<IvTvBean> perOffets = new ArrayList<>(adapterPerson.getAllData1().subList(0, 3));
            adapterPerson.clear();
            adapterPerson.addAll(perOffets);
        }

        //判断代理商 （团队管理）
        if (StringFormat.notNull(dataBean.getIs_agent_member()).equals("1")) {
            // Agents get "团队管理" (id "4"). With business_status "1" the expiry time is shown and
            // the "my_shop" flag is stored; otherwise the flag is cleared.
            adapterShop.add(new IvTvBean("4", R.mipmap.gerenzhongxin_tuanduiguanli, "团队管理"));
            if (StringFormat.notNull(dataBean.getBusiness_status()).equals("1")) {
                mTime22.setVisibility(View.VISIBLE);
                mTime22.setText(dataBean.getShop_expire_time());
                SpUtils.putInfo(mContext, "my_shop", "1");
            } else {
                SpUtils.clearInfo(mContext, "my_shop");
            }
        } else {
            //'1'=>'申请成功', '0' =>'未申请'
            switch (StringFormat.notNull(dataBean.getIs_business())) {
                // For a non-agent, is_business "1" adds "会员管理" (id "3"). "0" adds "邀请记录" to the
                // shop menu and "申请合伙人" to the service menu, and any other value adds neither.
                case "1":
                    adapterShop.add(new IvTvBean("3", R.mipmap.gerenzhongxin_tuanduiguanli, "会员管理"));
                    break;
                case "0":
                    adapterShop.add(new IvTvBean("5", R.mipmap.gerenzhongxin_tuanduiguanli, "邀请记录"));
                    adapterPerson.add(new IvTvBean("5", R.mipmap.person_service5, "申请合伙人"));
                    break;
            }
            // For example, a non-agent with is_business "0" and business_status "0" ends with shop
            // [网购订单, 邀请记录] and service [联系客服, 地址管理, 关于我们, 申请合伙人, 商家入驻].
            if (StringFormat.notNull(dataBean.getBusiness_status()).equals("1")) {
                mTime22.setVisibility(View.VISIBLE);
                mTime22.setText(dataBean.getShop_expire_time());
                SpUtils.putInfo(mContext, "my_shop", "1");
            } else {
                adapterPerson.add(new IvTvBean("7",R.mipmap.gerenzhongxin_shangchengruzhu,"商家入驻"));
                SpUtils.clearInfo(mContext, "my_shop");
            }
        }

        adapterShop.notifyDataSetChanged();
        adapterPerson.notifyDataSetChanged();

        // The click listener captures this refresh's dataBean, so it is set again on every load.
        mInviteCode.setVisibility(View.VISIBLE);
        mInviteCode.setText(String.format("邀请口令：%s", dataBean.getInvite_code()));
        mInviteCode.setOnClickListener(v -> ClipBoardUtil.copyData(mContext, dataBean.getInvite_code()));

        //订单数
        try {
            // Counts map to the status items by index. A null array, a non-numeric entry or more
            // than four entries throws into the catch, and counts set before the failure stay.
            String[] str = dataBean.getOrder_status_num();
            for (int i = 0; i < str.length; i++) {
                countdapter.getAllData1().get(i).setCont(Integer.parseInt(str[i]));
                countdapter.notifyItemChanged(i);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Ends the pull-to-refresh started by getUserInfo.
        mSwipeContainer.setRefreshing(false);
    }

    /**
     * Handles the application status returned for getData2. "2" approved and "1" under review only
     * toast. "3" rejected reopens the form with the previous data, and "0" opens an empty form.
     * Both forms carry the phone and askType; any other value reports the bad status.
     */
    @Override
    public void showData2(AgentApply.DataBean message, String code) {
        String status = StringFormat.notNull(message.getStatus());
        switch (status) {
            case "2":
                ToastUtil.showShort(getActivity(), "审核通过");
                break;
            case "3":
                ToastUtil.showShort(getActivity(), "审核失败");
                Intent intent1 = new Intent(getActivity(), AgentRemmberActivity.class);
                intent1.putExtra("phone", mdataBean.getUphone());
                intent1.putExtra("retData", message);
                intent1.putExtra("askType", askType);
                startActivity(intent1);
                break;
            case "1":
                ToastUtil.showShort(getActivity(), "审核中");
                break;
            case "0":
                Intent intent = new Intent(getActivity(), AgentRemmberActivity.class);
                intent.putExtra("phone", mdataBean.getUphone());
                intent.putExtra("askType", askType);
                startActivity(intent);
                break;
            default:
                showMessage("状态码不对: status=" + status);
                break;
        }
    }

    /**
     * Hands a fixed service number to OrderUtils.
     */
    private void call() {
        OrderUtils.getInstance().call(getActivity(), "4000000000");
    }

    /**
     * Acts only when logged out, by opening the login flow.
     */
    @OnClick(R.id.goLogin2)
    public void goLogin2(TextView view) {
        if (SpUtils.getToken(mContext).length() == 0) {
            IntentUtils.IntentExpiredWithRequestCode(getActivity(), 6666);
        }
    }

    /**
     * Opens settings when logged in, otherwise the login flow.
     */
    @OnClick(R.id.goLogin1)
    public void goLogin1(ImageView view) {
        if (SpUtils.getToken(mContext).length() == 0) {
            IntentUtils.IntentExpiredWithRequestCode(getActivity(), 6666);
        }else{
            startActivity(new Intent(getActivity(), SetActivityActivity.class));
        }
    }

    /**
     * Opens settings without checking the token.
     */
    @OnClick(R.id.goPersonSetting)
    public void goPersonSetting(TextView view) {
        startActivity(new Intent(getActivity(), SetActivityActivity.class));
    }

    /**
     * Merchant onboarding. Agents are stopped with a toast, and a stored "uphone" is required. The
     * server's is_business reply then decides which RecruitmentActivity mode to open. Reads
     * mdataBean, which is set once showData has run.
     */
    public void sjrz_ll(LinearLayout layout) {
        if ("1".equals(mdataBean.getIs_agent_member())) {
            ToastUtil.showShort(getActivity(), "您已是代理商");
        } else {
            if (TextUtils.isEmpty(SpUtils.getInfo(mContext, "uphone"))) {
                showMessage("请先绑定手机号码");
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("token", SpUtils.getToken(mContext));
            map.put("action", "is_business");
            OkHttpClientUtils.postKeyValuePairAsync(getContext(), "https://api.example/open/api/myshop.php", map, new Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                        MProgressDialog.dismissProgress();
                        AppErrorToastUtil.showErrorMsg();
                    });
                }

                @Override
                public void onResponse(Response response) {

                        // Any parse failure, or a missing "data" object that throws on access, is
                        // only logged.
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            String msg = jsonObject.optString("msg");
                            int code = jsonObject.optInt("code");
                            // With code 200, is_pay_open_shop maps as 0 → fail 1, 2 → fail 2, 3 →
                            // fail 4. Value 1 with status 3 → fail 3; value 1 with another status
                            // shows msg, and any other value does nothing. Code 400 opens the form
                            // with no fail extra, and other codes toast msg.
                            switch (code) {
                                case 200:
                                    JSONObject data = jsonObject.optJSONObject("data");
                                    int is_pay_open_shop = data.optInt("is_pay_open_shop");
                                    switch (is_pay_open_shop) {
                                        case 0:
                                            editRecruitment(1);
                                            break;
                                        case 1:
                                            int status = data.optInt("status");
                                            switch (status) {
                                                case 3:
                                                    editRecruitment(3);
                                                    break;
                                                default:
                                                    showMessage(msg);
                                                    break;
                                            }
                                            break;
                                        case 2:
                                            editRecruitment(2);
                                            break;
                                        case 3:
                                            editRecruitment(4);
                                            break;
                                    }
                                    break;
                                case 400:
                                    editRecruitment(0);
                                    break;
                                default:
                                    RunUIWorkUtils.runLong(Objects.requireNonNull(getActivity()), msg);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                }
            },"default");
        }
    }

    /**
     * fail is attached only when positive, so the code-400 path opens the form without it. Balance
     * and phone come from the cached user data.
     */
    private void editRecruitment(int fail) {
        Intent intent = new Intent(getActivity(), RecruitmentActivity.class);
        if (fail > 0) {
            intent.putExtra("fail", fail);
        }
        intent.putExtra("yue", mdataBean.getBalance());
        intent.putExtra("phone", mdataBean.getUphone());
        startActivity(intent);
    }

    /**
     * Agent application: refused for existing agents or partners. Otherwise it sets askType "0"
     * and asks the presenter, whose answer arrives in showData2.
     */
    public void sqdlhy_ll(LinearLayout layout) {
        if ("1".equals(mdataBean.getIs_agent_member())) {
            showMessage("您已申请了代理商");
        } else if ("1".equals(mdataBean.getIs_business())) {
            showMessage("您已申请了合伙人");
        } else {
            askType = "0";
            Objects.requireNonNull(mPresenter).getData2(SpUtils.getToken(mContext), "0");
        }
    }

    /**
     * Partner application: refused when is_business is "1" and requires a stored phone. It then
     * asks the server for the current application status before opening the form.
     */
    public void sqtz_ll(LinearLayout layout) {
        if ("1".equals(mdataBean.getIs_business())) {
            showMessage("您已申请了合伙人");
        } else {
            if (SpUtils.getInfo(mContext, "uphone").length() == 0) {
                showMessage("请先绑定手机号码");
                return;
            }

            askType = "1";
            Map<String, String> map = new HashMap<>();
            map.put("token", SpUtils.getToken(mContext));
            map.put("action", "is_business");
            OkHttpClientUtils.postKeyValuePairAsync(getContext(), "https://api.example/open/api/my.php", map, new Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                        MProgressDialog.dismissProgress();
                        AppErrorToastUtil.showErrorMsg();
                    });
                }

                @Override
                public void onResponse(Response response) {
                        try {
                            JSONObject json = new JSONObject(response.body().string());
                            if (json.optInt("code") == 200) {
                                JSONObject jsonObject = json.optJSONObject("data");
                                int status = jsonObject.optInt("status");
                                // Only status 0 (never applied) or 3 opens the form; for example
                                // status 1 shows "已申请" (already applied).
                                if (status != 0 && status != 3) {
                                    RunUIWorkUtils.runLong(Objects.requireNonNull(getActivity()), "已申请");
                                    return;
                                }
                                Intent intent2 = new Intent(getActivity(), AgentRemmberActivity.class);
                                intent2.putExtra("phone", mdataBean.getUphone());
                                intent2.putExtra("askType", "1");
                                startActivity(intent2);
                            } else {
                                RunUIWorkUtils.runLong(Objects.requireNonNull(getActivity()), json.optString("msg"));
                            }
                        } catch (Exception e) {
                            // Any failure, including a missing "data" object, is shown to the user
                            // as a toast of the exception message.
                            String msg = e.getMessage();
                            RunUIWorkUtils.runLong(Objects.requireNonNull(getActivity()), msg);
                        }

                }
            },"default");
        }
    }

}
