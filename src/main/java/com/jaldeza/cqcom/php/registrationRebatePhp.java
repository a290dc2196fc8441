/*
 * Holds one request's parameters in a singleton's map and exposes them, with the path
 * "open/registrationRebate.php", to BasePhp via the map() and php() overrides. Callers set
 * action(), add entries with initMap(), then call getData(), which finishes through
 * InteractiveData.
 */
package com.jaldeza.cqcom.php;

import android.app.Activity;

import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class registrationRebatePhp extends BasePhp {

    /**
     * Volatile lets the double-checked lock in getInstance() publish a fully built instance to
     * other threads.
     */
    private static volatile registrationRebatePhp instance;

    public static registrationRebatePhp getInstance() {
        if (instance == null) {
            synchronized (registrationRebatePhp.class) {
                if (instance == null) {
                    instance = new registrationRebatePhp();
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

    public registrationRebatePhp action(String action) {
        map.clear();
        map.put("action", action);
        return this;
    }

    public registrationRebatePhp initMap(Map<String, String> map) {
        // putAll replaces existing keys, so a caller-supplied "action" overwrites the one set by
        // action().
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
        return "open/registrationRebate.php";
    }
}
