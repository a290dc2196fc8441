/*
 * Wraps open/gasoline.php in one process-wide instance. Callers chain action, an optional initMap
 * and getData, and InteractiveData posts the accumulated map and delivers the result to
 * callBackObj.
 */
package com.jaldeza.cqcom.php;

import android.app.Activity;

import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class gasolinePhp extends BasePhp {
    private Map<String, String> map = new HashMap<>();
    /**
     * volatile lets the unsynchronized first null check see a fully constructed instance that
     * another thread published.
     */
    private static volatile gasolinePhp instance;

    public static gasolinePhp getInstance() {
        if (instance == null) {
            synchronized (gasolinePhp.class) {
                if (instance == null) {
                    instance = new gasolinePhp();
                }
            }
        }
        return instance;
    }

    @Override
    protected String php() {
        return "open/gasoline.php";
    }

    @Override
    protected Map<String, String> map() {
        return map;
    }

    public  gasolinePhp action(String string){
        map.clear();
        map.put("action", string);
        return this;
    }
    public  gasolinePhp initMap(Map<String, String> m){
        map.putAll(m);
        return this;
    }

    /**
     * With hasToken false, no token is added, but a token left from an earlier request remains
     * unless action cleared the map.
     */
    public void getData(Activity mActivity, boolean hasToken, CallBackObj callBackObj) {
        if(hasToken){
            map.put("token", SpUtils.getToken(mActivity));
        }
        InteractiveData(mActivity, callBackObj);
    }
}
