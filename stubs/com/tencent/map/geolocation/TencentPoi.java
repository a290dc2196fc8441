// Stand-in for Tencent location's nearby place: one of the places held on this machine, with its distance from the fix.
package com.tencent.map.geolocation;

import com.tencent.lbssearch.Place;

public class TencentPoi {
    private final Place place;
    private final double distance;

    TencentPoi(Place place, double distance) {
        this.place = place;
        this.distance = distance;
    }

    public String getName() {
        return place.name;
    }

    public String getAddress() {
        return place.address;
    }

    public String getCatalog() {
        return place.category;
    }

    public double getDistance() {
        return distance;
    }

    public double getLatitude() {
        return place.latitude;
    }

    public double getLongitude() {
        return place.longitude;
    }
}
