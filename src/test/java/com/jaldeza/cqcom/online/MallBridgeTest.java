package com.jaldeza.cqcom.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.LoginPasswordActivity;
import com.jaldeza.cqcom.mvp.ui.activity.SelectPayWayActivity;
import com.jaldeza.cqcom.mvp.ui.activity.ShareActivity;
import com.jaldeza.cqcom.mvp.ui.activity.ShoppingAddressActivity;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewActivity2;
import com.jaldeza.cqcom.utils.SharedPreferencesUtil;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Map;

/** The H5 mall in WebViewActivity2: its page calls the app's JsBridge handlers, which open the native screens they name. */
public class MallBridgeTest extends AppTest {

    /** Opens the mall as the home screen's online-store entry (IndexChildFragmentFragment) does. */
    static Activity mall() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity2.class);
        intent.putExtra("url", SharedPreferencesUtil.getHost(RuntimeEnvironment.getApplication()) + "onlineShop/index.html");
        return AppDriver.start(intent);
    }

    /** Calls a handler the way the page does (WebViewJavascriptBridge.callHandler) and returns the script that last answered the page. */
    static String call(Activity mall, String name, String data) {
        WebView web = mall.findViewById(R.id.webview);
        try {
            Object bridge = shadowOf(web).getJavascriptInterface("WebViewJavascriptBridge");
            Method m = bridge.getClass().getMethod("callHandler", String.class, String.class, String.class);
            m.setAccessible(true);
            m.invoke(bridge, name, data, name + "-cb");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppDriver.settle(300);
        return answer(mall);
    }

    static String answer(Activity mall) {
        return shadowOf((WebView) mall.findViewById(R.id.webview)).getLastEvaluatedJavascript();
    }

    @Test
    public void loginFromThePage() {
        Activity mall = mall();
        assertEquals("window.bridgeCallback&&bridgeCallback(\"getToken-cb\",\"\")", call(mall, "getToken", ""));
        call(mall, "placeOrder", "{\"order_ids\":\"100003\",\"price\":\"54.90\"}");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginPasswordActivity.class.getName(), shadowOf(mall).getNextStartedActivityForResult().intent.getComponent().getClassName());

        call(mall, "login", "");
        Intent req = shadowOf(mall).getNextStartedActivityForResult().intent;
        Activity byPwd = AppDriver.start(req);
        ((EditText) byPwd.findViewById(R.id.number_PhoneNumber)).setText("13800000001");
        ((EditText) byPwd.findViewById(R.id.password_et)).setText("123456");
        byPwd.findViewById(R.id.okBtn_checkCode).performClick();
        for (int i = 0; i < 100 && !byPwd.isFinishing(); i++) AppDriver.settle(50);
        shadowOf(mall).receiveResult(req, shadowOf(byPwd).getResultCode(), shadowOf(byPwd).getResultIntent());
        AppDriver.settle(200);
        String token = SpUtils.getToken(mall);
        assertTrue(token.length() > 0);
        assertEquals("window.bridgeCallback&&bridgeCallback(\"login-cb\",\"" + token + "\")", answer(mall));
        assertTrue(call(mall, "getToken", "").contains(token));
    }

    @Test
    public void handlersReachScreens() {
        AppDriver.login("13800000001", "123456");
        Activity mall = mall();
        assertTrue(call(mall, "getType", "").endsWith("\"0\")"));
        assertTrue(call(mall, "copyLink", "{\"link\":\"http://mall/goods/12\"}").contains("复制成功"));
        ClipboardManager cm = (ClipboardManager) mall.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://mall/goods/12", cm.getPrimaryClip().getItemAt(0).getText().toString());

        call(mall, "toShare", "{\"id\":\"12\",\"type\":\"6\",\"supplierCode\":\"\"}");
        Intent share = shadowOf(mall).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("12", share.getStringExtra("id"));

        call(mall, "placeOrder", "{\"order_ids\":\"100003\",\"price\":\"54.90\"}");
        Intent pay = shadowOf(mall).getNextStartedActivityForResult().intent;
        assertEquals(SelectPayWayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("100003", pay.getStringExtra("order_id"));
        assertEquals(1, pay.getIntExtra("shop_type", 0));

        // addAddress: the address list opens, a picked address goes back to the page as JSON
        call(mall, "addAddress", "");
        Intent req = shadowOf(mall).getNextStartedActivityForResult().intent;
        assertEquals(ShoppingAddressActivity.class.getName(), req.getComponent().getClassName());
        Activity addr = AppDriver.start(req);
        AppDriver.settle(800);
        RecyclerView list = ((EasyRecyclerView) addr.findViewById(R.id.my_publish_authentication_recyclerView)).getRecyclerView();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(789, shadowOf(addr).getResultCode());
        shadowOf(mall).receiveResult(req, 789, shadowOf(addr).getResultIntent());
        AppDriver.settle(200);
        assertTrue(answer(mall), answer(mall).startsWith("window.bridgeCallback&&bridgeCallback(\"addAddress-cb\"") && answer(mall).contains("addressid"));

        call(mall, "returnApp", "");
        assertTrue(mall.isFinishing());
    }

    @Test
    public void shopRenewPaidByBalance() {
        AppDriver.login("13800000002", "123456");
        // the app learns whether a pay password is set from its payment screens' check
        SpUtils.getPwdStatus(RuntimeEnvironment.getApplication(), s -> { });
        AppDriver.settle(500);
        Activity mall = mall();
        call(mall, "shopRenewPay", "{\"payType\":1,\"yearsNum\":\"1\"}");
        Dialog pwd = ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5, R.id.rb6}) pwd.findViewById(id).performClick();
        AppDriver.settle(1000);
        assertTrue(answer(mall).contains("支付成功"));
        Map<String, Object> owner = AppDriver.server.table("users").get(1);
        assertEquals("635.00", String.valueOf(owner.get("balance")));
        assertTrue(String.valueOf(AppDriver.server.table("shops").get(0).get("expire_time")).startsWith("2028-12-31"));
    }
}
