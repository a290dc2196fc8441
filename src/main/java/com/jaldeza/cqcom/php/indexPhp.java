/*
 * Builds and posts parameter sets for open/api/index.php. The map belongs to a single shared
 * instance, so the steps from one caller's action call to its getData call must not interleave
 * with another caller's.
 */
package com.jaldeza.cqcom.php;

import android.app.Activity;

import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class indexPhp extends BasePhp {
    private Map<String, String> map = new HashMap<>();
    private static volatile indexPhp instance;

    public static indexPhp getInstance() {
        if (instance == null) {
            synchronized (indexPhp.class) {
                if (instance == null) {
                    instance = new indexPhp();
                }
            }
        }
        return instance;
    }

    @Override
    protected String php() {
        return "open/api/index.php";
    }

    @Override
    protected Map<String, String> map() {
        return map;
    }

    public  indexPhp action(String string){
        map.clear();
        map.put("action", string);
        return this;
    }
    /**
     * putAll overwrites duplicate keys, including action; for example, action("list") followed by
     * initMap with action="x" sends action=x.
     */
    public  indexPhp initMap(Map<String, String> m){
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
