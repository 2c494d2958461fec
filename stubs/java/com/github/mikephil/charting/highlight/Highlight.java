// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting; the app uses the v2 API, and neither v2 nor v3 is served):
// the selected x index in a data set.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final int xIndex;
    private final int dataSetIndex;

    public Highlight(int xIndex, int dataSetIndex) {
        this.xIndex = xIndex;
        this.dataSetIndex = dataSetIndex;
    }

    public int getXIndex() {
        return xIndex;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
