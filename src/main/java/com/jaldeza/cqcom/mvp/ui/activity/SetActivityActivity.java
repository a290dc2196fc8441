/*
 * Shows and edits the signed-in user's profile: avatar, nickname, phone binding, pay password,
 * WEIXIN binding and logout. initData registers with EventBus and calls getData. getData fills the
 * screen from stored preferences and, when a token exists, asks the presenter to load the profile,
 * which comes back through showData. Edits go through dialogs or other activities, are posted by
 * updateOthterName, and on success getData runs again to refresh the screen. Avatar changes run
 * off the UI thread: onActivityResult starts a thread that compresses, saves and uploads the
 * image, then passes the returned URL to updateOthterName.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.ArmBaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ActionInputDialog;
import com.jaldeza.cqcom.custome.ActionInputDialogTwo;
import com.jaldeza.cqcom.custome.ActionSheetDialog;
import com.jaldeza.cqcom.custome.MyCountTimer;
import com.jaldeza.cqcom.di.component.DaggerSetActivityComponent;
import com.jaldeza.cqcom.di.module.SetActivityModule;
import com.jaldeza.cqcom.mvp.contract.SetActivityContract;
import com.jaldeza.cqcom.mvp.model.entry.HeadData;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.MineData;
import com.jaldeza.cqcom.mvp.presenter.SetActivityPresenter;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.util.PictureUtils;
import com.jaldeza.cqcom.utils.AppErrorProcessUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.ImageCompress;
import com.jaldeza.cqcom.utils.IntentUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SetActivityActivity extends ArmBaseActivity<SetActivityPresenter> implements SetActivityContract.View {


    @BindView(R.id.own_real_name)
    TextView tvTel;
    @BindView(R.id.nick_headimge)
    RoundedImageView mNickHeadimge;
    @BindView(R.id.theme_title)
    TextView mThemeTitle;
    @BindView(R.id.wx_name)
    TextView wx_name;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.set_exit)
    RelativeLayout set_exit;
    @BindView(R.id.authentication_state)
    TextView mAuthenticationState;
    @BindView(R.id.pwd_type)
    TextView pwdType;
    @BindView(R.id.go_bind)
    ImageView go_bind;
    @BindView(R.id.bind_wx)
    RelativeLayout bind_wx;
    @BindView(R.id.go_bind_tel)
    ImageView go_bind_tel;
    @BindView(R.id.person_tel)
    RelativeLayout person_tel;
    @BindView(R.id.login_pwd)
    RelativeLayout login_pwd;
    /**
     * Upload reply parsed in newFile; its URL is sent on as the new avatar.
     */
    private HeadData.DataBean mHeadData;
    /**
     * Raw and parsed reply of the last avatar upload, written by newFile on its worker thread.
     */
    private String mJsonString;
    private JSONObject jsonObject;
    private String retCode;
    private String retMessage;
    /**
     * Bound phone number; empty means none is bound, so a phone-row click offers binding rather
     * than changing. Set by showData, the change_phone event and a result code of 777.
     */
    private String upPhone = "";
    /**
     * Request parameters for getCheckNumber and newFile; each call replaces the map with a new
     * one.
     */
    private HashMap<String, String> map2;
    /**
     * Parameters of the last updateOthterName request.
     */
    private HashMap<String, String> map;
    /**
     * Profile from the last showData call; null until then, and the nickname row ignores clicks
     * while it is null.
     */
    private MineData.DataBean mDataBean;

    /**
     * Builds the Dagger component with this activity as the view in SetActivityModule and injects
     * the presenter; mPresenter is usable only after this.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSetActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .setActivityModule(new SetActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_set; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so the @Subscriber methods receive the
        // change_phone, set_payPwd and dismiss events only while the screen exists.
        EventBus.getDefault().register(this);
        // The exit and login-password rows start hidden; showData shows the password row once a
        // phone is known.
        set_exit.setVisibility(View.GONE);
        mThemeTitle.setText("个人设置");
        login_pwd.setVisibility(View.GONE);
        getData();
    }

    /**
     * Refreshes the screen. A stored WEIXIN name locks the bind row, and login_type "0" locks the
     * phone row. Only when a token is stored does it show progress and ask the presenter to load
     * the profile.
     */
    private void getData() {
        String wxName = SpUtils.getInfo(mContext, "wx_name");
        if (wxName.length() > 0) {
            wx_name.setText(wxName);
            go_bind.setVisibility(View.INVISIBLE);
            bind_wx.setEnabled(false);
        }
        String data = SpUtils.getInfo(mContext, "login_type");
        // The empty check keeps parseInt away from a missing value; only a stored value that
        // parses to 0 locks the row.
        if (!TextUtils.isEmpty(data) && Integer.parseInt(data) == 0) {
            person_tel.setEnabled(false);
            go_bind_tel.setVisibility(View.INVISIBLE);
        }
        String mToken = SpUtils.getToken(this);
        if (mToken.length() != 0) {
            MProgressDialog.showProgress(this);
            Objects.requireNonNull(mPresenter).getData(mToken, null);
        }
    }

    /**
     * Posted by another screen after a phone change; keeping upPhone in step means the next
     * phone-row click opens the change screen instead of the bind dialog.
     */
    @Subscriber(tag = "change_phone")
    public void setPhone(MessageWrap wrap) {
        String phone = wrap.message;
        upPhone = phone;
        tvTel.setText(phoneHide(phone));
    }

    /**
     * Switching the label also switches updataPwd to actionType 2, since that method reads this
     * text.
     */
    @Subscriber(tag = "set_payPwd")
    public void setPayPwd(MessageWrap wrap) {
        pwdType.setText("修改支付密码");
    }

    /**
     * Lets other code close the progress dialog by posting the dismiss tag.
     */
    @Subscriber(tag = "dismiss")
    public void dismiss(MessageWrap wrap) {
        MProgressDialog.dismissProgress();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Binds WEIXIN. Without a token it opens the expired-login flow with request code 6666, whose
     * result reruns getData in onActivityResult. Otherwise it fetches the user's platform info and
     * posts openid, unionid, name, iconurl and accessToken with action edit_user_wx.
     */
    @OnClick(R.id.bind_wx)
    public void bind_wx(RelativeLayout mRelativeLayout) {
        String mToken = SpUtils.getToken(this);
        if (mToken.length() == 0) {
            IntentUtils.IntentExpiredWithRequestCode(this, 6666);
            return;
        }
        // getData disables the row once a WEIXIN name is stored, so a click after binding does
        // nothing.
        if (!mRelativeLayout.isEnabled()) return;
        UMShareAPI umShareAPI = UMShareAPI.get(this);
        boolean install = umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN);
        if (!install) {
            showMessage("您未安装微信APP");
            return;
        }
        UMShareConfig config = new UMShareConfig();
        // Forces an authorization step before the platform returns user info.
        config.isNeedAuthOnGetUserInfo(true);
        umShareAPI.setShareConfig(config);
        UMAuthListener authListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, final Map<String, String> map) {
                publish(map);
            }

            private void publish(final Map<String, String> map) {
                Map<String, String> params = new HashMap<>();
                params.put("action", "edit_user_wx");
                // requireNonNull throws if the platform left out a field, so no request is sent in
                // that case.
                params.put("openid", Objects.requireNonNull(map.get("openid")));
                params.put("unionid", Objects.requireNonNull(map.get("unionid")));
                params.put("name", Objects.requireNonNull(map.get("name")));
                params.put("iconurl", Objects.requireNonNull(map.get("iconurl")));
                params.put("accessToken", Objects.requireNonNull(map.get("accessToken")));
                OkHttpClientUtils.postKeyValuePairAsync2(mActivity, "https://api.example/open/api/my.php",
                        params, result -> {
                            // A result of "0" leaves the screen unchanged; any other result is
                            // cast to a JSONObject and its msg is shown.
                            if (!result.equals("0")) {
                                JSONObject jsonObject = (JSONObject) result;
                                mActivity.runOnUiThread(() -> {
                                            showMessage(jsonObject.optString("msg"));
                                            // Locks the row the same way getData does when a
                                            // WEIXIN name is stored.
                                            wx_name.setText(map.get("name"));
                                            go_bind.setVisibility(View.INVISIBLE);
                                            bind_wx.setEnabled(false);
                                        }
                                );
                            }
                        }
                );
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, final Throwable t) {
                // Falls back to the throwable's toString when it has no message.
                SetActivityActivity.this.showMessage(String.valueOf(t.getMessage() != null ? t.getMessage() : t));
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        };
        umShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    @OnClick(R.id.login_pwd)
    public void login_pwd(RelativeLayout mRelativeLayout) {
        Intent intent = new Intent(this, Activity3.class);
        intent.putExtra("index", 5);
        startActivity(intent);
    }

    //更换手机号码
    @OnClick(R.id.person_tel)
    public void updataPhone(RelativeLayout mRelativeLayout) {
        String mToken = SpUtils.getToken(this);
        if (mToken.length() == 0) {
            IntentUtils.IntentExpiredWithRequestCode(this, 6666);
            return;
        }
        // With no bound phone, a dialog collects number and code and submits them as type "3".
        // With a bound phone, Activity2 opens with request 97; its result code 777 with a tel
        // extra is handled in onActivityResult.
        if (TextUtils.isEmpty(upPhone)) { //未设置过手机号
            final ActionInputDialog dialog = new ActionInputDialog(mActivity).builder();
            dialog.setVerifyNumber();
            dialog.setTitle("绑定手机号");
            dialog.setCancelable(false).setNegativeButton("", v -> {
            }).setPositiveButton("", v -> {
                if (!TextUtils.isEmpty(dialog.getPhoneNumber())) {
                    if (!TextUtils.isEmpty(dialog.getPhoneCode())) {
                        dialog.dissmiss();
                        //提交手机号码
                        updateOthterName(dialog.getPhoneNumber(), dialog.getPhoneCode(), "3", "", "");
                    } else {
                        ToastUtil.showShort(mActivity, "验证码不能为空");
                    }
                } else {
                    ToastUtil.showShort(mActivity, "手机号码不能为空");
                }
            }).show();
        } else {//已绑定过手机号，进入更换界面
            Intent toTel = new Intent(this, Activity2.class);
            toTel.putExtra("index", 5);
            toTel.putExtra("upPhone", upPhone);
            startActivityForResult(toTel, 97);
        }
    }


    @OnClick(R.id.set_exit)
    public void exitLogin(RelativeLayout mRelativeLayout) {
        // With a token, logout goes through the presenter; without one, a confirmation sheet calls
        // exit directly.
        String mToken = getToken();
        if (mToken.length() != 0) {
            Objects.requireNonNull(mPresenter).exitLogin(mToken);
        } else {
            new ActionSheetDialog(mActivity).builder()
                    .setTitle("您确定要退出?")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addSheetItem("退出", ActionSheetDialog.SheetItemColor.Blue,
                            which -> exit()).show();
        }
    }

    //更换昵称
    @OnClick(R.id.nick_name)
    public void updataName(RelativeLayout mRelativeLayout) {
        String mToken = SpUtils.getToken(this);
        if (mToken.length() == 0) {
            IntentUtils.IntentExpiredWithRequestCode(this, 6666);
            return;
        }
        // Without a loaded profile there is no current name to prefill, so the click is ignored.
        if (mDataBean == null) return;
        final ActionInputDialogTwo dialog = new ActionInputDialogTwo(this).builder();
        dialog.setTitle("修改昵称");
        dialog.setMsg(StringFormat.notNull(mDataBean.getUname()));
        dialog.setCancelable(false).setNegativeButton("", v -> {
        }).setPositiveButton("", v -> {
            String phoneCode = dialog.getPhoneCode();
            try {
                // Length is counted in GB2312 bytes, where a Chinese character takes 2 and an
                // ASCII letter 1: "张三" is 4 bytes, and the 20-byte limit allows 10 Chinese or 20
                // ASCII characters. If encoding fails, the error is only logged and the length
                // check is skipped.
                byte[] bytes = phoneCode.getBytes("gb2312");
                if (bytes.length > 20) {
                    ToastUtil.showShort(SetActivityActivity.this, "姓名长度过长");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.dissmiss();
            if (!TextUtils.isEmpty(phoneCode)) {
                dialog.dissmiss();
                //提交昵称
                updateOthterName("", "", "2", "", phoneCode);
            } else {
                ToastUtil.showShort(SetActivityActivity.this, "姓名不能为空");
            }
        }).show();
    }

    //设置或更换支付密码
    @OnClick(R.id.pay_pwd)
    public void updataPwd(RelativeLayout mRelativeLayout) {
        String mToken = SpUtils.getToken(this);
        if (mToken.length() == 0) {
            IntentUtils.IntentExpiredWithRequestCode(this, 6666);
            return;
        }
        Intent intent = new Intent(this, PayPwdActivity.class);
        // The label set by showData or set_payPwd picks the mode: "设置支付密码" sends actionType 1, and
        // "修改支付密码" sends actionType 2 with the bound phone. Any other label starts PayPwdActivity
        // with no actionType.
        String type = pwdType.getText().toString().trim();
        if (type.equals("设置支付密码")) {
            intent.putExtra("actionType", 1);
        } else if (type.equals("修改支付密码")) {
            intent.putExtra("uphone", upPhone);
            intent.putExtra("actionType", 2);
        }
        startActivity(intent);
    }


    //获取验证码
    public void getCheckNumber(String phone, MyCountTimer mMyCountTimer) {
        MProgressDialog.showProgress(mActivity);
        map2 = new HashMap<>();
        map2.put("action", "send_sms");
        map2.put("phone", phone);
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.example/open/api/index.php", map2, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // OkHttp runs these callbacks on a worker thread, so every view change is posted
                // with runOnUiThread.
                SetActivityActivity.this.runOnUiThread(() -> {
                    AppErrorToastUtil.showErrorMsg();
                    MProgressDialog.dismissProgress();
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    String jsonString = response.body().string();
                    final JSONObject jsonObject = new JSONObject(jsonString);
                    String retCode = jsonObject.optString("code");
                    switch (retCode) {
                        case "200":
                            SetActivityActivity.this.runOnUiThread(() -> {
                                MProgressDialog.dismissProgress();
                                mMyCountTimer.start();
                            });
                            if (!jsonObject.optString("data").equals("[]") && jsonObject.optString("data") != null && !"".equals(jsonObject.optString("data"))) {
                                Gson gson = new Gson();
                            }
                            break;
                        default:
                            SetActivityActivity.this.runOnUiThread(() -> {
                                MProgressDialog.dismissProgress();
                                try {
                                    AppErrorProcessUtils.appErrorLogProcess(mActivity, jsonObject.optString("code"), jsonObject.optString("msg"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    SetActivityActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MProgressDialog.dismissProgress();
                        }
                    });
                }
            }
        }, "getcheckNumber");
    }

    /**
     * Posts one profile change with action edit_user_information and the token. Type "1" adds
     * uface, "2" adds uname, "3" adds uphone and code, and any other type adds nothing. On code
     * 200 it shows success and reruns getData; other codes go to RunUIWorkUtils.runShort2.
     */
    private void updateOthterName(final String uphone, final String code, final String type, final String uface, final String uname) {
        // The avatar upload calls this from a worker thread while its progress dialog is still
        // open, so the dialog is shown only if not already showing, and through the UI thread.
        if (!MProgressDialog.isShowing()) {
            runOnUiThread(() -> MProgressDialog.showProgress(SetActivityActivity.this));
        }
        map = new HashMap<>();
        String mToken = getToken();
        map.put("token", mToken);
        map.put("action", "edit_user_information");
        switch (type) {
            case "1":
                map.put("uface", uface);
                break;
            case "2":
                map.put("uname", uname);
                break;
            case "3":
                map.put("uphone", uphone);
                map.put("code", code);
                break;
            default:
                break;
        }
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.example/open/api/my.php", map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                SetActivityActivity.this.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    String jsonString = response.body().string();
                    final JSONObject jsonObject = new JSONObject(jsonString);
                    String retCode = jsonObject.optString("code");
                    if ("200".equals(retCode)) {
                        runOnUiThread(() -> {
                            showMessage("修改成功");
                            getData();
                        });
                        // For a phone change, the reply's data.token replaces the stored tokenId,
                        // and the new phone is saved as uphone.
                        if (type.equals("3")) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            String tokenId = data.optString("token");
                            SpUtils.putInfo(mActivity, "tokenId", tokenId);
                            SpUtils.putInfo(mActivity, "uphone", uphone);
                        }
                    } else {
                        RunUIWorkUtils.runShort2(SetActivityActivity.this.mActivity, jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block closes the progress on every path, including parse errors
                    // and a missing body.
                    SetActivityActivity.this.runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        }, "default");
    }

    public void redback(View view) {
        finish();
    }


    /**
     * Receives the presenter's profile and stores it for later clicks. The avatar falls back to
     * icon_login_off if loading fails, and the name is cut to 7 characters: a 10-character name
     * shows its first 7. The phone is shown masked.
     */
    @Override
    public void showData(MineData.DataBean mDataBeans) {
        mDataBean = mDataBeans;
        upPhone = mDataBeans.getUphone();
        //设置头像
        Glide.with(mContext).load(mDataBeans.getUface()).error(R.mipmap.icon_login_off).into(mNickHeadimge);
        String uname = mDataBeans.getUname();
        String mName;
        if (!TextUtils.isEmpty(uname)) {
            mName = uname.length() > 7 ? uname.substring(0, 7) : uname;
            mAuthenticationState.setText(mName);
        }
        if (!TextUtils.isEmpty(upPhone)) {
            tvTel.setText(phoneHide(upPhone));
            // The login-password row appears only once a phone is bound.
            login_pwd.setVisibility(View.VISIBLE);

        }
        // Only "1" counts as a set pay password; any other value offers to set one.
        pwdType.setText(mDataBeans.getIs_set_pay_pwd().equals("1") ? "修改支付密码" : "设置支付密码");
        MProgressDialog.dismissProgress();
    }

    //更换图片
    @OnClick(R.id.nick_headimge)
    public void changeHeadImage(ImageView mTasklistImage) {
        String mToken = SpUtils.getToken(this);
        if (mToken.length() == 0) {
            IntentUtils.IntentExpiredWithRequestCode(this, 6666);
            return;
        }
        // Opens the picker with request code 99; onActivityResult uploads what it returns.
        openDialog(99, 1);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Checks run in order. The login result 6666/6666 reloads. Any request with result code
        // 777 and a tel extra updates the phone. After that only RESULT_OK continues: 99 uploads
        // the first picked path and 654 logs out.
        if (requestCode == 6666 && resultCode == 6666) {
            getData();
            return;
        }
        if (resultCode == 777 && data != null && data.hasExtra("tel")) {
            String tel = data.getStringExtra("tel");
            upPhone = tel;
            tvTel.setText(tel);
            //本地存储一下手机号码
            SpUtils.putInfo(mActivity, "uphone", upPhone);
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 99:
                ArrayList<String> mSelectPath = data.getStringArrayListExtra("select_result");
                // Compression and upload block, so they run on a new thread rather than the UI
                // thread.
                new Thread(() -> updateHeadIcon(mSelectPath.get(0))).start();
                break;
            case 654:
                exit();
                break;
            default:
                break;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Local logout: revokes WEIXIN authorization with a listener that ignores the outcome, logs
     * out of AlibcLogin, clears the noMore flag and the stored login, then finishes with result
     * code 444 for the caller.
     */
    @Override
    public void exit() {
        UMAuthListener deleteListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        };
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, deleteListener);
        outTbLogin();
        SpUtils.clearInfo(mActivity,"noMore");
        SpUtils.loginOut(mContext);
        Intent intent = new Intent();
        setResult(444, intent);
        finish();
    }

    private void outTbLogin() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        // Both callbacks are empty, so logout proceeds whatever the outcome.
        alibcLogin.logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String nickName) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Runs on the worker thread started in onActivityResult. It shrinks the picked image, saves it
     * as the file "head" and uploads it through newFile. Only IOException is caught here.
     */
    private void updateHeadIcon(String imgFilePath) {
        runOnUiThread(() -> MProgressDialog.showProgress(this));
        try {
            Bitmap bitmap = ImageCompress.revitionImageSize(imgFilePath);
            File file = PictureUtils.getInstance().saveBitmap(this, bitmap, "head");
            newFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the file synchronously on the calling thread with action myupfile under the key
     * "file". An empty reply or any exception closes the progress and shows "请求失败". On code 200
     * the reply's data url goes to updateOthterName as type "1", which finds the dialog still
     * showing and closes it when the save ends.
     */
    private void newFile(File file) {
        map2 = new HashMap<>();
        map2.put("action", "myupfile");
        map2.put("token", getToken());
        File[] files = {file};
        String files_key[] = {"file"};
        try {
            mJsonString = OkHttpClientUtils.postUploadFiles(getApplicationContext(),
                    "https://api.example/open/api/upload.php", map2, files, files_key, "upimg");
            if (TextUtils.isEmpty(mJsonString)) {
                runOnUiThread(MProgressDialog::dismissProgress);
                RunUIWorkUtils.runLong(mActivity, "请求失败");
                return;
            }
            jsonObject = new JSONObject(mJsonString);
            retCode = jsonObject.optString("code");
            retMessage = jsonObject.optString("msg");
            if ("200".equals(retCode)) {
                mHeadData = new Gson().fromJson(jsonObject.optString("data"), HeadData.DataBean.class);
                updateOthterName("", "", "1", mHeadData.getUrl(), "");
            } else {
                RunUIWorkUtils.runShort2(mActivity, jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(MProgressDialog::dismissProgress);
            RunUIWorkUtils.runLong(mActivity, "请求失败");
        }
    }
}
