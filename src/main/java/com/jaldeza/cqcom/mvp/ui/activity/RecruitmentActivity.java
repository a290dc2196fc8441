/*
 * Drives a merchant sign-up screen. It collects shop details, a category from a two-level picker,
 * an area and address, and up to six uploaded images, then posts a business_apply request; when an
 * opening fee is due, it leads the user through one of three payment routes. Category data arrives
 * through the presenter's showData and fills the picker, and when the screen is opened with a fail
 * extra above zero, showData2 refills the form from an earlier application so it is resubmitted
 * with its id. Image slots share the psflag field: a tap sets it, the picker returns with request
 * code 99, the file is uploaded on a worker thread, and the returned URL is stored in the field
 * psflag names. Network callbacks run off the UI thread and hop back through runOnUiThread or the
 * main-thread handler before touching views, while payment outcomes come back either from the pay
 * call itself or through the registered pay broadcasts.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.ArmBaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerRecruitmentComponent;
import com.jaldeza.cqcom.di.module.RecruitmentModule;
import com.jaldeza.cqcom.mvp.contract.RecruitmentContract;
import com.jaldeza.cqcom.mvp.model.entry.City;
import com.jaldeza.cqcom.mvp.model.entry.HeadData;
import com.jaldeza.cqcom.mvp.model.entry.PayResult;
import com.jaldeza.cqcom.mvp.model.entry.Recruitment;
import com.jaldeza.cqcom.mvp.model.entry.ShopType;
import com.jaldeza.cqcom.mvp.model.entry.WxModol;
import com.jaldeza.cqcom.mvp.presenter.RecruitmentPresenter;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.util.PictureUtils;
import com.jaldeza.cqcom.utils.AppErrorProcessUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.AreaUtils;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.ImageCompress;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Implements the recruitment contract's View, so the presenter can push category lists through
 * showData and an earlier application through showData2 into the form.
 */
public class RecruitmentActivity extends ArmBaseActivity<RecruitmentPresenter> implements RecruitmentContract.View {

    @BindView(R.id.theme_title)
    TextView mThemeTitle;
    @BindView(R.id.shop_name)
    EditText mShopName;
    @BindView(R.id.sfz_z)
    ImageView mSfzZ;
    @BindView(R.id.sfz_f)
    ImageView mSfzF;
    @BindView(R.id.yyzz)
    ImageView mYyzz;
    @BindView(R.id.lianxiren)
    EditText mLianxiren;
    @BindView(R.id.phone_number)
    TextView mPhoneNumber;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.type_tv)
    TextView mTypeTv;
    /**
     * Agreement checkbox state: selectImg toggles it, reopening an earlier application forces it
     * to true, and know_btn requires it before submitting.
     */
    private boolean isSelect = false;
    @BindView(R.id.select_img)
    ImageView mSelectImg;
    /**
     * Created while the activity is constructed on the main thread, so sendWeixinPay, posted here
     * from the worker in WXPay, runs where it may touch views.
     */
    private Handler handler = new Handler();
    private static final String IMAGE_FILE_NAME = "icon.jpg";
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    /**
     * Two-level category picker, built in initData and filled by showData; a selection writes
     * type_id and typeId.
     */
    private OptionsPickerView mPickerView;
    /**
     * Category tree from the presenter. Indexes chosen in the picker are resolved against this
     * list, so it must be the same list that was handed to setPicker.
     */
    private List<ShopType.DataBean> mDataBean;
    @BindView(R.id.jyxkz)
    ImageView mJyxkz;
    @BindView(R.id.ppzs)
    ImageView mPpzs;
    @BindView(R.id.qtzj)
    ImageView mQtzj;
    /**
     * Server URLs of the uploaded images, empty until an upload or showData2 sets them. know_btn
     * requires card_face, card_back and license_pic; the others are sent as they are.
     */
    private String license_pic = "";
    private String permit_pic = "";
    private String card_face = "";
    private String card_back = "";
    private String other_pic = "";
    private String make_pic = "";

    /**
     * Coordinates kept as strings, set only by the address picker result or by showData2, and sent
     * unchanged in the application.
     */
    private String longitude = "";
    private String latitude = "";
    /**
     * Second-level lists in the same order as mDataBean, so entry i holds the subcategories of
     * top-level entry i for the picker.
     */
    List<ArrayList<ShopType.DataBean.Level2Bean>> options2Itemstt = new ArrayList<>();

    /**
     * Parse results of the last upload, written on the upload thread and read again after parsing
     * to decide which message to show.
     */
    private String retCode;
    /**
     * Image slot the next upload is for, 1 to 6. It is read when the upload result arrives, not
     * when the upload starts.
     */
    private int psflag;
    private String retMessage;
    //上传接口返回数据
    private JSONObject mJsonObject;
    private String mJsonString;
    /**
     * typeId holds the chosen second-level id, sent as business_type_id; type_id holds the
     * first-level id, sent as type_id.
     */
    private String typeId;
    private String type_id;
    /**
     * Id of the earlier application from showData2, sent back only when mFail is above zero.
     */
    private String mId;
    /**
     * Value of the fail extra, 0 when the extra is absent. Above zero it reloads the earlier
     * application, and the values 1 to 4 select the status dialog shown in showData2.
     */
    private int mFail;
    /**
     * Becomes "1" when showData2 reports the fee already paid, which skips the pay chooser after
     * submission.
     */
    private String is_pay_open_shop = "0";
    /**
     * Opening fee parsed in initData; zero hides the fee row and skips payment after submission.
     */
    private float cost_money;
    private PayRecevier recommendRecevier;
    /**
     * Ensures the pay receiver is registered once per instance even though onStart runs on every
     * return to the foreground, and tells onDestroy whether there is anything to unregister.
     */
    private boolean isRegister;
    private IWXAPI mIwxapi;
    /**
     * WeChat order fields from the to_pay_open_shop response, written on a worker thread and read
     * by sendWeixinPay after the handler post.
     */
    private WxModol weixinDataBean;
    /**
     * Balance text shown in the pay chooser, replaced in initData by the yue extra.
     */
    private String yue = "0.00";
    private String phoneNumber = "";
    /**
     * map holds the last business_apply parameters and map2 the last upload parameters; each is
     * rebuilt on every call.
     */
    private HashMap<String, String> map;
    private HashMap<String, String> map2;
    @BindView(R.id.pay_status)
    ImageView payStatus;
    @BindView(R.id.cost)
    TextView cost;
    @BindView(R.id.layout_cost)
    LinearLayout layout_cost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart but removed only in onDestroy, so pay broadcasts are still handled
        // while the activity is stopped, for instance while a payment app is in front.
        if (!isRegister) {
            isRegister = true;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("action.pay.finish");
            intentFilter.addAction("action.pay.fail");
            recommendRecevier = new PayRecevier();
            registerReceiver(recommendRecevier, intentFilter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRegister) {
            isRegister = false;
            unregisterReceiver(recommendRecevier);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter, which initData dereferences through Objects.requireNonNull.
        DaggerRecruitmentComponent.builder()
                .appComponent(appComponent)
                .recruitmentModule(new RecruitmentModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.select_img)
    public void selectImg(ImageView view) {
        // Flips the flag and the check image together so the two always agree.
        if (isSelect) {
            isSelect = false;
            mSelectImg.setImageResource(R.mipmap.tab_gray);
        } else {
            mSelectImg.setImageResource(R.mipmap.tab_gou);
            isSelect = true;
        }
    }
    //阅读入驻协议

    @OnClick(R.id.apply_tv)
    public void apply_tv(TextView view) {
        // Only displays the agreement; accepting it is the separate select_img toggle.
        Intent intent = new Intent(mActivity, WebViewActivityT.class);
        intent.putExtra("title", "示例集市入驻协议");
        intent.putExtra("type", "2");
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads area data each time the screen resumes. The callback presets area_name to the
        // first third-level entry under the first second-level entry and stores that entry's id in
        // the tag, which comm sends as area. A missing level throws, is caught, and leaves the
        // previous value in place.
        AreaUtils.getInstance().initArea(this, result -> {
            try {
                City city = (City) result;
                City.Level2Bean.Level3Bean level3Bean = city.getLevel2().get(0).getLevel3().get(0);
                area_name.setText(level3Bean.getPickerViewText());
                area_name.setTag(level3Bean.getId());
            }catch (Exception e){
                e.printStackTrace();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The extra is read only when present, so mFail stays 0 for a fresh application; the
        // default of 1 applies only if the extra holds another type.
        if (getIntent().hasExtra("fail")) {
            mFail = getIntent().getIntExtra("fail", 1);
        }
        yue = StringFormat.notNull(getIntent().getStringExtra("yue"));
        phoneNumber = StringFormat.notNull(getIntent().getStringExtra("phone"));
        mPhoneNumber.setText(phoneHide(phoneNumber));
        mThemeTitle.setText("商家入驻");
        // The picker reports indexes. options1 picks the top-level entry, whose id goes to
        // type_id, and options2 picks the entry inside its level2 list, whose id goes to typeId
        // and whose name goes to the text. options3 is not read because only two levels are set,
        // and an index out of range is caught, keeping the old selection.
        mPickerView = new OptionsPickerBuilder(RecruitmentActivity.this, (options1, options2, options3, v) -> {
            try {
                //返回的分别是三个级别的选中位置
                type_id = mDataBean.get(options1).getBusinesstypeid();
                typeId = mDataBean.get(options1).getLevel2().get(options2).getBusinesstypeid();
                mTypeTv.setText(mDataBean.get(options1).getLevel2().get(options2).getPickerViewText());
            }catch (Exception e){
                e.printStackTrace();
            }

        }).setCancelText("取消").setSubmitText("确定")
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // Requests the category tree; the presenter answers through showData.
        Objects.requireNonNull(mPresenter).getData(SpUtils.getToken(mActivity), "");

        // When reopening an earlier application, its data comes back through showData2 and the
        // agreement is counted as already accepted.
        if (mFail > 0) {
            mPresenter.getData2(getToken(), "");
            mSelectImg.setImageResource(R.mipmap.tab_gou);
            isSelect = true;
        }

        // Fetches the opening fee. The callback receives either the string "onFailure" or a
        // JSONObject whose data member is itself a JSON string holding money. For example, money
        // "0" parses to 0 and hides the fee row, while "98.00" is shown as that text in cost; a
        // non-numeric money throws and leaves cost_money at 0.
        Map<String, String> map = new HashMap<>();
        map.put("action", "get_open_shop_money");

        getDataFromService(map, "https://api.shop.example/open/api/myshop.php", true, response -> runOnUiThread(() -> {
            if (!response.equals("onFailure")){
                try {
                    JSONObject jsonObject = new JSONObject(((JSONObject) response).optString("data"));
                    cost_money = Float.parseFloat(jsonObject.optString("money"));
                    if (cost_money==0){
                        layout_cost.setVisibility(View.GONE);
                    }else{
                        cost.setText(jsonObject.optString("money"));
                        layout_cost.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));
    }

    public void redback(View View) {
        finish();
    }

    @BindView(R.id.area_name)
    TextView area_name;

    @OnClick(R.id.address)
    public void address(TextView view) {
        // Opens the address picker with index 11. Its result is matched in onActivityResult by
        // result code 688, not by this request code 546.
        Intent intent = new Intent(this, Activity4.class);
        intent.putExtra("index", 11);
        startActivityForResult(intent, 546);
    }


    @OnClick(R.id.area_name)
    public void area_name(TextView view) {
        // Closes the keyboard first so it does not cover the area picker.
        hintKeyBoard();
        AreaUtils.getInstance().show();
    }
    /**
     * 隐藏键盘
     */
    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @OnClick(R.id.type_tv)
    public void type_tv(TextView view) {
        hintKeyBoard();
        mPickerView.show();

    }

    @OnClick(R.id.know_btn)
    public void know_btn(SharpTextView view) {
        // Checks run in order and stop at the first failure, and for text fields the field's own
        // hint is shown as the message. The images are checked after the text fields, then the
        // agreement flag.
        if (TextUtils.isEmpty(mShopName.getText().toString().trim())) {
            showToast(mShopName.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(mLianxiren.getText().toString().trim())) {
            showToast(mLianxiren.getHint().toString());
            return;
        }

        // mPhoneNumber holds the masked text set in initData, while comm sends phoneNumber, not
        // this text.
        if (TextUtils.isEmpty(mPhoneNumber.getText().toString().trim())) {
            showToast("电话号码不能为空");
            return;
        }

        if (TextUtils.isEmpty(mAddress.getText().toString().trim())) {
            showToast(mAddress.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(mTypeTv.getText().toString().trim())) {
            showToast(mTypeTv.getHint().toString());
            return;
        }


        if (TextUtils.isEmpty(card_face)) {
            showToast("请上传身份证正面");
            return;
        }
        if (TextUtils.isEmpty(card_back)) {
            showToast("请上传身份证反面");
            return;
        }

        if (TextUtils.isEmpty(license_pic)) {
            showToast("请上传营业执照");
            return;
        }
        if (!isSelect) {
            showToast("请勾选示例集市入驻协议");
            return;
        }

        // comm still checks the area against the address and may stop there without sending.
        comm();


    }

    private void comm() {
        // is_add_update is always "1", and id is added only for a reloaded application.
        map = new HashMap<>();
        map.put("action", "business_apply");
        map.put("token", getToken());
        map.put("is_add_update", "1");

        if (mFail > 0) {
            map.put("id", mId);
        }

        map.put("business_name", mShopName.getText().toString());
        map.put("name", mLianxiren.getText().toString());
        map.put("phone", phoneNumber);
        // Without an area id, the placeholder "0,0,0" is sent. With one, the address text must
        // contain the area's displayed name: area "North" with address "12 North Street" passes,
        // while a mismatch stops here with a toast and sends nothing.
        if (area_name.getTag()==null){
            map.put("area", "0,0,0");
        }else{
            boolean contains = mAddress.getText().toString().contains(area_name.getText().toString());
            if (contains){
                map.put("area", String.valueOf(area_name.getTag()));
            }else{
                showToast("店铺地址不在所在区域");
                return;
            }
        }

        map.put("address", mAddress.getText().toString());
        map.put("business_type_id", typeId);
        map.put("type_id", type_id);
        map.put("license_pic", license_pic);
        map.put("card_face", card_face);
        map.put("card_back", card_back);
        map.put("permit_pic", permit_pic);
        map.put("make_pic", make_pic);
        map.put("other_pic", other_pic);
        map.put("longitude", longitude);
        map.put("latitude", latitude);

        // Shown before the async post; the failure path and the finally block of the response path
        // both dismiss it.
        MProgressDialog.showProgress(RecruitmentActivity.this);

        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.shop.example/open/api/myshop.php", map, new com.squareup.okhttp.Callback() {

            @Override
            public void onFailure(Request request, IOException e) {
                runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();

                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    // Success means code "200"; any other code is handed to
                    // RunUIWorkUtils.runShort2 along with the whole object.
                    JSONObject object = new JSONObject(response.body().string());

                    if ("200".equals(object.optString("code"))) {
                        runOnUiThread(() -> {
                                // Payment is offered only when the fee is above zero and the
                                // application is not already marked paid; otherwise a successful
                                // submission closes the screen. payWay 0 pays from balance, 1 goes
                                // to ZFBPay and 2 to WXPay.
                                if (!is_pay_open_shop.equals("1") && cost_money>0) {
                                    String money = cost.getText().toString().trim();
                                    DialogUtils.showPayWay(mActivity, money, yue, payWay -> {
                                        switch ((Integer) payWay) {
                                            case 0:
                                                // Balance payment first asks whether a payment
                                                // password exists: "1" opens the password dialog,
                                                // and anything else offers to set one.
                                                SpUtils.getPwdStatus(mActivity, pwdStatus -> mActivity.runOnUiThread(() -> {
                                                    if (pwdStatus.equals("1")) {
                                                        DialogUtils.showPayPwd(mActivity, result -> {
                                                            String pwd = String.valueOf(result);
                                                            // The dialog returns either a six-character password
                                                            // to pay with or "0" to open password recovery; any
                                                            // other value does nothing.
                                                            if (pwd.length() == 6) {
                                                                yuePay(pwd);
                                                            } else if (pwd.equals("0")) {
                                                                Intent intent = new Intent(mActivity, PayPwdFindActivity.class);
                                                                intent.putExtra("uphone", "");
                                                                startActivity(intent);
                                                            }
                                                        });
                                                    } else {
                                                        DialogUtils.showSetPwd(mActivity);
                                                    }
                                                }));
                                                break;
                                            case 1:
                                                ZFBPay(object);
                                                break;
                                            case 2:
                                                WXPay(object);
                                                break;
                                            default:
                                                break;
                                        }
                                    });
                                }else{
                                    showToast("申请已提交，请耐心等待平台审核！");
                                    mActivity.finish();
                                }
                        });
                    } else {

                        RunUIWorkUtils.runShort2(mActivity, object);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs whether parsing succeeded or threw, so an unreadable body still closes
                    // the progress dialog.
                    runOnUiThread(() -> {
                        MProgressDialog.dismissProgress();
                    });
                }
            }
        }, map.get("action"));
    }

    // 微信支付
    private void WXPay(JSONObject object) {
        // Requests a WeChat order of type "1" on a new thread because postKeyValuePair blocks, and
        // stops silently on an empty reply. The parsed order reaches sendWeixinPay through the
        // main-thread handler.
        Map<String, String> map = new HashMap<>();
        map.put("token", getToken());
        map.put("action", "to_pay_open_shop");
        map.put("type", "1");
        new Thread(() -> {
            String s = OkHttpClientUtils.postKeyValuePair(RecruitmentActivity.this, "https://api.shop.example/open/api/order.php", map, "1");
            if (!TextUtils.isEmpty(s)) {
                weixinDataBean = new Gson().fromJson(s, WxModol.class);
                handler.post(this::sendWeixinPay);
            }
        }).start();
    }

    // 支付宝支付
    private void ZFBPay(JSONObject jsonObject) {

        // Fetches the order string of type "2" on one thread, then starts a second thread from the
        // UI thread for PayTask.payV2, which blocks until the pay flow returns. Only result status
        // "9000" counts as success and closes the screen; every other status reports failure.
        Map<String, String> map = new HashMap<>();
        map.put("token", getToken());
        map.put("action", "to_pay_open_shop");
        map.put("type", "2");
        new Thread(() -> {
            String s = OkHttpClientUtils.postKeyValuePair(RecruitmentActivity.this, "https://api.shop.example/open/api/order.php", map, "2");
            if (!TextUtils.isEmpty(s)) {
                runOnUiThread(() -> {
                    Runnable runnable = () -> {
                        Map<String, String> result = new PayTask(RecruitmentActivity.this).payV2(s, true);
                        PayResult payResult = new PayResult(result);
                        if (payResult.getResultStatus().equals("9000")) {
                            showMessage("支付成功！");
                            finish();
                        } else {
                            showMessage("支付失败！");
                        }
                    };
                    Thread thread = new Thread(runnable);
                    thread.start();
                });
            }
        }).start();
    }

    // 余额支付
    private void yuePay(String result) {
        // Pays from balance as type "3" using the six-character password. Any result other than
        // the string "onFailure" is treated as paid and closes the screen.
        Map<String, String> map = new HashMap<>();
        map.put("action", "to_pay_open_shop");
        map.put("type", "3");
        map.put("passwords", result);

        getDataFromService(map, "https://api.shop.example/open/api/order.php", true, result2 -> runOnUiThread(() -> {
            if (!result2.equals("onFailure")){
                showToast("申请已提交，请耐心等待平台审核！");
                finish();
            }
        }));
    }

    /**
     * 微信支付
     */
    private void sendWeixinPay() {
        // Copies the order fields into a PayReq; checkArgs below rejects the request when these
        // fields do not pass the SDK's own validation.
        PayReq request = new PayReq();
        request.appId = weixinDataBean.getAppid();
        request.partnerId = weixinDataBean.getPartnerid();
        request.prepayId = weixinDataBean.getPrepayid();
        request.nonceStr = weixinDataBean.getNoncestr();
        request.timeStamp = weixinDataBean.getTimestamp();
        request.packageValue = weixinDataBean.getPackageX();
        request.sign = weixinDataBean.getSign();

        mIwxapi = WXAPIFactory.createWXAPI(RecruitmentActivity.this, null);

        // Stops when the installed client reports a support level below this constant.
        if (mIwxapi.getWXAppSupportAPI() < 0x21030001) {
            ToastUtil.show(RecruitmentActivity.this, "请安装微信客户端最新版本", Toast.LENGTH_LONG);
            return;
        }

        // Registration with the order's appId must succeed before sendReq. sendReq only reports
        // whether the request was handed over; the payment result is not returned here.
        boolean isRegistered = mIwxapi.registerApp(request.appId);

        if (!isRegistered) {
            ToastUtil.show(RecruitmentActivity.this, "请求微信支付失败", Toast.LENGTH_LONG);
            return;
        }

        if (!request.checkArgs()) {
            ToastUtil.show(RecruitmentActivity.this, "请求微信支付失败", Toast.LENGTH_LONG);
            return;
        }
        boolean b = mIwxapi.sendReq(request);

        if (b) {
            ToastUtil.show(RecruitmentActivity.this, "发送微信请求成功", Toast.LENGTH_LONG);
        } else {
            ToastUtil.show(RecruitmentActivity.this, "请求微信支付失败", Toast.LENGTH_LONG);
        }

        MProgressDialog.dismissProgress();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The address picker's result is recognised by result code 688 alone, whatever the request
        // code, and it fills address, coordinates, area name and area id together.
        if (resultCode == 688) {
            mAddress.setText(intent.getStringExtra("address"));
            latitude = intent.getStringExtra("lat");
            longitude = intent.getStringExtra("lng");
            area_name.setText(intent.getStringExtra("area_name"));
            area_name.setTag(intent.getStringExtra("area_id"));
        }

        // Only the first selected path is used. When ImageCompress returns a bitmap, it is saved
        // under "recruit" and uploaded; otherwise the original file is uploaded. The upload runs
        // on a new thread because updateHeadIcon blocks on the network.
        if (resultCode == RESULT_OK && requestCode == 99) {
            ArrayList<String> selectResult = intent.getStringArrayListExtra("select_result");
            File mCurrentPhotoFile = null;
            try {
                Bitmap bitmap = ImageCompress.revitionImageSize(selectResult.get(0));
                if (bitmap == null) {
                    mCurrentPhotoFile = new File(selectResult.get(0));
                } else {
                    mCurrentPhotoFile = PictureUtils.getInstance().saveBitmap(this, bitmap, "recruit");
                }
                File finalMCurrentPhotoFile = mCurrentPhotoFile;
                new Thread(() -> updateHeadIcon(finalMCurrentPhotoFile)).start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 上传所选图片
     */
    private void updateHeadIcon(File file) {
        // Blocking upload that must run off the UI thread, so every view change is posted back to
        // it. The file is sent under the form key "file".
        runOnUiThread(() -> MProgressDialog.showProgress(mActivity));
        map2 = new HashMap<>();
        map2.put("action", "myupfile");
        map2.put("token", getToken());
        File[] files = new File[]{file};
        String[] fileKeys = new String[]{"file"};
        try {
            mJsonString = OkHttpClientUtils.postUploadFiles(this.getApplicationContext(), "https://api.shop.example/open/api/upload.php", map2, files,
                    fileKeys, "upimg");
            //解析Json字段
            mJsonObject = new JSONObject(mJsonString);
            // getString throws when code or msg is missing, which jumps to the catch and skips the
            // slot update.
            retCode = mJsonObject.getString("code");
            retMessage = mJsonObject.getString("msg");
            Gson gson = new Gson();

            if (!TextUtils.isEmpty(mJsonString)) {
                if ("200".equals(retCode)) {
                    HeadData.DataBean data = gson.fromJson(mJsonObject.getString("data"), HeadData.DataBean.class);
                    runOnUiThread(() -> {
                        // psflag picks the slot: 1 card_face, 2 card_back, 3 license_pic, 4
                        // permit_pic, 5 make_pic, 6 other_pic. Each URL is both stored for comm
                        // and shown in its preview, and any other value stores nothing.
                        switch (psflag) {
                            case 1:
                                card_face = data.getUrl();
                                GlideUtils.getInstance().setImg(data.getUrl(), mSfzZ);
                                break;
                            case 2:
                                card_back = data.getUrl();
                                GlideUtils.getInstance().setImg(data.getUrl(), mSfzF);
                                break;
                            case 3:
                                license_pic = data.getUrl();
                                GlideUtils.getInstance().setImg(data.getUrl(), mYyzz);
                                break;
                            case 4:
                                permit_pic = data.getUrl();
                                GlideUtils.getInstance().setImg(data.getUrl(), mJyxkz);
                                break;
                            case 5:
                                make_pic = data.getUrl();
                                GlideUtils.getInstance().setImg(data.getUrl(), mPpzs);
                                break;
                            case 6:
                                other_pic = data.getUrl();
                                GlideUtils.getInstance().setImg(data.getUrl(), mQtzj);
                                break;
                        }

                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The progress dialog is dismissed here for every result; codes other than 200 go to the
        // error helpers with the server message.
        runOnUiThread(MProgressDialog::dismissProgress);
        if (!TextUtils.isEmpty(mJsonString)) {
            if ("200".equals(retCode)) {
                runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                });
            } else if (!TextUtils.isEmpty(retCode)) {
                AppErrorProcessUtils.appErrorLogProcess(mActivity, retCode, retMessage);
            } else {
                RunUIWorkUtils.runLong(mActivity, "没有状态码");
            }
        } else {
            RunUIWorkUtils.runLong(mActivity, "请求失败");
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message fails at once through Preconditions instead of reaching the toast helper.
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(this, message);
    }

    private void showToast(String msg) {
        ToastUtil.showShort(RecruitmentActivity.this, msg);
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

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_recruitment;
    }

    @OnClick(R.id.sfzz_RL)
    public void sfzz_RL(RelativeLayout relativeLayout) {
        // Each slot handler records which image the next pick is for before opening the chooser.
        // ppzsRL sets 3 (license_pic), while ppzsRl sets 5 (make_pic).
        psflag = 1;
        openDialog();
    }

    @OnClick(R.id.sfzf_Rl)
    public void sfzf_Rl(RelativeLayout relativeLayout) {
        psflag = 2;
        openDialog();

    }

    @OnClick(R.id.ppzsRL)
    public void ppzsRL(RelativeLayout relativeLayout) {
        psflag = 3;
        openDialog();

    }

    @OnClick(R.id.xkjyRl)
    public void xkjyRl(RelativeLayout relativeLayout) {
        psflag = 4;
        openDialog();
    }

    @OnClick(R.id.ppzsRl)
    public void ppzsRl(RelativeLayout relativeLayout) {
        psflag = 5;
        openDialog();
    }

    @OnClick(R.id.qtzjRl)
    public void qtzjRl(RelativeLayout relativeLayout) {
        psflag = 6;
        openDialog();
    }


    /**
     * 打开图片选择
     */
    public void openDialog() {
        // Request code 99 is what onActivityResult matches to start an upload.
        openDialog(99, 1);
    }

    @Override
    public void showData(List<ShopType.DataBean> data) {
        // The list is stored either way, but only a non-empty list rebuilds options2Itemstt and
        // resets the picker.
        mDataBean = data;
        if (mDataBean.size() > 0) {
            options2Itemstt.clear();
            for (int i = 0; i < data.size(); i++) {
                ArrayList<ShopType.DataBean.Level2Bean> options2 = data.get(i).getLevel2();
                options2Itemstt.add(options2);
            }
            mPickerView.setPicker(data, options2Itemstt);
        }
    }

    @Override
    public void showData2(Recruitment.DataBean data) {
        // Refills the form from a stored application so it can be resubmitted: ids, picture URLs
        // and coordinates go back into the fields that comm sends.
        mId = data.getId();
        mShopName.setText(data.getBusiness_name());
        mLianxiren.setText(data.getName());
        is_pay_open_shop = data.getIs_pay_open_shop();
        // is_pay_open_shop must be non-null here; "1" shows the paid mark and later skips payment
        // in comm.
        payStatus.setVisibility(is_pay_open_shop.equals("1")?View.VISIBLE:View.GONE);
        String area_name2 = data.getArea_name();
        // area_name may arrive as a comma list, and only the last part is shown, so "A,B,C" shows
        // "C", which comm then looks for in the address.
        if (area_name2.contains(",")){
            String[] split = area_name2.split(",");
            area_name.setText(split[split.length-1]);
        }else{
            area_name.setText(area_name2);
        }

        area_name.setTag(data.getArea());

        mAddress.setText(data.getAddress());
        typeId = data.getBusiness_type_id();
        type_id = data.getType_id();
        mTypeTv.setText(data.getBusiness_type_name());


        license_pic = data.getLicense_pic();
        card_face = data.getCard_face();
        card_back = data.getCard_back();
        permit_pic = data.getPermit_pic();
        make_pic = data.getMake_pic();
        other_pic = data.getOther_pic();
        longitude =  data.getLongitude();
        latitude = data.getLatitude();


        setImgFIle(license_pic, mYyzz);
        setImgFIle(card_face, mSfzZ);
        setImgFIle(card_back, mSfzF);
        setImgFIle(permit_pic, mJyxkz);
        setImgFIle(make_pic, mPpzs);
        setImgFIle(other_pic, mQtzj);

        // mFail picks the status dialog: 1 shows the unpaid fee, 2 and 3 show a rejection with the
        // reason, and 4 shows a closed shop with the reason. 0 and other values show nothing.
        switch (mFail) {
            case 1:
                DialogUtils.showStatus(this, "入驻费用", "未支付");
                break;
            case 2:
                DialogUtils.showStatus(this, "审核未通过", data.getWhy());
                break;
            case 3:
                DialogUtils.showStatus(this, "审核未通过", data.getWhy());

                break;
            case 4:
                DialogUtils.showStatus(this, "店铺已关闭，如有疑问，请联系客服。", "原因:" + data.getWhy());

                break;
            default:
                break;
        }
    }

    private void setImgFIle(String license_pic, ImageView mYyzz) {
        // Skips empty URLs so an empty slot keeps its current image.
        if (StringFormat.notNull(license_pic).length() == 0) {
            return;
        }
        GlideUtils.getInstance().setImg(license_pic, mYyzz);
    }

    /**
     * Handles the pay finish and fail actions registered in onStart. Success closes the screen,
     * while failure only shows a message and leaves the form open.
     */
    private class PayRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            runOnUiThread(() -> {
                // 支付完成！
                if ("action.pay.finish".equals(intent.getAction())) {
                    showMessage("支付成功！");
                    finish();
                } else if ("action.pay.fail".equals(intent.getAction())) {
                    // 支付失败
                    showMessage("支付失败！");
                }
            });
        }
    }

}
