/*
 * Talks to open/api/myshop.php through a shared instance. Its map is cleared by action, merged
 * with the entries from initMap, given a token when getData asks for one, and posted by
 * InteractiveData.
 */
package com.jaldeza.cqcom.php;

import android.app.Activity;

import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class myshopPhp extends BasePhp {
    private Map<String, String> map = new HashMap<>();
    private static volatile myshopPhp instance;

    /**
     * Double-checked locking: the synchronized block runs only while instance is null, and the
     * second check stops two racing threads from each creating one.
     */
    public static myshopPhp getInstance() {
        if (instance == null) {
            synchronized (myshopPhp.class) {
                if (instance == null) {
                    instance = new myshopPhp();
                }
            }
        }
        return instance;
    }

    @Override
    protected String php() {
        return "open/api/myshop.php";
    }

    @Override
    protected Map<String, String> map() {
        return map;
    }

    public  myshopPhp action(String string){
        map.clear();
        map.put("action", string);
        return this;
    }
    public  myshopPhp initMap(Map<String, String> m){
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
