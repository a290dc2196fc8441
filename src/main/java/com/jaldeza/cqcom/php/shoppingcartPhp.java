/*
 * Singleton request builder for "open/api/shoppingcart.php": parameters gather in one map that the
 * map() override exposes to BasePhp, while php() gives the path. Call action() first, then
 * initMap(), then getData(), which hands off to InteractiveData.
 */
package com.jaldeza.cqcom.php;

import android.app.Activity;

import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class shoppingcartPhp extends BasePhp {

    private static volatile shoppingcartPhp instance;

    public static shoppingcartPhp getInstance() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two threads from each creating one.
        if (instance == null) {
            synchronized (shoppingcartPhp.class) {
                if (instance == null) {
                    instance = new shoppingcartPhp();
                }
            }
        }
        return instance;
    }

    private Map<String, String> map = new HashMap<>();

    @Override
    protected Map<String, String> map() {
        return map;
    }

    public shoppingcartPhp action(String action) {
        map.clear();
        map.put("action", action);
        return this;
    }

    public shoppingcartPhp initMap(Map<String, String> map) {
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
        return "open/api/shoppingcart.php";
    }
}
