// Stand-in for Tencent location's fix: the position, with its address taken from the nearest place held on this machine.
package com.tencent.map.geolocation;

import com.tencent.lbssearch.Place;

import java.util.ArrayList;
import java.util.List;

public class TencentLocation {
    public static final int ERROR_OK = 0;

    private final double latitude, longitude;
    private final List<Place> near;

    TencentLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        near = Place.byDistance(Place.all(), latitude, longitude);
    }

    boolean hasAddress() {
        return !near.isEmpty();
    }

    private Place nearest() {
        return near.get(0);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return 0;
    }

    public float getAccuracy() {
        return 0;
    }

    public String getName() {
        return nearest().name;
    }

    public String getAddress() {
        return nearest().address;
    }

    public String getNation() {
        return "中国";
    }

    public String getProvince() {
        return nearest().province;
    }

    public String getCity() {
        return nearest().city;
    }

    public String getDistrict() {
        return nearest().district;
    }

    /** The district's administrative code, e.g. "500103". */
    public String getCityCode() {
        return nearest().adcode;
    }

    public String getCityPhoneCode() {
        return "";
    }

    public String getTown() {
        return "";
    }

    public String getVillage() {
        return "";
    }

    public String getStreet() {
        return "";
    }

    public String getStreetNo() {
        return "";
    }

    public List<TencentPoi> getPoiList() {
        List<TencentPoi> list = new ArrayList<>();
        for (Place p : near) list.add(new TencentPoi(p, p.distanceTo(latitude, longitude)));
        return list;
    }
}
