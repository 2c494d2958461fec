// Stand-in for the map SDK's map view (com.amap.api.maps.MapView of the served 3dmap jar, which draws the map
// through native code): a plain map, one solid colour, with its markers drawn as red dots. It holds its AMap; the
// lifecycle calls keep nothing.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint pin = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xD8));
        setMinimumHeight((int) (200 * context.getResources().getDisplayMetrics().density));
        pin.setColor(Color.rgb(0xE5, 0x39, 0x35));
    }

    public AMap getMap() {
        return map;
    }

    public final void onCreate(Bundle savedInstanceState) {
    }

    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onDestroy() {
    }

    public final void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = 8 * getResources().getDisplayMetrics().density;
        for (Marker marker : map.markers) {
            float[] at = map.pixelsOf(marker);
            canvas.drawCircle(at[0], at[1] - radius, radius, pin);
        }
    }
}
