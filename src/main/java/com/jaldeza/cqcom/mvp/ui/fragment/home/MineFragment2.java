/*
 * Shows the "我的" (mine) page: avatar, name, ID, level, balance, earnings, invite code and three
 * icon grids for orders, shopping and services. init registers with EventBus, wires the
 * balance-masking checkbox and the grid click handlers, and seeds each grid with its fixed items.
 * It then calls getUserInfo, which either posts get_user_information through getData or resets the
 * page to a logged-out state. The field data keeps the last profile object, and the click
 * handlers, sqHhr, sjrz and editRecruitment all read it. getData appends role-dependent grid items
 * only after initAdapter has trimmed each grid back to its fixed entries, so repeated refreshes do
 * not pile up duplicates.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.home;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.IvTvACountdapter;
import com.jaldeza.cqcom.mvp.adapter.IvTvAdapter;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.entry.IvTvBean;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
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
import com.jaldeza.cqcom.utils.IntentUtils;
import com.jaldeza.cqcom.utils.LogUtil;
import com.jaldeza.cqcom.utils.OrderUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.umeng.message.PushAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 我的
 */
public class MineFragment2 extends BaseFragment2 {


    /**
     * Views bound by ButterKnife. getData fills them from the profile, and the logged-out branch
     * of getUserInfo resets them.
     */
    @BindView(R.id.user_img)
    RoundedImageView user_img;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.user_id)
    TextView user_id;
    @BindView(R.id.user_level)
    TextView user_level;
    @BindView(R.id.expire_time)
    TextView expire_time;
    /**
     * Shows star_num and is hidden when that count is zero or when no one is logged in.
     */
    @BindView(R.id.count_like)
    TextView countLike;
    @BindView(R.id.user_balance)
    TextView user_balance;
    @BindView(R.id.money_today)
    TextView money_today;
    @BindView(R.id.money_month)
    TextView money_month;
    @BindView(R.id.money_last_month)
    TextView money_last_month;


    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.vUserInfo)
    LinearLayout vUserInfo;
    /**
     * Shown only in the logged-out state, where it swaps places with vUserInfo.
     */
    @BindView(R.id.login_in)
    TextView login_in;
    @BindView(R.id.notice)
    TextView notice;

    @BindView(R.id.rvOrder)
    RecyclerView rvOrder;
    @BindView(R.id.rvShopping)
    RecyclerView rvShopping;
    @BindView(R.id.rvService)
    RecyclerView rvService;

    /**
     * When checked, user_balance shows one asterisk per character of the balance label instead of
     * the label itself.
     */
    @BindView(R.id.hide_money)
    CheckBox hide_money;

    @BindView(R.id.invite_code)
    TextView invite_code;

    /**
     * Row holding the invite code. It is visible only when the profile has a non-empty code, and
     * tapping it copies the code.
     */
    @BindView(R.id.vInvite)
    LinearLayout vInvite;



    /**
     * adapter
     */
    private IvTvACountdapter adapterOrder;
    /**
     * adapterShopping keeps exactly one fixed item (id "1") and adapterPerson keeps three (ids
     * "1", "3", "4"). initAdapter trims them back to these counts before getData appends role
     * items.
     */
    private IvTvAdapter adapterShopping, adapterPerson;
    /**
     * Becomes true only when the push alias callback reports success. It stops the alias from
     * being set again on every refresh and gates the refresh in loginOut.
     */
    private boolean issetAlias;
    private String askType = "1";

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_mine2;
    }


    /**
     * Balances the register call in init, so the subscriber methods stop receiving events once the
     * view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Refreshes only if an alias had been set, which means a profile load had succeeded. Clearing
     * the flag lets the next successful load set the alias again.
     */
    @Subscriber(tag = "login_out_app")
    public void loginOut(MessageWrap messageWrap) {
        if (issetAlias) {
            issetAlias = false;
            getUserInfo();
        }
    }

    /**
     * Reacts only to error code "400" together with that exact message. It removes the stored
     * tokenId before refreshing, so the refresh re-reads the stored token.
     */
    @Subscriber(tag = "error")
    public void error(ResultExpection resultExpection) {
        if (resultExpection.getErrCode().equals("400") && resultExpection.getErrMsg().equals("用户不存在")) {
            SpUtils.clearInfo(mContext, "tokenId");
            getUserInfo();
        }
    }


    /**
     * A login event reloads the profile so the page leaves its logged-out state.
     */
    @Subscriber(tag = "login_success")
    public void enent2(MessageWrap messageWrap) {
        getUserInfo();
    }

    /**
     * Runs the one-time setup of the view. The grids must be filled here before getUserInfo,
     * because the logged-out branch and the order-count loop index into the four order items.
     */
    @Override
    protected void init() {

        EventBus.getDefault().register(this);

        // Masking reads the current text, so the mask length follows the whole label including its
        // prefix. For example, "余额：¥12.50" has 9 characters and becomes 9 asterisks. Unchecking
        // rebuilds the label instead of restoring the old text.
        hide_money.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                String b = user_balance.getText().toString();
                int length = b.length();

                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < length; i++) {
                    builder.append("*");
                }
                user_balance.setText(builder.toString());
            }else {
                // data stays null until the first successful getData, so before that the
                // zero-balance label is used.
                if (data != null) {
                    String val = "余额：" + "¥" + data.optString("balance");
                    user_balance.setText(val);
                }else {
                    user_balance.setText("余额：¥0.00");
                }
            }
        });

        // Order grid with ids "1" to "4". The tapped id is parsed to an int and passed as the
        // "position" extra, so the refund item (id "4") opens MyOrderActivity with position 4.
        // getData later writes per-status counts into these items by index.
        adapterOrder = new IvTvACountdapter(mContext);
        rvOrder.setAdapter(adapterOrder);
        adapterOrder.add(new IvTvBean("1", R.mipmap.icon_mine_o1, "待付款"));
        adapterOrder.add(new IvTvBean("2", R.mipmap.icon_mine_o3, "待使用"));
        adapterOrder.add(new IvTvBean("3", R.mipmap.icon_mine_o4, "待评价"));
        adapterOrder.add(new IvTvBean("4", R.mipmap.icon_mine_o5, "退款/售后"));
        adapterOrder.setOnItemClickListener((position) -> {

            // When getToken() is empty, the expired-login flow opens with request code 6666 and
            // the tap goes no further. The same guard repeats throughout this class.
            if (getToken().length() == 0) {
                IntentUtils.IntentExpiredWithRequestCode(getActivity(), 6666);
                return;
            }

            int who = Integer.parseInt(adapterOrder.getAllData1().get(position).getId());
            Intent intent = new Intent(getActivity(), MyOrderActivity.class);
            intent.putExtra("position", who);
            startActivity(intent);
        });

        adapterShopping = new IvTvAdapter(mContext);
        rvShopping.setAdapter(adapterShopping);
        // Only id "1" is fixed here. Ids "3", "4" and "5" are added by getData according to role,
        // so cases "3" and "4" read is_agent_member from data only after a profile load.
        adapterShopping.add(new IvTvBean("1", R.mipmap.icon_mine_s1, "网购订单"));
        adapterShopping.setOnItemClickListener((position) -> {

            if (getToken().length() == 0) {
                IntentUtils.IntentExpiredWithRequestCode(getActivity(), 6666);
                return;
            }
            String title = adapterShopping.getAllData1().get(position).getId();
            switch (title) {
                case "1":
                    Intent intent = new Intent(getActivity(), MyTaoBaoKeOrderActivity.class);
                    startActivity(intent);
                    break;
                case "3":
                    Intent intent2 = new Intent(getActivity(), PreformanceActivity.class);
                    intent2.putExtra("is_agent", data.optString("is_agent_member"));
                    startActivity(intent2);
                    break;
                case "4":
                    Intent intent4 = new Intent(getActivity(), PerformanceManagementActivity.class);
                    intent4.putExtra("is_agent", data.optString("is_agent_member"));
                    startActivity(intent4);
                    break;
                case "5":
                    Intent intent5 = new Intent(getActivity(), Activity2.class);
                    // Opens Activity2 with page index 3.
                    intent5.putExtra("index", 3);
                    startActivity(intent5);
                    break;
            }
        });

        adapterPerson = new IvTvAdapter(mContext);
        rvService.setAdapter(adapterPerson);
        // Fixed service items. Ids "5" and "7" are appended by getData, so sqHhr and sjrz can only
        // be reached after a profile load has set data.
        adapterPerson.add(new IvTvBean("1", R.mipmap.icon_mine_p1, "联系客服"));
        adapterPerson.add(new IvTvBean("3", R.mipmap.icon_mine_p2, "地址管理"));
        adapterPerson.add(new IvTvBean("4", R.mipmap.icon_mine_p3, "关于我们"));
        adapterPerson.setOnItemClickListener((position) -> {
            String title = adapterPerson.getAllData1().get(position).getId();
            switch (title) {
                // The contact item calls the support number without any login check.
                case "1":
                    OrderUtils.getInstance().call(getActivity(), "4000000000");
                    break;
                case "3":
                    // Only address management needs a token among the service items.
                    if (getToken().length() == 0) {
                        IntentUtils.IntentExpiredWithRequestCode(getActivity(), 6666);
                        return;
                    }

                    Intent intent9 = new Intent(getActivity(), ShoppingAddressActivity.class);
                    intent9.putExtra("address_type", "0");
                    startActivity(intent9);
                    break;
                case "4":
                    startActivity(new Intent(getActivity(), AboutActivity.class));
                    break;
                case "5": // 申请合伙人
                    sqHhr();
                    break;
                case "7": // 商家入驻
                    sjrz();
                    break;
            }
        });
        // Pull-to-refresh reruns getUserInfo. The spinner is shown before the first load, and both
        // getData and the logged-out branch turn it off.
        refreshLayout.setOnRefreshListener(this::getUserInfo);
        refreshLayout.setRefreshing(true);
        getUserInfo();
    }

    /**
     * The "data" object from the last successful get_user_information response. It is assigned
     * only in getData and is not cleared by the logged-out branch of getUserInfo.
     */
    private JSONObject data;

    /**
     * Posts the get_user_information action through getDataPost from the base class. A result
     * equal to "0" skips every UI update. Any other result is cast to JSONObject, and in both
     * cases the refresh spinner is stopped afterwards.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "get_user_information");
        getDataPost(params, "http://api.example/open/api/my.php", true, result -> {
            if (!result.equals("0")) {
                data = ((JSONObject) result).optJSONObject("data");

                // shouyi holds the three earnings figures and set_personal_center holds the notice
                // text. Both are read inside the UI block below.
                JSONObject shouyi = data.optJSONObject("shouyi");
                JSONObject setPersonal = data.optJSONObject("set_personal_center");
                // All view and adapter changes are posted to the UI thread.
                getActivity().runOnUiThread(() -> {
                    String id = data.optString("id");
                    // Caches the nickname and user id in SharedPreferences through SpUtils for
                    // other screens.
                    SpUtils.putInfo(mContext, "wx_name", data.optString("nickname"));
                    SpUtils.putInfo(mContext, "uid", id);
                    // Glide falls back to the logged-off icon if the avatar fails to load.
                    Glide.with(mContext).load(data.optString("uface")).error(R.mipmap.icon_login_off).into(user_img);
                    user_name.setText(data.optString("uname"));
                    user_id.setText(String.format("ID：%s", id));
                    user_level.setText(data.optString("user_level"));

                    String inviteCode = StringFormat.notNull(data.optString("invite_code")); // 邀请码
                    if (inviteCode.length() > 0) {
                        invite_code.setText(inviteCode);
                        vInvite.setVisibility(View.VISIBLE);
                    }else {
                        vInvite.setVisibility(View.GONE);
                    }

                    int starNum = data.optInt("star_num");
                    countLike.setText(String.valueOf(starNum));
                    countLike.setVisibility(starNum > 0 ? View.VISIBLE : View.GONE);
                    login_in.setVisibility(View.GONE);
                    vUserInfo.setVisibility(View.VISIBLE);

                    // Builds the same masked form as the checkbox listener, so a refresh keeps the
                    // balance hidden while the box is checked.
                    String val = "余额：" + "¥" + data.optString("balance");
                    if (hide_money.isChecked()) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < val.length(); i++) {
                            builder.append("*");
                        }
                        user_balance.setText(builder.toString());
                    }else {
                        user_balance.setText(val);
                    }
                    // 账号信息
                    String today = shouyi.optString("today_money");
                    String month_money = shouyi.optString("month_money");
                    String last_month_money = shouyi.optString("next_month_money");

                    money_today.setText(today);
                    money_month.setText(month_money);
                    money_last_month.setText(last_month_money);

                    // If the longest of the three amounts exceeds 8 characters, all three shrink
                    // to size 15. For example, "123456.78" has 9 characters and shrinks all of
                    // them. Nothing here sets the size back for later shorter values.
                    if (Math.max(Math.max(today.length(), month_money.length()), last_month_money.length()) > 8) {
                        money_today.setTextSize(15);
                        money_month.setTextSize(15);
                        money_last_month.setTextSize(15);
                    }

                    // 到账须知
                    notice.setText(setPersonal.optString("accounts_notice"));

                    /**
                     * 友盟消息推送
                     *
                     * */

                    if (!issetAlias) {
                        // Sets the Umeng push alias to the user id with type "Android". The
                        // callback stores isSuccess, so a failed attempt is retried on the next
                        // refresh.
                        PushAgent mPushAgent = PushAgent.getInstance(mContext);
                        mPushAgent.setAlias(id, "Android", (isSuccess, message) -> {
                            LogUtil.e(isSuccess + "->" + message);
                            issetAlias = isSuccess;
                        });
                    }
                    // Trims both grids before appending role items, so each refresh adds every
                    // role item once.
                    initAdapter();
                    // 选择显示代理商专属模块。
                    if ("1".equals(data.optString("is_agent_member"))) {
                        adapterShopping.add(new IvTvBean("4", R.mipmap.icon_mine_s2, "团队管理"));
                        // The my_shop preference mirrors business_status: it is set when that
                        // value is "1" and cleared otherwise.
                        if ("1".equals(data.optString("business_status"))) {
                            SpUtils.putInfo(mContext, "my_shop", "1");
                        } else {
                            SpUtils.clearInfo(mContext, "my_shop");
                        }
                    } else {
                        int is_business = data.optInt("is_business");
                        switch (is_business) {
                            case 1:
                                adapterShopping.add(new IvTvBean("3", R.mipmap.icon_mine_s2, "会员管理"));
                                break;
                            case 0:
                                adapterShopping.add(new IvTvBean("5", R.mipmap.icon_mine_s2, "邀请记录"));
                                adapterPerson.add(new IvTvBean("5", R.mipmap.icon_mine_p5, "申请合伙人"));
                                break;
                        }
                        // Non-agents whose business_status is not "1" also get the merchant entry
                        // (id "7").
                        if (data.optString("business_status").equals("1")) {
                            SpUtils.putInfo(mContext, "my_shop", "1");
                        } else {
                            adapterPerson.add(new IvTvBean("7", R.mipmap.icon_mine_p4, "商家入驻"));
                            SpUtils.clearInfo(mContext, "my_shop");
                        }
                    }
                    // Posts an empty MessageWrap on tag change_fragment once the grids are
                    // rebuilt.
                    EventBus.getDefault().post(MessageWrap.getInstance(""), "change_fragment");
                    try {
                        // Writes each status count into the order item at the same index. The
                        // catch covers a missing array, where optJSONArray returns null, and
                        // arrays longer than the four order items. Counts written before the
                        // exception stay in place.
                        JSONArray jsonArray = data.optJSONArray("order_status_num");
                        for (int j = 0; j < jsonArray.length(); j++) {
                            int order = jsonArray.optInt(j);
                            adapterOrder.getAllData1().get(j).setCont(order);
                            adapterOrder.notifyItemChanged(j);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            // Runs for every result, including "0", so the spinner never stays on after a
            // response.
            getActivity().runOnUiThread(() -> {
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
            });
        });
    }

    /**
     * Keeps the first item of the shopping grid and the first three of the service grid, removing
     * anything getData appended. The head sublist is copied into a new ArrayList first so the kept
     * items survive clear() even if getAllData1 returns the adapter's own list.
     */
    private void initAdapter() {
        if (adapterShopping.getAllData1().size() > 1) {
            List<IvTvBean> beans = new ArrayList<>(adapterShopping.getAllData1().subList(0, 1));
            adapterShopping.clear();
            adapterShopping.addAll(beans);
            adapterShopping.notifyDataSetChanged();
        }
        if (adapterPerson.getAllData1().size() > 3) {
            List<IvTvBean> beans = new ArrayList<>(adapterPerson.getAllData1().subList(0, 3));
            adapterPerson.clear();
            adapterPerson.addAll(beans);
            adapterPerson.notifyDataSetChanged();
        }
    }


    /**
     * Returns at once when mContext is null. With a stored token it loads the profile; without one
     * it resets every view to the logged-out state.
     */
    private void getUserInfo() {
        if (mContext == null) {
            return;
        }
        String tokenId = SpUtils.getToken(mContext);
        if (!TextUtils.isEmpty(tokenId)) {
            getData();
        } else {
            vUserInfo.setVisibility(View.INVISIBLE);
            login_in.setVisibility(View.VISIBLE);
            vInvite.setVisibility(View.GONE);
            user_img.setImageResource(R.mipmap.icon_login_off);
            countLike.setVisibility(View.GONE);
            user_balance.setText("余额：¥0.00");

            money_today.setText("0.00");
            money_month.setText("0.00");
            money_last_month.setText("0.00");
            // Removes role-dependent items, then zeroes the four order counts that init created.
            initAdapter();
            for (int i = 0; i < 4; i++) {
                adapterOrder.getAllData1().get(i).setCont(0);
                adapterOrder.notifyItemChanged(i);
            }
            refreshLayout.setRefreshing(false);
        }
    }

    protected void autoMatchFont(TextView textView, String string) {

    }

    /**
     * Handles taps on the header views and shortcuts. Apart from settings, the invite row and the
     * login prompt, each needs a token first.
     */
    @OnClick({R.id.user_img, R.id.to_collect, R.id.user_balance, R.id.login_in, R.id.banlance_ll, R.id.show_share_img, R.id.to_order_list, R.id.to_coupon, R.id.iv_setting,R.id.vInvite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.banlance_ll:

                if (getToken().length() == 0) {
                    IntentUtils.IntentExpiredWithRequestCode(getActivity(), 6666);
                    return;
                }
                // Does nothing until data is loaded. Agent members and users with a non-zero
                // is_business open MyBalanceActivity plainly, while everyone else gets the extra
                // tz=true.
                if (data != null) {
                    int is_agent = data.optInt("is_agent_member");
                    int is_business = data.optInt("is_business");
                    if (is_agent == 1 || is_business != 0) {
                        startActivity(new Intent(getActivity(), MyBalanceActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), MyBalanceActivity.class).putExtra("tz", true));
                    }
                }
                break;
            case R.id.iv_setting:
                if (data != null) {
                    // Passes business_status along to settings (Activity2 index 7) when a profile
                    // is loaded, and omits it otherwise.
                    startActivity(new Intent(mContext, Activity2.class).putExtra("index", 7).putExtra("bStatus", data.optString("business_status")));
                }else {
                    startActivity(new Intent(mContext, Activity2.class).putExtra("index", 7));
                }
                break;
            case R.id.login_in:
                // Opens login only when there is no token. With a token this tap does nothing.
                if (getToken().length() == 0) {
                    IntentUtils.IntentExpiredWithRequestCode(getActivity(), 6666);
                }
                break;
            case R.id.show_share_img:
                if (getToken().length() == 0) {
                    IntentUtils.IntentExpiredWithRequestCode(getActivity(), 6666);
                    return;
                }
                share();
                break;
            case R.id.to_collect:
                if (getToken().length() == 0) {
                    IntentUtils.IntentExpiredWithRequestCode(getActivity(), 6666);
                    return;
                }
                startActivity(new Intent(mContext, LikeActivity.class).putExtra("position", 1));
                break;
            case R.id.to_order_list:
                if (getToken().length() == 0) {
                    IntentUtils.IntentExpiredWithRequestCode(getActivity(), 6666);
                    return;
                }
                startActivity(new Intent(mContext, MyOrderActivity.class).putExtra("position", 0));
                break;
            case R.id.user_balance:
                if (getToken().length() == 0) {
                    IntentUtils.IntentExpiredWithRequestCode(getActivity(), 6666);
                    return;
                }
                startActivity(new Intent(mContext, BalanceActivity.class));
                break;
            case R.id.user_img:
                if (getToken().length() == 0) {
                    IntentUtils.IntentExpiredWithRequestCode(getActivity(), 6666);
                    return;
                }
                startActivity(new Intent(getActivity(), SetActivityActivity.class));
                break;
            case R.id.vInvite:
                // No token check is needed, since the row is only visible after a profile load
                // that returned a code.
                ClipBoardUtil.copyData(mContext, invite_code.getText().toString());
                break;
        }
    }

    /**
     * Posts the share action with the stored token, tagged "share". A failure dismisses any
     * progress dialog and shows the generic error toast. A response is parsed, and on code 200 its
     * "data" value is parsed again from its text form and handed to DialogUtils.showShareUrl;
     * other codes show a toast.
     */
    public void share() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SpUtils.getToken(mContext));
        params.put("action", "share");
        OkHttpClientUtils.postKeyValuePairAsync(mContext, "http://api.example/open/api/my.php", params, new Callback() {

            @Override
            public void onFailure(Request request, IOException e) {
                getActivity().runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });

            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    getActivity().runOnUiThread(() -> {
                        if (jsonObject.optInt("code") == 200) {
                            try {
                                // This local data shadows the profile field and holds only the
                                // share payload.
                                JSONObject data = new JSONObject(jsonObject.optString("data"));
                                DialogUtils.showShareUrl(MineFragment2.this.getActivity(), data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToast("获取数据失败");
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, "share");


    }

    /**
     * 申请合伙人接口
     */
    public void sqHhr() {
        // optString turns a numeric 1 into "1" as well, so this check works whether the server
        // sends a number or a string. An is_business of 1 means the user has already applied.
        if ("1".equals(data.optString("is_business"))) {
            showToast("您已申请了合伙人");
        } else {
            // A bound phone number from SharedPreferences is required, because it is passed to the
            // application screen.
            String uphone = SpUtils.getInfo(mContext, "uphone");
            if (uphone.length() == 0) {
                showToast("请先绑定手机号码");
                return;
            }

            askType = "1";

            Map<String, String> params = new HashMap<>();
            params.put("token", SpUtils.getToken(mContext));
            params.put("action", "is_business");
            // Asks the server for the application state. Status 0 or 3 opens AgentRemmberActivity
            // with the phone and askType "1". Other statuses, a non-200 code or an exception show
            // a long toast through RunUIWorkUtils.
            OkHttpClientUtils.postKeyValuePairAsync(getContext(), "http://api.example/open/api/my.php", params, new Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    getActivity().runOnUiThread(() -> {
                        MProgressDialog.dismissProgress();
                        AppErrorToastUtil.showErrorMsg();
                    });
                }

                @Override
                public void onResponse(Response response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        if (jsonObject.optInt("code") == 200) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            if (data.optInt("status") == 0 || data.optInt("status") == 3) {
                                Intent intent2 = new Intent(MineFragment2.this.getActivity(), AgentRemmberActivity.class);
                                intent2.putExtra("phone", uphone);
                                intent2.putExtra("askType", "1");
                                startActivity(intent2);
                            } else {
                                RunUIWorkUtils.runLong(Objects.requireNonNull(getActivity()), "已申请");
                            }
                        } else {
                            RunUIWorkUtils.runLong(Objects.requireNonNull(getActivity()), jsonObject.optString("msg"));
                        }

                    } catch (Exception e) {
                        RunUIWorkUtils.runLong(Objects.requireNonNull(getActivity()), e.getMessage());
                    }
                }
            }, "default");


        }
    }

    public void sjrz() {
        // Agent members cannot apply as merchants and only get a toast.
        if ("1".equals(data.optString("is_agent_member"))) {
            showToast("您已是代理商");
        } else {
            String uphone = SpUtils.getInfo(mContext, "uphone");
            if (TextUtils.isEmpty(uphone)) {
                showToast("请先绑定手机号码");
                return;
            }

            Map<String, String> params = new HashMap<>();
            params.put("token", SpUtils.getToken(mContext));
            params.put("action", "is_business");
            // Queries the shop endpoint and maps the reply to an editRecruitment argument. Code
            // 400 gives 0. Code 200 maps is_pay_open_shop 0 to 1, 1 with status 3 to 3, 2 to 2 and
            // 3 to 4, and shows msg for 1 with any other status. Other codes show msg. For
            // example, code 200 with is_pay_open_shop 3 opens RecruitmentActivity with fail=4.
            OkHttpClientUtils.postKeyValuePairAsync(getContext(), "http://api.example/open/api/myshop.php", params, new Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    getActivity().runOnUiThread(() -> {
                        MProgressDialog.dismissProgress();
                        AppErrorToastUtil.showErrorMsg();
                    });
                }

                @Override
                public void onResponse(Response response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        String msg = jsonObject.optString("msg");
                        switch (jsonObject.optInt("code")) {
                            case 200:
                                JSONObject data = jsonObject.optJSONObject("data");
                                // An is_pay_open_shop value outside 0 to 3 leads to no action.
                                switch (data.optInt("is_pay_open_shop")) {
                                    case 0:
                                        editRecruitment(1);
                                        break;
                                    case 1:
                                        if (data.optInt("status") == 3) {
                                            editRecruitment(3);
                                        } else {
                                            showToast(msg);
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
            }, "default");
        }
    }

    /**
     * Opens RecruitmentActivity. A fail of 0 leaves the extra out, so the receiver sees its
     * default. Balance and phone come from the profile field data, not from the shop reply.
     */
    private void editRecruitment(int fail) {
        Intent intent = new Intent(getActivity(), RecruitmentActivity.class);
        if (fail > 0) {
            intent.putExtra("fail", fail);
        }
        intent.putExtra("yue", data.optString("balance"));
        intent.putExtra("phone", data.optString("uphone"));
        startActivity(intent);
    }
}
