package com.gt.module_file_manager.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The download ring over a file's icon: an outline circle and, over it, an arc for the progress
 * (0-100); in COUNT mode the percentage is written in the middle.
 */
public class FileDownloadProgressbar extends View {

    public enum ProgressType {
        /** The ring with the percentage in its middle. */
        COUNT
    }

    private final Paint outLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ProgressType progressType;
    private int progress;

    public FileDownloadProgressbar(Context context) {
        this(context, null);
    }

    public FileDownloadProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        outLinePaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(8 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgressType(ProgressType progressType) {
        this.progressType = progressType;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        textPaint.setColor(color);
        invalidate();
    }

    public void setProgressLineWidth(float width) {
        progressPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setOutLineColor(int color) {
        outLinePaint.setColor(color);
        invalidate();
    }

    public void setOutLineWidth(float width) {
        outLinePaint.setStrokeWidth(width);
        invalidate();
    }

    /** Clamped to 0-100. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = Math.max(outLinePaint.getStrokeWidth(), progressPaint.getStrokeWidth()) / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(oval, outLinePaint);
        canvas.drawArc(oval, -90, progress * 360f / 100, false, progressPaint);
        if (progressType == ProgressType.COUNT) {
            float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(progress + "%", getWidth() / 2f, y, textPaint);
        }
    }
}
