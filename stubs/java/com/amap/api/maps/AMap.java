// Stand-in for the map SDK's map (com.amap.api.maps.AMap of the served 3dmap jar, whose engine runs in native
// code): it keeps the camera (target and zoom), the markers and the listeners. A camera move tells the camera
// listener, on the next turn of the main looper, that the map moved and where it stopped (moves in one turn stop
// once); turning the my-location layer on activates the location source; the map's picture is its view drawn
// into a bitmap. The SDK's model classes (LatLng, CameraPosition, MarkerOptions, ...) run from the served jar.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    final List<Marker> markers = new ArrayList<>();
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LatLng target = new LatLng(0, 0);
    private float zoom = 10;
    private boolean stopPending;
    private OnCameraChangeListener cameraListener;
    private LocationSource locationSource;

    AMap(MapView view) {
        this.view = view;
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final void setMyLocationStyle(MyLocationStyle style) {
    }

    public final void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        if (locationSource == null) return;
        if (!enabled) {
            locationSource.deactivate();
            return;
        }
        locationSource.activate(new LocationSource.OnLocationChangedListener() {
            @Override
            public void onLocationChanged(Location location) {
                view.invalidate();
            }
        });
    }

    public final void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public final void moveCamera(CameraUpdate update) {
        if (update.zoom != null) zoom = update.zoom;
        if (update.target != null) target = update.target;
        view.invalidate();
        if (stopPending) return;
        stopPending = true;
        handler.post(() -> {
            stopPending = false;
            CameraPosition now = new CameraPosition(target, zoom, 0, 0);
            if (cameraListener == null) return;
            cameraListener.onCameraChange(now);
            cameraListener.onCameraChangeFinish(now);
        });
    }

    public final void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers);
        if (options.getPosition() != null) marker.setPosition(options.getPosition());
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public final void clear() {
        markers.clear();
        view.invalidate();
    }

    public final void getMapScreenShot(OnMapScreenShotListener listener) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        listener.onMapScreenShot(bitmap);
    }

    /** Where a marker stands in the view: its pixels, or its position against the camera (Web Mercator at the zoom). */
    float[] pixelsOf(Marker marker) {
        if (marker.getPixels() != null) return new float[]{marker.getPixels()[0], marker.getPixels()[1]};
        if (marker.getPosition() == null) return new float[]{view.getWidth() / 2f, view.getHeight() / 2f};
        double scale = 256 * Math.pow(2, zoom) / view.getResources().getDisplayMetrics().density;
        double dx = (mercatorX(marker.getPosition()) - mercatorX(target)) * scale;
        double dy = (mercatorY(marker.getPosition()) - mercatorY(target)) * scale;
        return new float[]{(float) (view.getWidth() / 2f + dx), (float) (view.getHeight() / 2f + dy)};
    }

    private static double mercatorX(LatLng p) {
        return (p.longitude + 180) / 360;
    }

    private static double mercatorY(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
