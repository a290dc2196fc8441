/*
 * Posts requests to open/api/login.php through a double-checked lazy instance. Its map carries the
 * action, any pairs the caller supplies and, optionally, the token.
 */
package com.jaldeza.cqcom.php;

import android.app.Activity;

import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class loginPhp extends BasePhp {
    private Map<String, String> map = new HashMap<>();
    private static volatile loginPhp instance;

    public static loginPhp getInstance() {
        if (instance == null) {
            synchronized (loginPhp.class) {
                if (instance == null) {
                    instance = new loginPhp();
                }
            }
        }
        return instance;
    }

    @Override
    protected String php() {
        return "open/api/login.php";
    }

    @Override
    protected Map<String, String> map() {
        return map;
    }

    /**
     * Clearing before the put resets the shared map; for example, after a request that sent keys
     * a, b and token, action("x") leaves only action=x.
     */
    public  loginPhp action(String string){
        map.clear();
        map.put("action", string);
        return this;
    }
    public  loginPhp initMap(Map<String, String> m){
        map.putAll(m);
        return this;
    }

    /**
     * hasToken decides whether the stored token is sent; the answer comes back later through
     * callBackObj, not as a return value.
     */
    public void getData(Activity mActivity, boolean hasToken, CallBackObj callBackObj) {
        if(hasToken){
            map.put("token", SpUtils.getToken(mActivity));
        }
        InteractiveData(mActivity, callBackObj);
    }
}
