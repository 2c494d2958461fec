/*
 * Serializable set of theme colours shared by the text and button style entities. There are twelve
 * colour roles: main text, four assist colours, four brand colours and three backgrounds. Each
 * role keeps a string value and an int resource value side by side. Setters store what they are
 * given without checks. equals and hashCode cover all 24 of these fields, so two styles match only
 * when every string and every resource value agrees.
 */
package com.gt.library.widget.text.entites;

import java.io.Serializable;
import java.util.Objects;

/**
 * Implementing Serializable lets this class and its subclasses go through Java object
 * serialization; every field here is a String or an int.
 */
public class BaseStyle implements Serializable {
    /**
     * Each colour role is a pair: this string and the int field declared after it. Nothing in this
     * class keeps the two in step or prefers one over the other; callers decide which one to read.
     */
    private String tvColorMain;   //主题文字颜色, 正常文字颜色

    /**
     * Ints start at 0 and strings at null, so an unset role has resource 0 and a null string.
     * equals treats two such unset roles as equal.
     */
    private int tvColorMainResource;  //主题文字颜色资源Offset

    private String assistColorError;  //异常/错误/危险/删除
    private int assistColorErrorResource; //主题辅助色资源Offset资源Offset

    private String assistColorRight;    //正确/同意/支持,无货
    private int assistColorRightResource;  //主题辅助色资源Offset资源Offset

    private String assistColorWarning;   //警告/重要/提示
    private int assistColorWarningResource;    //主题辅助色资源Offset资源Offset

    private String assistColorTip;  //点赞/标签/类别
    private int assistColorTipResource;  //主题辅助色资源Offset资源Offset

    /**
     * There are four brand colour roles: colBrand plus green, orange and slivery variants, each a
     * string paired with an int resource.
     */
    private String colBrand;
    private int colBrandResource;

    private String colBrandGreen;

    private int colBrandGreenResource;

    private String colBrandOrange;

    private int colBrandOrangeResource;

    private String colBrandSlivery;

    private int colBrandSliveryResource;

    /**
     * There are three background roles, default, special and seat, paired the same way as the text
     * and assist colours.
     */
    private String bgDefault;   //默认背景色
    private int bgDefaultResource;

    private String bgSpecial;
    private int bgSpecialResource;

    private String bgSeat;
    private int bgSeatResource;


    public String getTvColorMain() {
        return tvColorMain;
    }

    /**
     * Stores the string exactly as passed, with no parsing or format check. Null or any text is
     * accepted and later compared by value in equals.
     */
    public void setTvColorMain(String tvColorMain) {
        this.tvColorMain = tvColorMain;
    }

    public int getTvColorMainResource() {
        return tvColorMainResource;
    }

    /**
     * The resource setters likewise accept any int, including 0 or negative values, with no lookup
     * against app resources.
     */
    public void setTvColorMainResource(int tvColorMainResource) {
        this.tvColorMainResource = tvColorMainResource;
    }

    public String getAssistColorError() {
        return assistColorError;
    }

    public void setAssistColorError(String assistColorError) {
        this.assistColorError = assistColorError;
    }

    public int getAssistColorErrorResource() {
        return assistColorErrorResource;
    }

    public void setAssistColorErrorResource(int assistColorErrorResource) {
        this.assistColorErrorResource = assistColorErrorResource;
    }

    public String getAssistColorRight() {
        return assistColorRight;
    }

    public void setAssistColorRight(String assistColorRight) {
        this.assistColorRight = assistColorRight;
    }

    public int getAssistColorRightResource() {
        return assistColorRightResource;
    }

    public void setAssistColorRightResource(int assistColorRightResource) {
        this.assistColorRightResource = assistColorRightResource;
    }

    public String getAssistColorWarning() {
        return assistColorWarning;
    }

    public void setAssistColorWarning(String assistColorWarning) {
        this.assistColorWarning = assistColorWarning;
    }

    public int getAssistColorWarningResource() {
        return assistColorWarningResource;
    }

    public void setAssistColorWarningResource(int assistColorWarningResource) {
        this.assistColorWarningResource = assistColorWarningResource;
    }

    public String getAssistColorTip() {
        return assistColorTip;
    }

    public void setAssistColorTip(String assistColorTip) {
        this.assistColorTip = assistColorTip;
    }

    public int getAssistColorTipResource() {
        return assistColorTipResource;
    }

    public void setAssistColorTipResource(int assistColorTipResource) {
        this.assistColorTipResource = assistColorTipResource;
    }

    public String getBgDefault() {
        return bgDefault;
    }

    public void setBgDefault(String bgDefault) {
        this.bgDefault = bgDefault;
    }

    public int getBgDefaultResource() {
        return bgDefaultResource;
    }

    public void setBgDefaultResource(int bgDefaultResource) {
        this.bgDefaultResource = bgDefaultResource;
    }

    public String getBgSpecial() {
        return bgSpecial;
    }

    public void setBgSpecial(String bgSpecial) {
        this.bgSpecial = bgSpecial;
    }

    public int getBgSpecialResource() {
        return bgSpecialResource;
    }

    public void setBgSpecialResource(int bgSpecialResource) {
        this.bgSpecialResource = bgSpecialResource;
    }

    public String getBgSeat() {
        return bgSeat;
    }

    public void setBgSeat(String bgSeat) {
        this.bgSeat = bgSeat;
    }

    public int getBgSeatResource() {
        return bgSeatResource;
    }

    public void setBgSeatResource(int bgSeatResource) {
        this.bgSeatResource = bgSeatResource;
    }

    public int getColBrandResource() {
        return colBrandResource;
    }

    public void setColBrandResource(int colBrandResource) {
        this.colBrandResource = colBrandResource;
    }

    public String getColBrandGreen() {
        return colBrandGreen;
    }

    public void setColBrandGreen(String colBrandGreen) {
        this.colBrandGreen = colBrandGreen;
    }

    public int getColBrandGreenResource() {
        return colBrandGreenResource;
    }

    public void setColBrandGreenResource(int colBrandGreenResource) {
        this.colBrandGreenResource = colBrandGreenResource;
    }

    public String getColBrandOrange() {
        return colBrandOrange;
    }

    public void setColBrandOrange(String colBrandOrange) {
        this.colBrandOrange = colBrandOrange;
    }

    public int getColBrandOrangeResource() {
        return colBrandOrangeResource;
    }

    public void setColBrandOrangeResource(int colBrandOrangeResource) {
        this.colBrandOrangeResource = colBrandOrangeResource;
    }

    public String getColBrandSlivery() {
        return colBrandSlivery;
    }

    public void setColBrandSlivery(String colBrandSlivery) {
        this.colBrandSlivery = colBrandSlivery;
    }

    public int getColBrandSliveryResource() {
        return colBrandSliveryResource;
    }

    public void setColBrandSliveryResource(int colBrandSliveryResource) {
        this.colBrandSliveryResource = colBrandSliveryResource;
    }

    /**
     * colBrand's accessors come after those of the other brand roles, but the field still takes
     * part in equals and hashCode like its siblings.
     */
    public String getColBrand() {
        return colBrand;
    }

    public void setColBrand(String colBrand) {
        this.colBrand = colBrand;
    }


    /**
     * Checks identity first, then rejects null and any non-BaseStyle object through instanceof.
     * Because instanceof admits subclasses, a ButtonStyle and a TextStyleEntity with the same base
     * fields count as equal. Fields that subclasses add are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BaseStyle)) {
            return false;
        }
        BaseStyle style = (BaseStyle) obj;
        // The 12 resource ints are compared with == first, so && can stop early on a cheap
        // mismatch. The 12 strings then go through Objects.equals, which treats two nulls as equal
        // and never throws on null. For example, two freshly created instances are equal, since
        // every int is 0 and every string is null.
        return getTvColorMainResource() == style.getTvColorMainResource() &&
                getColBrandResource() == style.getColBrandResource() &&
                getColBrandGreenResource() == style.getColBrandGreenResource() &&
                getColBrandOrangeResource() == style.getColBrandOrangeResource() &&
                getColBrandSliveryResource() == style.getColBrandSliveryResource() &&
                getBgDefaultResource() == style.getBgDefaultResource() &&
                getBgSpecialResource() == style.getBgSpecialResource() &&
                getBgSeatResource() == style.getBgSeatResource() &&
                getAssistColorErrorResource() == style.getAssistColorErrorResource() &&
                getAssistColorRightResource() == style.getAssistColorRightResource() &&
                getAssistColorWarningResource() == style.getAssistColorWarningResource() &&
                getAssistColorTipResource() == style.getAssistColorTipResource() &&
                Objects.equals(getTvColorMain(), style.getTvColorMain()) &&
                Objects.equals(getColBrand(), style.getColBrand()) &&
                Objects.equals(getColBrandGreen(), style.getColBrandGreen()) &&
                Objects.equals(getColBrandOrange(), style.getColBrandOrange()) &&
                Objects.equals(getColBrandSlivery(), style.getColBrandSlivery()) &&
                Objects.equals(getBgDefault(), style.getBgDefault()) &&
                Objects.equals(getBgSpecial(), style.getBgSpecial()) &&
                Objects.equals(getBgSeat(), style.getBgSeat()) &&
                Objects.equals(getAssistColorError(), style.getAssistColorError()) &&
                Objects.equals(getAssistColorRight(), style.getAssistColorRight()) &&
                Objects.equals(getAssistColorWarning(), style.getAssistColorWarning()) &&
                Objects.equals(getAssistColorTip(), style.getAssistColorTip());
    }

    /**
     * Hashes the same 24 fields that equals compares, so equal styles always get equal hashes. The
     * arguments are in a different order from equals, but only the set of fields matters for that
     * contract.
     */
    @Override
    public int hashCode() {

        // Objects.hash boxes each int into a new array on every call, and a null string
        // contributes 0, so an all-default style hashes without error. The result changes whenever
        // a setter changes a field, so a style must not be modified while it is stored as a
        // HashMap key or in a HashSet.
        return Objects.hash(getTvColorMain(), getTvColorMainResource(), getColBrand(), getColBrandResource(),
                getColBrandGreen(), getColBrandGreenResource(), getColBrandOrange(), getColBrandOrangeResource(),
                getColBrandSlivery(), getColBrandSliveryResource(), getBgDefault(), getBgDefaultResource(),
                getBgSpecial(), getBgSpecialResource(), getBgSeat(), getBgSeatResource(), getAssistColorError(),
                getAssistColorErrorResource(), getAssistColorRight(), getAssistColorRightResource(),
                getAssistColorWarning(), getAssistColorWarningResource(), getAssistColorTip(),
                getAssistColorTipResource());
    }
}
