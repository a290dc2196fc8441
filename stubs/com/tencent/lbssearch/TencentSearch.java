// Replacement for Tencent place search: searches the places held on this machine (Place) by keyword within a region, nearest to the device first.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class TencentSearch {

    public TencentSearch(Context context) {
    }

    public void search(SearchParam param, HttpResponseListener listener) {
        String keyword = param.keyword == null ? "" : param.keyword.trim();
        String region = param.region == null || param.region.name == null ? "" : param.region.name.trim();
        List<Place> found = new ArrayList<>();
        List<Place> elsewhere = new ArrayList<>();
        for (Place p : Place.all()) {
            if (!p.name.contains(keyword) && !p.address.contains(keyword) && !p.category.contains(keyword)) continue;
            boolean inRegion = region.isEmpty() || p.district.contains(region) || p.city.contains(region)
                    || p.province.contains(region);
            (inRegion ? found : elsewhere).add(p);
        }
        // A region that may extend takes matches from elsewhere when it has none of its own.
        if (found.isEmpty() && param.region != null && param.region.autoExtend) found = elsewhere;
        double[] here = TencentLocationManager.position();
        SearchResultObject result = new SearchResultObject();
        for (Place p : Place.byDistance(found, here[0], here[1])) {
            SearchResultObject.SearchResultData d = new SearchResultObject.SearchResultData();
            d.title = p.name;
            d.address = p.address;
            d.category = p.category;
            d.latLng = new LatLng(p.latitude, p.longitude);
            d.ad_info = new SearchResultObject.AdInfo();
            d.ad_info.province = p.province;
            d.ad_info.city = p.city;
            d.ad_info.district = p.district;
            d.ad_info.adcode = p.adcode;
            d._distance = p.distanceTo(here[0], here[1]);
            result.data.add(d);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(0, result));
    }
}
