package com.welbefen.kit.health.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.welbefen.kit.R;

/**
 * The bubble over the selected point of the step chart: that day's step count.
 */
public class CustomMarkerView extends MarkerView {

    private final TextView tvContent;

    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id.tv_marker_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(String.valueOf((int) e.getVal()));
    }

    /** Centred over the point. */
    @Override
    public int getXOffset(float xpos) {
        return -(getWidth() / 2);
    }

    /** Just above the point. */
    @Override
    public int getYOffset(float ypos) {
        return -getHeight();
    }
}
