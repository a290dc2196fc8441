/*
 * Sends a global broadcast with a given action, through a lazily created singleton that uses no
 * locking.
 */
package com.jaldeza.cqcom.utils;

import android.content.Context;
import android.content.Intent;

/**
 * 广播发送工具类
 */
public class SendBroadCastUtil {

    private static SendBroadCastUtil instance;

    private SendBroadCastUtil() {
    }

    public static SendBroadCastUtil getInstance() {
        if (instance == null) {
            instance = new SendBroadCastUtil();
        }
        return instance;
    }

    public void sendBroadCast(Context context, Intent intent, String action) {
        // Overwrites any action already set on the caller's intent, which is then sent to every
        // receiver registered for that action.
        intent.setAction(action);
        context.sendBroadcast(intent);
    }
}
