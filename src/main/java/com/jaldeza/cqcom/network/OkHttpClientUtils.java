package com.jaldeza.cqcom.network;

import android.content.Context;
import android.text.TextUtils;

import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.SharedPreferencesUtil;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Form POST client of the app (OkHttp 2). Every request goes through serverUrl, so the system
 * property cqcom.server points all of them at one server. Callbacks run on OkHttp's worker thread.
 */
public class OkHttpClientUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    static {
        CLIENT.setConnectTimeout(15, TimeUnit.SECONDS);
        CLIENT.setReadTimeout(30, TimeUnit.SECONDS);
        CLIENT.setWriteTimeout(30, TimeUnit.SECONDS);
    }

    /** Result of postKeyValuePairAsync2: "0" on failure or a code other than 200, else the reply JSONObject. */
    public interface WebBack {
        void getBack(Object result);
    }

    /** Rewrites scheme+host+port of an http(s) or relative url to system property cqcom.server when set, keeping path and query; other schemes stay. */
    public static String serverUrl(String url) {
        String server = System.getProperty("cqcom.server");
        if (url == null || url.isEmpty() || server == null || server.isEmpty()) {
            return url;
        }
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        if (!url.matches("(?s)[A-Za-z][A-Za-z0-9+.-]*:.*")) {
            return server + (url.startsWith("/") ? url : "/" + url);
        }
        if (!url.matches("(?is)https?://.*")) {
            return url;
        }
        int s = url.indexOf("://");
        int end = url.length();
        for (char c : new char[]{'/', '?', '#'}) {
            int i = url.indexOf(c, s + 3);
            if (i >= 0 && i < end) {
                end = i;
            }
        }
        String rest = url.substring(end);
        return server + (rest.isEmpty() || rest.startsWith("/") ? rest : "/" + rest);
    }

    /** Resolves a relative path against the host, then applies serverUrl. */
    private static String fullUrl(Context context, String url) {
        if (!url.matches("(?s)[A-Za-z][A-Za-z0-9+.-]*:.*") && System.getProperty("cqcom.server") == null) {
            url = SharedPreferencesUtil.getHost(context) + (url.startsWith("/") ? url.substring(1) : url);
        }
        return serverUrl(url);
    }

    private static Request formRequest(Context context, String url, Map<String, ?> params, Object tag) {
        FormEncodingBuilder body = new FormEncodingBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                if (e.getKey() != null) {
                    body.add(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
                }
            }
        }
        return new Request.Builder().url(fullUrl(context, url)).tag(tag).post(body.build()).build();
    }

    private static String execute(Request request) {
        try {
            Response response = CLIENT.newCall(request).execute();
            return response.body().string();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Asynchronous form POST; the caller reads code and msg in its callback. */
    public static void postKeyValuePairAsync(Context context, String url, Map<String, ?> params, Callback callback, Object tag) {
        CLIENT.newCall(formRequest(context, url, params, tag)).enqueue(callback);
    }

    /** Asynchronous form POST with the user's token added; hands back the reply on code 200, else "0" (msg toasted). */
    @SuppressWarnings("unchecked")
    public static void postKeyValuePairAsync2(Context context, String url, Map params, WebBack back) {
        if (!params.containsKey("token")) {
            params.put("token", SpUtils.getToken(context));
        }
        postKeyValuePairAsync(context, url, params, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                AppErrorToastUtil.showErrorMsg();
                back.getBack("0");
            }

            @Override
            public void onResponse(Response response) {
                JSONObject json;
                try {
                    json = new JSONObject(response.body().string());
                } catch (Exception e) {
                    AppErrorToastUtil.showErrorMsg();
                    back.getBack("0");
                    return;
                }
                if (json.optInt("code") == 200) {
                    back.getBack(json);
                } else {
                    if (!TextUtils.isEmpty(json.optString("msg"))) {
                        ToastUtil.showShort(context, json.optString("msg"));
                    }
                    back.getBack("0");
                }
            }
        }, String.valueOf(params.get("action")));
    }

    /** Synchronous form POST (worker threads); returns the body, "" on failure. */
    public static String postKeyValuePair(Context context, String url, Map<String, ?> params, Object tag) {
        return execute(formRequest(context, url, params, tag));
    }

    /** Synchronous form POST (worker threads); returns the body, "" on failure. */
    public static String postDataExecute(Context context, String url, Map<String, ?> params, Object tag) {
        return postKeyValuePair(context, url, params, tag);
    }

    /** Synchronous multipart POST: the form fields plus one part per file named fileKeys[i]; returns the body, "" on failure. */
    public static String postUploadFiles(Context context, String url, Map<String, ?> params, File[] files, String[] fileKeys, Object tag) {
        MultipartBuilder body = new MultipartBuilder().type(MultipartBuilder.FORM);
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                body.addFormDataPart(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
            }
        }
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                String name = files[i].getName().toLowerCase();
                String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg")
                        ? "image/jpeg" : "application/octet-stream";
                body.addFormDataPart(fileKeys[i], files[i].getName(), RequestBody.create(MediaType.parse(type), files[i]));
            }
        }
        return execute(new Request.Builder().url(fullUrl(context, url)).tag(tag).post(body.build()).build());
    }
}
