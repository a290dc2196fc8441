// Stand-in for Tencent's HTTP answer listener, used by the place search stand-in.
package com.tencent.map.tools.net.http;

public interface HttpResponseListener {
    void onSuccess(int code, Object result);

    void onFailure(int code, String message, Throwable error);
}
