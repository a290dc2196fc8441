/*
 * Singleton that assembles parameters for "open/taobao.php" in one map, exposed with the path to
 * BasePhp by the map() and php() overrides. The needed order is action(), then initMap(), then
 * getData(), which calls InteractiveData.
 */
package com.jaldeza.cqcom.php;

import android.app.Activity;

import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class taobaoPhp extends BasePhp {

    private static volatile taobaoPhp instance;

    public static taobaoPhp getInstance() {
        if (instance == null) {
            synchronized (taobaoPhp.class) {
                if (instance == null) {
                    instance = new taobaoPhp();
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

    public taobaoPhp action(String action) {
        // Without this clear, keys from the previous request on this shared instance would be sent
        // again.
        map.clear();
        map.put("action", action);
        return this;
    }

    public taobaoPhp initMap(Map<String, String> map) {
        this.map.putAll(map);
        return this;
    }

    /**
     * 访问接口
     */
    public void getData(Activity activity, boolean needToken, CallBackObj callBack) {
        if (needToken) {
            // Placed after initMap(), so this token wins over one the caller supplied.
            map.put("token", SpUtils.getToken(activity));
        }
        InteractiveData(activity, callBack);
    }

    @Override
    protected String php() {
        return "open/taobao.php";
    }
}
