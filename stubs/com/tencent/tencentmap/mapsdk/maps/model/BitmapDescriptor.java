// Stand-in for Tencent Map's marker image: names where the image comes from; nothing is drawn.
package com.tencent.tencentmap.mapsdk.maps.model;

public class BitmapDescriptor {
    public final Object source;

    BitmapDescriptor(Object source) {
        this.source = source;
    }
}
