package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.Snackbar;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

/** Stand-in for MVPArms' ArmsUtils: the helpers the screens call. */
public final class ArmsUtils {
    private ArmsUtils() {
    }

    /** Starts the intent from the current activity. */
    public static void startActivity(Intent intent) {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity != null) activity.startActivity(intent);
    }

    /** Shows the text in a snackbar over the current activity. */
    public static void snackbarText(String text) {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT).show());
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((App) context.getApplicationContext()).getAppComponent();
    }
}
