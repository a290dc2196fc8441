/*
 * Shows the details of one order and lets the user act on it. onResume asks the presenter to load
 * the order by order_id, and showData fills the views and picks the action buttons from the
 * order's status, type and business_transport_status. The buttons open confirm dialogs that post
 * key-value requests (cancel, confirm receipt, delete, refund); each success sets
 * MyOrderActivity.canRefresh and closes the screen. Payment builds the shared map3 through
 * getPayMap and hands it to PayWayUtils. The result comes back either through the broadcast
 * receiver registered in onStart or through the balance-payment callback.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.ArmBaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ActionSheetDialogTwo;
import com.jaldeza.cqcom.custome.ActionTextDialog;
import com.jaldeza.cqcom.custome.MyListView;
import com.jaldeza.cqcom.custome.QRCodeTwo;
import com.jaldeza.cqcom.di.component.DaggerMyOrderDetailComponent;
import com.jaldeza.cqcom.di.module.MyOrderDetailModule;
import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.mvp.contract.MyOrderDetailContract;
import com.jaldeza.cqcom.mvp.model.entry.MyOrderDetail;
import com.jaldeza.cqcom.mvp.presenter.MyOrderDetailPresenter;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.IntentUtils;
import com.jaldeza.cqcom.utils.OrderUtils;
import com.jaldeza.cqcom.utils.PayWayUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhaoxing.view.sharpview.SharpLinearLayout;
import com.zhaoxing.view.sharpview.SharpRelativeLayout;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * 订单详情
 */
public class MyOrderDetailActivity extends ArmBaseActivity<MyOrderDetailPresenter> implements MyOrderDetailContract.View {

    /**
     * Shown in initData and hidden as the last step of showData, so it covers the content until
     * the first load has been drawn.
     */
    @BindView(R.id.no_data_ll)
    LinearLayout mNoDataLl;

    /**
     * Hidden in initData; nothing here makes it visible again.
     */
    @BindView(R.id.reload_rl)
    RelativeLayout mReloadRl;

    /**
     * Request parameters shared by the payment and order-action methods. Each of them replaces it
     * with a new map before filling it, so it always holds the parameters of the most recent
     * request.
     */
    private HashMap<String, String> map3;

    @BindView(R.id.theme_title)
    TextView mThemeTitle;

    @BindView(R.id.receive_lv)
    MyListView mReceiveLv;

    /**
     * Primary action button. Status "1" makes it the pay button, confirmGoods makes it "confirm
     * receipt" and ConfirmConsumption makes it "confirm consumption"; the last one called in
     * showData sets its text and listener.
     */
    @BindView(R.id.action1)
    SharpTextView action1;

    /**
     * Secondary action button, used for cancel (status "1"), refund (callRefund) or delete
     * (statuses 3, 5, 7, 0).
     */
    @BindView(R.id.action2)
    SharpTextView action2;

    /**
     * Dials the delivery person's mobile, the same number mCallImg uses.
     */
    @BindView(R.id.action3)
    SharpTextView action3;

    @BindView(R.id.shopimga)
    ImageView mShopimga;
    @BindView(R.id.order_nmu)
    TextView mOrderNmu;
    @BindView(R.id.order_state)
    TextView mOrderState;
    @BindView(R.id.receive_person)
    TextView mReceivePerson;
    @BindView(R.id.receive_person_num)
    TextView mReceivePersonNum;
    @BindView(R.id.receive_address)
    TextView mReceiveAddress;
    @BindView(R.id.ps_way)
    TextView mPsWay;
    @BindView(R.id.send_time)
    TextView mSendTime;
    @BindView(R.id.remark)
    TextView remark;

    @BindView(R.id.send_person)
    TextView mSendPerson;

    @BindView(R.id.call_img)
    ImageView mCallImg;


    @BindView(R.id.all_price)
    TextView mAllPrice;
    @BindView(R.id.move_price2)
    TextView mMovePrice2;
    @BindView(R.id.sjf_price)
    TextView mSjfPrice;
    @BindView(R.id.fkje_price)
    TextView mFkjePrice;
    @BindView(R.id.baozhuangprice)
    TextView mBaozhuangprice;
    @BindView(R.id.jiaoyihao)
    TextView mJiaoyihao;
    @BindView(R.id.timelrl)
    RelativeLayout mTimelrl;
    @BindView(R.id.timel2)
    RelativeLayout mTimel2;
    @BindView(R.id.sh_time)
    TextView mShTime;

    @BindView(R.id.shop_name)
    TextView mShopName;

    @BindView(R.id.time1)
    TextView mTime1;
    @BindView(R.id.time2)
    TextView mTime2;

    @BindView(R.id.beizhu)
    TextView mBeizhu;
    @BindView(R.id.fk_time)
    TextView mFkTime;
    @BindView(R.id.hexiaoma)
    TextView mHexiaoma;
    /**
     * Check-code panel. showData hides it first on every load and shows it again only for a type
     * "2" order that has a check code.
     */
    @BindView(R.id.hexiaorl)
    SharpRelativeLayout mHexiaorl;
    /**
     * Visible only for type "1" orders; the other types hide it in showData.
     */
    @BindView(R.id.own_rl)
    SharpLinearLayout mOwnRl;
    /**
     * Shown with the delivery and packing amounts for type "1" orders; no branch here hides it
     * again.
     */
    @BindView(R.id.vLayoutWm)
    LinearLayout vLayoutWm;
    @BindView(R.id.ps_money)
    TextView ps_money;
    @BindView(R.id.package_money)
    TextView package_money;

    /**
     * Row for the transaction serial number, visible only when that number is non-empty.
     */
    @BindView(R.id.rLayoutJyh)
    RelativeLayout rLayoutJyh;
    /**
     * Payment result receiver, kept so onDestroy can unregister the same instance.
     */
    private PayRecevier recommendRecevier;

    /**
     * Refund-failure panel, shown with the reason only for status "8" when the status message is
     * the refund-failed text.
     */
    @BindView(R.id.result)
    SharpRelativeLayout result;
    @BindView(R.id.hxm_img)
    ImageView hxm_img;
    @BindView(R.id.explain)
    TextView explain;

    /**
     * Empty until initData reads the intent extra; onResume sends whatever value it holds at that
     * point.
     */
    private String order_id = "";

    /**
     * onStart runs each time the activity becomes visible, so this flag keeps the receiver to a
     * single registration. It also lets onDestroy unregister only what was registered.
     */
    private boolean isRegister = false;
    /**
     * Password dialog for balance payment, kept in a field so the payment callback can dismiss it
     * later.
     */
    private Dialog payDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields once super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The receiver listens for two actions and stays registered across stop and start until
        // onDestroy.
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
    protected void onResume() {
        super.onResume();
        // The order is reloaded each time the activity resumes, for example on return from a
        // payment or evaluation screen. The progress shown here is dismissed at the end of
        // showData. requireNonNull throws if the presenter was never injected.
        MProgressDialog.showProgress(this);
        Objects.requireNonNull(mPresenter).getData(SpUtils.getToken(this), order_id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRegister) {
            unregisterReceiver(recommendRecevier);
            isRegister = false;
        }
    }

    /**
     * Turns payment broadcasts into UI results. "action.pay.finish" shows a message, flags the
     * order list for refresh and closes the screen; "action.pay.fail" only shows a message and
     * keeps the screen open.
     */
    private class PayRecevier extends BroadcastReceiver {

        @Override
        public void onReceive(Context c, Intent intent) {
            runOnUiThread(() -> {
                if ("action.pay.finish".equals(intent.getAction())) {
                    showMessage("支付已完成");
                    MyOrderActivity.canRefresh = true;
                    finish();
                } else if ("action.pay.fail".equals(intent.getAction())) {
                    showMessage("支付未完成");
                }
            });
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_order_detail;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the View of the module, then injects
        // mPresenter.
        DaggerMyOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .myOrderDetailModule(new MyOrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mThemeTitle.setText("订单详情");
        // getStringExtra returns null when the extra is absent, which replaces the empty-string
        // default.
        order_id = getIntent().getStringExtra("order_id");
        mNoDataLl.setVisibility(View.VISIBLE);
        mReloadRl.setVisibility(View.GONE);

    }

    /**
     * Public with a single View parameter, the signature used by an onClick handler declared in a
     * layout.
     */
    public void redback(View view) {
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message. Callers that pass JSONObject.optString values are covered,
        // because optString gives "" for a missing key.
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


    /**
     * Builds a new parameter map for payment. Type "1", "2" and "3" match the three payment sheet
     * items in order; balance payment then adds "passwords".
     */
    private void getPayMap(String type) {
        map3 = new HashMap<>();
        map3.put("action", "to_pay");
        map3.put("token", SpUtils.getToken(mActivity));
        map3.put("order_id", order_id);
        map3.put("type", type);
    }

    @Override
    public void showData(MyOrderDetail.DataBean bean) {
        // The whole fill runs on the UI thread in this order: header, type-specific block, status
        // buttons, address, delivery mode, amounts, goods list, and last the dismissal of the
        // progress and the overlay.
        runOnUiThread(() -> {
            mShopName.setText(String.format("%s\t", bean.getOrder().getShop_name()));
            mShopName.setOnClickListener(v -> {
                // Unless open_status is "1", the click is handed to IntentUtils.IntentShopType
                // with that status. Otherwise checkShop must succeed before ShopDetailActivity2
                // opens, and the fromTakeaway flag of this screen is passed through.
                if (!bean.getOrder().getOpen_status().equals("1")) {
                    IntentUtils.IntentShopType(mActivity, bean.getOrder().getOpen_status());
                    return;
                }
                checkShop(bean.getOrder().getShop_id(), status -> {
                    Intent intent = new Intent(mActivity, ShopDetailActivity2.class);
                    intent.putExtra("shopid", bean.getOrder().getShop_id());
                    intent.putExtra("fromTakeaway", getIntent().getBooleanExtra("fromTakeaway", false));
                    startActivity(intent);
                });
            });
            // Hidden before the switch so that a reload whose check code has gone no longer shows
            // the panel.
            mHexiaorl.setVisibility(View.GONE);
            switch (bean.getOrder().getType()) {
                case "1"://外卖
                    // Double.valueOf normalises the amounts, so "5" is shown as "¥5.0". A
                    // non-numeric string throws NumberFormatException.
                    ps_money.setText(String.format("¥%s", Double.valueOf(bean.getOrder().getDistribution_money())));
                    package_money.setText(String.format("¥%s", Double.valueOf(bean.getOrder().getPack_money())));
                    vLayoutWm.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    // The check code is shown only when business_transport_status is not "1". The
                    // QR code encodes codeHead plus the code, so code 123456 becomes
                    // "checkCode#123456".
                    if (!"1".equals(bean.getOrder().getBusiness_transport_status())) {
                        String checkCode = bean.getOrder().getCheck_code();
                        if (!TextUtils.isEmpty(checkCode)) {
                            mHexiaoma.setText(checkCode);
                            Bitmap qrCode = QRCodeTwo.createQRCode(codeHead + checkCode);
                            hxm_img.setImageBitmap(qrCode);
                            mHexiaorl.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                default:
                    break;
            }
            mOrderNmu.setText(String.format("订单号：%s", bean.getOrder().getOrder_id()));
            String order_state = bean.getOrder().getStatus_msg();
            mOrderState.setText(order_state);
            GlideUtils.getInstance().setImg(bean.getOrder().getLogo_pic(), mShopimga);
            action3.setOnClickListener((View v) -> call(bean.getOrder().getDm_mobile()));
            // Order status picks the buttons. This switch and its helpers only set buttons to
            // visible; their starting visibility comes from the layout.
            switch (bean.getOrder().getStatus()) {
                case "1":
                    action2.setText("取消订单");
                    action2.setVisibility(View.VISIBLE);
                    action2.setOnClickListener((View v) -> cancleOrder(bean.getOrder().getOrder_id()));
                    action1.setText("马上付款");
                    action1.setVisibility(View.VISIBLE);
                    // Payment sheet that can't be dismissed by touching outside it. Its three
                    // items build map3 with types "1", "2" and "3" before calling the matching
                    // PayWayUtils method.
                    action1.setOnClickListener((View v) -> new ActionSheetDialogTwo(MyOrderDetailActivity.this).builder().setCancelable(false)
                            .setCancleColor2().setTitleColor().setCanceledOnTouchOutside(false)
                            .addSheetItem("微信", ActionSheetDialogTwo.SheetItemColorTT.Black,
                                    which -> {
                                        getPayMap("1");
                                        PayWayUtils.getInstance().PayWX(MyOrderDetailActivity.this, map3);
                                    }).addSheetItem("支付宝", ActionSheetDialogTwo.SheetItemColorTT.Black,
                            which -> {
                                getPayMap("2");
                                PayWayUtils.getInstance().PayZFB(MyOrderDetailActivity.this, map3);
                            }).addSheetItem("余额支付", ActionSheetDialogTwo.SheetItemColorTT.Black,
                            which -> {
                                // Asks for the stored password status first. "1" opens the
                                // password dialog, and any other value sends the user to set a
                                // password.
                                SpUtils.getPwdStatus(mActivity, status -> mActivity.runOnUiThread(() -> {
                                    if (status.equals("1")) {
                                        payDialog = DialogUtils.showPayPwd(MyOrderDetailActivity.this, pwd -> {
                                            String password = String.valueOf(pwd);
                                            // A six-character password starts balance payment. A
                                            // value of "0" opens PayPwdFindActivity with an empty
                                            // "uphone" extra. Any other value does nothing.
                                            if (password.length() == 6) {
                                                getPayMap("3");
                                                map3.put("passwords", password);
                                                PayWayUtils.getInstance().PayYuE(MyOrderDetailActivity.this, map3,
                                                        o -> {
                                                            runOnUiThread(() -> {
                                                                payDialog.dismiss();
                                                                JSONObject jsonObject = (JSONObject) o;
                                                                if (jsonObject.optInt("code") == 200) {
                                                                    showMessage("支付成功");
                                                                    MyOrderActivity.canRefresh = true;
                                                                    finish();
                                                                } else {
                                                                    showMessage("支付失败");
                                                                }
                                                            });
                                                        });
                                                // The dialog is dismissed as soon as the request is
                                                // started, and again inside the callback.
                                                payDialog.dismiss();
                                            } else if (password.equals("0")) {
                                                Intent intent = new Intent(MyOrderDetailActivity.this, PayPwdFindActivity.class);
                                                intent.putExtra("uphone", "");
                                                startActivity(intent);
                                            }
                                        });
                                    } else {
                                        DialogUtils.showSetPwd(MyOrderDetailActivity.this);
                                    }
                                }));
                            }).show());
                    break;
                // Paid orders. For type "1", transport status "1" or "2" gives refund only and "3"
                // adds confirm receipt. For type "2", "1" gives refund only and "2" adds confirm
                // consumption. Other values add no button.
                case "2":
                    String business_transport_status = bean.getOrder().getBusiness_transport_status();
                    switch (bean.getOrder().getType()) {
                        case "1":
                            switch (business_transport_status) {
                                case "1":
                                case "2":
                                    callRefund(bean);
                                    break;
                                case "3":
                                    callRefund(bean);
                                    confirmGoods(bean);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case "2":
                            switch (business_transport_status) {
                                case "1":
                                    callRefund(bean);
                                    break;
                                case "2":
                                    callRefund(bean);
                                    ConfirmConsumption(bean);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }

                    break;
                case "6":
                    // Status "6" offers confirm receipt only for an order that is not type "2" and
                    // has transport status "3".
                    business_transport_status = bean.getOrder().getBusiness_transport_status();
                    if (!bean.getOrder().getType().equals("2") && business_transport_status.equals("3")) {
                        confirmGoods(bean);
                    }
                    break;
                case "8":
                    // Compares the server's status message with the refund-failed text and shows
                    // the "why" field only in that case.
                    if (checkNull(bean.getOrder().getStatus_msg()).equals("退款失败")) {
                        String why = checkNull(bean.getOrder().getWhy());
                        explain.setText(why);
                        result.setVisibility(View.VISIBLE);
                    } else {
                        result.setVisibility(View.GONE);
                    }
                    break;
                // Statuses 3, 5, 7 and 0 all get the delete button.
                case "3":
                case "5":
                case "7":
                case "0":
                    action2.setText("删除订单");
                    action2.setVisibility(View.VISIBLE);
                    action2.setOnClickListener((View v) -> delOrder(bean.getOrder().getOrder_id(), "确认删除吗？"));
                    break;
                default:
                    break;
            }

            // The address block appears only when the address is neither empty nor the literal
            // "[]" of an empty JSON array; otherwise those views keep their layout visibility.
            if (!TextUtils.isEmpty(bean.getOrder().getUser_address()) && !"[]".equals(bean.getOrder().getUser_address())) {
                mReceivePerson.setVisibility(View.VISIBLE);
                mReceivePersonNum.setVisibility(View.VISIBLE);
                mReceiveAddress.setVisibility(View.VISIBLE);
                mReceivePerson.setText(bean.getOrder().getUser_name());
                mReceivePersonNum.setText(phoneHide(bean.getOrder().getUser_phone()));
                mReceiveAddress.setVisibility(View.VISIBLE);
                mReceiveAddress.setText(bean.getOrder().getUser_address());
            }
            mCallImg.setOnClickListener((View v) -> call(bean.getOrder().getDm_mobile()));
            mSendTime.setText(bean.getOrder().getTime());
            remark.setText(bean.getOrder().getRemarks());
            mSendPerson.setText(String.format("%s %s", bean.getOrder().getDm_name(), bean.getOrder().getDm_mobile()));

            // Delivery mode. Type "1" is merchant delivery, with ship and receive times taken from
            // delivery_time and confirm_time. Type "2" is pickup, with accept and verification
            // times from receiving_time and check_time. Any other type hides both time rows.
            switch (bean.getOrder().getType()) {
                case "1":
                    mPsWay.setText("商家配送");
                    mTime1.setText("发货时间:");
                    mTime2.setText("收货时间:");
                    mTimelrl.setVisibility(View.VISIBLE);
                    mTimel2.setVisibility(View.VISIBLE);
                    mOwnRl.setVisibility(View.VISIBLE);
                    mBeizhu.setText(bean.getOrder().getDelivery_time());
                    mFkTime.setText(bean.getOrder().getConfirm_time());
                    break;
                case "2":
                    mPsWay.setText("到店自取");
                    mOwnRl.setVisibility(View.GONE);
                    mTimelrl.setVisibility(View.VISIBLE);
                    mTimel2.setVisibility(View.VISIBLE);
                    mTime1.setText("接单时间:");
                    mTime2.setText("核销时间:");
                    mBeizhu.setText(bean.getOrder().getReceiving_time());
                    mFkTime.setText(bean.getOrder().getCheck_time());
                    break;
                default:
                    mTimelrl.setVisibility(View.GONE);
                    mTimel2.setVisibility(View.GONE);
                    mPsWay.setText("消费买单");
                    mOwnRl.setVisibility(View.GONE);
                    break;
            }

            // These views show what the code puts in them regardless of their ids: mMovePrice2
            // gets the creation time, mFkjePrice the pay time and mBaozhuangprice the order id.
            mAllPrice.setText(String.format("¥%s", bean.getOrder().getMoney()));
            mMovePrice2.setText(bean.getOrder().getCreate_time());
            mSjfPrice.setText(String.format("¥%s", bean.getOrder().getPay_money()));
            mFkjePrice.setText(bean.getOrder().getPay_time());
            mBaozhuangprice.setText(String.format("%s", bean.getOrder().getOrder_id()));
            // The serial-number row is shown only when the value is non-empty after
            // StringFormat.notNull.
            String s = StringFormat.notNull(bean.getOrder().getSerial_number());
            if (s.length() != 0) {
                mJiaoyihao.setText(String.format("%s", s));
                rLayoutJyh.setVisibility(View.VISIBLE);
            } else {
                rLayoutJyh.setVisibility(View.GONE);
            }
            mShTime.setText(bean.getOrder().getConfirm_time());
            List<MyOrderDetail.DataBean.GoodsInfoBean> goods_info = bean.getGoods_info();
            MyAdapter adapter = new MyAdapter(goods_info, this);
            mReceiveLv.setAdapter(adapter);
            // Evaluation is enabled only for status "4" or "3": the adapter gets the order id. Any
            // other status sets it to null, which hides every evaluate button.
            String status = StringFormat.notNull(bean.getOrder().getStatus());
            if (status.equals("4") || status.equals("3")) {
                adapter.setOrder_id(bean.getOrder().getOrder_id());
            } else {
                adapter.setOrder_id(null);
            }
            // Item clicks pass through the same open_status gate as the shop name. Rows without a
            // goods name are skipped; the other rows need checkShop to succeed before
            // GoodsDetailXxActivity2 opens with the goods id.
            mReceiveLv.setOnItemClickListener((parent, view, position, id) -> {
                if (!bean.getOrder().getOpen_status().equals("1")) {
                    IntentUtils.IntentShopType(mActivity, bean.getOrder().getOpen_status());
                    return;
                }
                MyOrderDetail.DataBean.GoodsInfoBean goodsBean = goods_info.get(position);

                if (StringFormat.notNull(goodsBean.getGoods_name()).length() == 0) {
                    return;
                }
                checkShop(bean.getOrder().getShop_id(), status1 -> {
                    Intent intent = new Intent(mActivity, GoodsDetailXxActivity2.class);
                    intent.putExtra("id", goodsBean.getGoods_id());
                    intent.putExtra("fromTakeaway", getIntent().getBooleanExtra("fromTakeaway", false));
                    startActivity(intent);
                });
            });

            // Closes the progress shown in onResume and removes the no-data overlay, so both
            // appear only after a successful fill.
            MProgressDialog.dismissProgress();
            mNoDataLl.setVisibility(View.GONE);
        });
    }

    //确认消费
    private void ConfirmConsumption(MyOrderDetail.DataBean bean) {
        // Confirms consumption through OrderUtils. The callback shows the server's msg, flags the
        // list for refresh and closes the screen without checking the response code.
        action1.setText("确认消费");
        action1.setVisibility(View.VISIBLE);
        action1.setOnClickListener((View v) -> OrderUtils.getInstance().ConfirmXf(mActivity,
                bean.getOrder().getOrder_id(), o -> mActivity.runOnUiThread(() -> {
                    MyOrderActivity.canRefresh = true;
                    JSONObject object = (JSONObject) o;
                    showMessage(object.optString("msg"));
                    finish();
                })));
    }

    //可点击退款
    private void callRefund(MyOrderDetail.DataBean bean) {
        // The value is normalised by StringFormat.notNull; status "3" suppresses the refund
        // button.
        String refund_record_status = StringFormat.notNull(bean.getOrder().getRefund_record_status());
        if (!refund_record_status.equals("3")) {
            action2.setText("申请退款");
            action2.setVisibility(View.VISIBLE);
            action2.setOnClickListener((View v) -> refund(bean.getOrder().getOrder_id(), "确认申请退款吗？"));
        }
    }

    //确认收货
    private void confirmGoods(MyOrderDetail.DataBean bean) {
        action1.setText("确认收货");
        action1.setVisibility(View.VISIBLE);
        // Asks for confirmation first, then sends the confirm_order request through orderReceive.
        action1.setOnClickListener((View v) -> ConfirmCost(bean.getOrder().getOrder_id(), "确认收货吗？"));
    }

    /**
     * 申请退款
     */
    private void refund(String order_id, String title) {
        // The negative button only closes the dialog; the positive button sends the refund
        // request.
        new ActionTextDialog(mActivity).builder()
                .setTitle(title)
                .setNegativeButton("取消", (View v) -> {

                })
                .setPositiveButton("确定", (View v) -> refundApply(order_id))
                .show();

    }

    /**
     * 确定收货
     */
    private void ConfirmCost(String order_id, String title) {
        // Confirmation dialog whose positive button calls orderReceive.
        new ActionTextDialog(mActivity).builder()
                .setTitle(title)
                .setNegativeButton("取消", (View v) -> {

                })
                .setPositiveButton("确定", (View v) -> orderReceive(order_id))
                .show();

    }

    private void delOrder(String order_id, String title) {

        // Confirmation dialog whose positive button calls orderDel.
        new ActionTextDialog(mActivity).builder()
                .setTitle(title)
                .setNegativeButton("取消", (View v) -> {

                })
                .setPositiveButton("确定", (View v) -> orderDel(order_id))
                .show();

    }

    private void call(String phone) {
        // Dialling is delegated to OrderUtils, with the number passed as given.
        OrderUtils.getInstance().call(mActivity, phone);
    }


    /**
     * Goods rows. Each getView call inflates a fresh row and ignores the recycled convertView, so
     * no row carries views or listeners over from another position.
     */
    public class MyAdapter extends BaseAdapter {
        private List<MyOrderDetail.DataBean.GoodsInfoBean> stuList;
        private LayoutInflater inflater;
        /**
         * When non-empty, enables the evaluate button on rows that have a goods id; set from
         * showData according to order status.
         */
        private String order_id;

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public MyAdapter(List<MyOrderDetail.DataBean.GoodsInfoBean> stuList, Context context) {

            this.stuList = stuList;
            inflater = LayoutInflater.from(context);

        }

        public int getCount() {
            // A null goods list gives an empty list view instead of an exception.
            return stuList == null ? 0 : stuList.size();
        }

        public MyOrderDetail.DataBean.GoodsInfoBean getItem(int position) {
            // No bounds check; relies on the list view asking only for positions below getCount.
            return stuList.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            final MyOrderDetail.DataBean.GoodsInfoBean goodsInfoBean = getItem(position);
            String goods_name = StringFormat.notNull(goodsInfoBean.getGoods_name());
            // Rows with an empty goods name use the other layout and bind no data.
            if (goods_name.length() == 0) {
                convertView = inflater.inflate(R.layout.item_orderdetail_goods_xj, null);
            } else {
                convertView = inflater.inflate(R.layout.item_orderdetail_goods2, null);
                ImageView shopimg = convertView.findViewById(R.id.shopimg);
                TextView shop_name = convertView.findViewById(R.id.shop_name);
                TextView shop_price = convertView.findViewById(R.id.shop_price);
                TextView shop_price2 = convertView.findViewById(R.id.shop_price2);
                TextView shop_price3 = convertView.findViewById(R.id.shop_price3);
                TextView shop_num = convertView.findViewById(R.id.shop_num);
                shop_price3.setText(String.format("¥%s", goodsInfoBean.getGoods_cost_price()));
                // setFlags replaces every paint flag with strike-through plus anti-alias, which
                // shows the cost price as a crossed-out former price.
                shop_price3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                shop_price3.getPaint().setAntiAlias(true);
                GlideUtils.getInstance().setImg(goodsInfoBean.getGoods_pic(), shopimg);
                shop_name.setText(goodsInfoBean.getGoods_name());
                shop_price.setText(goodsInfoBean.getGoods_spec_name());
                shop_price2.setText(String.format("¥%s", goodsInfoBean.getGoods_price()));
                shop_num.setText(String.format("x%s", goodsInfoBean.getGoods_num()));
                final SharpTextView goEvaluation = convertView.findViewById(R.id.goEvaluation);
                String goods_id = StringFormat.notNull(goodsInfoBean.getGoods_id());
                // Evaluation needs both a goods id and an order id. Otherwise the button is hidden
                // and its listener cleared.
                if (goods_id.length() > 0 && !TextUtils.isEmpty(order_id)) {
                    // 可评价
                    goEvaluation.setOnClickListener(v -> {
                        Intent intent = new Intent(mActivity, EvaluationActivity.class);
                        intent.putExtra("order_id", order_id);
                        intent.putExtra("goods_id", goodsInfoBean.getGoods_id());
                        mActivity.startActivity(intent);
                    });
                    goEvaluation.setVisibility(View.VISIBLE);
                } else {
                    goEvaluation.setVisibility(View.GONE);
                    goEvaluation.setOnClickListener(null);
                }
            }
            return convertView;

        }
    }

    /**
     * Prefix placed before the check code in the QR content.
     */
    public static final String codeHead = "checkCode#";


    /**
     * Same flow as orderReceive, orderDel and refundApply. It shows progress, replaces map3 with
     * order_id, token and action, and posts the map asynchronously. A network failure shows a
     * generic error. A response with code "200" shows msg, flags the list and closes the screen;
     * other codes go to RunUIWorkUtils.runShort2.
     */
    private void cancleOrder(String order_id) {
        runOnUiThread(() -> MProgressDialog.showProgress(mActivity));
        map3 = new HashMap<>();
        map3.put("order_id", order_id);
        map3.put("token", getToken());
        map3.put("action", "cancel_order");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.shop.example/open/api/order.php", map3, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // Reading the body or parsing non-JSON text throws; the catch absorbs it, and
                    // the finally block still clears the progress.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    String code = jsonObject.optString("code");
                    final String msg = jsonObject.optString("msg");
                    // optString turns a numeric 200 into "200", so both numeric and string codes
                    // match.
                    if ("200".equals(code)) {
                        runOnUiThread(() -> {
                            showMessage(msg);
                            MyOrderActivity.canRefresh = true;
                            finish();
                        });

                    } else {
                        RunUIWorkUtils.runShort2(mActivity, jsonObject);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs after both success and error, so the progress never outlives the
                    // response.
                    runOnUiThread(MProgressDialog::dismissProgress);
                }
            }

        }, "defult");
    }

    /**
     * 确认订单
     */
    public void orderReceive(String order_id) {
        // Sends the confirm_order action; the flow and error handling match cancleOrder.
        runOnUiThread(() -> MProgressDialog.showProgress(mActivity));
        map3 = new HashMap<>();
        map3.put("order_id", order_id);
        map3.put("token", getToken());
        map3.put("action", "confirm_order");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.shop.example/open/api/order.php", map3, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    String code = jsonObject.optString("code");
                    final String msg = jsonObject.optString("msg");
                    if ("200".equals(code)) {
                        runOnUiThread(() -> {
                            showMessage(msg);
                            MyOrderActivity.canRefresh = true;
                            finish();
                        });

                    } else {
                        RunUIWorkUtils.runShort2(mActivity, jsonObject);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        }, "defult");
    }

    /**
     * 删除订单
     */
    public void orderDel(String order_id) {
        // Sends del_order; the flow matches cancleOrder, with progress shown through mActivity.
        mActivity.runOnUiThread(() -> MProgressDialog.showProgress(mActivity));
        map3 = new HashMap<>();
        map3.put("order_id", order_id);
        map3.put("token", getToken());
        map3.put("action", "del_order");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.shop.example/open/api/order.php", map3, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });

            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    String code = jsonObject.optString("code");
                    final String msg = jsonObject.optString("msg");
                    if ("200".equals(code)) {
                        runOnUiThread(() -> {
                            showMessage(msg);
                            MyOrderActivity.canRefresh = true;
                            finish();
                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    runOnUiThread(MProgressDialog::dismissProgress);
                }
            }

        }, "defult");
    }

    /**
     * 申请退款
     */
    public void refundApply(String order_id) {
        // Sends apply_refund; the flow matches cancleOrder.
        runOnUiThread(() -> MProgressDialog.showProgress(mActivity));
        map3 = new HashMap<>();
        map3.put("order_id", order_id);
        map3.put("token", getToken());
        map3.put("action", "apply_refund");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.shop.example/open/api/order.php", map3, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });

            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    String code = jsonObject.optString("code");
                    final String msg = jsonObject.optString("msg");
                    if ("200".equals(code)) {
                        runOnUiThread(() -> {
                            showMessage(msg);
                            MyOrderActivity.canRefresh = true;
                            finish();
                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        }, "defult");
    }

    /**
     * Checks the shop before navigation by requesting its details with latitude and longitude both
     * "0". Code 200 calls the callback with "1" straight from onResponse, without runOnUiThread.
     * Other codes post a toast with the server msg to the UI thread. A network failure does
     * nothing, so the user sees no response to the tap.
     */
    private void checkShop(String shop_id, CallBackObj callBackObj) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "shop_detail");
        map.put("shopid", shop_id);
        map.put("lat", "0");
        map.put("lon", "0");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.shop.example/open/api/shop.php", map, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject object = new JSONObject(response.body().string());
                    if (object.optInt("code") == 200) {
                        callBackObj.callback("1");
                    } else {
                        runOnUiThread(() -> ToastUtil.showShort(mActivity, object.optString("msg")));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "");
    }

}
