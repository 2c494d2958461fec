/*
 * Draws a fixed-colour circular outline behind ordinary TextView text and sizes itself as a square
 * so the circle fits. onMeasure picks one side length, and onDraw centres a ring on it before the
 * text is drawn.
 */
package com.welbefen.kit.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.util.WindowUtils;

public class MXRoundTextView extends androidx.appcompat.widget.AppCompatTextView {
  private Paint paint;
  private Context mContext;
  private Rect rect;

  public MXRoundTextView(Context context) {
    this(context, null);
  }

  public MXRoundTextView(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.textViewStyle);
  }

  public MXRoundTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    rect = new Rect();
    paint = new Paint();

    paint.setColor(context.getResources().getColor(R.color.mx_mail_from_avatar_color));
    // The stroke style draws only the ring and leaves the area inside it unfilled.
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(2);
    paint.setAntiAlias(true);
    paint.setDither(true);
    this.mContext = context;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

    int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

    // Both sides default to 45dp, and the result is always square. If either spec is EXACTLY, the
    // side becomes the larger of the two spec sizes: width EXACTLY 100px with height AT_MOST 300px
    // gives 300x300.
    int width = WindowUtils.dip2px(mContext, 45);
    int height = WindowUtils.dip2px(mContext, 45);
    if (widthSpecMode == MeasureSpec.EXACTLY || heightSpecMode == MeasureSpec.EXACTLY) {
      width = Math.max(widthSpecSize, heightSpecSize);
    }
    setMeasuredDimension(width, width);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int radius = Math.max(getWidth(), getHeight());
    canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius / 2, paint);
    // Drawing the ring first keeps the text painted over it.
    super.onDraw(canvas);
  }

}
