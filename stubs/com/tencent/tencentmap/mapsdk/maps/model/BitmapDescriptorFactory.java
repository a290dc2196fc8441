// Stand-in for Tencent Map's marker image factory: keeps the source of each image; nothing is drawn.
package com.tencent.tencentmap.mapsdk.maps.model;

import android.view.View;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromAsset(String name) {
        return new BitmapDescriptor(name);
    }

    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor(view);
    }

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(null);
    }
}
