// Stand-in for Tencent Map's overlay type: something placed on the map.
package com.tencent.tencentmap.mapsdk.maps.model;

public interface IOverlay {
    String getId();

    void remove();
}
