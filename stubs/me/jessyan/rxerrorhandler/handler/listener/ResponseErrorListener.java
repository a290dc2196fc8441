package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/** Stand-in for RxErrorHandler's listener: the app's handling of an error no subscriber took. */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
