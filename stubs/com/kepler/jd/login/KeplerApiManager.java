// Stand-in for JD Kepler (a trade service): no JD page can be opened here; the open reports status 3 (no JD app), so the caller's own fallback runs.
package com.kepler.jd.login;

import android.content.Context;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {
    private static final KeplerApiManager INSTANCE = new KeplerApiManager();

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    public KelperTask openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter, OpenAppAction action) {
        action.onStatus(3, url);
        return new KelperTask();
    }
}
