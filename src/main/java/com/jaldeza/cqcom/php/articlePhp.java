/*
 * Sends requests to open/article.php through one shared, lazily created instance. Its single
 * parameter map is built by action, then initMap, then getData, which hands it to the inherited
 * InteractiveData. Entries persist on the instance between requests until action clears them.
 */
package com.jaldeza.cqcom.php;

import android.app.Activity;

import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class articlePhp extends BasePhp {
    private Map<String, String> map = new HashMap<>();
    private static volatile articlePhp instance;

    public static articlePhp getInstance() {
        if (instance == null) {
            synchronized (articlePhp.class) {
                if (instance == null) {
                    instance = new articlePhp();
                }
            }
        }
        return instance;
    }

    @Override
    protected String php() {
        return "open/article.php";
    }

    @Override
    protected Map<String, String> map() {
        return map;
    }

    /**
     * Call this first for each request: the clear wipes the last request's keys, along with
     * anything initMap added beforehand.
     */
    public  articlePhp action(String string){
        map.clear();
        map.put("action", string);
        return this;
    }
    public  articlePhp initMap(Map<String, String> m){
        map.putAll(m);
        return this;
    }

    public void getData(Activity mActivity, boolean hasToken, CallBackObj callBackObj) {
        if(hasToken){
            map.put("token", SpUtils.getToken(mActivity));
        }
        InteractiveData(mActivity, callBackObj);
    }
}
