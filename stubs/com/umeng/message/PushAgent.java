// Stand-in for Umeng push's PushAgent: no push service runs here; registering gives a device token made from this
// device's id, and an alias is accepted through its callback.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PushAgent {
    private static PushAgent instance;
    private Context context;

    public interface Callback {
        void onMessage(boolean isSuccess, String message);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void onAppStart() {
    }

    public void register(IUmengRegisterCallback callback) {
        String id = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        String token = java.util.UUID.nameUUIDFromBytes((context.getPackageName() + id).getBytes()).toString().replace("-", "");
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(token));
    }

    public void setAlias(String alias, String type, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMessage(true, alias));
    }
}
