/*
 * Draws one filled rectangle of a given size at a given offset inside the view, and each of its
 * four corners is rounded or square according to its own flag. The attribute constructor reads the
 * colour, offsets, radii, size and corner flags from XML once. onDraw turns them into edge
 * coordinates and passes them to roundedRect, which builds a closed path. The one-argument
 * constructor reads nothing, so every size stays zero and the colour stays 0, which is
 * transparent.
 */
package com.gt.module.main_workbench.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gt.module.main_workbench.R;

/**
 * 描述: 可单独指定四个角是否为圆角的圆角矩形
 */

public class RoundedRectangleView extends View {

    // 背景颜色
    private int bgColor;
    // 圆角X方向半径
    private float  rrv_rx;
    // 圆角Y方向半径
    private float  rrv_ry;
    // 定义rectF距离控件X方向的距离
    private float  rrv_dx;
    // 定义rectF距离控件Y方向的距离
    private float  rrv_dy;
    // 定义控件的高, 在这里我们描述为控件图形的高
    private float  rrv_height;
    // 定义控件的宽, 在这里我们描述为控件图形的宽
    private float  rrv_width;
    /**
     * Each flag set to true draws a curve at that corner, and false draws a square corner.
     */
    private boolean rrv_tL_Round;
    private boolean rrv_tR_Round;
    private boolean rrv_bL_Round;
    private boolean rrv_bR_Round;

    public RoundedRectangleView(Context context) {
        super(context);
    }

    public RoundedRectangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray at = context.obtainStyledAttributes(attrs, R.styleable.GtRoundedRectangleView);
        // 获取xml布局中，对应属性的值
        bgColor = at.getColor(R.styleable.GtRoundedRectangleView_rrv_background,
                ContextCompat.getColor(context, com.gt.library.widget.R.color.col_tv_dark_normal));
        // Sizes are read with getInt, so they are whole numbers that onDraw uses directly as
        // canvas pixels.
        rrv_dx = at.getInt(R.styleable.GtRoundedRectangleView_rrv_dx, 0);
        rrv_dy = at.getInt(R.styleable.GtRoundedRectangleView_rrv_dy, 0);
        rrv_rx = at.getInt(R.styleable.GtRoundedRectangleView_rrv_rx, 0);
        rrv_ry = at.getInt(R.styleable.GtRoundedRectangleView_rrv_ry, 0);
        rrv_height = at.getInt(R.styleable.GtRoundedRectangleView_rrv_height, 0);
        rrv_width = at.getInt(R.styleable.GtRoundedRectangleView_rrv_width, 0);
        rrv_tL_Round = at.getBoolean(R.styleable.GtRoundedRectangleView_rrv_tL_Round, false);
        rrv_tR_Round = at.getBoolean(R.styleable.GtRoundedRectangleView_rrv_tR_Round, false);
        rrv_bL_Round = at.getBoolean(R.styleable.GtRoundedRectangleView_rrv_bL_Round, false);
        rrv_bR_Round = at.getBoolean(R.styleable.GtRoundedRectangleView_rrv_bR_Round, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 定义画笔
        Paint p = new Paint();
        // 开启抗锯齿功能
        p.setAntiAlias(true);
        // 设置画笔颜色
        p.setColor(bgColor);

        // 获取圆角矩形的左上角坐标和右下角坐标
        float left = rrv_dx;
        float top = rrv_dy;
        // Example: dx 10 and width 100 give left 10 and right 110, so the shape is offset inside
        // the view rather than filling it.
        float right = rrv_dx + rrv_width;
        float bottom = rrv_dy + rrv_height;

        // The bottom corner flags are passed as bottom-right then bottom-left, which matches the
        // order of roundedRect's parameters.
        Path path = roundedRect(
                left,
                top,
                right,
                bottom,
                rrv_rx,
                rrv_ry,
                rrv_tL_Round,
                rrv_tR_Round,
                rrv_bR_Round,
                rrv_bL_Round);
        // 画圆角矩形
        canvas.drawPath(path, p);
    }

    // 自定义圆角矩形图形
    public Path roundedRect(
            float left,
            float top,
            float right,
            float bottom,
            float rx,
            float ry,
            boolean tL,
            boolean tR,
            boolean br,
            boolean bL) {
        // 定义图形
        Path path = new Path();
        // 一个兼容的措施，不让rx，ry出现负数
        if (rx < 0) {
            rx = 0;
        }
        if (ry < 0) {
            ry = 0;
        }

        // 获取矩形宽
        float width = right - left;
        // 获取矩形高
        float height = bottom - top;

        // rx不超过矩形宽的一半
        if (rx > width / 2) {
            // Clamping keeps the straight edges from being negative. Example: width 40 and rx 30
            // give rx 20 and widthMinusCorners 0, so the two top corners meet with no flat part
            // between them.
            rx = width / 2;
        }
        // 同高
        if (ry > height / 2) {
            ry = height / 2;
        }
        // 水平直边的长度（去掉两端圆角）
        float widthMinusCorners = (width - (2 * rx));
        // 竖直直边的长度（去掉两端圆角）
        float heightMinusCorners = (height - (2 * ry));

        // 用path描述图形
        path.moveTo(right, top + ry);
        // The path starts on the right edge, ry below the top. It then runs up and left through
        // the top-right corner, along the top, down the left, along the bottom and back up the
        // right.
        float tRRX = -rx;
        float tRRY = -ry;
        if (tR) {
            // rQuadTo uses the square corner point as its control and ends rx to the left and ry
            // above the start, so the curve bends toward that corner. The else branch walks along
            // both sides of the same corner and reaches the same end point.
            path.rQuadTo(0, tRRY, tRRX, tRRY);
        } else {
            path.rLineTo(0, tRRY);
            path.rLineTo(tRRX, 0);
        }
        // top
        path.rLineTo(-widthMinusCorners, 0);
        float tLRX = -rx;
        float tLRY = ry;
        if (tL) {
            path.rQuadTo(tLRX, 0, tLRX, tLRY);
        } else {
            path.rLineTo(tLRX, 0);
            path.rLineTo(0, tLRY);
        }
        // left
        path.rLineTo(0, heightMinusCorners);

        // Each corner moves by rx across and ry down or up, and each straight edge covers the rest
        // of its side. The offsets therefore add up to zero and the path is back at its start
        // before close.
        float bL_RX = rx;
        float bL_RY = ry;
        if (bL) {
            path.rQuadTo(0, bL_RY, bL_RX, bL_RY);
        } else {
            path.rLineTo(0, bL_RY);
            path.rLineTo(bL_RX, 0);
        }
        // bottom
        path.rLineTo(widthMinusCorners, 0);

        float br_RX = rx;
        float br_RY = -ry;
        if (br) {
            path.rQuadTo(br_RX, 0, br_RX, br_RY);
        } else {
            path.rLineTo(br_RX, 0);
            path.rLineTo(0, br_RY);
        }
        // right
        path.rLineTo(0, -heightMinusCorners);
        // 图形闭合
        path.close();
        return path;
    }
}
