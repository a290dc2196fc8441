/*
 * Launch screen that reads the display size, resets stored login and address data when it is
 * missing or malformed, and then waits for protocol agreement before starting up. Agreement comes
 * from the stored flag or from choice "1" in the dialog; either path calls initThirdSDK, which
 * starts app-wide initialisation, saves the screen size, and posts the message that makes the
 * handler open the main activity and finish this screen. onMessage only logs the "body" extra of a
 * notification intent.
 */
package com.jaldeza.cqcom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.jaldeza.cqcom.Base.MyApplication;
import com.jaldeza.cqcom.mvp.ui.activity.NewMainActivityActivity;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewActivityT;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.LogUtil;
import com.jaldeza.cqcom.utils.SpUtils;
import com.umeng.message.UmengNotifyClickActivity;

public class IndexActivity extends UmengNotifyClickActivity {
    private Activity mActivity;
    private DisplayMetrics metrics;
    /**
     * Only what == 1 is acted on, and only initThirdSDK posts it; any other message is consumed
     * without effect.
     */
    private Handler handler = new Handler(msg -> {
        if (msg.what == 1) {
            startActivity(new Intent(mActivity, NewMainActivityActivity.class));
            finish();
        }
        return true;
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        setContentView(R.layout.index);
        mActivity = this;
        // The metrics are filled before agree() runs because initThirdSDK reads widthPixels and
        // heightPixels from this field.
        metrics = new DisplayMetrics();
        WindowManager manger = getWindowManager();
        Display display = manger.getDefaultDisplay();
        display.getMetrics(metrics);
        try {
            String login_type = SpUtils.getInfo(mActivity, "login_type");
            if (TextUtils.isEmpty(login_type)) {
                SpUtils.loginOut(IndexActivity.this);
            }
            String info = SpUtils.getInfo(mActivity, "AREA_CODE");
            // A stored code must be non-empty and contain a comma to be kept; for example "310000"
            // has no comma and is cleared.
            if (TextUtils.isEmpty(info) || !info.contains(",")) {
                SpUtils.clearAdr(IndexActivity.this);
            }
        } catch (Exception e) {
            // A failure here is only printed, so the agreement step below still runs.
            e.printStackTrace();
        }
        agree();
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        if (intent != null) {
            if (intent.hasExtra("body")) {
                String string = intent.getStringExtra("body");
                LogUtil.e(string);
            }
        }
    }

    private void agree() {
        String agreeProtocol = SpUtils.getInfo(this, "agreeProtocol");
        // Any stored value other than "1" shows the dialog again on this launch.
        if (!agreeProtocol.equals("1")) {
            DialogUtils.showProtocol(this, option -> {
                // The option is turned into a string so it matches these cases whatever its type.
                // "0" closes this screen, while "2" and "3" open a web page (type "4" or "1") and
                // leave this screen open.
                switch (String.valueOf(option)) {
                    case "0":
                        finish();
                        break;
                    case "1":
                        initThirdSDK();
                        break;
                    case "2":
                        Intent intent2 = new Intent(this, WebViewActivityT.class);
                        intent2.putExtra("title", "省点乐隐私政策");
                        intent2.putExtra("type", "4");
                        startActivity(intent2);
                        break;
                    case "3":
                        Intent intent = new Intent(this, WebViewActivityT.class);
                        intent.putExtra("title", "省点乐用户协议");
                        intent.putExtra("type", "1");
                        startActivity(intent);
                        break;
                }
            });

        } else {
            initThirdSDK();
        }
    }

    private void initThirdSDK() {
        MyApplication.getInstance().startInit();
        // These key spellings, including "screen_hight", are the ones later reads of these values
        // must use.
        SpUtils.putInfo(this, "screen_width", String.valueOf(metrics.widthPixels));
        SpUtils.putInfo(this, "screen_hight", String.valueOf(metrics.heightPixels));
        handler.sendEmptyMessageDelayed(1,800);//延迟后进入主界面
    }
}
