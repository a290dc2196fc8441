/*
 * Shows the user's orders as a paged, pull-to-refresh list split into five status tabs with an
 * optional keyword filter, and starts the actions each order row offers, such as delete, cancel,
 * pay, confirm, review and cancel refund. A tab change goes through setChecked, which restyles the
 * tab checkboxes and calls initModelEvent; that maps the tab to order_type, resets page to 1 and
 * calls getData, whose results come back through showData2 and are appended to the adapter.
 * Tapping a row fetches the order's current detail, and toOrderDetail turns its status fields into
 * an "index" extra for DetailOrderActivity. Payment outcomes arrive as broadcasts registered in
 * onStart and are passed through handler, which reloads the current tab on success. The static
 * canRefresh flag, together with onResume and onActivityResult, decides whether to reload after
 * the user returns from another screen.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.makeramen.roundedimageview.RoundedImageView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;
import com.jaldeza.cqcom.Base.ArmBaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ClearEditText;
import com.jaldeza.cqcom.di.component.DaggerMyOrderComponent;
import com.jaldeza.cqcom.di.module.MyOrderModule;
import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.mvp.contract.MyOrderContract;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.OrderGoodsBean;
import com.jaldeza.cqcom.mvp.model.entry.OrderList;
import com.jaldeza.cqcom.mvp.model.entry.WxModol;
import com.jaldeza.cqcom.mvp.presenter.MyOrderPresenter;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppUtil;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.KeyBoardUtil;
import com.jaldeza.cqcom.utils.OrderUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhaoxing.view.sharpview.SharpLinearLayout;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class MyOrderActivity extends ArmBaseActivity<MyOrderPresenter> implements MyOrderContract.View {
    /**
     * Static, so every instance shares it; onResume reloads only while it is true, and code that
     * opens a detail or review page clears it.
     */
    public static boolean canRefresh = false;

    private OrderAdapter adapter;
    /**
     * Server-side filter sent by getData; initModelEvent sets it from the tab position, mapping
     * tabs 0, 1, 2, 3 and 4 to "0", "1", "2", "4" and "6".
     */
    private String order_type = "0";
    /**
     * 1-based page number sent with each request; every reload resets it to 1 and the load-more
     * callback raises it by one before fetching.
     */
    private int page = 1;

    @BindView(R.id.publish_recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.cb0)
    CheckBox cb0;
    @BindView(R.id.cb1)
    CheckBox cb1;
    @BindView(R.id.cb2)
    CheckBox cb2;
    @BindView(R.id.cb3)
    CheckBox cb3;
    @BindView(R.id.cb4)
    CheckBox cb4;
    @BindView(R.id.keywords)
    ClearEditText keywords;
    @BindView(R.id.rLayoutKw)
    RelativeLayout rLayoutKw;
    @BindView(R.id.iv_c0)
    ImageView iv_c0;
    @BindView(R.id.iv_c1)
    ImageView iv_c1;
    @BindView(R.id.iv_c2)
    ImageView iv_c2;
    @BindView(R.id.iv_c3)
    ImageView iv_c3;
    @BindView(R.id.iv_c4)
    ImageView iv_c4;

    /**
     * Created when the activity is constructed, so it runs on that thread's looper. Only message
     * 1, which PayRecevier sends for a finished payment, reloads the list; message 2 is consumed
     * and nothing further happens.
     */
    private Handler handler = new Handler(msg -> {
        if (msg.what == 1) {
            refreshData();
        }
        return true;
    });

    private int pos;
    /**
     * Index (0-4) of the selected tab; it starts from the "position" intent extra and is updated
     * by initModelEvent, so refreshData and refresh reload or patch the tab the user is on.
     */
    private int tabPos;

    /**
     * A new instance is created on every sendWeixinPay call.
     */
    private IWXAPI mIwxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views; later code
        // dereferences these fields directly.
        ButterKnife.bind(this);
    }

    // 打开微信支付
    public void sendWeixinPay(WxModol wxModol) {
        // Each PayReq field is copied unchanged from wxModol; checkArgs further down rejects the
        // request if required values are missing.
        PayReq request = new PayReq();
        request.appId = wxModol.getAppid();
        request.partnerId = wxModol.getPartnerid();
        request.prepayId = wxModol.getPrepayid();
        request.nonceStr = wxModol.getNoncestr();
        request.timeStamp = wxModol.getTimestamp();
        request.packageValue = wxModol.getPackageX();
        request.sign = wxModol.getSign();

        // 通过WXAPIFactory工厂，获得IWXAPI的实例
        mIwxapi = WXAPIFactory.createWXAPI(this, null);
        //检测是否安装了支持支付的微信版本
        if (mIwxapi.getWXAppSupportAPI() < 0x21030001) {
            // An outdated or missing client ends the flow here with a toast; no request is
            // registered or sent.
            ToastUtil.show(this, "请安装微信客户端最新版本", Toast.LENGTH_LONG);
            return;
        }
        //将应用的appId注册到微信
        boolean b = mIwxapi.registerApp(request.appId);

        // A failed registration and invalid arguments show the same failure toast and stop before
        // sendReq.
        if (!b) {
            ToastUtil.show(this, "请求微信支付失败", Toast.LENGTH_LONG);
            return;
        }

        if (!request.checkArgs()) {
            ToastUtil.show(this, "请求微信支付失败", Toast.LENGTH_LONG);
            return;
        }
        //发送请求
        boolean b1 = mIwxapi.sendReq(request);
        // A true return only means sendReq accepted the request; the toast reports that hand-off,
        // not a completed payment.
        MProgressDialog.dismissProgress();
        if (b1) {
            ToastUtil.show(this, "发送微信请求成功", Toast.LENGTH_LONG);
        } else {
            ToastUtil.show(this, "请求微信支付失败", Toast.LENGTH_LONG);
        }
    }

    /**
     * Lets other code post message 1 to this handler to trigger the same reload a finished payment
     * does.
     */
    public Handler getHandler() {
        return handler;
    }

    public void setPayInformation(int pos) {
        this.pos = pos;
    }

    /**
     * Called with the list position of a just-paid order. On tab 0 (all orders) the row is patched
     * in place: its status becomes "2" with the matching text, so the holder rebinds with status-2
     * buttons. A position at or beyond the list size is ignored. On any other tab,
     * setChecked(tabPos, 2) switches to tab 2 and reloads it from page 1, so the paid order
     * appears under its new status.
     */
    public void refresh(int pos) {
        MToast.makeTextShort(this, "支付成功~");
        switch (tabPos) {
            case 0:
                if (pos < adapter.getAllData1().size()) {
                    adapter.getAllData1().get(pos).setStatus_msg("待配送");
                    adapter.getAllData1().get(pos).setStatus(2 + "");
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                setChecked(tabPos, 2);
                break;
        }
    }

    /**
     * Reloads the current tab from page 1 with the refresh spinner shown; it does nothing while
     * mRecyclerView is unbound.
     */
    public void refreshData() {
        if (mRecyclerView != null) {
            mRecyclerView.setRefreshing(true);
            initModelEvent(tabPos);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view passed to MyOrderModule and
        // injects mPresenter, which getData requires to be non-null.
        DaggerMyOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myOrderModule(new MyOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!isRegister) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("action.pay.finish");
            filter.addAction("action.pay.fail");
            recommendRecevier = new PayRecevier();
            this.registerReceiver(recommendRecevier, filter);
            isRegister = true;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_order;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Initial tab from the caller; 0 (all orders) when the extra is absent.
        tabPos = getIntent().getIntExtra("position", 0);
        keywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A change reloads only while the keyword bar is visible, using the new text from
                // page 1, so each keystroke sends a request. The search toggle hides the bar
                // before clearing the text, so that clear does not trigger a reload.
                if (rLayoutKw.getVisibility() == View.VISIBLE) {
                    adapter.clear();

                    adapter.notifyDataSetChanged();
                    page = 1;
                    getData();
                }

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        int lineColor = getResources().getColor(R.color.backound_color2);
        DividerDecoration divider = new DividerDecoration(lineColor, 0, 0, 0);
        // No divider is drawn after the last row.
        divider.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(divider);
        adapter = new OrderAdapter(mContext);
        // The adapter's progress view stays until data or the empty view replaces it.
        mRecyclerView.setAdapterWithProgress(adapter);
        // Footer layouts for the end of the list and for load errors; setMore below adds the
        // load-more footer.
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        // Fast repeated taps are ignored, as are orders with no goods, a null first goods item or
        // a first item without a shop id. Otherwise the detail is fetched fresh from the server
        // instead of using the row's cached data, and canRefresh is cleared so onResume does not
        // reload on return.
        adapter.setOnItemClickListener(position -> {
            if (AppUtil.isFastClick()) {
                return;
            }
            OrderList.DataBean bean = adapter.getAllData().get(position);
            List<OrderGoodsBean> order_goods = bean.getOrder_goods();
            if (order_goods == null || order_goods.isEmpty()) {
                return;
            }
            OrderGoodsBean goodsBean = order_goods.get(0);
            if (goodsBean == null) {
                return;
            }

            if (goodsBean.getShop_id() == null) {
                return;
            }
            getOrderDetail(bean);
            canRefresh = false;
        });
        // Load-more raises page before requesting; showData2 stops further load-more once a page
        // returns anything other than exactly 10 rows.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });
        // Pull-to-refresh clears the rows and restarts at page 1 with the same tab and keyword.
        mRecyclerView.setRefreshListener(() -> {
            adapter.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getData();
        });
        // Deselects tab 0, then selects tabPos and loads it. When tabPos is 0 both steps touch tab
        // 0 and it ends up selected because deselection runs first.
        setChecked(0, tabPos);
    }

    /**
     * Packs the arguments into keys "k0", "k1" and so on in order. putOpt skips null values, so
     * toObj("a", null, 3) gives {"k0":"a","k2":3}. A value putOpt rejects, such as a non-finite
     * number, has its exception printed and its key left out.
     */
    protected JSONObject toObj(Object... objArr) {
        JSONObject vMap = new JSONObject();
        for (int i = 0; i < objArr.length; i++) {
            try {
                vMap.putOpt("k" + i, objArr[i]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return vMap;
    }

    // 根据订单的状态、类型和配送信息决定详情页的显示类型
    private void toOrderDetail(JSONObject jsonObject) {
        // optString returns "" for a missing key, so absent fields fall through to the default
        // branches below instead of throwing, and calls such as type.equals never see null.
        String order_id = jsonObject.optString("order_id");
        String type = jsonObject.optString("type");
        String business_transport_status = jsonObject.optString("business_transport_status");

        String status = jsonObject.optString("status");
        String distribution_type = jsonObject.optString("distribution_type");
        String dada_status = jsonObject.optString("dada_status");
        // The intent is built first and filled by the switch; only status "1" with a type other
        // than "1" or "2" returns without starting the detail page.
        Intent i = new Intent(mActivity, DetailOrderActivity.class);
        // The index depends on status first, then type and, for status "2", on the transport,
        // distribution and dada fields. For example, status "2", type "1",
        // business_transport_status "2", distribution_type "2" and dada_status "4" gives 21224.
        // Combinations with no matching inner branch start the page without an "index" extra, and
        // an unlisted status gives 1000.
        switch (status) {
            case "0":
                if (type.equals("1"))
                    i.putExtra("index", 10);
                else
                    i.putExtra("index", 0);
                break;
            case "1":
                if (type.equals("2"))
                    i.putExtra("index", 1);
                else if (type.equals("1"))
                    i.putExtra("index", 11);
                else
                    return;
                break;
            case "2":
                if ("1".equals(type)) {
                    switch (business_transport_status) {
                        case "1":
                            i.putExtra("index", 211);

                            break;
                        case "2":
                            if (distribution_type.equals("1")) {
                                i.putExtra("index", 2121);
                            } else if (distribution_type.equals("2")) {
                                switch (dada_status) {
                                    case "1":
                                        i.putExtra("index", 21221);
                                        break;
                                    case "2":
                                    case "3":
                                        i.putExtra("index", 21222);
                                        break;
                                    case "4":
                                        i.putExtra("index", 21224);
                                        break;
                                    case "5":
                                        i.putExtra("index", 21225);
                                        break;
                                }
                            }
                            break;
                        case "3":
                            if (distribution_type.equals("1")) {
                                i.putExtra("index", 2131);
                            }
                            break;
                    }
                } else {
                    switch (business_transport_status) {
                        case "1":
                            i.putExtra("index", 21);
                            break;
                        case "2":
                            i.putExtra("index", 22);
                            break;
                    }
                }
                break;
            // Type "1" here uses the same index, 21225, as status "5" with type "1" and
            // distribution_type "1".
            case "4":
                if (type.equals("1")) {
                    i.putExtra("index", 21225);
                } else
                    i.putExtra("index", 4);
                break;
            case "5":
                switch (type) {
                    case "1":
                        if (distribution_type.equals("1")) {
                            i.putExtra("index", 21225);
                        } else if (distribution_type.equals("2")) {
                            i.putExtra("index", 52);
                        }
                        break;
                    case "2":
                        i.putExtra("index", 5);
                        break;
                    case "3":
                        i.putExtra("index", 53);
                        break;
                }
                break;
            case "6":
                if ("1".equals(type)) {
                    i.putExtra("index", 61);
                } else {
                    i.putExtra("index", 6);
                }

                break;
            case "7":
                if ("1".equals(type)) {
                    i.putExtra("index", 71);
                } else {
                    i.putExtra("index", 7);
                }

                break;
            case "8":
                if ("1".equals(type)) {
                    i.putExtra("index", 81);
                } else {
                    i.putExtra("index", 8);
                }
                break;
            case "10":
                if (type.equals("1")) {
                    i.putExtra("index", 101);
                } else {
                    i.putExtra("index", 9);
                }
                break;
            case "11":
                if (type.equals("1")) {
                    i.putExtra("index", 111);
                } else {
                    i.putExtra("index", 91);
                }

                break;
            case "12":
                if (type.equals("1")) {
                    i.putExtra("index", 121);
                } else {
                    i.putExtra("index", 92);
                }

                break;
            default:
                i.putExtra("index", 1000);
                break;
        }
        // The server's order id is passed, and fromTakeaway is true only for type "1".
        i.putExtra("order_id", order_id);
        i.putExtra("fromTakeaway", type.equals("1")); // 1：表示外卖
        startActivity(i);
    }

    /**
     * Posts an order_detail request for the tapped order and opens the detail page from the
     * server's current order object. If the server's status differs from the row's cached status,
     * the list is reloaded from page 1 so the rows catch up with the change. A failed request,
     * reported as the string "onFailure", only dismisses the progress dialog.
     */
    private void getOrderDetail(OrderList.DataBean bean) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "order_detail");
        params.put("order_id", StringFormat.notNull(bean.getOrder_id()));
        getDataFromService(params, "http://shop.example/open/api/order.php", true, obj -> {
            // The progress dialog is dismissed on the UI thread first, so it closes on both the
            // failure and the success path.
            runOnUiThread(MProgressDialog::dismissProgress);
            if (obj.equals("onFailure")) {
                return;
            }

            JSONObject jsonObject = ((JSONObject) obj).optJSONObject("data").optJSONObject("order");
            toOrderDetail(jsonObject);
            if (!StringFormat.notNull(bean.getStatus()).equals(jsonObject.optString("status"))) {
                runOnUiThread(() -> {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    getData();
                });
            }
        });
    }

    private void getData() {

        // Sends the current page, the user's token, the tab's order_type and the keyword text;
        // requireNonNull fails at once if injection has not provided the presenter. Results arrive
        // through showData2.
        Objects.requireNonNull(mPresenter).getGoodData2(page, getToken(), order_type, keywords.getText().toString());
    }

    /**
     * Empties the list and shows the empty view while the request is in flight, resets paging and
     * records the tab. A tab outside 0-4 keeps the previous order_type.
     */
    private void initModelEvent(int tabPos) {
        adapter.clear();
        adapter.notifyDataSetChanged();
        mRecyclerView.showEmpty();
        page = 1;
        this.tabPos = tabPos;
        switch (tabPos) {
            case 0:
                order_type = "0";
                break;
            case 1:
                order_type = "1";
                break;
            case 2:
                order_type = "2";
                break;
            case 3:
                order_type = "4";
                break;
            case 4:
                order_type = "6";
                break;

        }
        getData();
    }

    /**
     * Non-static inner class, so its holders can call activity members such as mActivity,
     * refreshData and startActivityForResult.
     */
    public class OrderAdapter extends RecyclerArrayAdapter<OrderList.DataBean> {
        public OrderAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent, R.layout.item_my_order2);
        }

        /**
         * Binds one order row. Holders are recycled, so setData hides both action buttons first
         * and then shows only those the current order's status calls for.
         */
        public class Holder extends BaseViewHolder<OrderList.DataBean> {

            SharpLinearLayout rootView = $(R.id.rootView);
            TextView orderType = $(R.id.orderType);
            TextView shop_name = $(R.id.shop_name);
            RecyclerView recyclerView = $(R.id.rvGoods);
            TextView total_num = $(R.id.total_num);
            TextView total_money = $(R.id.total_money);
            TextView create_time = $(R.id.create_time);
            SharpTextView contact_merchant = $(R.id.contact_merchant);
            SharpTextView order_state2 = $(R.id.order_state2);
            SharpTextView order_state = $(R.id.order_state);
            RelativeLayout vOne = $(R.id.vOne);//单个商品
            RoundedImageView goods_img = $(R.id.goods_img);
            TextView goods_name = $(R.id.goods_name);
            TextView goods_price = $(R.id.goods_price);

            public Holder(ViewGroup parent, int res) {
                super(parent, res);
            }

            @Override
            public void setData(OrderList.DataBean bean) {
                shop_name.setText(StringFormat.notNull(bean.getShop_name()));
                orderType.setText(StringFormat.notNull(bean.getStatus_msg()));
                create_time.setText(String.format("下单时间：%s", StringFormat.notNull(bean.getTime())));
                order_state.setVisibility(View.GONE);
                order_state2.setVisibility(View.GONE);
                // The contact button is wired for every order regardless of status.
                contact_merchant.setOnClickListener(v -> OrderUtils.getInstance().call(mActivity, bean.getShop_phone()));
                // Statuses "0", "3", "5" and "7" offer delete. "1" offers cancel and pay. "2"
                // depends on type and business_transport_status. "4" offers a review unless the
                // type is "3". "6" offers cancel refund, plus confirm receipt for type "1". Any
                // other status shows no action buttons.
                switch (bean.getStatus()) {
                    case "0":
                    case "3":
                    case "5":
                    case "7":
                        order_state2.setText("删除订单");
                        order_state2.setVisibility(View.VISIBLE);
                        order_state2.setOnClickListener(v -> OrderUtils.getInstance().delOrder2(mActivity, bean.getOrder_id(),
                                jsonObject -> mActivity.runOnUiThread(() -> {
                                    // Runs when the delete response arrives and removes the row at
                                    // the holder's position at that moment. An emptied list uses
                                    // notifyDataSetChanged so the adapter can redraw its empty
                                    // state. Otherwise the removal plus a range change rebinds the
                                    // rows below: with 5 rows and position 1 deleted, 4 remain and
                                    // positions 1 to 3 are rebound.
                                    getAllData1().remove(getLayoutPosition());
                                    if (getAllData1().size() == 0) {
                                        OrderAdapter.this.notifyDataSetChanged();
                                    } else {
                                        OrderAdapter.this.notifyItemRemoved(getLayoutPosition());
                                        OrderAdapter.this.notifyItemRangeChanged(getLayoutPosition(), (getAllData1().size() - getLayoutPosition()));
                                    }

                                    ToastUtil.showShort(mContext, ((JSONObject) jsonObject).optString("msg"));
                                })));
                        break;
                    case "1":
                        order_state2.setText("取消订单");
                        order_state2.setVisibility(View.VISIBLE);
                        order_state2.setOnClickListener(v -> OrderUtils.getInstance().cancelOrder2(mActivity, bean.getOrder_id(),
                                jsonObject -> mActivity.runOnUiThread(() -> {
                                    // Cancel patches the row locally to status "0"; rebinding then
                                    // shows the delete button, since "0" falls in the delete
                                    // group.
                                    bean.setStatus("0");
                                    bean.setStatus_msg("已取消");
                                    OrderAdapter.this.notifyItemChanged(getLayoutPosition());
                                    ToastUtil.showShort(mContext, ((JSONObject) jsonObject).optString("msg"));
                                })));
                        order_state.setText("马上付款");
                        order_state.setVisibility(View.VISIBLE);
                        order_state.setOnClickListener(v -> {
                            // Payment starts only when the shop's open_status is "1"; otherwise a
                            // toast says the shop is not open.
                            if (!bean.getOpen_status().equals("1")) {
                                ToastUtil.showShort(mActivity, "店铺未营业");
                                return;
                            }
                            OrderUtils.getInstance().PayNow2(mActivity, bean.getOrder_id());
                        });
                        break;
                    case "2":
                        String business_transport_status = bean.getBusiness_transport_status();
                        String type = bean.getType();
                        switch (type) {
                            case "1":
                                // For type "1" only business_transport_status "3" offers confirm
                                // receipt. Success patches the row to status "4", which rebinds
                                // with the review button.
                                if ("3".equals(business_transport_status)) {
                                    order_state.setText("确认收货");
                                    order_state.setVisibility(View.VISIBLE);
                                    order_state.setOnClickListener(v -> OrderUtils.getInstance().confirmCost(mActivity, bean.getOrder_id(),
                                            jsonObject -> mActivity.runOnUiThread(() -> {
                                                bean.setStatus("4");
                                                bean.setStatus_msg("待评价");
                                                OrderAdapter.this.notifyItemChanged(getLayoutPosition());
                                                ToastUtil.showShort(mContext, ((JSONObject) jsonObject).optString("msg"));
                                            })));
                                }
                                break;
                            case "2":
                                if ("2".equals(business_transport_status)) {
                                    order_state.setText("确认消费");
                                    order_state.setVisibility(View.VISIBLE);
                                    // Confirm consumption reloads the whole tab instead of
                                    // patching the row.
                                    order_state.setOnClickListener(v -> OrderUtils.getInstance().ConfirmXf(mActivity, bean.getOrder_id(),
                                            jsonObject -> mActivity.runOnUiThread(() -> {
                                                ToastUtil.showShort(mContext, ((JSONObject) jsonObject).optString("msg"));
                                                refreshData();
                                            })));
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    case "4":
                        if (!bean.getType().equals("3")) {
                            order_state.setText("去评价");
                            order_state.setVisibility(View.VISIBLE);
                            // Opens the review page with request code 1 and clears canRefresh. A
                            // reload on return happens only through onActivityResult when the
                            // result code is 665.
                            order_state.setOnClickListener(v -> {
                                startActivityForResult(new Intent(mContext, EvaluationXxdActivity.class)
                                        .putExtra("order_id", bean.getOrder_id()), 1);
                                canRefresh = false;
                            });
                        }

                        break;

                    case "6":
                        if ("1".equals(bean.getType())) {
                            order_state.setText("确认收货");
                            order_state.setVisibility(View.VISIBLE);
                            order_state.setOnClickListener(v -> OrderUtils.getInstance().confirmCost(mActivity, bean.getOrder_id(),
                                    jsonObject -> mActivity.runOnUiThread(() -> {
                                        bean.setStatus("4");
                                        bean.setStatus_msg("待评价");
                                        OrderAdapter.this.notifyItemChanged(getLayoutPosition());
                                        ToastUtil.showShort(mContext, ((JSONObject) jsonObject).optString("msg"));
                                    })));
                        }
                        // Every status-6 row offers cancel refund, and success reloads the whole
                        // tab.
                        order_state2.setText("取消退款");
                        order_state2.setVisibility(View.VISIBLE);
                        order_state2.setOnClickListener(v -> OrderUtils.getInstance().cancelRefund(mActivity, bean.getOrder_id(),
                                jsonObject -> mActivity.runOnUiThread(() -> {
                                    ToastUtil.showShort(mContext, ((JSONObject) jsonObject).optString("msg"));
                                    refreshData();
                                })));
                        break;
                }
                // Unpaid statuses "0" and "1" show the order amount, and "2" to "8" show the paid
                // amount; other statuses do not set this text.
                switch (bean.getStatus()) {
                    case "0":
                    case "1":
                        total_money.setText(String.format("合计¥%s", bean.getMoney()));
                        break;
                    case "2":
                    case "3":
                    case "4":
                    case "5":
                    case "6":
                    case "7":
                    case "8":
                        total_money.setText(String.format("合计¥%s", bean.getPay_money()));
                        break;

                }


                List<OrderGoodsBean> order_goods = bean.getOrder_goods();
                if (order_goods != null) {
                    // One item is shown inline in vOne instead of the nested list. Its price line
                    // uses the order-level goods_num as the quantity, and total_num is set to a
                    // fixed one item.
                    if (order_goods.size() == 1) {
                        OrderGoodsBean orderGoodsBean = order_goods.get(0);
                        GlideUtils.getInstance().setImg(orderGoodsBean.getGoods_pic(), goods_img);
                        goods_name.setText(orderGoodsBean.getGoods_name());
                        goods_price.setText(String.format("%s  x%s", orderGoodsBean.getGoods_price(), bean.getGoods_num()));
                        total_num.setText("共1件");
                        vOne.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        // A fresh adapter is created on every bind; this local name hides the
                        // activity's adapter field inside this block.
                        GoodsAdapter adapter = new GoodsAdapter(getContext());
                        recyclerView.setAdapter(adapter);
                        // 在商品列表上轻触时按整条订单的点击处理
                        recyclerView.setOnTouchListener(new View.OnTouchListener() {
                            float x;
                            float y;

                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                // Records where a touch starts. On release within 5 pixels on both
                                // axes it forwards the tap to rootView.performClick(), so a tap on
                                // the goods list acts like a tap on the whole order. Returning
                                // false leaves the event to the nested list, so scrolling still
                                // works.
                                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                    x = event.getX();
                                    y = event.getY();
                                }
                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    if (v.getId() != 0 && (Math.abs(x - event.getX()) <= 5 && (Math.abs(y - event.getY()) <= 5))) {
                                        rootView.performClick();
                                    }
                                }
                                return false;
                            }
                        });
                        // Sums each item's goods_num for the count text. A non-numeric value has
                        // its exception printed and counts as 0, but the item is still listed:
                        // "2", "x" and "3" show three rows and a count of 5.
                        int total = 0;
                        for (OrderGoodsBean orderGoodsBean : order_goods) {
                            try {
                                total += Integer.parseInt(orderGoodsBean.getGoods_num());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            adapter.add(orderGoodsBean);
                        }
                        total_num.setText(String.format("共%s件", total));
                        vOne.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A null goods list hides both the single-item view and the nested list.
                    vOne.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            public class GoodsAdapter extends RecyclerArrayAdapter<OrderGoodsBean> {
                public GoodsAdapter(Context context) {
                    super(context);
                }

                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new Holder2(parent, R.layout.i_myorder2);
                }

                /**
                 * Binds one goods line as an image, name and "¥price  xquantity".
                 */
                public class Holder2 extends BaseViewHolder<OrderGoodsBean> {
                    RoundedImageView img = $(R.id.goods_img);
                    TextView price = $(R.id.goods_price);
                    TextView name = $(R.id.goods_name);

                    public Holder2(ViewGroup parent, int res) {
                        super(parent, res);
                    }

                    @Override
                    public void setData(OrderGoodsBean bean) {
                        GlideUtils.getInstance().setImg(bean.getGoods_pic(), img);
                        price.setText(String.format("¥%s  x%s", bean.getGoods_price(), bean.getGoods_num()));
                        name.setText(bean.getGoods_name());
                    }
                }
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back posts "4" to the "toTab" EventBus tag, opens NewMainActivityActivity and finishes.
        // Returning true stops the default back handling, and the on-screen back button does the
        // same.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(MessageWrap.getInstance("4"), "toTab");
            startActivity(new Intent(this, NewMainActivityActivity.class));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void showData2(List<OrderList.DataBean> data, String code) {
        // Pages hold 10 rows, so a null page or any other size ends load-more: a page of 7 stops
        // it, while a page of exactly 10 leaves it on. A code other than "200" appends nothing and
        // also stops load-more; the refresh spinner is hidden in every case.
        if (data == null || data.size() != 10) {
            adapter.stopMore();
        }
        if ("200".equals(code)) {//请求成功
            adapter.addAll(data);
        } else {
            adapter.stopMore();
        }
        if (mRecyclerView != null) {
            mRecyclerView.setRefreshing(false);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before anything is shown.
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // The null check throws before ArmsUtils is asked to start the activity.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * True between registering the receiver in onStart and unregistering it in onDestroy.
     */
    private boolean isRegister;

    @Override
    public void onDestroy() {
        // Unregisters only what onStart registered, so a destroy without a prior onStart does not
        // fail.
        if (isRegister) {
            unregisterReceiver(recommendRecevier);
            isRegister = false;
        }
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // canRefresh is static and shared by all instances; it is cleared before opening a detail
        // or review page, and once the reload it asks for has started.
        if (canRefresh) {
            canRefresh = false;
            refreshData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 665 sets canRefresh and calls onResume directly; onResume clears the
        // flag and reloads. When the framework later calls onResume, the flag is already false, so
        // the list reloads once.
        if (resultCode == 665) {
            canRefresh = true;
            onResume();
        }
    }

    private PayRecevier recommendRecevier;

    /**
     * Posts a shop_detail request with latitude and longitude "0". Code 200 calls the callback
     * with "1" on the network thread; any other code shows the server's msg on the UI thread.
     * Network failures and parse errors only print or do nothing.
     */
    private void checkShop(String shop_id, CallBackObj callBackObj) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "shop_detail");
        params.put("shopid", shop_id);
        params.put("lat", 0 + "");
        params.put("lon", 0 + "");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "http://shop.example/open/api/shop.php", params, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    if (jsonObject.optInt("code") == 200) {
                        callBackObj.callback("1");
                        return;
                    }

                    runOnUiThread(() -> ToastUtil.showShort(mActivity, jsonObject.optString("msg")));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, "");
    }

    @OnClick({R.id.back, R.id.vLayout1, R.id.vLayout2, R.id.vLayout3, R.id.vLayout4, R.id.vLayout5,
            R.id.search
    })
    public void onViewClicked(View view) {
        // The keyboard is closed for every handled click before the switch.
        KeyBoardUtil.closeKeybord(keywords, mContext);
        switch (view.getId()) {
            // Each tab ignores a tap on the tab that is already selected, so it does not reload;
            // otherwise it moves the selection from tabPos and loads the new tab.
            case R.id.vLayout1:
                if (tabPos == 0) {
                    return;
                }
                setChecked(tabPos, 0);
                break;
            case R.id.vLayout2:
                if (tabPos == 1) {
                    return;
                }
                setChecked(tabPos, 1);
                break;
            case R.id.vLayout3:
                if (tabPos == 2) {
                    return;
                }
                setChecked(tabPos, 2);
                break;
            case R.id.vLayout4:
                if (tabPos == 3) {
                    return;
                }
                setChecked(tabPos, 3);
                break;
            case R.id.vLayout5:
                if (tabPos == 4) {
                    return;
                }
                setChecked(tabPos, 4);
                break;

            case R.id.search:
                // Toggles the keyword bar. Hiding sets it INVISIBLE before clearing the text so
                // the watcher does not reload; the cleared text is used by the next reload.
                if (rLayoutKw.getVisibility() != View.VISIBLE) {
                    rLayoutKw.setVisibility(View.VISIBLE);
                } else {
                    rLayoutKw.setVisibility(View.INVISIBLE);
                    keywords.setText("");
                }
                break;
            case R.id.back:
                EventBus.getDefault().post(MessageWrap.getInstance("4"), "toTab");
                startActivity(new Intent(this, NewMainActivityActivity.class));
                finish();
                break;

        }
    }

    /**
     * Restyles the tab being left as unchecked at 14sp with its indicator hidden, then the target
     * as checked at 17sp with its indicator shown, and reloads the target. Deselecting first makes
     * the call safe when fromPos equals toPos; a value outside 0-4 restyles nothing but still
     * reloads.
     */
    private void setChecked(int fromPos, int toPos) {
        switch (fromPos) {
            case 0:
                cb0.setChecked(false);
                cb0.setTextSize(14);
                iv_c0.setVisibility(View.INVISIBLE);
                break;
            case 1:
                cb1.setChecked(false);
                cb1.setTextSize(14);
                iv_c1.setVisibility(View.INVISIBLE);
                break;
            case 2:
                cb2.setChecked(false);
                cb2.setTextSize(14);
                iv_c2.setVisibility(View.INVISIBLE);
                break;
            case 3:
                cb3.setChecked(false);
                cb3.setTextSize(14);
                iv_c3.setVisibility(View.INVISIBLE);
                break;
            case 4:
                cb4.setChecked(false);
                cb4.setTextSize(14);
                iv_c4.setVisibility(View.INVISIBLE);
                break;
        }
        switch (toPos) {
            case 0:
                cb0.setChecked(true);
                cb0.setTextSize(17);
                iv_c0.setVisibility(View.VISIBLE);
                break;
            case 1:
                cb1.setChecked(true);
                cb1.setTextSize(17);
                iv_c1.setVisibility(View.VISIBLE);
                break;
            case 2:
                cb2.setChecked(true);
                cb2.setTextSize(17);
                iv_c2.setVisibility(View.VISIBLE);
                break;
            case 3:
                cb3.setChecked(true);
                cb3.setTextSize(17);
                iv_c3.setVisibility(View.VISIBLE);
                break;
            case 4:
                cb4.setChecked(true);
                cb4.setTextSize(17);
                iv_c4.setVisibility(View.VISIBLE);
                break;
        }
        // The spinner is shown here because initModelEvent starts the request without showing it,
        // and showData2 hides it again.
        mRecyclerView.setRefreshing(true);
        initModelEvent(toPos);
    }

    /**
     * Turns the two payment actions into handler messages 1 and 2 that carry the intent; other
     * actions are ignored. The messages are queued on handler's looper, so they are handled after
     * onReceive returns.
     */
    private class PayRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("action.pay.finish".equals(intent.getAction())) {
                Message message = new Message();
                message.what = 1;
                message.obj = intent;
                handler.sendMessage(message);
            } else if ("action.pay.fail".equals(intent.getAction())) {
                Message message = new Message();
                message.what = 2;
                message.obj = intent;
                handler.sendMessage(message);
            }
        }
    }

}
