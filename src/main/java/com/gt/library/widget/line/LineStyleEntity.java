/*
 * Holds the three divider colors, each in two forms: a color string, and an int that BaseLineView
 * falls back to when the string is null or empty. Equality and hashing cover the parent's state
 * plus the six color fields, and leave out height.
 */
package com.gt.library.widget.line;

import com.gt.library.widget.text.entites.BaseStyle;

import java.util.Objects;

public class LineStyleEntity extends BaseStyle {
    /**
     * Left out of equals and hashCode, so two entities that differ only in height compare equal
     * and hash alike.
     */
    private int height;

    private String lineStressColor; //加重颜色
    /**
     * Despite the name, BaseLineView fills this and the other Resource fields with a resolved
     * color int from getResources().getColor, and passes it straight to setBackgroundColor.
     */
    private int lineStressColorResource;
    private String lineRoutineColor;//常规颜色
    private int lineRoutineColorResource;
    private String lineSpanColor;//排序间隔颜色
    private int lineSpanColorResource;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getLineRoutineColor() {
        return lineRoutineColor;
    }

    public void setLineRoutineColor(String lineRoutineColor) {
        this.lineRoutineColor = lineRoutineColor;
    }

    public int getLineRoutineColorResource() {
        return lineRoutineColorResource;
    }

    public void setLineRoutineColorResource(int lineRoutineColorResource) {
        this.lineRoutineColorResource = lineRoutineColorResource;
    }

    public String getLineSpanColor() {
        return lineSpanColor;
    }

    public void setLineSpanColor(String lineSpanColor) {
        this.lineSpanColor = lineSpanColor;
    }

    public int getLineSpanColorResource() {
        return lineSpanColorResource;
    }

    public void setLineSpanColorResource(int lineSpanColorResource) {
        this.lineSpanColorResource = lineSpanColorResource;
    }

    public String getLineStressColor() {
        return lineStressColor;
    }

    public void setLineStressColor(String lineStressColor) {
        this.lineStressColor = lineStressColor;
    }

    public int getLineStressColorResource() {
        return lineStressColorResource;
    }

    public void setLineStressColorResource(int lineStressColorResource) {
        this.lineStressColorResource = lineStressColorResource;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rather than a class check lets a subclass instance compare equal when its
        // fields match, provided the parent's equals also agrees.
        if (!(o instanceof LineStyleEntity)) return false;
        if (!super.equals(o)) return false;
        LineStyleEntity that = (LineStyleEntity) o;
        // The int fields are compared first; Objects.equals handles null strings, so two unset
        // colors count as equal.
        return getLineStressColorResource() == that.getLineStressColorResource() &&
                getLineRoutineColorResource() == that.getLineRoutineColorResource() &&
                getLineSpanColorResource() == that.getLineSpanColorResource() &&
                Objects.equals(getLineStressColor(), that.getLineStressColor()) &&
                Objects.equals(getLineRoutineColor(), that.getLineRoutineColor()) &&
                Objects.equals(getLineSpanColor(), that.getLineSpanColor());
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal entities get equal hash codes.
        return Objects.hash(super.hashCode(), getLineStressColor(), getLineStressColorResource(), getLineRoutineColor(), getLineRoutineColorResource(), getLineSpanColor(), getLineSpanColorResource());
    }
}
