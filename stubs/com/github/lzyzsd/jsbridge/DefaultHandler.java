// Stand-in for JsBridge's DefaultHandler: answers calls no handler is registered for with an empty string.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) function.onCallBack("");
    }
}
