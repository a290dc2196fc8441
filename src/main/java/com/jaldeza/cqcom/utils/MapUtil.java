/*
 * Builds deep-link URIs that launch driving directions in three third-party map apps and checks
 * whether each app is installed. Destinations are taken as Baidu BD-09 coordinates. The Gaode and
 * Tencent launchers first shift them to GCJ-02 with two copies of the same conversion. The Baidu
 * launcher passes them through unchanged and declares them with coord_type=bd09ll. Each launcher
 * pins its intent to one package, so startActivity throws ActivityNotFoundException when that app
 * cannot handle the URI; the matching isXInstalled method can be checked first.
 */
package com.jaldeza.cqcom.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.jaldeza.cqcom.Base.MyApplication;

/**
 * 地图工具类
 */
public class MapUtil {

    /**百度地图*/
    public static final String PN_BAIDU_MAP="com.baidu.BaiduMap";
    /**高德地图*/
    public static final String PN_GAODE_MAP="com.autonavi.minimap";
    /**腾讯地图*/
    public static final String PN_TENCENT_MAP="com.tencent.map";
    /***
     * 判断高德地图是否安装
     */


    public static boolean isGdMapInstalled() {
        return isInstallPackage(PN_GAODE_MAP);
    }
    /***
     * 判断百度地图是否安装
     */

    public static boolean isBaiduMapInstalled() {
        return isInstallPackage(PN_BAIDU_MAP);
    }
    /***
     * 判断腾讯地图是否安装
     */

    public static boolean isTencentMapInstalled() {
        return isInstallPackage(PN_TENCENT_MAP);
    }

    /**
     * 判断是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    private static boolean isInstallPackage(String packageName) {
        try {
            // Flags 0 requests no extra package details; only whether the lookup throws
            // NameNotFoundException matters.
            MyApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns {lat, lon} in GCJ-02 and performs the same arithmetic as BaiDuToTx. The factor
     * 52.35987755982988 is the value of the Math.PI * 3000.0 / 180.0 expression written out there.
     */
    private static double[] BaiDuToGd(double lat, double lon) {
        double[] arr = new double[2];
        // Undoes the fixed BD-09 offset before the polar correction. For example, lat 0.006 and
        // lon 0.0065 give x = y = 0, so z = 0 and the result is {0, 0}.
        double x = lon - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);
        // Index 1 gets the cosine part (longitude) and index 0 the sine part (latitude), matching
        // the lat/lon argument order.
        arr[1] = z * Math.cos(theta);
        arr[0] = z * Math.sin(theta);
        return arr;
    }


/****************************** 腾讯地图坐标转换******************************/
/*
 百度坐标系 (BD-09) 与 国测局坐标系 (GCJ-02)的转换
  */
    public static double[] BaiDuToTx(double lat,double lng) {
        double tempLon;
        double tempLat;
        double[] arr = new double[2];
        tempLon = lng - 0.0065;
        tempLat = lat - 0.006;
        double z = Math.sqrt(tempLon * tempLon + tempLat * tempLat) - 0.00002 * Math.sin(tempLat * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(tempLat, tempLon) - 0.000003 * Math.cos(tempLon * Math.PI * 3000.0 / 180.0);
        // The result has the same layout as BaiDuToGd: arr[0] is latitude and arr[1] is longitude.
        arr[0]=z*Math.sin(theta);
        arr[1]=z*Math.cos(theta);
        return arr;
    }

    /**
     * 高德
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sourceApplication,
                                     double dlat, double dlon, String dname) {
        StringBuilder builder = new StringBuilder();
        builder.append("amapuri://route/plan?sourceApplication=maxuslife");
        // A start latitude of exactly 0 drops all origin parameters, including slon and the start
        // name. slon itself is never tested.
        if (slat != 0) {
            builder.append("&sname=");
            // The sourceApplication argument becomes the start point's display name. The
            // sourceApplication query value stays fixed.
            builder.append(sourceApplication);
            builder.append("&slat=");
            builder.append(slat);
            builder.append("&slon=");
            builder.append(slon);
        }
        // The destination is converted, but the start coordinates above are sent as given.
        double[] arr = BaiDuToGd(dlat, dlon);
        dlat = arr[0];
        dlon = arr[1];
        builder.append("&dlat=");
        builder.append(dlat);
        builder.append("&dlon=");
        builder.append(dlon);
        builder.append("&dname=");
        builder.append(dname);
        builder.append("&dev=0");
        builder.append("&t=0");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage("com.autonavi.minimap");
        intent.setData(Uri.parse(builder.toString()));
        context.startActivity(intent);
    }

    /***
     * 腾讯地图
     */
    public static void openTencentMap(Context context, double slat, double slon, String sourceApplication,
                                      double dlat, double dlon, String dname){
        StringBuilder builder = new StringBuilder();
        // The fromcoord and tocoord values are written as "lat,lng" pairs.
        builder.append("qqmap://map/routeplan?type=drive&policy=0&referer=zhongshuo");
        if (slat != 0) {
            builder.append("&from=");
            builder.append(sourceApplication);
            builder.append("&fromcoord=");
            builder.append(slat);
            builder.append(",");
            builder.append(slon);
        }
        // Overwrites dlat and dlon so the tocoord pair below carries GCJ-02 values.
        double[] arr = BaiDuToTx(dlat, dlon);
        dlat = arr[0];
        dlon = arr[1];
        builder.append("&to=");
        builder.append(dname);
        builder.append("&tocoord=");
        builder.append(dlat);
        builder.append(",");
        builder.append(dlon);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage("com.tencent.map");
        intent.setData(Uri.parse(builder.toString()));
        context.startActivity(intent);
    }

    /**
     * 百度
     */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sourceApplication,
                                     double dlat, double dlon, String dname) {
        StringBuilder builder = new StringBuilder();
        // No conversion happens here, because bd09ll tells the app the coordinates are already
        // BD-09.
        builder.append("baidumap://map/direction?mode=driving&coord_type=bd09ll");
        if (slat != 0) {

            builder.append("&origin=latlng:");
            builder.append(slat);
            builder.append(",");
            builder.append(slon);
            builder.append("|name:");
            builder.append(sourceApplication);
        }
        // The destination uses the same "latlng:lat,lng|name:..." form as the origin.
        builder.append("&destination=latlng:");
        builder.append(dlat);
        //目的地坐标
        builder.append(",");
        builder.append(dlon);
        builder.append("|name:");
        builder.append(dname);
        builder.append("&src=andr.baidu.openAPIdemo");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage("com.baidu.BaiduMap");
        intent.setData(Uri.parse(builder.toString()));
        context.startActivity(intent);
    }

}
