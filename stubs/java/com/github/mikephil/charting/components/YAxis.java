// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting; the app uses the v2 API, and neither v2 nor v3 is served):
// a y axis, whose top may be fixed.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private float customMax = Float.NaN;

    public void setAxisMaxValue(float max) {
        customMax = max;
    }

    /** The fixed top, or NaN while the data decides it. */
    public float getAxisMaxValue() {
        return customMax;
    }
}
