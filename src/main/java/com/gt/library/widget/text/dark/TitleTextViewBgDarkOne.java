/*
 * Dark-background text view for the first title level. When the style entity's size is unset,
 * initData gives it the ts_title_one dimension. setUiStyle applies the entity's size in pixels and
 * then calls setTvType, and getAssistColorModel reports DARK.
 */
package com.gt.library.widget.text.dark;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.gt.library.widget.R;
import com.gt.library.widget.text.AssistColorModel;
import com.gt.library.widget.text.BaseDarkLightTextView;
import com.gt.library.widget.text.entites.TextStyleEntity;
import com.gt.library.widget.text.entites.Types;

public class TitleTextViewBgDarkOne extends BaseDarkLightTextView {
    public TitleTextViewBgDarkOne(Context context) {
        super(context);
    }

    @Override
    protected void setUiStyle(Types styleType, TextStyleEntity textStyleEntity) {
        // The unit is pixels, not sp, so a stored 54 is drawn at 54 px. This matches the pixel
        // value that initData reads.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textStyleEntity.getTextSize());
        setTvType(styleType, textStyleEntity);
    }

    public TitleTextViewBgDarkOne(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleTextViewBgDarkOne(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public AssistColorModel getAssistColorModel() {
        return AssistColorModel.DARK;
    }

    @Override
    protected void initData(TextStyleEntity normalEntity) {
        // Zero or negative means unset, so 0 becomes the ts_title_one size while 54 is kept. The
        // entity is modified in place.
        if (normalEntity.getTextSize() <= 0) {
            normalEntity.setTextSize(getResources().getDimensionPixelSize(R.dimen.ts_title_one));
        }
    }


}
