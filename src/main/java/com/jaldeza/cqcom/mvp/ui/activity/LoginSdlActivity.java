/*
 * Runs a login screen with three exits: closing it, signing in through WeChat via the Umeng share
 * API, or opening a phone/password screen for a result. A WeChat sign-in fetches the user's
 * profile and posts it to a login endpoint. On a 200 reply it either stores the returned token and
 * phone details and finishes, or opens a phone-binding screen when no phone comes back. Both the
 * binding and password screens report back through onActivityResult, where result code 666 or 667
 * carries a JSON string that goes through the same storing path. Every success posts a
 * "login_success" event and sets result 6666 before finishing.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class LoginSdlActivity extends BaseActivity {

    @Override
    protected void init() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.v_login_type2;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result codes 666 and 667 are acted on, and the request code is ignored; any other
        // result, cancel included, leaves this screen open.
        if (resultCode == 666 || resultCode == 667) {
            try {
                // A null intent or malformed JSON throws here and is only printed, so the screen
                // stays open without storing anything.
                JSONObject object = new JSONObject(data.getStringExtra("data"));
                loginSuccess(object);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Signals success to listeners and the caller without storing any credentials.
     */
    private void loginSuccess() {
        EventBus.getDefault().post(MessageWrap.getInstance(""), "login_success");
        setResult(6666);
        finish();
    }

    private void loginSuccess(JSONObject object) {
        EventBus.getDefault().post(MessageWrap.getInstance(""), "login_success");
        // optString yields an empty string for an absent key, so a reply missing a field passes ""
        // to SpUtils for that key.
        SpUtils.putInfo(mContext, "tokenId", object.optString("token"));
        SpUtils.putInfo(mContext, "uphone", object.optString("uphone"));
        SpUtils.putInfo(mContext, "invite_code", object.optString("invite_code"));
        SpUtils.putInfo(mContext, "login_type", object.optString("login_type"));
        setResult(6666);
        finish();
    }

    @OnClick({R.id.close, R.id.wx_bind_img, R.id.login_by_tel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.wx_bind_img:
                loginByWx();
                break;
            case R.id.login_by_tel:
                // The password screen's outcome returns through onActivityResult under request
                // code 1.
                startActivityForResult(new Intent(this, LoginByPwdActivity.class), 1);
                break;
        }
    }

    private void loginByWx() {
        // Without WeChat installed, the user gets a toast saying the WeChat app is missing and no
        // authorization starts.
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            showToast("您未安装微信APP");
        } else {
            UMShareConfig config = new UMShareConfig();
            // Asks the share API to authorize whenever user info is fetched, before
            // getPlatformInfo is called.
            config.isNeedAuthOnGetUserInfo(true);
            UMShareAPI.get(this).setShareConfig(config);
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA shareMedia) {

                }

                @Override
                public void onComplete(SHARE_MEDIA shareMedia, int i, Map<String, String> map) {
                    // A null profile map ends the flow silently: no toast, no request, and no
                    // progress dialog.
                    if (map == null) return;
                    Map<String, String> params = new HashMap<>();
                    // Each profile field goes through StringFormat.notNull and is forwarded under
                    // the same key name the profile map uses.
                    params.put("openid", StringFormat.notNull(map.get("openid")));
                    params.put("name", StringFormat.notNull(map.get("name")));
                    params.put("iconurl", StringFormat.notNull(map.get("iconurl")));
                    params.put("unionid", StringFormat.notNull(map.get("unionid")));
                    params.put("accessToken", StringFormat.notNull(map.get("accessToken")));
                    register(params);
                }

                @Override
                public void onError(SHARE_MEDIA shareMedia, int i, Throwable throwable) {
                    showToast(throwable.getMessage());
                }

                @Override
                public void onCancel(SHARE_MEDIA shareMedia, int i) {

                }
            });
        }
    }

    /**
     * Shows a progress dialog, adds the fixed "action" and "type" fields to the profile
     * parameters, and posts them asynchronously; the dialog is dismissed on the UI thread in both
     * callbacks.
     */
    private void register(Map<String, String> params) {
        MProgressDialog.showProgress(mActivity);
        params.put("action", "wx_regist");
        params.put("type", "1");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://login-service.example/open/api/login.php", params, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response resp) {
                JSONObject json = null;
                JSONObject data;
                int code;
                try {
                    json = new JSONObject(resp.body().string());
                    data = json.optJSONObject("data");
                    code = json.optInt("code");
                    // Dispatch on the reply code: 200 with a non-empty "uphone" logs in, and 200
                    // without one goes to phone binding. 300 does nothing, and 400 also goes to
                    // binding. 401 shows the reply's "msg", and any other code hands the whole
                    // reply to runShort2.
                    if (code == 200) {
                        // If the reply has no "data" object, data is null and this throws; the
                        // outer catch prints it and the finally block still dismisses the dialog.
                        if (data.optString("uphone").length() != 0) {
                            try {
                                showToast(json.optString("msg"));
                                // login_type is stored as the integer 1; loginSuccess reads it
                                // back with optString, so "1" is what gets saved.
                                data.put("login_type", 1);
                                loginSuccess(data);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            goToRegister(data);
                        }
                    } else if (code == 300) {
                        // nothing to do for this code
                    } else {
                        switch (code) {
                            case 400:
                                goToRegister(data);
                                break;
                            case 401:
                                RunUIWorkUtils.runShort(mActivity, json.optString("msg"));
                                break;
                            default:
                                RunUIWorkUtils.runShort2(mActivity, json);
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block makes the dialog close on every path, including parse
                    // errors and the code-300 branch.
                    runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        },"default");
    }

    /**
     * Opens the binding screen under request code 0 and passes index 2 with the reply's token and
     * invite code; an absent field is sent as "". Its result is handled only if it comes back as
     * 666 or 667.
     */
    private void goToRegister(JSONObject data) {
        showToast("请绑定手机号码");
        Intent intent = new Intent(mActivity, LoginByRegisteredActivity2.class);
        intent.putExtra("index", 2);
        intent.putExtra("token", data.optString("token"));
        intent.putExtra("invite_code", data.optString("invite_code"));
        startActivityForResult(intent, 0);
    }
}
