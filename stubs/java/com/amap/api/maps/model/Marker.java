// Stand-in for the map SDK's marker (com.amap.api.maps.model.Marker of the served 3dmap jar, an overlay of its
// native engine): a pin on the stand-in map, at a position or at pixels of the map's view.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> shownOn;
    private LatLng position;
    private int[] pixels;
    private BitmapDescriptor icon;
    private boolean draggable;

    public Marker(List<Marker> shownOn) {
        this.shownOn = shownOn;
    }

    public final void remove() {
        shownOn.remove(this);
    }

    public final void setPosition(LatLng position) {
        this.position = position;
        pixels = null;
    }

    public final LatLng getPosition() {
        return position;
    }

    /** The pixels of the map's view it was set at, or null when it stands at a position. */
    public final int[] getPixels() {
        return pixels;
    }

    public final void setPositionByPixels(int x, int y) {
        pixels = new int[]{x, y};
    }

    public final void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public final void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }
}
