/*
 * Reads five style codes from the UniteUiStyle XML attributes, packs them into a Types object and
 * passes it, with getStyleConfig(), to the subclass's setUiStyle during construction. The subclass
 * chooses which of the four apply methods to call. Each apply method switches on one code and
 * picks a color from a TextStyleEntity, preferring a non-empty color string parsed by
 * Color.parseColor over the matching resource int. Three of them write through setTextColor, so
 * when several run, the last one's color is what shows.
 */
package com.gt.library.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.gt.library.widget.R;
import com.gt.library.widget.text.entites.BaseStyle;
import com.gt.library.widget.text.entites.TextStyleEntity;
import com.gt.library.widget.text.entites.Types;
import com.gt.library.widget.text.iml.IStyleConfig;

/**
 * 描述  文本控件规范
 */
public abstract class GTBaseTextView<M extends BaseStyle> extends AppCompatTextView implements IStyleConfig<M> {

    /**
     * 文字
     */
    private int tvType;

    /**
     * 背景
     */
    private int bgType;

    /**
     * 品牌类
     */
    private int brandType;

    /**
     * 辅色类
     */
    private int assistType;

    /**
     * 自定义
     */
    private int customType;

    public GTBaseTextView(Context context) {
        super(context);
        init(context, null);
    }

    public GTBaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GTBaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Runs from inside the constructor, so setUiStyle executes before any field initializers of
     * the concrete subclass have run; subclass fields still hold Java defaults at that point.
     */
    protected void init(Context context, AttributeSet attrs) {
        // A view built from code has no attributes, so setUiStyle is never called and all five
        // codes stay 0 rather than the -1 XML default.
        if (attrs == null) return;

        // Each absent int attribute becomes -1, which no switch case matches; only setTvType's
        // default branch reacts, by trying the custom color.
        TypedArray typeTd = context.obtainStyledAttributes(attrs, R.styleable.UniteUiStyle);
        if (typeTd != null) {
            tvType = typeTd.getInt(R.styleable.UniteUiStyle_tvType, -1);
            bgType = typeTd.getInt(R.styleable.UniteUiStyle_bgColor, -1);
            brandType = typeTd.getInt(R.styleable.UniteUiStyle_brandColor, -1);
            assistType = typeTd.getInt(R.styleable.UniteUiStyle_assistColor, -1);
            // Read as a color, so this is an ARGB int rather than a small code; -1 serves as the
            // "not set" marker tested in setTvType.
            customType = typeTd.getColor(R.styleable.UniteUiStyle_customColor, -1);
            typeTd.recycle();
        }

        Types types = new Types();
        types.setTvType(tvType);
        types.setBgColor(bgType);
        types.setAssistColor(assistType);
        types.setBrandColor(brandType);
        types.setCustomColor(customType);

        setUiStyle(types, getStyleConfig());


    }

    /**
     * Maps the codes onto this view; the set...Type methods below and the get...Config builders
     * are the helpers available to it.
     */
    protected abstract void setUiStyle(Types types, M m);

    /**
     * Null and "" both count as empty, which is what sends the apply methods to the resource int
     * instead of Color.parseColor.
     */
    public boolean isNotEmpty(String colType) {
        return !TextUtils.isEmpty(colType);
    }

    /**
     * Fills only the four text-color resource ints read by setTvType codes 1 to 4; the color
     * strings are left as TextStyleEntity sets them, so these ints apply whenever those strings
     * are empty.
     */
    public TextStyleEntity getLightConfig() {

        TextStyleEntity textStyleEntity = new TextStyleEntity();
        textStyleEntity.setTvColorMainResource(getResources().getColor(R.color.col_tv_light_main));
        textStyleEntity.setTvColorNormalResource(getResources().getColor(R.color.col_tv_light_normal));
        textStyleEntity.setTvColorSubNormalResource(getResources().getColor(R.color.col_tv_light_sub_normal));
        textStyleEntity.setTvColorSeatResource(getResources().getColor(R.color.col_tv_light_seat));

        return textStyleEntity;
    }

    public TextStyleEntity getDarkConfig() {

        TextStyleEntity textStyleEntity = new TextStyleEntity();
        textStyleEntity.setTvColorMainResource(getResources().getColor(R.color.col_tv_dark_main));
        textStyleEntity.setTvColorNormalResource(getResources().getColor(R.color.col_tv_dark_normal));
        textStyleEntity.setTvColorSubNormalResource(getResources().getColor(R.color.col_tv_dark_sub_normal));
        textStyleEntity.setTvColorSeatResource(getResources().getColor(R.color.col_tv_darkt_seat));

        return textStyleEntity;
    }

    /**
     * Fills the slots setBrandType reads: codes 1 to 3 use green, orange and silvery, and code 4
     * reads the main text slot, set here to the brand main color.
     */
    public TextStyleEntity getBrandConfig() {

        TextStyleEntity textStyleEntity = new TextStyleEntity();
        textStyleEntity.setColBrandGreenResource(getResources().getColor(R.color.col_brand_assist_green));
        textStyleEntity.setColBrandOrangeResource(getResources().getColor(R.color.col_brand_assist_orange));
        textStyleEntity.setColBrandSliveryResource(getResources().getColor(R.color.col_brand_assist_silvery));
        textStyleEntity.setTvColorMainResource(getResources().getColor(R.color.col_brand_main));

        return textStyleEntity;
    }

    /**
     * Fills the slots setAssistNoticeType reads (1 error, 2 right, 3 warning, 4 tip) plus the main
     * text slot.
     */
    public TextStyleEntity getAssistNoticeConfig() {

        TextStyleEntity textStyleEntity = new TextStyleEntity();
        textStyleEntity.setAssistColorErrorResource(getResources().getColor(R.color.col_warning_error));
        textStyleEntity.setAssistColorRightResource(getResources().getColor(R.color.col_warning_right));
        textStyleEntity.setAssistColorWarningResource(getResources().getColor(R.color.col_warning_notice));
        textStyleEntity.setAssistColorTipResource(getResources().getColor(R.color.col_warning_suggest));
        textStyleEntity.setTvColorMainResource(getResources().getColor(R.color.col_brand_main));

        return textStyleEntity;
    }


    //--------------------------------------------------------------------


    /**
     * 字体颜色
     *
     * @param type 字体类型
     * @param iTv  属性
     */
    public void setTvType(Types type, TextStyleEntity iTv) {

        // Codes 1 to 4 pick main, normal, sub-normal and seat colors. Example: tvType 2 with an
        // empty normal string sets the normal resource int. Color.parseColor throws
        // IllegalArgumentException for an unparseable string.
        switch (type.getTvType()) {
            case 1:
                setTextColor(isNotEmpty(iTv.getTvColorMain()) ? Color.parseColor(iTv.getTvColorMain()) : iTv.getTvColorMainResource());
                break;
            case 2:
                setTextColor(isNotEmpty(iTv.getTvColorNormal()) ? Color.parseColor(iTv.getTvColorNormal()) : iTv.getTvColorNormalResource());
                break;
            case 3:
                setTextColor(isNotEmpty(iTv.getTvColorSubNormal()) ? Color.parseColor(iTv.getTvColorSubNormal()) : iTv.getTvColorSubNormalResource());
                break;
            case 4:
                setTextColor(isNotEmpty(iTv.getTvColorSeat()) ? Color.parseColor(iTv.getTvColorSeat()) : iTv.getTvColorSeatResource());
                break;
            // Reached for -1, 0 and anything above 4; the custom color is applied unless it equals
            // -1.
            default:
                if (type.getCustomColor() != -1) {
                    setTextColor(type.getCustomColor());
                }
                break;
        }


    }

    /**
     * 品牌色
     */
    public void setBrandType(Types type, TextStyleEntity iTv) {

        // Unlike setTvType, an unmatched code leaves the text color untouched and the custom color
        // is not consulted.
        switch (type.getBrandColor()) {
            case 1:
                setTextColor(isNotEmpty(iTv.getColBrandGreen()) ? Color.parseColor(iTv.getColBrandGreen()) : iTv.getColBrandGreenResource());
                break;
            case 2:
                setTextColor(isNotEmpty(iTv.getColBrandOrange()) ? Color.parseColor(iTv.getColBrandOrange()) : iTv.getColBrandOrangeResource());
                break;
            case 3:
                setTextColor(isNotEmpty(iTv.getColBrandSlivery()) ? Color.parseColor(iTv.getColBrandSlivery()) : iTv.getColBrandSliveryResource());
                break;
            case 4:
                setTextColor(isNotEmpty(iTv.getTvColorMain()) ? Color.parseColor(iTv.getTvColorMain()) : iTv.getTvColorMainResource());
                break;
            default:
                break;
        }


    }

    /**
     * 背景
     */
    public void setBgType(Types type, TextStyleEntity iTv) {

        // Every case sets the background color. Case 2 falls back to the default resource when
        // the special string is empty.
        switch (type.getBgColor()) {
            // Writes the background rather than the text color, so it combines with any text-color
            // method without overwriting it.
            case 1:
                setBackgroundColor(isNotEmpty(iTv.getBgDefault()) ? Color.parseColor(iTv.getBgDefault()) : iTv.getBgDefaultResource());
                break;
            case 2:
                setBackgroundColor(isNotEmpty(iTv.getBgSpecial()) ? Color.parseColor(iTv.getBgSpecial()) : iTv.getBgDefaultResource());
                break;
            case 3:
                setBackgroundColor(isNotEmpty(iTv.getBgSeat()) ? Color.parseColor(iTv.getBgSeat()) : iTv.getBgSeatResource());
                break;
            default:
                break;
        }

    }

    /**
     * 辅助色
     */
    public void setAssistNoticeType(Types type, TextStyleEntity iTv) {

        // Also calls setTextColor, so running it after setTvType or setBrandType replaces their
        // color.
        switch (type.getAssistColor()) {
            case 1:
                setTextColor(isNotEmpty(iTv.getAssistColorError()) ? Color.parseColor(iTv.getAssistColorError()) : iTv.getAssistColorErrorResource());
                break;
            case 2:
                setTextColor(isNotEmpty(iTv.getAssistColorRight()) ? Color.parseColor(iTv.getAssistColorRight()) : iTv.getAssistColorRightResource());
                break;
            case 3:
                setTextColor(isNotEmpty(iTv.getAssistColorWarning()) ? Color.parseColor(iTv.getAssistColorWarning()) : iTv.getAssistColorWarningResource());
                break;
            case 4:
                setTextColor(isNotEmpty(iTv.getAssistColorTip()) ? Color.parseColor(iTv.getAssistColorTip()) : iTv.getAssistColorTipResource());
                break;
            default:
                break;
        }

    }

    public void setCustomType(Types type) {

        type.getCustomColor();
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);
    }

   @Override
    public void setLines(int lines) {
        super.setLines(lines);
    }

}
