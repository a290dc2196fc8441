// Stand-in for Tencent Map's camera moves: works out the centre and zoom of each move; nothing is drawn.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

public class CameraUpdateFactory {

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position.target, position.zoom);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(target, Float.NaN);
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }

    /** Centres on center, zoomed out far enough that the bounds fit around it. */
    public static CameraUpdate newLatLngBoundsWithMapCenter(LatLngBounds bounds, LatLng center, int padding) {
        double lat = 2 * Math.max(Math.abs(bounds.northeast.latitude - center.latitude),
                Math.abs(center.latitude - bounds.southwest.latitude));
        double lng = 2 * Math.max(Math.abs(bounds.northeast.longitude - center.longitude),
                Math.abs(center.longitude - bounds.southwest.longitude));
        return new CameraUpdate(center, zoomFor(Math.max(lat, lng)));
    }

    /** The zoom level at which span degrees about fill the map: each level halves the degrees shown. */
    static float zoomFor(double span) {
        if (span <= 0) return 18;
        return (float) Math.max(3, Math.min(18, Math.floor(Math.log(360 / span) / Math.log(2))));
    }
}
