// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting; the app uses the v2 API, and neither v2 nor v3 is served):
// one value of a data set at an x index.
package com.github.mikephil.charting.data;

public class Entry {
    private final float val;
    private final int xIndex;

    public Entry(float val, int xIndex) {
        this.val = val;
        this.xIndex = xIndex;
    }

    public float getVal() {
        return val;
    }

    public int getXIndex() {
        return xIndex;
    }
}
