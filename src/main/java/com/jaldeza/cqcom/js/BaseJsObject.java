package com.jaldeza.cqcom.js;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.jaldeza.cqcom.custome.ActionSheetDialog;
import com.jaldeza.cqcom.utils.MapUtil;

/**
 * Script object ("czb") of the fuel pages: a page may set one extra header for the next page load
 * (read by the activity through getKey/getValue, then cleared) and may ask to navigate to a
 * station with an installed map app.
 */
public class BaseJsObject {
    protected final Activity activity;
    private String key;
    private String value;

    public BaseJsObject(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void setExtraInfoHead(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /** Offers the installed map apps for a route from the start point to the end point. */
    @JavascriptInterface
    public void startNavigate(String startLat, String startLng, String startName, String endLat, String endLng, String endName) {
        double slat = parse(startLat), slng = parse(startLng), elat = parse(endLat), elng = parse(endLng);
        activity.runOnUiThread(() -> new ActionSheetDialog(activity).builder()
                .setTitle("请您选择导航地图")
                .addSheetItem("百度地图", ActionSheetDialog.SheetItemColor.Blue, i -> {
                    if (MapUtil.isBaiduMapInstalled()) {
                        MapUtil.openBaiDuNavi(activity, slat, slng, startName, elat, elng, endName);
                    } else {
                        Toast.makeText(activity, "尚未安装百度地图", Toast.LENGTH_SHORT).show();
                    }
                })
                .addSheetItem("高德地图", ActionSheetDialog.SheetItemColor.Blue, i -> {
                    if (MapUtil.isGdMapInstalled()) {
                        MapUtil.openGaoDeNavi(activity, slat, slng, startName, elat, elng, endName);
                    } else {
                        Toast.makeText(activity, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                    }
                })
                .addSheetItem("腾讯地图", ActionSheetDialog.SheetItemColor.Blue, i -> {
                    if (MapUtil.isTencentMapInstalled()) {
                        MapUtil.openTencentMap(activity, slat, slng, startName, elat, elng, endName);
                    } else {
                        Toast.makeText(activity, "尚未安装腾讯地图", Toast.LENGTH_SHORT).show();
                    }
                })
                .show());
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
