/*
 * Starts screens from a given activity. The login screen opens with the activity_open enter
 * animation, optionally for a result under the caller's request code. Activity4 opens with fixed
 * extras.
 */
package com.jaldeza.cqcom.utils;

import android.app.Activity;
import android.content.Intent;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.Activity4;
import com.jaldeza.cqcom.mvp.ui.activity.LoginSdlActivity;

public class IntentUtils {

    public static void IntentExpired(Activity activity){
        activity.startActivity(new Intent(activity, LoginSdlActivity.class));
        activity.overridePendingTransition(R.anim.activity_open, 0);
    }

    public static void IntentExpiredWithRequestCode(Activity activity,int requestCode){
        activity.startActivityForResult(new Intent(activity, LoginSdlActivity.class),requestCode);
        activity.overridePendingTransition(R.anim.activity_open, 0);
    }

    public static void IntentShopType(Activity activity,String shopName){
        Intent intent = new Intent(activity, Activity4.class);
        // index is fixed at 55, and the shop name is passed under the key type.
        intent.putExtra("index", 55);
        intent.putExtra("type", shopName);
        activity.startActivity(intent);
    }
}
