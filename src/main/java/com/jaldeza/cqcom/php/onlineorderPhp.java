/*
 * Posts parameter maps to open/api/onlineorder.php from a single lazily built instance. php() and
 * map() supply the inherited InteractiveData, which reads them when getData starts a request.
 */
package com.jaldeza.cqcom.php;

import android.app.Activity;

import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class onlineorderPhp extends BasePhp {
    private Map<String, String> map = new HashMap<>();
    private static volatile onlineorderPhp instance;

    public static onlineorderPhp getInstance() {
        if (instance == null) {
            synchronized (onlineorderPhp.class) {
                if (instance == null) {
                    instance = new onlineorderPhp();
                }
            }
        }
        return instance;
    }

    @Override
    protected String php() {
        return "open/api/onlineorder.php";
    }

    @Override
    protected Map<String, String> map() {
        // Returns the live map, not a copy, so InteractiveData receives this object's current
        // state.
        return map;
    }

    public  onlineorderPhp action(String string){
        map.clear();
        map.put("action", string);
        return this;
    }
    public  onlineorderPhp initMap(Map<String, String> m){
        map.putAll(m);
        return this;
    }

    /**
     * Without a prior action call, the map still holds the previous request's entries and sends
     * them again; for example, initMap with page=2 alone resends the old action with page=2.
     */
    public void getData(Activity mActivity, boolean hasToken, CallBackObj callBackObj) {
        if(hasToken){
            map.put("token", SpUtils.getToken(mActivity));
        }
        InteractiveData(mActivity, callBackObj);
    }
}
