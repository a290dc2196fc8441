/*
 * Singleton that builds request parameters for the "open/shop.php" path, handing both to BasePhp
 * via map() and php(). The order is action(), optional initMap(), then getData(), which calls
 * InteractiveData with the activity and callback.
 */
package com.jaldeza.cqcom.php;

import android.app.Activity;

import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class shopPhp extends BasePhp {

    private static volatile shopPhp instance;

    public static shopPhp getInstance() {
        if (instance == null) {
            synchronized (shopPhp.class) {
                if (instance == null) {
                    instance = new shopPhp();
                }
            }
        }
        return instance;
    }

    /**
     * Shared by all callers; only action() empties it, so a getData() without a fresh action()
     * resends leftover keys.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    protected Map<String, String> map() {
        return map;
    }

    public shopPhp action(String action) {
        map.clear();
        map.put("action", action);
        return this;
    }

    public shopPhp initMap(Map<String, String> map) {
        this.map.putAll(map);
        return this;
    }

    /**
     * 访问接口
     */
    public void getData(Activity activity, boolean needToken, CallBackObj callBack) {
        if (needToken) {
            map.put("token", SpUtils.getToken(activity));
        }
        InteractiveData(activity, callBack);
    }

    @Override
    protected String php() {
        return "open/shop.php";
    }
}
