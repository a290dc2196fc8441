/*
 * Sends form parameters to open/jingdong.php. getInstance returns the one instance, created under
 * a class lock the first time, and its map is reused for every request.
 */
package com.jaldeza.cqcom.php;

import android.app.Activity;

import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class jingdongPhp extends BasePhp {
    private Map<String, String> map = new HashMap<>();
    private static volatile jingdongPhp instance;

    public static jingdongPhp getInstance() {
        if (instance == null) {
            synchronized (jingdongPhp.class) {
                if (instance == null) {
                    instance = new jingdongPhp();
                }
            }
        }
        return instance;
    }

    @Override
    protected String php() {
        return "open/jingdong.php";
    }

    @Override
    protected Map<String, String> map() {
        return map;
    }

    /**
     * Returns this so that initMap and getData can be chained.
     */
    public  jingdongPhp action(String string){
        map.clear();
        map.put("action", string);
        return this;
    }
    public  jingdongPhp initMap(Map<String, String> m){
        map.putAll(m);
        return this;
    }

    /**
     * getToken is called on each getData with hasToken true, overwriting any token key already in
     * the map.
     */
    public void getData(Activity mActivity, boolean hasToken, CallBackObj callBackObj) {
        if(hasToken){
            map.put("token", SpUtils.getToken(mActivity));
        }
        InteractiveData(mActivity, callBackObj);
    }
}
