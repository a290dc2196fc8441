/*
 * Shows the signed-in user's profile page. It reads a token from the "saveInfo" preferences, asks
 * MinePresenter for the user's data, and renders the result in showData: earnings, balance,
 * counters, role-dependent rows and per-status order badges. Pull-to-refresh and an EventBus
 * "refresh" event both repeat the same presenter request, and hideLoading stops the spinner. Most
 * click handlers only start other screens, passing a "position", "tabType" or "is_agent" extra.
 * The share row instead posts the token to the saved host and shows the returned data in a dialog.
 * Views are bound in onCreateView and released in onDestroyView, while the EventBus registration
 * made in initData is undone in onDestroy.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.maning.mndialoglibrary.MProgressDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.CircleTransform;
import com.jaldeza.cqcom.di.component.DaggerMineComponent;
import com.jaldeza.cqcom.di.module.MineModule;
import com.jaldeza.cqcom.mvp.contract.MineContract;
import com.jaldeza.cqcom.mvp.model.entry.AgentApply;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.MineData;
import com.jaldeza.cqcom.mvp.presenter.MinePresenter;
import com.jaldeza.cqcom.mvp.ui.activity.AboutActivity;
import com.jaldeza.cqcom.mvp.ui.activity.AgentRemmberActivity;
import com.jaldeza.cqcom.mvp.ui.activity.BalanceActivity;
import com.jaldeza.cqcom.mvp.ui.activity.LikeActivity;
import com.jaldeza.cqcom.mvp.ui.activity.MyBalanceActivity;
import com.jaldeza.cqcom.mvp.ui.activity.MyOrderActivity;
import com.jaldeza.cqcom.mvp.ui.activity.MyTaoBaoKeOrderActivity;
import com.jaldeza.cqcom.mvp.ui.activity.PerformanceManagementActivity;
import com.jaldeza.cqcom.mvp.ui.activity.PreformanceActivity;
import com.jaldeza.cqcom.mvp.ui.activity.SetActivityActivity;
import com.jaldeza.cqcom.mvp.ui.activity.ShoppingAddressActivity;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewActivity2;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.SharedPreferencesUtil;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.picasso.Picasso;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements MineContract.View so that MinePresenter can push results back through showData,
 * showData2, hideLoading and showMessage; the Dagger component built in setupFragmentComponent
 * wires the presenter to this view.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv1_xx)
    TextView tv1_xx;
    @BindView(R.id.tv2_xx)
    TextView tv2_xx;
    @BindView(R.id.tv3_xx)
    TextView tv3_xx;
    @BindView(R.id.tv4_xx)
    TextView tv4_xx;
    @BindView(R.id.nick_headimge_mine)
    RoundedImageView mNickHeadimgeMine;
    @BindView(R.id.usenameeeee)
    TextView mUsenameeeee;
    @BindView(R.id.usenameeeee2)
    SharpTextView mUsenameeeee2;
    @BindView(R.id.add_num)
    TextView mAddNum;
    @BindView(R.id.yest_num)
    TextView mYestNum;
    @BindView(R.id.seven_num)
    TextView mSevenNum;
    @BindView(R.id.mine_id)
    SharpTextView mMineId;
    @BindView(R.id.gettv)
    SharpTextView mGettv;
    @BindView(R.id.img_wifi)
    ImageView mImgWifi;
    @BindView(R.id.wifi_tv)
    TextView mWifiTv;
    @BindView(R.id.wifi_tv1)
    TextView mWifiTv1;
    @BindView(R.id.wait_ll)
    LinearLayout mWaitLl;
    @BindView(R.id.sqgl_ll)
    LinearLayout mSqglLl;
    @BindView(R.id.yeji_manger)
    LinearLayout mYejiManger;
    @BindView(R.id.my_order)
    RelativeLayout mMyOrder;
    @BindView(R.id.ordler_img)
    ImageView mOrdlerImg;
    @BindView(R.id.banzhu_ll)
    LinearLayout mBanzhuLl;
    @BindView(R.id.ordler_img2)
    ImageView mOrdlerImg2;
    @BindView(R.id.banzhu_ll2)
    LinearLayout mBanzhuLl2;
    @BindView(R.id.ordler_img3)
    ImageView mOrdlerImg3;
    @BindView(R.id.banzhu_ll3)
    LinearLayout mBanzhuLl3;
    /**
     * Last profile received by showData; the member and team management handlers and showData2
     * read it, so they depend on a load having finished first.
     */
    private MineData.DataBean mdataBean;
    /**
     * The "saveInfo" preferences opened in initData; "tokenId" from here goes into every request
     * this fragment makes, and showData writes "uphone" back.
     */
    private SharedPreferences share;
    /**
     * ButterKnife binding created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a MineModule that holds this fragment as the view, then
        // injects this fragment so initData can call mPresenter.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, because the container adds the returned view itself.
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }


    /**
     * MyOrderActivity tab positions used across this class: my_order sends 0, banzhu_ll2 sends 1,
     * banzhu_ll3 sends 2, banzhu_ll sends 3 and partner_ll sends 4.
     */
    @OnClick({R.id.banzhu_ll3})
    public void banzhu_ll3(LinearLayout view) {
        Intent intent = new Intent(getActivity(), MyOrderActivity.class);
        intent.putExtra("position", 2);
        startActivity(intent);
    }


    @OnClick({R.id.banlance_ll})
    public void banlance_ll(LinearLayout view) {
        startActivity(new Intent(getActivity(), MyBalanceActivity.class));
    }
    /**
     * The all_order_ll row opens BalanceActivity, while banlance_ll opens MyBalanceActivity.
     */
    @OnClick({R.id.all_order_ll})
    public void all_order_ll(LinearLayout view) {
        startActivity(new Intent(getActivity(), BalanceActivity.class));
    }





    @OnClick({R.id.banzhu_ll2})
    public void banzhu_ll2(LinearLayout view) {
        Intent intent = new Intent(getActivity(), MyOrderActivity.class);
        intent.putExtra("position", 1);
        startActivity(intent);
    }


    /**
     * Reuses the "position" extra, but for LikeActivity rather than the order screen.
     */
    @OnClick({R.id.wait_receiver_ll})
    public void wait_receiver_ll(LinearLayout view) {
        Intent intent = new Intent(getActivity(), LikeActivity.class);
        intent.putExtra("position", 1);
        startActivity(intent);
    }

    @OnClick({R.id.banzhu_ll})
    public void banzhu_ll(LinearLayout view) {
        Intent intent = new Intent(getActivity(), MyOrderActivity.class);
        intent.putExtra("position", 3);
        startActivity(intent);
    }

    @OnClick({R.id.partner_ll})
    public void partner_ll(LinearLayout view) {
        Intent intent = new Intent(getActivity(), MyOrderActivity.class);
        intent.putExtra("position", 4);
        startActivity(intent);
    }


    @OnClick({R.id.order_magnger_ll})
    public void order_magnger_ll(LinearLayout view) {
        startActivity(new Intent(getActivity(), MyTaoBaoKeOrderActivity.class));
    }


    /**
     * Balance text; starts as "0.00" and is replaced with the server's balance string each time
     * showData runs.
     */
    private String yue = "0.00";

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so refresh receives "refresh"-tagged
        // events for the whole life of the fragment.
        EventBus.getDefault().register(this);
        share = getActivity().getSharedPreferences("saveInfo",
                Activity.MODE_PRIVATE);
        Log.e("aaa", "bbbb");
        // An empty or missing token skips the first load, so the bound views keep their layout
        // values.
        if (!TextUtils.isEmpty(share.getString("tokenId", ""))) {
            mPresenter.getData(share.getString("tokenId", ""), mSwipeContainer);
        }
        // On a pull, reloads when a token exists. Otherwise the spinner is stopped at once,
        // because no request is sent and nothing will reach hideLoading.
        mSwipeContainer.setOnRefreshListener(() -> {
            if (!TextUtils.isEmpty(share.getString("tokenId", ""))) {
                mPresenter.getData(share.getString("tokenId", ""), mSwipeContainer);
            } else {
                // 关闭刷新动画
                mSwipeContainer.setRefreshing(false);
            }
        });
    }

    // 刷新界面（实际是重新获取个人信息）
    @Subscriber(tag = "refresh")
    public void refresh(MessageWrap wrap) {
        // Unlike initData, this sends the token even when it is empty and passes null instead of
        // the swipe layout.
        mPresenter.getData(share.getString("tokenId", ""), null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates through initView; binding this view is what fills every
        // @BindView field, so none may be touched before this returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife clears the bound fields here, so view callbacks that arrive after this point
        // find them null.
        unbinder.unbind();
    }

    /**
     * No separate indicator is shown; hideLoading only stops the swipe refresh animation.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // 关闭刷新动画
        mSwipeContainer.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message, then shows it as a snackbar.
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

    @BindView(R.id.order_magnger_ll)
    LinearLayout mOrderMagngerLl;

    @BindView(R.id.wait_send_ll)
    LinearLayout mWaitSendLl;
    @BindView(R.id.wait_receiver_ll)
    LinearLayout mWaitReceiverLl;
    @BindView(R.id.all_order_ll)
    LinearLayout mAllOrderLl;
    @BindView(R.id.settll)
    LinearLayout mSettll;
    @BindView(R.id.severc_ll)
    LinearLayout mSevercLl;
    @BindView(R.id.service_ll)
    LinearLayout mServiceLl;
    @BindView(R.id.about_ll)
    LinearLayout mAboutLl;
    @BindView(R.id.tx_tv)
    TextView mTxTv;

    @BindView(R.id.td_yeji_ll)
    LinearLayout mTdYejiLl;
    @BindView(R.id.default_head_mi_a)
    RelativeLayout mDefaultHeadMiA;
    @BindView(R.id.aaa)
    RelativeLayout mAaa;
    @BindView(R.id.mine_yeji_ll)
    LinearLayout mMineYejiLl;
    @BindView(R.id.time22)
    TextView mTime22;
    @BindView(R.id.mine_pintan_ll)
    LinearLayout mMinePintanLl;
    @BindView(R.id.reload_tv)
    TextView mReloadTv;
    @BindView(R.id.reload_rl)
    RelativeLayout mReloadRl;
    @BindView(R.id.no_data_ll)
    LinearLayout mNoDataLl;
    @BindView(R.id.huiyuan_manger_ll)
    LinearLayout mHuiyuanMangerLl;
    @BindView(R.id.tuandui_manger_ll)
    LinearLayout mTuanduiMangerLl;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeContainer;
    @BindView(R.id.banlance_ll)
    LinearLayout mBanlanceLl;
    @BindView(R.id.partner_ll)
    LinearLayout mPartnerLl;
    @BindView(R.id.canjia_ll)
    LinearLayout mCanjiaLl;
    @BindView(R.id.duihuan_ll)
    LinearLayout mDuihuanLl;
    @BindView(R.id.notice)
    TextView mNotice;
    @BindView(R.id.conpon)
    TextView mConpon;
    @BindView(R.id.taobi)
    TextView mTaobi;
    @BindView(R.id.collect)
    TextView mCollect;
    @BindView(R.id.all_order_price)
    TextView mAllOrderPrice;
    @BindView(R.id.getPrice)
    TextView mGetPrice;

    @BindView(R.id.invite_code)
    SharpTextView mInviteCode;
    @BindView(R.id.share_ll)
    LinearLayout mShareLl;


    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed; the new-task flag is added to the intent.
     */
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @OnClick({R.id.severc_ll})
    public void severc_ll(LinearLayout view) {
        // 打开拨号界面联系客服
        call("02300000000");
    }

    @OnClick({R.id.settll})
    public void goSet(LinearLayout view) {
        Intent intent = new Intent(getActivity(), SetActivityActivity.class);
        // Started from the host activity with request code 99, so the result is delivered to that
        // activity's onActivityResult and not to this fragment's.
        getActivity().startActivityForResult(intent, 99);
    }

    /**
     * Opens the same settings screen as goSet, bound to a second view, the head image.
     */
    @OnClick(R.id.nick_headimge_mine)
    public void goSet2(ImageView view) {
        Intent intent = new Intent(getActivity(), SetActivityActivity.class);
        getActivity().startActivityForResult(intent, 99);
    }

    @OnClick({R.id.huiyuan_manger_ll})
    public void huiyuan_manger_ll(LinearLayout view) {
        Intent intent = new Intent(getActivity(), PreformanceActivity.class);
        // Forwards is_agent_member from the last loaded profile; mdataBean stays null until
        // showData has run.
        intent.putExtra("is_agent", mdataBean.getIs_agent_member());
        getActivity().startActivityForResult(intent, 99);
    }

    @OnClick({R.id.tuandui_manger_ll})
    public void tuandui_manger_ll(LinearLayout view) {
        Intent intent = new Intent(getActivity(), PerformanceManagementActivity.class);
        intent.putExtra("is_agent", mdataBean.getIs_agent_member());
        getActivity().startActivityForResult(intent, 99);
    }

    @OnClick({R.id.about_ll})
    public void goAboutUs(LinearLayout view) {
        startActivity(new Intent(getActivity(), AboutActivity.class));
    }

    @OnClick({R.id.my_order})
    public void my_order(RelativeLayout view) {
        Intent intent = new Intent(getActivity(), MyOrderActivity.class);
        intent.putExtra("position", 0);
        startActivity(intent);
    }

    //地址管理
    @OnClick({R.id.service_ll})
    public void service_ll(LinearLayout view) {
        startActivity(new Intent(getActivity(), ShoppingAddressActivity.class));
    }

    @Override
    public void showData(MineData.DataBean data) {
        // Keeps the profile for later clicks and stores the phone under "uphone" asynchronously
        // through apply.
        mdataBean = data;
        share.edit().putString("uphone", mdataBean.getUphone()).apply();

        // Earnings rows: mAddNum shows today's money, mYestNum the month's and mSevenNum next
        // month's, each with a ¥ prefix; for example "12.5" becomes "¥12.5".
        mAddNum.setText(String.format("¥%s", data.getShouyi().getToday_money()));
        mYestNum.setText(String.format("¥%s", data.getShouyi().getMonth_money()));
        mSevenNum.setText(String.format("¥%s", data.getShouyi().getNext_month_money()));

        mMineId.setText(String.format("ID：%s", data.getId()));

        // Loads the avatar cropped by CircleTransform, showing the app icon until the image
        // arrives.
        Picasso.with(getActivity()).load(data.getUface())
                .transform(new CircleTransform())
                .placeholder(R.mipmap.app_icon)
                .into(mNickHeadimgeMine);
        mUsenameeeee.setText(data.getUname());
        mNotice.setText(mdataBean.getSet_personal_center().getAccounts_notice());
        mUsenameeeee2.setText(data.getUser_level());

        // Keeps the balance string in yue and also shows it with a ¥ prefix.
        yue = data.getBalance();
        // 账户余额
        mAllOrderPrice.setText("¥" + data.getBalance());

        mConpon.setText(data.getCoupon_num());
        mTaobi.setText(data.getProvince_coins());
        mCollect.setText(data.getStar_num());


        if ("1".equals(data.getIs_agent())) {
            mYejiManger.setVisibility(View.GONE);
        } else {
            mYejiManger.setVisibility(View.GONE);
        }


        // With is_business exactly "0", the expiry text and the receive-manager row become
        // INVISIBLE and member management is removed. Any other value, null included, shows the
        // expiry and member management and removes the receive-manager row.
        if ("0".equals(data.getIs_business())) {
            mTime22.setVisibility(View.INVISIBLE);
            mHuiyuanMangerLl.setVisibility(View.GONE);
            mReceiveMangerLl.setVisibility(View.INVISIBLE);
        } else {
            mTime22.setVisibility(View.VISIBLE);
            mTime22.setText(data.getShop_expire_time());
            mHuiyuanMangerLl.setVisibility(View.VISIBLE);
            mReceiveMangerLl.setVisibility(View.GONE);
        }
        // Team management is INVISIBLE, still taking its space, only when is_agent_member is
        // exactly "0".
        if ("0".equals(data.getIs_agent_member())) {
            mTuanduiMangerLl.setVisibility(View.INVISIBLE);
        } else {
            mTuanduiMangerLl.setVisibility(View.VISIBLE);
        }

        mInviteCode.setVisibility(View.VISIBLE);
        mInviteCode.setText(String.format("邀请口令：%s", data.getInvite_code()));

        // Tapping the invite code copies the raw code, without the prefix, to the clipboard and
        // confirms with a toast.
        mInviteCode.setOnClickListener(v -> {
            ((ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setText(data.getInvite_code());
            Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
        });

        // Hidden only when all three role flags are exactly "0"; for example, is_agent "1" with
        // the other two "0" keeps the code visible.
        if ("0".equals(data.getIs_agent()) && "0".equals(data.getIs_business())
                && "0".equals(data.getIs_agent_member())) {
            mInviteCode.setVisibility(View.GONE);
        }


        // Each status array needs at least four entries; index 0 to 3 map in order onto tv1 to tv4
        // and onto tv1_xx to tv4_xx.
        String[] order_status_num = data.getOrder_status_num();
        showNumber(tv1, order_status_num[0]);
        showNumber(tv2, order_status_num[1]);
        showNumber(tv3, order_status_num[2]);
        showNumber(tv4, order_status_num[3]);

        String[] online_order_status_num = data.getOnline_order_status_num();
        showNumber(tv1_xx,online_order_status_num[0]);
        showNumber(tv2_xx,online_order_status_num[1]);
        showNumber(tv3_xx,online_order_status_num[2]);
        showNumber(tv4_xx,online_order_status_num[3]);
    }

    // 显示订单数
    private void showNumber(TextView tv, String number) {
        // The badge is hidden for exactly "0" and shown otherwise, and the text is set in both
        // cases; a null count throws here.
        if (!number.equals("0")) {
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
        tv.setText(number);
    }


    @Override
    public void showData2(AgentApply.DataBean data, String state) {
        // Statuses "1", "2" and "3" each show a toast. Statuses "3" and "0" also open
        // AgentRemmberActivity with the stored phone, and only "3" passes the earlier application
        // as "retData". Any other status does nothing.
        if ("1".equals(data.getStatus())) {
            ToastUtil.showShort(getActivity(), "审核中");
        } else if ("2".equals(data.getStatus())) {
            ToastUtil.showShort(getActivity(), "审核通过");
        } else if ("3".equals(data.getStatus())) {
            ToastUtil.showShort(getActivity(), "审核失败");
            Intent intent = new Intent(getActivity(), AgentRemmberActivity.class);
            intent.putExtra("phone", mdataBean.getUphone());
            intent.putExtra("retData", data);
            getActivity().startActivityForResult(intent, 99);
        } else if ("0".equals(data.getStatus())) {
            Intent intent = new Intent(getActivity(), AgentRemmberActivity.class);
            intent.putExtra("phone", mdataBean.getUphone());
            getActivity().startActivityForResult(intent, 99);
        }
    }

    @BindView(R.id.ordler_img5)
    ImageView mOrdlerImg5;
    @BindView(R.id.ordler_img52)
    ImageView mOrdlerImg52;
    @BindView(R.id.receive_manger_ll)
    LinearLayout mReceiveMangerLl;

    @OnClick({R.id.share_ll})
    public void share_url(LinearLayout view) {
        // Sends the token and action "share" as key-value pairs to my.php under the host read from
        // SharedPreferencesUtil.
        Map<String, String> params = new HashMap<>();
        params.put("token", share.getString("tokenId", ""));
        params.put("action", "share");
        String url = SharedPreferencesUtil.getHost(mContext) + "open/api/my.php";
        OkHttpClientUtils.postKeyValuePairAsync(mContext, url, params, new Callback() {
            // Runs off the UI thread. It returns if the fragment is detached; otherwise it
            // dismisses any MProgressDialog and shows the generic error on the UI thread.
            @Override
            public void onFailure(Request request, IOException e) {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    // The body is read and parsed on the callback thread; a malformed body lands
                    // in the JSONException catch and nothing is shown.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(() -> {
                        // Checked again because the fragment can detach between posting the task
                        // and running it.
                        if (getActivity() == null) return;
                        // Only code 200 opens the share dialog. The "data" field is read as a
                        // string and parsed again, which works whether it arrives as a nested
                        // object or as JSON text.
                        if (jsonObject.optInt("code") == 200) {
                            try {
                                DialogUtils.showShareUrl(getActivity(),new JSONObject(jsonObject.optString("data")));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            showMessage("获取数据失败");
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, "share");
    }


    // 带分类 的 点击
    @OnClick({R.id.xs_all_order, R.id.xsdd_type1, R.id.xsdd_type2,R.id.xsdd_type3,R.id.xsdd_type4})
    public void xsAllOrder(LinearLayout view) {
        // Every tab opens the same web order list, and tabType picks the tab: xs_all_order gives
        // 0, xsdd_type1 gives 1, xsdd_type2 gives 2, xsdd_type3 gives 21 and xsdd_type4 gives 4.
        // An id outside the switch would add no tabType.
        Intent intent = new Intent(getActivity(), WebViewActivity2.class);
        intent.putExtra("url", SharedPreferencesUtil.getHost(mContext) + "onlineShop/index.html#/pages/orderList/orderList");
        switch (view.getId()) {
            case R.id.xs_all_order:
                intent.putExtra("tabType", 0);
                break;
            case R.id.xsdd_type1:
                intent.putExtra("tabType", 1);
                break;
            case R.id.xsdd_type2:
                intent.putExtra("tabType", 2);
                break;
            case R.id.xsdd_type3:
                intent.putExtra("tabType", 21);
                break;
            case R.id.xsdd_type4:
                intent.putExtra("tabType", 4);
                break;
        }
        startActivity(intent);
    }

    // 购物中心 退款售后
    @OnClick({R.id.xsdd_type5})
    public void xsdd_type5(LinearLayout view) {
        // Opens the web refund list instead of the order list, with tabType 6.
        Intent intent = new Intent(getActivity(), WebViewActivity2.class);
        intent.putExtra("url", SharedPreferencesUtil.getHost(mContext) + "onlineShop/index.html#/pages/refund/refundList");
        intent.putExtra("tabType", 6);
        startActivity(intent);
    }

}
