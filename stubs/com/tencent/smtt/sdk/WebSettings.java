// Stand-in for X5's WebSettings (a browser engine): each setting is passed on to the wrapped android.webkit.WebSettings.
package com.tencent.smtt.sdk;

public class WebSettings {
    private final android.webkit.WebSettings s;

    WebSettings(android.webkit.WebSettings s) {
        this.s = s;
    }

    public void setJavaScriptEnabled(boolean b) {
        s.setJavaScriptEnabled(b);
    }

    public void setDomStorageEnabled(boolean b) {
        s.setDomStorageEnabled(b);
    }

    public void setSupportMultipleWindows(boolean b) {
        s.setSupportMultipleWindows(b);
    }

    public void setAllowContentAccess(boolean b) {
        s.setAllowContentAccess(b);
    }

    public void setDatabaseEnabled(boolean b) {
        s.setDatabaseEnabled(b);
    }

    /** Android's WebView has no application cache any more, so this does nothing. */
    public void setAppCacheEnabled(boolean b) {
    }

    public void setAllowFileAccess(boolean b) {
        s.setAllowFileAccess(b);
    }

    public void setAllowFileAccessFromFileURLs(boolean b) {
        s.setAllowFileAccessFromFileURLs(b);
    }

    public void setAllowUniversalAccessFromFileURLs(boolean b) {
        s.setAllowUniversalAccessFromFileURLs(b);
    }

    public void setSavePassword(boolean b) {
        s.setSavePassword(b);
    }

    public void setSaveFormData(boolean b) {
        s.setSaveFormData(b);
    }

    public void setUseWideViewPort(boolean b) {
        s.setUseWideViewPort(b);
    }

    public void setLoadWithOverviewMode(boolean b) {
        s.setLoadWithOverviewMode(b);
    }

    public void setTextZoom(int zoom) {
        s.setTextZoom(zoom);
    }
}
