package com.gt.library.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import com.gt.library.widget.text.entites.TextStyleEntity;

/**
 * Text view of the light/dark text scale: the subclass names its background model and fills the
 * default text size in initData; the colours come from the light or dark config.
 */
public abstract class BaseDarkLightTextView extends GTBaseTextView<TextStyleEntity> {

    public BaseDarkLightTextView(Context context) {
        super(context);
    }

    public BaseDarkLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseDarkLightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The background this view is meant for. Called from the constructor, so it must not read
     * subclass fields.
     */
    public abstract AssistColorModel getAssistColorModel();

    /**
     * Fills the defaults (the text size) of the entity before it is applied.
     */
    protected abstract void initData(TextStyleEntity entity);

    @Override
    public TextStyleEntity getStyleConfig() {
        TextStyleEntity entity = getAssistColorModel() == AssistColorModel.DARK ? getDarkConfig() : getLightConfig();
        initData(entity);
        return entity;
    }
}
