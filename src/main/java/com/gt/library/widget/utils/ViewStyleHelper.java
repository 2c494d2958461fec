/*
 * Singleton that reads four colour selectors from a view's UniteUiStyle attributes into a Types
 * object, builds a ViewGroupStyleEntity holding the library's palette colours, and paints a view's
 * background from them. Each set...Type method maps an integer selector to a pair of values from
 * the entity: a colour string, used when non-empty, and a resolved resource colour as the
 * fallback. The setters need both the Types from parseAttrs and the entity from getConfigSyle.
 */
package com.gt.library.widget.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gt.library.widget.R;
import com.gt.library.widget.text.entites.Types;
import com.gt.library.widget.viewgroup.ViewGroupStyleEntity;

/**
 * 设置界面样式工具类
 */
public class ViewStyleHelper {

    private ViewStyleHelper() {
    }

    public final static ViewStyleHelper getInstance() {
        return ViewStyleHelper.ViewHolder.viewGroupStyleHelper;
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created lazily
     * and without locking.
     */
    private static class ViewHolder {
        private static ViewStyleHelper viewGroupStyleHelper = new ViewStyleHelper();
    }

    /**
     * 解析自定义属性
     */
    public Types parseAttrs(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.UniteUiStyle);
        // -1 marks an unset selector; each switch below ignores it through its default branch.
        int brandType = -1;
        int bgType = -1;
        int assistType = -1;
        int customType = -1;
        if (attributes != null) {
            bgType = attributes.getInt(R.styleable.UniteUiStyle_bgColor, -1);
            brandType = attributes.getInt(R.styleable.UniteUiStyle_brandColor, -1);
            assistType = attributes.getInt(R.styleable.UniteUiStyle_assistColor, -1);
            // customColor is read as a colour, not an enum value, so opaque white, whose ARGB int
            // equals -1, looks the same as unset.
            customType = attributes.getColor(R.styleable.UniteUiStyle_customColor, -1);
            // recycle hands the TypedArray back to the framework, so it must come after all reads.
            attributes.recycle();
        }
        Types types = new Types();
        types.setBgColor(bgType);
        types.setAssistColor(assistType);
        types.setBrandColor(brandType);
        types.setCustomColor(customType);
        return types;
    }

    /**
     * 获取实体类配置
     */
    public ViewGroupStyleEntity getConfigSyle(Context context) {
        // Only the resource fallbacks are filled in here; no colour strings are set.
        ViewGroupStyleEntity viewGroupStyleEntity = new ViewGroupStyleEntity();
        viewGroupStyleEntity.setColBrandGreenResource(ContextCompat.getColor(context, R.color.col_brand_assist_green));
        viewGroupStyleEntity.setColBrandOrangeResource(ContextCompat.getColor(context, R.color.col_brand_assist_orange));
        viewGroupStyleEntity.setColBrandSliveryResource(ContextCompat.getColor(context, R.color.col_brand_assist_silvery));
        viewGroupStyleEntity.setTvColorMainResource(ContextCompat.getColor(context, R.color.col_brand_main));
        viewGroupStyleEntity.setAssistColorErrorResource(ContextCompat.getColor(context, R.color.col_warning_error));
        viewGroupStyleEntity.setAssistColorRightResource(ContextCompat.getColor(context, R.color.col_warning_right));
        viewGroupStyleEntity.setAssistColorWarningResource(ContextCompat.getColor(context, R.color.col_warning_notice));
        viewGroupStyleEntity.setAssistColorTipResource(ContextCompat.getColor(context, R.color.col_warning_suggest));
        viewGroupStyleEntity.setTvColorMainResource(ContextCompat.getColor(context, R.color.col_brand_main));
        viewGroupStyleEntity.setBgDefaultResource(ContextCompat.getColor(context, R.color.col_bg_default));
        viewGroupStyleEntity.setBgSpecialResource(ContextCompat.getColor(context, R.color.col_bg_special));
        viewGroupStyleEntity.setBgSeatResource(ContextCompat.getColor(context, R.color.col_bg_icon));
        return viewGroupStyleEntity;
    }

    public void setBrandType(View mContainer, Types types, ViewGroupStyleEntity viewGroupStyleEntity) {
        // 1 to 4 pick green, orange, silvery or main; any other value, including -1 for unset,
        // leaves the background as it is.
        switch (types.getBrandColor()) {
            case 1: //主推色
                setViewBackground(mContainer, viewGroupStyleEntity.getColBrandGreen(), viewGroupStyleEntity.getColBrandGreenResource());
                break;
            case 2: //主推色强调色橙色
                setViewBackground(mContainer, viewGroupStyleEntity.getColBrandOrange(), viewGroupStyleEntity.getColBrandOrangeResource());
                break;
            case 3: //灰色
                setViewBackground(mContainer, viewGroupStyleEntity.getColBrandSlivery(), viewGroupStyleEntity.getColBrandSliveryResource());
                break;
            case 4: //默认
                setViewBackground(mContainer, viewGroupStyleEntity.getTvColorMain(), viewGroupStyleEntity.getTvColorMainResource());
                break;
            default:

        }
    }

    public void setBgType(View mContainer, Types types, ViewGroupStyleEntity viewGroupStyleEntity) {
        // 1 to 3 pick the default, special or seat background; any other value leaves the view
        // unchanged.
        switch (types.getBgColor()) {
            case 1:
                setViewBackground(mContainer, viewGroupStyleEntity.getBgDefault(), viewGroupStyleEntity.getBgDefaultResource());
                break;
            case 2:
                setViewBackground(mContainer, viewGroupStyleEntity.getBgSpecial(), viewGroupStyleEntity.getBgSpecialResource());
                break;
            case 3:
                setViewBackground(mContainer, viewGroupStyleEntity.getBgSeat(), viewGroupStyleEntity.getBgSeatResource());
                break;
            default:

        }
    }

    public void setAssistNoticeType(View mContainer, Types types, ViewGroupStyleEntity viewGroupStyleEntity) {
        // 1 to 4 pick error, right, warning or tip; any other value leaves the view unchanged.
        switch (types.getAssistColor()) {
            case 1:
                setViewBackground(mContainer, viewGroupStyleEntity.getAssistColorError(), viewGroupStyleEntity.getAssistColorErrorResource());
                break;
            case 2:
                setViewBackground(mContainer, viewGroupStyleEntity.getAssistColorRight(), viewGroupStyleEntity.getAssistColorRightResource());
                break;
            case 3:
                setViewBackground(mContainer, viewGroupStyleEntity.getAssistColorWarning(), viewGroupStyleEntity.getAssistColorWarningResource());
                break;
            case 4:
                setViewBackground(mContainer, viewGroupStyleEntity.getAssistColorTip(), viewGroupStyleEntity.getAssistColorTipResource());
                break;
            default:

        }
    }

    public void setCustomType(View mContainer, Types types) {
        // Both -1 and 0 count as no colour, so only other ARGB values are applied, e.g. 0xFFFF0000
        // sets red.
        if (types.getCustomColor() != -1 && types.getCustomColor() != 0) {
            mContainer.setBackgroundColor(types.getCustomColor());
        }
    }

    public void setViewBackground(View mView, String configColor, int resourceColor) {
        if (isNotEmpty(configColor)) {
            // Color.parseColor throws IllegalArgumentException on a string it does not accept;
            // "#RRGGBB", "#AARRGGBB" and named colours are accepted.
            mView.setBackgroundColor(Color.parseColor(configColor));
        } else {
            Log.e("setViewBackground", resourceColor + "");
            // 0 and -1 are treated as no colour, so a resource that resolves to transparent black
            // or opaque white is never applied.
            if (resourceColor != 0 && resourceColor != -1) {
                mView.setBackgroundColor(resourceColor);
            }
        }
    }

    /**
     * 字符串不为空,且不为""
     *
     * @return 不为空:true/为空:false
     */
    public boolean isNotEmpty(String content) {
        return !TextUtils.isEmpty(content);
    }
}
