/*
 * Custom view that draws a circular progress ring with a small filled square at its center.
 * onSizeChanged computes the geometry from the view bounds, and onDraw reuses it.
 * setCurrentProgress converts a 0–100 percentage into sweep degrees, notifies an optional listener
 * and requests a redraw. Stroke widths and colors are fixed fields, so the constructor builds both
 * ring paints once.
 */
package com.welbefen.kit.internal.pan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class CircleProgressBarView extends View {
    //背景颜色
    private String circleBgColor = "#00000000";
    //进度颜色
    private String progressColor = "#09BB07";

    /**
     * Widths are raw pixels passed straight to Paint, not dp.
     */
    private int defaultStrokeWidth = 8;
    private int circleBgStrokeWidth = defaultStrokeWidth;
    private int progressStrokeWidth = defaultStrokeWidth;

    /**
     * Sweep angle in degrees, derived from mProgress, not the percentage itself.
     */
    private float currentProgress;

    private RectF rectF = new RectF();

    private float radius;
    private float centerX;
    private float centerY;
    private Paint circleBgPaint;
    private Paint progressPaint;
    private Paint centerProgressRectPaint;
    private ProgressListener progressListener;
    private Context mContext;
    //x,y轴中间进度复位大小
    private int centerProgressRectSize = 8;

    /**
     * Last percentage passed to setCurrentProgress, and the value forwarded to the listener.
     */
    private float mProgress;

    public CircleProgressBarView(Context context) {
        this(context, null);
    }

    public CircleProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerProgressRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mContext = context;
        initPaint();
        initTextPaint();
    }

    private void initPaint() {
        //构造含参的画笔
        circleBgPaint = getPaint(circleBgStrokeWidth, Color.parseColor(circleBgColor));
        progressPaint = getPaint(progressStrokeWidth, Color.parseColor(progressColor));
    }

    /**
     * Round caps give the arc rounded ends. STROKE style draws outlines only, so the background
     * circle is a ring, not a disc.
     */
    private Paint getPaint(int strokeWidth, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    private void initTextPaint() {
        centerProgressRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置圆中心矩形的颜色
        centerProgressRectPaint.setColor(Color.parseColor("#09BB07"));
        centerProgressRectPaint.setTextAlign(Paint.Align.CENTER);
        centerProgressRectPaint.setAntiAlias(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division happens before the float assignment, so a width of 101 gives a center
        // of 50, not 50.5.
        centerX = w / 2;
        centerY = h / 2;
        // Subtracting the wider stroke keeps the ring inside the view. For 100 by 120 the radius
        // is 50 - 8 = 42, and the 8 px stroke centered on it reaches at most 46 from the center.
        radius = Math.min(w, h) / 2 - Math.max(circleBgStrokeWidth, progressStrokeWidth);
        rectF.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画背景圆
        canvas.drawCircle(centerX, centerY, radius, circleBgPaint);
        // Starts at 180 degrees, the left side, and sweeps clockwise by currentProgress. Passing
        // useCenter false draws an open arc rather than a wedge.
        canvas.drawArc(rectF, 180, currentProgress, false, progressPaint);
        //圆的中心画一个小矩形
        drawCenterProgressRect(canvas);
    }

    private void drawCenterProgressRect(Canvas canvas) {
        RectF rectCenter = new RectF();
        // Rebuilt on every draw from the current center, so the square follows size changes
        // without extra state.
        rectCenter.set(centerX - centerProgressRectSize, centerY - centerProgressRectSize, centerX + centerProgressRectSize, centerY + centerProgressRectSize);
        canvas.drawRect(rectCenter, centerProgressRectPaint);
    }

    /**
     * Input is a percentage, so 25 becomes 25 * 360 / 100 = 90 degrees, a quarter turn. Values
     * outside 0–100 are passed through unclamped, and the method returns this for chaining.
     */
    public CircleProgressBarView setCurrentProgress(float currentProgress) {
        mProgress = currentProgress;
        this.currentProgress = currentProgress * 360.0F / 100.0F;
        if (progressListener != null) {
            progressListener.currentProgressListener(mProgress);
        }
        // Schedules onDraw rather than drawing at once, and must be called on the UI thread.
        invalidate();
        return this;
    }

    public CircleProgressBarView setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    public interface ProgressListener {
        void currentProgressListener(float mProgress);
    }

    /**
     * Scales by display density and truncates the fraction toward zero.
     */
    protected int dp2px(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    protected int sp2px(int sp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    /**
     * Rounds to one decimal place: 3.16f times 10 is 31.6, Math.round gives 32, and dividing by
     * 10.0 gives 3.2.
     */
    public static float roundTwo(float value) {
        return (float) (Math.round(value * 10.0F) / 10.0);
    }
}
