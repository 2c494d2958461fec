// Stand-in for the map SDK's map controls (com.amap.api.maps.UiSettings of the served 3dmap jar, drawn by its
// native engine): the plain map shows no controls, so the settings are kept and change nothing.
package com.amap.api.maps;

public final class UiSettings {
    private boolean scaleControls, zoomControls, myLocationButton;

    UiSettings() {
    }

    public final void setScaleControlsEnabled(boolean enabled) {
        scaleControls = enabled;
    }

    public final void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public final void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }
}
