// Stand-in for X5's WebViewClient (a browser engine): called by the android.webkit.WebView that the X5 WebView stand-in wraps.
package com.tencent.smtt.sdk;

public class WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
