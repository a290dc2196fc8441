// Stand-in for Tencent Map's map (a renderer): keeps markers, camera and info window adapter as state; nothing is drawn.
package com.tencent.tencentmap.mapsdk.maps;

import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.IOverlay;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.908, 116.397), 10);
    private InfoWindowAdapter infoWindowAdapter;

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    public void clearAllOverlays() {
        markers.clear();
    }

    public void moveCamera(CameraUpdate update) {
        camera = new CameraPosition(update.target, Float.isNaN(update.zoom) ? camera.zoom : update.zoom);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** The camera centred on the markers among overlays and on points, zoomed so that all fit. */
    public CameraPosition calculateZoomToSpanLevel(List<IOverlay> overlays, List<LatLng> points,
                                                   int left, int right, int top, int bottom) {
        List<LatLng> all = new ArrayList<>();
        if (overlays != null) {
            for (IOverlay o : overlays) {
                if (o instanceof Marker) all.add(((Marker) o).getPosition());
            }
        }
        if (points != null) all.addAll(points);
        if (all.isEmpty()) return camera;
        double s = 90, w = 180, n = -90, e = -180;
        for (LatLng p : all) {
            s = Math.min(s, p.latitude);
            n = Math.max(n, p.latitude);
            w = Math.min(w, p.longitude);
            e = Math.max(e, p.longitude);
        }
        return new CameraPosition(new LatLng((s + n) / 2, (w + e) / 2),
                CameraUpdateFactory.zoomFor(Math.max(n - s, e - w)));
    }
}
