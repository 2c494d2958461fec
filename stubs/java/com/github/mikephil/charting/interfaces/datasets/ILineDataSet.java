// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting; the app uses the v2 API, and neither v2 nor v3 is served):
// what a line chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getYVals();

    /** The value at the x index, or NaN where the set has none. */
    float getYValForXIndex(int xIndex);

    float getYMax();

    int getColor();

    float getLineWidth();

    int getCircleColor();

    float getCircleSize();

    boolean isDrawFilledEnabled();

    int getFillColor();

    int getValueTextColor();

    boolean isHighlightEnabled();

    int getHighLightColor();
}
