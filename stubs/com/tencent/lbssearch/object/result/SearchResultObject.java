// Stand-in for Tencent place search's answer: the places found, nearest first.
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SearchResultObject {
    public List<SearchResultData> data = new ArrayList<>();

    public static class SearchResultData {
        public String title;
        public String address;
        public String category;
        public LatLng latLng;
        public AdInfo ad_info;
        /** Metres from the device's position. */
        public double _distance;
    }

    public static class AdInfo {
        public String province;
        public String city;
        public String district;
        public String adcode;
    }
}
