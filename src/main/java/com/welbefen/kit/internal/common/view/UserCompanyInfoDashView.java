package com.welbefen.kit.internal.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a grey dashed connector: a vertical line at x = 2 down to two-thirds of the height, a
 * horizontal line from there to the right edge, and a second vertical line continuing to the
 * bottom.
 */
public class UserCompanyInfoDashView extends View {

	private Paint mPaint;

	public UserCompanyInfoDashView(Context context) {
		super(context);
		init();
	}

	public UserCompanyInfoDashView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public UserCompanyInfoDashView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setColor(Color.parseColor("#AAAAAA"));
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(1.6f);
		mPaint.setPathEffect(new DashPathEffect(new float[] { 10, 10 }, 0));

	}



	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Computed in int arithmetic before widening, so a height of 100 gives 66, not 66.67.
		float r1Y = (getHeight() * 2) / 3;

		canvas.drawLine(2, 0, 2,  r1Y, mPaint);
		canvas.drawLine(4, r1Y  , getWidth(), r1Y , mPaint);
		// Starts 8 px below the horizontal line, which leaves a gap in the vertical dash.
		canvas.drawLine(2, r1Y +8, 2, getHeight(),  mPaint);
	}

}
