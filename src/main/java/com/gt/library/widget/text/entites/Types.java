/*
 * Holds one text view's style choice as plain ints: a text-type code, brand, assist, line and
 * background color codes, and a custom color, each with a getter and setter. The public constants
 * list the codes each field is meant to take. The setters do not check values against them, so any
 * int can be stored. A field that was never set reads 0, which matches none of the constants
 * because every group starts at 1.
 */
package com.gt.library.widget.text.entites;

public class Types {
    /**
     * title
     */
    public static final int TV_TYPE_MAIN = 1;
    public static final int TV_TYPE_NORMAL = 2;
    public static final int TV_TYPE_SUBNORMAL = 3;
    public static final int TV_TYPE_SEAT = 4;


    /**
     * color type
     */
    public static final int BRAND_COLOR_GREEN = 1;
    public static final int BRAND_COLOR_ORANGE = 2;
    public static final int BRAND_COLOR_SILVERY = 3;
    public static final int BRAND_COLOR_MAIN = 4;

    /**
     * The assist, line and background groups each restart at 1, so an int such as 2 means
     * something different in each group. Only the field it is stored in tells which meaning
     * applies.
     */
    public static final int ASSIST_COLOR_ERROR = 1;
    public static final int ASSIST_COLOR_RIGHT = 2;
    public static final int ASSIST_COLOR_WARNING = 3;
    public static final int ASSIST_COLOR_TIP = 4;

    public static final int LINE_COLOR_STESS = 1;
    public static final int LINE_COLOR_ROUTINE = 2;
    public static final int LINE_COLOR_SPAN = 3;


    public static final int BG_COLOR_DEFAULT = 1;
    public static final int BG_COLOR_SPECIFAL = 2;
    public static final int BG_COLOR_SEAT = 3;
    /*color*/
    private int brandColor;
    private int assistColor;
    private int lineColor;
    private int bgColor;

    private int tvType;
    /**
     * customColor has no code constants of its own; it is stored and returned exactly as given.
     */
    private int customColor;

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public int getCustomColor() {
        return customColor;
    }

    public void setCustomColor(int customColor) {
        this.customColor = customColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getTvType() {
        return tvType;
    }

    public void setTvType(int tvType) {
        this.tvType = tvType;
    }

    public int getBrandColor() {
        return brandColor;
    }

    public void setBrandColor(int brandColor) {
        this.brandColor = brandColor;
    }

    public int getAssistColor() {
        return assistColor;
    }

    public void setAssistColor(int assistColor) {
        this.assistColor = assistColor;
    }
}
