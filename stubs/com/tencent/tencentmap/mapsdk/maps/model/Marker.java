// Stand-in for Tencent Map's marker: its state is kept by the map, nothing is drawn.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

public class Marker implements IOverlay {
    private static int nextId;
    private final String id = "Marker" + nextId++;
    private final List<Marker> owner;
    public final MarkerOptions options;
    public boolean clickable = true;
    public boolean infoWindowShown;

    public Marker(MarkerOptions options, List<Marker> owner) {
        this.options = options;
        this.owner = owner;
    }

    @Override
    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public void setTitle(String title) {
        options.title = title;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    @Override
    public void remove() {
        owner.remove(this);
    }
}
