// Stand-in for X5's value callback: passed on to android.webkit's ValueCallback.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
