/*
 * Builds GradientDrawable backgrounds, parses "#RRGGBB" color strings and converts dp and sp
 * values to pixels using the display metrics of a Context.
 */
package com.gt.cards.Utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class DrawableUtils {
    /**
     * Each of the four radius values becomes both the x and y radius of one corner, in
     * GradientDrawable order: top-left, top-right, bottom-right, bottom-left. A null array or any
     * other length leaves square corners, and any exception yields a plain GradientDrawable.
     */
    public static GradientDrawable createRectangleDrawable(int color, int strockColor, int strockWidth, float[] radius) {
        try {
            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setColor(color);
            gd.setStroke(strockWidth, strockColor);
            if (radius != null && radius.length == 4) {
                float top = radius[0];
                float bottom = radius[1];
                float leftBottom = radius[2];
                float right = radius[3];
                gd.setCornerRadii(new float[]{top, top, bottom, bottom, leftBottom, leftBottom, right, right});
            }
            return gd;
        } catch (Exception ex) {
            return new GradientDrawable();
        }
    }

    public static int StringtoColor(String colorString){

        // Drops the first character, parses the rest as hex and forces full alpha, so "#FF0000"
        // gives 0xFFFF0000. A hex value above 7FFFFFFF makes parseInt throw NumberFormatException.
        return  0xff000000 |  Integer.parseInt(colorString.substring(1), 16);
    }


    /**
     * 动态的生成一个圆角矩形的drawable
     * @param radius 四个圆角的半径
     * @param color 填充或描边的颜色
     * @param setSolid 是否填充
     * @param strockWidth 不填充时的描边宽度
     */
    public static GradientDrawable getRoundRectDrawable(int radius, int color, boolean setSolid, int strockWidth) {
        // The same radius is used for x and y on all four corners.
        float[] outerR = new float[]{radius, radius, radius, radius,
                radius, radius, radius, radius};// 外部矩形弧度
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(outerR);
        // 设置内部填充颜色
        gradientDrawable.setColor(setSolid?color:Color.TRANSPARENT);
        // 设置描边
        gradientDrawable.setStroke(setSolid?0:strockWidth, color);
        return gradientDrawable;
    }

    public static int dp2px(float dpValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: 3dp at
        // density 1.5 is 4.5, plus 0.5 is 5.0, giving 5.
        return (int) (dpValue * scale + 0.5f);
    
    }

    public static int sp2px( float spValue, Context context) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity also includes the user's font size setting, so text sizes follow it.
        return (int) (spValue * fontScale + 0.5f);
    }
}
