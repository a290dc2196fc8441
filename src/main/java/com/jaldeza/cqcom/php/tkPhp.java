/*
 * Request builder for "open/tk.php": a singleton keeps parameters in one map and gives map and
 * path to BasePhp via map() and php(). action() resets the map, initMap() merges more entries,
 * getData() finishes via InteractiveData.
 */
package com.jaldeza.cqcom.php;

import android.app.Activity;

import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class tkPhp extends BasePhp {

    /**
     * Declared volatile so the double-checked lock below gives other threads a fully constructed
     * instance.
     */
    private static volatile tkPhp instance;

    public static tkPhp getInstance() {
        if (instance == null) {
            synchronized (tkPhp.class) {
                if (instance == null) {
                    instance = new tkPhp();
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

    public tkPhp action(String action) {
        // Clearing first means action() starts every request; later calls only add.
        map.clear();
        map.put("action", action);
        return this;
    }

    public tkPhp initMap(Map<String, String> map) {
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
        return "open/tk.php";
    }
}
