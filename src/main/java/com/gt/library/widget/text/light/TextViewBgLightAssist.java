/*
 * A text view for light backgrounds that reports the LIGHT assist color model. When its style
 * entity has no positive text size, it uses the ts_content dimension, then applies the size and
 * the type from the entity.
 */
package com.gt.library.widget.text.light;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.gt.library.widget.R;
import com.gt.library.widget.text.AssistColorModel;
import com.gt.library.widget.text.BaseDarkLightTextView;
import com.gt.library.widget.text.entites.TextStyleEntity;
import com.gt.library.widget.text.entites.Types;

public class TextViewBgLightAssist extends BaseDarkLightTextView {

    public TextViewBgLightAssist(Context context) {
        super(context);
    }

    /**
     * The size is set in raw pixels because initData stores a value from getDimensionPixelSize,
     * which is already scaled for density; applying it as sp would scale it a second time.
     */
    @Override
    protected void setUiStyle(Types type, TextStyleEntity entity) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, entity.getTextSize());
        setTvType(type, entity);
    }

    public TextViewBgLightAssist(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewBgLightAssist(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public AssistColorModel getAssistColorModel() {
        return AssistColorModel.LIGHT;
    }

    /**
     * A size of 0 or below counts as unset, so a positive size already in the entity is kept.
     */
    @Override
    protected void initData(TextStyleEntity entity) {
        if (entity.getTextSize() <= 0) {
            entity.setTextSize(getResources().getDimensionPixelSize(R.dimen.ts_content));
        }
    }
}
