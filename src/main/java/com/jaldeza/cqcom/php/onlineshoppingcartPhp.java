/*
 * Request builder for open/api/onlineshoppingcart.php whose single shared instance owns the
 * parameter map. Each request therefore follows action, then any initMap calls, then getData, and
 * nothing else should touch the map in between.
 */
package com.jaldeza.cqcom.php;

import android.app.Activity;

import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class onlineshoppingcartPhp extends BasePhp {
    private Map<String, String> map = new HashMap<>();
    private static volatile onlineshoppingcartPhp instance;

    public static onlineshoppingcartPhp getInstance() {
        if (instance == null) {
            synchronized (onlineshoppingcartPhp.class) {
                if (instance == null) {
                    instance = new onlineshoppingcartPhp();
                }
            }
        }
        return instance;
    }

    @Override
    protected String php() {
        return "open/api/onlineshoppingcart.php";
    }

    @Override
    protected Map<String, String> map() {
        return map;
    }

    /**
     * Returns this for chaining once the map has been reset to the single action key.
     */
    public  onlineshoppingcartPhp action(String string){
        map.clear();
        map.put("action", string);
        return this;
    }
    public  onlineshoppingcartPhp initMap(Map<String, String> m){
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
