/*
 * Text view styled from the inherited assist-notice configuration: getStyleConfig supplies that
 * entity, and setUiStyle hands it with the style type to setAssistNoticeType. The three
 * constructors only forward to the base class.
 */
package com.gt.library.widget.text.assist;

import android.content.Context;
import android.util.AttributeSet;

import com.gt.library.widget.text.GTBaseTextView;
import com.gt.library.widget.text.entites.TextStyleEntity;
import com.gt.library.widget.text.entites.Types;

public class AssistColorTextView extends GTBaseTextView<TextStyleEntity> {
    public AssistColorTextView(Context context) {
        super(context);
    }

    /**
     * Passes both arguments on unchanged and sets no text size itself, unlike the dark-background
     * views.
     */
    @Override
    protected void setUiStyle(Types styleType, TextStyleEntity textStyleEntity) {
            setAssistNoticeType(styleType,textStyleEntity);

    }

    public AssistColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AssistColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    public TextStyleEntity getStyleConfig() {
        return  getAssistNoticeConfig();
    }
}
