// Stand-in for Umeng push's PushAgent: there is no push service here, so an alias is refused through its callback.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PushAgent {
    private static PushAgent instance;

    public interface Callback {
        void onMessage(boolean isSuccess, String message);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
    }

    public void setAlias(String alias, String type, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMessage(false, "push service not available"));
    }
}
