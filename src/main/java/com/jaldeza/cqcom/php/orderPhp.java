/*
 * Sends requests to open/api/order.php using one shared instance and its reusable map. action
 * resets the map, initMap adds pairs, and getData optionally adds the token before posting.
 */
package com.jaldeza.cqcom.php;

import android.app.Activity;

import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class orderPhp extends BasePhp {
    private Map<String, String> map = new HashMap<>();
    private static volatile orderPhp instance;

    public static orderPhp getInstance() {
        if (instance == null) {
            synchronized (orderPhp.class) {
                if (instance == null) {
                    instance = new orderPhp();
                }
            }
        }
        return instance;
    }

    @Override
    protected String php() {
        return "open/api/order.php";
    }

    @Override
    protected Map<String, String> map() {
        return map;
    }

    public  orderPhp action(String string){
        map.clear();
        map.put("action", string);
        return this;
    }
    /**
     * Several initMap calls accumulate, and for a duplicate key the last value wins.
     */
    public  orderPhp initMap(Map<String, String> m){
        map.putAll(m);
        return this;
    }

    /**
     * getData does not clear the map, so calling it twice in a row resends the same parameters.
     */
    public void getData(Activity mActivity, boolean hasToken, CallBackObj callBackObj) {
        if(hasToken){
            map.put("token", SpUtils.getToken(mActivity));
        }
        InteractiveData(mActivity, callBackObj);
    }
}
