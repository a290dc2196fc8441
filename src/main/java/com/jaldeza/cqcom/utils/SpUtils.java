package com.jaldeza.cqcom.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaldeza.cqcom.mvp.model.api.Api;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's stored settings (login state, consent, chosen area ...) in the "saveInfo" preferences,
 * so they survive a restart. Absent values read as "".
 */
public class SpUtils {
    static final String NAME = "saveInfo";
    /** Keys stored at login (LoginSdlActivity, MineFragment, ...), removed by loginOut. */
    private static final String[] LOGIN_KEYS = {"tokenId", "uphone", "invite_code", "login_type", "uid", "wx_name", "my_shop", "agent_member", "is_set_pay_pwd"};
    /** Keys of the chosen area and address, removed by clearAdr. */
    private static final String[] ADR_KEYS = {"AREA_CODE", "AREA_NAME", "AREA_POS", "ADDRESS_POS", "MY_ADDRESS"};

    /** Receives the pay-password status: "1" when one is set. */
    public interface NetEnvironTool {
        void netenviron(String s);
    }

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getInfo(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putInfo(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static void clearInfo(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /** A second store for device settings (e.g. shop_status) that loginOut leaves alone. */
    public static String getInfo2(Context context, String key) {
        return context.getApplicationContext().getSharedPreferences(NAME + "2", Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putInfo2(Context context, String key, String value) {
        context.getApplicationContext().getSharedPreferences(NAME + "2", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** The logged-in user's token, "" when logged out. */
    public static String getToken(Context context) {
        return getInfo(context, "tokenId");
    }

    /** Drops the stored login. */
    public static void loginOut(Context context) {
        SharedPreferences.Editor editor = sp(context).edit();
        for (String key : LOGIN_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }

    /** Drops the chosen area and address. */
    public static void clearAdr(Context context) {
        SharedPreferences.Editor editor = sp(context).edit();
        for (String key : ADR_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }

    /** Asks my.php get_user_information whether a pay password is set; tool gets is_set_pay_pwd ("0" on failure) on a worker thread; the answer is kept for SharedPreferencesUtil.getPwdStatus. */
    public static void getPwdStatus(Context context, NetEnvironTool tool) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "get_user_information");
        params.put("token", getToken(context));
        OkHttpClientUtils.postKeyValuePairAsync(context, Api.my, params, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                AppErrorToastUtil.showErrorMsg();
                tool.netenviron("0");
            }

            @Override
            public void onResponse(Response response) {
                String status = "0";
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    if (json.optInt("code") == 200) {
                        JSONObject data = json.optJSONObject("data");
                        status = data == null ? "0" : data.optString("is_set_pay_pwd", "0");
                        putInfo(context, "is_set_pay_pwd", status);
                    } else if (json.has("msg")) {
                        ToastUtil.showShort(context, json.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tool.netenviron(status);
            }
        }, "get_user_information");
    }
}
