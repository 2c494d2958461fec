/*
 * Text styling: a text size plus normal, secondary and seat text colours, each colour held as a
 * string and an int resource value, on top of BaseStyle's shared colours. The dark-background
 * views both read textSize and overwrite it with a default. equals and hashCode come from
 * BaseStyle and ignore every field declared here.
 */
package com.gt.library.widget.text.entites;

public class TextStyleEntity extends BaseStyle {
    /**
     * Its readers treat it as pixels: the dark views pass it to setTextSize with COMPLEX_UNIT_PX.
     * They treat 0, the default, or any negative value as unset and replace it with a dimension
     * resource.
     */
    private int textSize;    //文字大小
    /**
     * Like the inherited colours, each text colour below is a string paired with an int resource,
     * set independently and never cross-checked.
     */
    private String tvColorNormal;   //正常文字颜色
    private int tvColorNormalResource;  //正常文字颜色资源Offset
    private String tvColorSubNormal;    //不重要的文字颜色,如时间,内容副文本,引用部分
    private int tvColorSubNormalResource;
    private String tvColorSeat;
    private int tvColorSeatResource;

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getTvColorSeatResource() {
        return tvColorSeatResource;
    }

    public void setTvColorSeatResource(int tvColorSeatResource) {
        this.tvColorSeatResource = tvColorSeatResource;
    }

    public int getTvColorNormalResource() {
        return tvColorNormalResource;
    }

    public void setTvColorNormalResource(int tvColorNormalResource) {
        this.tvColorNormalResource = tvColorNormalResource;
    }

    public int getTvColorSubNormalResource() {
        return tvColorSubNormalResource;
    }

    public void setTvColorSubNormalResource(int tvColorSubNormalResource) {
        this.tvColorSubNormalResource = tvColorSubNormalResource;
    }


    public String getTvColorNormal() {
        return tvColorNormal;
    }

    public void setTvColorNormal(String tvColorNormal) {
        this.tvColorNormal = tvColorNormal;
    }

    public String getTvColorSubNormal() {
        return tvColorSubNormal;
    }

    public void setTvColorSubNormal(String tvColorSubNormal) {
        this.tvColorSubNormal = tvColorSubNormal;
    }

    public String getTvColorSeat() {
        return tvColorSeat;
    }

    public void setTvColorSeat(String tvColorSeat) {
        this.tvColorSeat = tvColorSeat;
    }
}
