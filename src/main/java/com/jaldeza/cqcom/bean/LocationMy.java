package com.jaldeza.cqcom.bean;

import com.tencent.lbssearch.object.result.SearchResultObject;

/** A picked place: title, address, position, area name and a type flag (1 = the chosen one). */
public class LocationMy {

    private String title;
    private String address;
    private double latitude;
    private double longitude;
    private String area;
    private int type;

    public LocationMy() {
    }

    public LocationMy(SearchResultObject.SearchResultData data) {
        title = data.title;
        address = data.address;
        if (data.latLng != null) {
            latitude = data.latLng.latitude;
            longitude = data.latLng.longitude;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
