/*
 * Runs the shop owner's dashboard: it fetches shop data from a server, fills the summary views,
 * offers nine shortcut tiles that open other screens, and keeps an ongoing notification that shows
 * the shop logo. Fetches go through getData, which stores shopid, logoPic and openStatus, updates
 * the views on the UI thread and, when no logo bitmap is cached, calls getShopLogo. getShopLogo
 * loads a 50dp bitmap on a worker thread and either passes it through the handler to
 * createChannel, which posts the notification, or only caches it in lastImg. Fetches are started
 * by a 60-second Timer, pull-to-refresh, onResume, becoming visible (after 300 ms) and the
 * "open_shop" event. While openStatus is "3", the tiles and three of the click targets show a
 * status dialog instead of navigating.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.home;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RemoteViews;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.IvTvBean;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.ui.activity.Activity2;
import com.jaldeza.cqcom.mvp.ui.activity.Activity3;
import com.jaldeza.cqcom.mvp.ui.activity.Activity4;
import com.jaldeza.cqcom.mvp.ui.activity.ShopOrderListActivity;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class Main3Fragment extends BaseFragment2 {
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.logo)
    RoundedImageView logo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.star)
    TextView star;
    @BindView(R.id.rbar)
    RatingBar rbar;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.tip1)
    TextView tip1;
    @BindView(R.id.tip2)
    TextView tip2;
    @BindView(R.id.tip3)
    TextView tip3;
    @BindView(R.id.data1)
    TextView data1;
    @BindView(R.id.data11)
    TextView data11;
    @BindView(R.id.data2)
    TextView data2;
    @BindView(R.id.data21)
    TextView data21;
    @BindView(R.id.data3)
    TextView data3;
    @BindView(R.id.data31)
    TextView data31;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cb_open_status)
    CheckBox cb_open_status;
    @BindView(R.id.nScrollView)
    NestedScrollView nScrollView;

    /**
     * Only openStatus is initialised to "" in this declaration, so the equals("3") checks work
     * before the first response; shopid and logoPic stay null until getData succeeds.
     */
    private String shopid, logoPic, openStatus = "";
    public static final int maxImg = 10;
    /**
     * Created on the first response with open_status "3" and then only re-shown, so repeated
     * refreshes do not stack dialogs.
     */
    private Dialog dialog;
    /**
     * Gates getData; set by setUserVisibleHint and forced to true by both event handlers.
     */
    private boolean isVisibleToUser;

    /**
     * The cached logo is only nulled, not recycled, since the image loader still owns it; later
     * code reloads it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Stops the periodic getData calls once the view is gone.
        if (timer != null) timer.cancel();
        if (lastImg != null) {
            lastImg = null;
        }
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshListener(() -> getData());
        ItemAdapter adapter = new ItemAdapter(mContext);
        recyclerView.setAdapter(adapter);

        // The ids "1" to "9" are the keys the click switch matches on; the icon and label are
        // display only, and several tiles share the same icon.
        adapter.add(new IvTvBean("1", R.mipmap.shop_item7, "订单管理"));
        adapter.add(new IvTvBean("2", R.mipmap.shop_item8, "订单核销"));
        adapter.add(new IvTvBean("3", R.mipmap.shop_item9, "店铺设置"));
        adapter.add(new IvTvBean("4", R.mipmap.shop_item10, "分类管理"));
        adapter.add(new IvTvBean("5", R.mipmap.shop_item11, "商品管理"));
        adapter.add(new IvTvBean("6", R.mipmap.shop_item12, "菜品列表"));
        adapter.add(new IvTvBean("7", R.mipmap.shop_item11, "外卖商品"));
        adapter.add(new IvTvBean("8", R.mipmap.shop_item11, "商品助手"));
        adapter.add(new IvTvBean("9", R.mipmap.shop_item11, "商品代送"));
        adapter.setOnItemClickListener(position -> {
            if (openStatus.equals("3")) {
                DialogUtils.showStatus(requireActivity(), "店铺状态", "店铺已过期，请注意续费！");
                return;
            }
            // Example: tapping the tile with id "4" starts Activity3 with int extra index 10; id
            // "9" also passes shopid, which is null until a fetch has succeeded.
            switch (adapter.getAllData1().get(position).getId()) {
                case "1":
                    // ShopOrderListActivity gets a String "index" extra ("" here, "1" or "2" from
                    // the layout items), while Activity3 gets an int.
                    startActivity(new Intent(mContext, ShopOrderListActivity.class).putExtra("index", ""));
                    break;
                case "2":
                    startActivity(new Intent(mContext, Activity3.class).putExtra("index", 2));
                    break;
                case "3":
                    startActivity(new Intent(mContext, Activity3.class).putExtra("index", 3));
                    break;
                case "4":
                    startActivity(new Intent(mContext, Activity3.class).putExtra("index", 10));
                    break;
                case "5":
                    startActivity(new Intent(mContext, Activity3.class).putExtra("index", 11));
                    break;
                case "6":
                    startActivity(new Intent(mContext, Activity3.class).putExtra("index", 14));
                    break;
                case "7":
                    startActivity(new Intent(mContext, Activity3.class).putExtra("index", 16));
                    break;
                case "8":
                    startActivity(new Intent(mContext, Activity4.class).putExtra("index", 222));
                    break;
                case "9":
                    startActivity(new Intent(mContext, Activity2.class).putExtra("index", 806).putExtra("shopid", shopid));
                    break;
            }
        });

        // TimerTask runs on the Timer's own thread, first immediately and then every 60000 ms;
        // getData then applies its own visibility and preference gate.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                getData();
            }
        }, 0, 60 * 1000);

        // Persists the choice under "shop_status" and shows or removes the notification; without a
        // cached bitmap it loads the logo with isShow true so the notification is posted once
        // loading finishes.
        cb_open_status.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                SpUtils.putInfo2(mContext, "shop_status", "1");
                if (lastImg == null) {
                    getShopLogo(true);
                } else {
                    createChannel(lastImg);
                }
            } else {
                SpUtils.putInfo2(mContext, "shop_status", "0");
                cancel();
            }
        });
        String ss = SpUtils.getInfo2(mContext, "shop_status");
        // The listener is attached first, so setChecked fires it whenever the saved value differs
        // from the current state; a saved "1" therefore re-posts the notification on start.
        cb_open_status.setChecked(ss.equals("1"));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_main3;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // After the 300 ms delay, event2 marks the page visible and fetches.
        if (isVisibleToUser) {
            //延迟300毫秒刷新
            new Handler().postDelayed(() -> {
                event2(MessageWrap.getInstance(""));
            }, 300);
        }
    }

    @Subscriber(tag = "open_shop")
    public void event2(MessageWrap wrap) {
        isVisibleToUser = true;
        getData();
    }

    /**
     * Removes the notification and drops the cached bitmap, so the next successful getData loads
     * the logo again.
     */
    @Subscriber(tag = "close_shop")
    public void event3(MessageWrap wrap) {
        cancel();
        isVisibleToUser = true;
        lastImg = null;
    }

    /**
     * Removes notification id 132 and returns the manager so createChannel can reuse it;
     * requireNonNull throws if the fragment has no activity.
     */
    private NotificationManager cancel() {
        NotificationManager manager = (NotificationManager) Objects.requireNonNull(getActivity()).getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(132);
        return manager;
    }

    /**
     * Cancels first so the new notification replaces any old one with the same id, then caches the
     * bitmap so re-checking the box can re-post without reloading.
     */
    private void createChannel(Bitmap bitmap) {
        NotificationManager manager = cancel();
        //Android 8.0 及以上需要创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8.0 and later a notification without a channel is not shown; calling
            // createNotificationChannel again with the same id "sdl_shop" does not create a
            // duplicate.
            NotificationChannel channel = new NotificationChannel("sdl_shop", "省点乐店铺消息", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.setShowBadge(false);
            channel.enableVibration(false);
            manager.createNotificationChannel(channel);
        }
        // The custom layout carries only the logo image; no text is set on it.
        RemoteViews mRemoteViews = new RemoteViews(mContext.getPackageName(), R.layout.v_notify);
        mRemoteViews.setImageViewBitmap(R.id.shop_img, bitmap);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext, "sdl_shop");
        mBuilder.setCustomContentView(mRemoteViews);
        mBuilder.setSmallIcon(R.mipmap.icon_sm);
        mBuilder.setWhen(System.currentTimeMillis());
        mBuilder.setCustomBigContentView(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBuilder.setPriority(4);  //设置该通知优先级
        }
        // Ongoing and not auto-cancelled, so the notification stays until cancel() removes it.
        mBuilder.setAutoCancel(false);
        mBuilder.setOngoing(true);

        // Uses the same id 132 that cancel() removes.
        manager.notify(132, mBuilder.build());
        lastImg = bitmap;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the spinner before fetching; if getData's gate fails, its else branch turns the
     * spinner off again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        getData();
    }

    /**
     * Posts action my_shop_manage only when the page counts as visible and the "my_shop"
     * preference is "1"; otherwise it only stops the refresh spinner.
     */
    private void getData() {
        String myShop = SpUtils.getInfo(mContext, "my_shop");
        if (isVisibleToUser && myShop.equals("1")) {
            Map map = new HashMap<>();
            map.put("action", "my_shop_manage");
            getDataPost(map, "https://shop.example/open/api/myshop.php", true, result -> {
                // A result of "0" updates no data; it only clears the spinner.
                if (!result.equals("0")) {
                    // The fields are stored before the UI update so the click handlers and
                    // getShopLogo see the latest shopid, logo and status.
                    JSONObject info = ((JSONObject) result).optJSONObject("data");
                    shopid = info.optString("shopid");
                    logoPic = info.optString("logo_pic");
                    openStatus = info.optString("open_status");

                    // All view updates are posted to the UI thread.
                    requireActivity().runOnUiThread(() -> {
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        if (openStatus.equals("3")) {
                            // Reuses one dialog instance; a dismissed one is shown again on the
                            // next expired response.
                            if (dialog == null) {
                                dialog = DialogUtils.showStatus(requireActivity(), "店铺状态", "店铺已过期，请注意续费！");
                            } else if (!dialog.isShowing())
                                dialog.show();
                        }

                        GlideUtils.getInstance().setImg(logoPic, logo);
                        name.setText(info.optString("shop_name"));
                        star.setText(String.format("%s分", info.optString("star")));
                        // optDouble returns NaN when "star" is missing or not numeric.
                        rbar.setRating((float) info.optDouble("star"));
                        endTime.setText(String.format("店铺到期：%s", info.optString("expire_time")));
                        tip1.setText(info.optString("order_distribution_num"));
                        tip2.setText(info.optString("order_self_num"));
                        tip3.setText(info.optString("order_refund_num"));

                        data1.setText(info.optString("visits"));
                        // optInt gives 0 for a missing or unparsable value, while the money figure
                        // uses optDouble, so 12 is shown as "12.0".
                        data11.setText(String.format("昨日：%s", info.optInt("visits_yesterday")));
                        data2.setText(info.optString("order_money"));
                        data21.setText(String.format("昨日：%s", info.optDouble("order_money_yesterday")));
                        data3.setText(info.optString("order_num"));
                        data31.setText(String.format("昨日：%s", info.optInt("order_num_yesterday")));
                        // Passing the checkbox state means an unchecked box only caches the bitmap
                        // and posts no notification.
                        if (lastImg == null) {
                            getShopLogo(cb_open_status.isChecked());
                        }
                    });

                } else {
                    requireActivity().runOnUiThread(() -> {
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                    });
                }
                // Runs after every response; the null check covers the view having been unbound
                // during the 300 ms delay.
                nScrollView.postDelayed(() -> {
                    if (nScrollView != null)
                        nScrollView.scrollTo(0, 0);
                }, 300);
            });
        } else {
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Cached 50dp logo bitmap: set by createChannel and by getShopLogo on its worker thread, and
     * cleared by event3 and onDestroyView.
     */
    private Bitmap lastImg;
    private Timer timer;

    /**
     * Uses its own thread because FutureTarget.get() blocks until Glide has the bitmap; at density
     * 3, dp2px(50) gives a 150×150 px request.
     */
    private void getShopLogo(boolean isShow) {
        new Thread(() -> {
            try {
                int width2 = DensityUtil.dp2px(mContext, 50);
                FutureTarget<Bitmap> target = Glide.with(mContext).load(logoPic).asBitmap().into(width2, width2);
                Bitmap bitmap = target.get();
                if (bitmap != null) {
                    // With isShow true, the bitmap goes through the handler so createChannel runs
                    // on the handler's looper rather than on this worker thread.
                    if (isShow) {
                        Message msg = handler.obtainMessage();
                        msg.obj = bitmap;
                        msg.what = 1;
                        handler.sendMessage(msg);
                    } else {
                        lastImg = bitmap;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }


    /**
     * Created with the fragment, so it uses the looper of the thread that constructs the fragment;
     * only what == 1 messages carry a bitmap.
     */
    private Handler handler = new Handler((Handler.Callback) message -> {//接收bitmap并创建图标显示
        if (message.what == 1) {
            Bitmap btp = (Bitmap) message.obj;
            createChannel(btp);
        }
        return true;
    });

    /**
     * goRenew navigates even when openStatus is "3"; the three layout items are gated like the
     * tiles.
     */
    @OnClick({R.id.goRenew, R.id.layoutItem1, R.id.layoutItem2, R.id.layoutItem3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goRenew:
                startActivity(new Intent(getActivity(), Activity3.class).putExtra("index", 1));
                break;
            case R.id.layoutItem1:
                if (openStatus.equals("3")) {
                    DialogUtils.showStatus(requireActivity(), "店铺状态", "店铺已过期，请注意续费！");
                    return;
                }
                startActivity(new Intent(getActivity(), ShopOrderListActivity.class).putExtra("index", "1"));
                break;
            case R.id.layoutItem2:
                if (openStatus.equals("3")) {
                    DialogUtils.showStatus(requireActivity(), "店铺状态", "店铺已过期，请注意续费！");
                    return;
                }
                startActivity(new Intent(getActivity(), ShopOrderListActivity.class).putExtra("index", "2"));
                break;
            case R.id.layoutItem3:
                if (openStatus.equals("3")) {
                    DialogUtils.showStatus(requireActivity(), "店铺状态", "店铺已过期，请注意续费！");
                    return;
                }
                startActivity(new Intent(getActivity(), Activity3.class).putExtra("index", 4));
                break;
        }
    }

    /**
     * Holds the shortcut tiles; items are added once in init and looked up by position in the
     * click listener.
     */
    public class ItemAdapter extends RecyclerArrayAdapter<IvTvBean> {
        public ItemAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        /**
         * Each tile inflates i_iv_tv_50; setData passes the mipmap resource id given at
         * construction to GlideUtils along with the label.
         */
        public class Holder extends BaseViewHolder<IvTvBean> {
            ImageView logo;
            TextView title;

            public Holder(ViewGroup parent) {
                super(parent, R.layout.i_iv_tv_50);
                logo = (ImageView) $(R.id.logo);
                title = (TextView) $(R.id.title);
            }

            @Override
            public void setData(IvTvBean bean) {
                GlideUtils.getInstance().setImg(bean.getLogo(), logo);
                title.setText(bean.getTitle());
            }
        }
    }
}
