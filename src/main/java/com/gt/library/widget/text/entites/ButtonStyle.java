/*
 * Button styling built on BaseStyle's colour fields. It adds an overall radius, four corner radii,
 * a border width, and text and background colours, each colour held as a string plus an int
 * resource value. It only stores values. The inherited equals and hashCode ignore every field
 * added here, so two button styles that differ only in radius or border compare equal.
 */
package com.gt.library.widget.text.entites;

public class ButtonStyle extends BaseStyle {
    /**
     * The single radius and the four per-corner radii are stored side by side, and nothing here
     * derives one from the other. All start at 0, as does borderWidth.
     */
    private int radius;
    private int borderWidth;
    private int radiusLeftTop;
    private int radiusLeftBottom;
    private int radiusRightTop;
    private int radiusRightBottom;
    /**
     * Like the base colours, the text and background colours each come as a string and an int
     * resource. Each is set separately, with no check between the two.
     */
    private String btnTextColor;
    private int btnTextColorResource;
    private String btnBackground;
    private int btnBackgroundResource;

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public String getBtnTextColor() {
        return btnTextColor;
    }

    public void setBtnTextColor(String btnTextColor) {
        this.btnTextColor = btnTextColor;
    }

    public int getBtnTextColorResource() {
        return btnTextColorResource;
    }

    public void setBtnTextColorResource(int btnTextColorResource) {
        this.btnTextColorResource = btnTextColorResource;
    }

    public String getBtnBackground() {
        return btnBackground;
    }

    public void setBtnBackground(String btnBackground) {
        this.btnBackground = btnBackground;
    }

    public int getBtnBackgroundResource() {
        return btnBackgroundResource;
    }

    public void setBtnBackgroundResource(int btnBackgroundResource) {
        this.btnBackgroundResource = btnBackgroundResource;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getRadiusLeftTop() {
        return radiusLeftTop;
    }

    public void setRadiusLeftTop(int radiusLeftTop) {
        this.radiusLeftTop = radiusLeftTop;
    }

    public int getRadiusLeftBottom() {
        return radiusLeftBottom;
    }

    public void setRadiusLeftBottom(int radiusLeftBottom) {
        this.radiusLeftBottom = radiusLeftBottom;
    }

    public int getRadiusRightTop() {
        return radiusRightTop;
    }

    public void setRadiusRightTop(int radiusRightTop) {
        this.radiusRightTop = radiusRightTop;
    }

    public int getRadiusRightBottom() {
        return radiusRightBottom;
    }

    public void setRadiusRightBottom(int radiusRightBottom) {
        this.radiusRightBottom = radiusRightBottom;
    }
}
