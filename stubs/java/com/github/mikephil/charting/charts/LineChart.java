// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting; the app uses the v2 API, and neither v2 nor v3 is served):
// a line chart view: draws each data set as a line (with circles and an optional fill) over the x labels,
// the axes' limit lines, and on touch selects the nearest value, tells the listener and shows the marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF plot = new RectF();
    private final float density;
    private LineData data;
    private String noDataText = "No chart data available.";
    private String noDataTextDescription;
    private String description = "Description";
    private boolean drawBorders;
    private boolean drawGridBackground = true;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private MarkerView markerView;
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlight;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(10 * density);
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Top of the value range: a fixed axis top where one is set, else the data's largest value plus 10%. */
    public float getYChartMax() {
        float left = axisLeft.getAxisMaxValue();
        float right = axisRight.getAxisMaxValue();
        if (!Float.isNaN(left) || !Float.isNaN(right)) {
            return Math.max(Float.isNaN(left) ? -Float.MAX_VALUE : left, Float.isNaN(right) ? -Float.MAX_VALUE : right);
        }
        return data == null ? 0f : data.getYMax() * 1.1f;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextDescription(String text) {
        noDataTextDescription = text;
    }

    public void setDescription(String desc) {
        description = desc;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setMarkerView(MarkerView v) {
        markerView = v;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        selectionListener = l;
    }

    private boolean hasValues() {
        if (data == null) {
            return false;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.getYVals().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private float xPos(int index, int count) {
        return count <= 1 ? plot.centerX() : plot.left + index * plot.width() / (count - 1);
    }

    private float yPos(float value, float max) {
        return max <= 0 ? plot.bottom : plot.bottom - value / max * plot.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hasValues()) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextAlign(Paint.Align.CENTER);
            if (noDataText != null) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            if (noDataTextDescription != null) {
                canvas.drawText(noDataTextDescription, getWidth() / 2f, getHeight() / 2f + textPaint.getTextSize() * 1.5f, textPaint);
            }
            return;
        }
        float pad = 12 * density;
        float labelRoom = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? textPaint.getTextSize() * 1.8f : 0;
        boolean labelsAtTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        plot.set(pad, pad + (labelsAtTop ? labelRoom : 0), getWidth() - pad, getHeight() - pad - (labelsAtTop ? 0 : labelRoom));
        float max = getYChartMax();
        int count = data.getXValCount();

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(plot, paint);
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(Color.BLACK);
            canvas.drawRect(plot, paint);
        }
        drawLimitLines(canvas, max, true);
        for (ILineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set, count, max);
        }
        drawLimitLines(canvas, max, false);
        drawXAxis(canvas, count, labelsAtTop);
        drawHighlight(canvas, count, max);
        if (description != null && !description.isEmpty()) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - pad, getHeight() - pad / 2, textPaint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, int count, float max) {
        List<Entry> entries = set.getYVals();
        if (entries.isEmpty()) {
            return;
        }
        Path line = new Path();
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            float x = xPos(e.getXIndex(), count);
            float y = yPos(e.getVal(), max);
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                line.lineTo(x, y);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(xPos(entries.get(entries.size() - 1).getXIndex(), count), plot.bottom);
            fill.lineTo(xPos(entries.get(0).getXIndex(), count), plot.bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getCircleColor());
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (Entry e : entries) {
            float x = xPos(e.getXIndex(), count);
            float y = yPos(e.getVal(), max);
            canvas.drawCircle(x, y, set.getCircleSize() * density, paint);
            if (data.isDrawValuesEnabled()) {
                canvas.drawText(String.valueOf(e.getVal()), x, y - set.getCircleSize() * density - 2 * density, textPaint);
            }
        }
    }

    private void drawLimitLines(Canvas canvas, float max, boolean behindData) {
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (axis.isDrawLimitLinesBehindDataEnabled() != behindData) {
                continue;
            }
            for (LimitLine limit : axis.getLimitLines()) {
                float y = yPos(limit.getLimit(), max);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(limit.getLineColor());
                paint.setStrokeWidth(limit.getLineWidth());
                paint.setPathEffect(limit.getDashPathEffect());
                Path path = new Path();
                path.moveTo(plot.left, y);
                path.lineTo(plot.right, y);
                canvas.drawPath(path, paint);
                paint.setPathEffect(null);
                if (limit.getLabel() != null) {
                    textPaint.setColor(limit.getTextColor());
                    textPaint.setTextSize(limit.getTextSize() * density);
                    boolean right = limit.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP
                            || limit.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
                    boolean top = limit.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP
                            || limit.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP;
                    textPaint.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    canvas.drawText(limit.getLabel(), right ? plot.right : plot.left,
                            top ? y - 2 * density : y + textPaint.getTextSize(), textPaint);
                    textPaint.setTextSize(10 * density);
                }
            }
        }
    }

    private void drawXAxis(Canvas canvas, int count, boolean labelsAtTop) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float axisY = labelsAtTop ? plot.top : plot.bottom;
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(plot.left, axisY, plot.right, axisY, paint);
        }
        if (!xAxis.isDrawLabelsEnabled()) {
            return;
        }
        List<String> labels = data.getXVals();
        int skip = xAxis.getLabelsToSkip();
        if (skip < 0) {
            float widest = 0;
            for (String label : labels) {
                widest = Math.max(widest, textPaint.measureText(label));
            }
            float room = widest + xAxis.getSpaceBetweenLabels() * textPaint.measureText("h");
            float step = count <= 1 ? plot.width() : plot.width() / (count - 1);
            skip = Math.max(0, (int) Math.ceil(room / step) - 1);
        }
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float baseline = labelsAtTop ? axisY - textPaint.getTextSize() * 0.6f : axisY + textPaint.getTextSize() * 1.4f;
        for (int i = 0; i < labels.size(); i += skip + 1) {
            String label = labels.get(i);
            float x = xPos(i, count);
            if (xAxis.isAvoidFirstLastClippingEnabled()) {
                float half = textPaint.measureText(label) / 2;
                x = Math.max(half, Math.min(getWidth() - half, x));
            }
            canvas.drawText(label, x, baseline, textPaint);
        }
    }

    private void drawHighlight(Canvas canvas, int count, float max) {
        if (highlight == null) {
            return;
        }
        ILineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) {
            return;
        }
        float value = set.getYValForXIndex(highlight.getXIndex());
        if (Float.isNaN(value)) {
            return;
        }
        float x = xPos(highlight.getXIndex(), count);
        float y = yPos(value, max);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(set.getHighLightColor());
        canvas.drawLine(x, plot.top, x, plot.bottom, paint);
        if (markerView != null) {
            markerView.draw(canvas, x, y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasValues() || plot.isEmpty()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int count = data.getXValCount();
            int index = count <= 1 ? 0 : Math.round((event.getX() - plot.left) / plot.width() * (count - 1));
            index = Math.max(0, Math.min(count - 1, index));
            Highlight selected = null;
            Entry selectedEntry = null;
            List<ILineDataSet> sets = data.getDataSets();
            for (int s = 0; s < sets.size() && selected == null; s++) {
                ILineDataSet set = sets.get(s);
                if (!set.isHighlightEnabled()) {
                    continue;
                }
                for (Entry e : set.getYVals()) {
                    if (e.getXIndex() == index) {
                        selected = new Highlight(index, s);
                        selectedEntry = e;
                        break;
                    }
                }
            }
            highlight = selected;
            if (selected != null && markerView != null) {
                markerView.refreshContent(selectedEntry, selected);
            }
            if (selectionListener != null) {
                if (selected != null) {
                    selectionListener.onValueSelected(selectedEntry, selected.getDataSetIndex(), selected);
                } else {
                    selectionListener.onNothingSelected();
                }
            }
            invalidate();
        }
        return true;
    }
}
