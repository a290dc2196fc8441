// Stand-in for JsBridge's BridgeWebView: pages call JS WebViewJavascriptBridge.callHandler(name, data, callbackId); answers come back as window.bridgeCallback(callbackId, data).
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private final Handler main = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void callHandler(String name, String data, String callbackId) {
                main.post(() -> dispatch(name, data, callbackId));
            }
        }, "WebViewJavascriptBridge");
    }

    public void registerHandler(String name, BridgeHandler handler) {
        if (handler != null) handlers.put(name, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** Runs the handler registered under name (or the default one) and returns its answer to the page. */
    void dispatch(String name, String data, String callbackId) {
        BridgeHandler h = handlers.containsKey(name) ? handlers.get(name) : defaultHandler;
        if (h == null) return;
        h.handler(data, answer -> main.post(() -> evaluateJavascript("window.bridgeCallback&&bridgeCallback("
                + JSONObject.quote(callbackId) + "," + JSONObject.quote(answer) + ")", null)));
    }
}
