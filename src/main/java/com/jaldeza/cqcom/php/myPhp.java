/*
 * Client for open/api/my.php that keeps one instance and one mutable parameter map. A request is
 * built by action, optionally extended by initMap, then sent by getData.
 */
package com.jaldeza.cqcom.php;

import android.app.Activity;

import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class myPhp extends BasePhp {
    private Map<String, String> map = new HashMap<>();
    private static volatile myPhp instance;

    public static myPhp getInstance() {
        if (instance == null) {
            synchronized (myPhp.class) {
                if (instance == null) {
                    instance = new myPhp();
                }
            }
        }
        return instance;
    }

    @Override
    protected String php() {
        return "open/api/my.php";
    }

    @Override
    protected Map<String, String> map() {
        return map;
    }

    public  myPhp action(String string){
        map.clear();
        map.put("action", string);
        return this;
    }
    /**
     * Keys in m replace existing ones, and the entries are copied in, so later changes to m do not
     * alter this map.
     */
    public  myPhp initMap(Map<String, String> m){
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
