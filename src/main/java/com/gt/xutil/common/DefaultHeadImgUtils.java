/*
 * Builds solid-colour avatar drawables, choosing the colour from the last character of a name read
 * as a digit. getColorHeadImg chooses from five colours and getCradColorHeadImg from two. The
 * drawable methods pass the chosen string to Color.parseColor and set an oval or rectangle shape.
 * getFormulateHeadRectangleDrawable skips the name and uses the colour it is given.
 */
package com.gt.xutil.common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

/**
 * 描    述：获取默认头像工具类
 */
public class DefaultHeadImgUtils {
    static String[] color = {"#F8644D", "#F8B12D", "#50D5B8", "#4DB6EC", "#4686F3"};

    static String[] crad_color = {"#3E74FA", "#4686F3"};

    /**
     * 根据名字获取头像颜色
     *
     * @param name String码
     * @return 颜色值
     */
    public static String getColorHeadImg(String name) {
        int index;
        int num;
        try {
            if (!TextUtils.isEmpty(name)) {
                int position;
                if (name.length() > 1) {
                    position = name.length() - 1;
                    String temp = name.substring(position);
                    // Only the final character is parsed. Example: "user7" gives 7, and 7 % 5 = 2,
                    // which is "#50D5B8". A non-digit throws, the empty catch swallows it, and the
                    // method falls back to "#FF0000".
                    num = Integer.parseInt(temp);
                } else {
                    num = Integer.parseInt(name);
                }
                index = num % 5;
                return color[index];
            }

        } catch (Exception e) {
        }
        // Also returned for a null or empty name.
        return "#FF0000";
    }

    public static Drawable getHeadDrawable(String name) {
        String resColor = getColorHeadImg(name);
        int color = Color.parseColor(resColor);
        GradientDrawable myDrawable = new GradientDrawable();
        myDrawable.setShape(GradientDrawable.OVAL);//圆形
        myDrawable.setCornerRadius(8);
        myDrawable.setColor(color);
        return myDrawable;
    }

    public static Drawable getHeadRectangleDrawable(String name) {
        String resColor = getColorHeadImg(name);
        int color = Color.parseColor(resColor);
        GradientDrawable myDrawable = new GradientDrawable();
        myDrawable.setShape(GradientDrawable.RECTANGLE);//矩形
        myDrawable.setCornerRadius(8);
        myDrawable.setColor(color);
        return myDrawable;
    }

    /**
     * color is a packed ARGB int that is applied as it is, with no name lookup.
     */
    public static Drawable getFormulateHeadRectangleDrawable(int color) {
        GradientDrawable myDrawable = new GradientDrawable();
        myDrawable.setShape(GradientDrawable.RECTANGLE);//矩形
        myDrawable.setCornerRadius(8);
        myDrawable.setColor(color);
        return myDrawable;
    }

    public static Drawable getCradHeadDrawable(String name, String dotName) {
        String resColor = getCradColorHeadImg(name, dotName);
        int color = Color.parseColor(resColor);
        GradientDrawable myDrawable = new GradientDrawable();
        myDrawable.setShape(GradientDrawable.OVAL);//圆形
        myDrawable.setCornerRadius(8);
        myDrawable.setColor(color);
        return myDrawable;
    }

    public static String getCradColorHeadImg(String name, String dotName) {
        int index;
        int num;
        try {
            if (!TextUtils.isEmpty(name)) {
                int position;
                if (name.length() > 1) {
                    position = name.length() - 1;
                    String temp = name.substring(position);
                    num = Integer.parseInt(temp);
                } else {
                    num = Integer.parseInt(name);
                }
                // Picks by parity: an even last digit gives "#3E74FA" and an odd one gives
                // "#4686F3". For example, "id4" gives index 0.
                index = num % crad_color.length;
                return crad_color[index];
            }

        } catch (Exception e) {
        }
        return "#FF0000";
    }
}
