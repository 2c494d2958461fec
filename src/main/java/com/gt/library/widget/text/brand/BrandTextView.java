/*
 * Text view styled from the inherited brand configuration: getStyleConfig supplies that entity,
 * and setUiStyle passes it with the style type to setBrandType. The constructors only forward to
 * the base class.
 */
package com.gt.library.widget.text.brand;

import android.content.Context;
import android.util.AttributeSet;

import com.gt.library.widget.text.GTBaseTextView;
import com.gt.library.widget.text.entites.TextStyleEntity;
import com.gt.library.widget.text.entites.Types;

public class BrandTextView extends GTBaseTextView<TextStyleEntity> {


    public BrandTextView(Context context) {
        super(context);
    }



    /**
     * Delegates entirely to setBrandType; no text size is applied in this class.
     */
    @Override
    protected void setUiStyle(Types styleType, TextStyleEntity textStyleEntity) {
        setBrandType(styleType,textStyleEntity);
    }

    public BrandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public TextStyleEntity getStyleConfig() {
        return getBrandConfig();
    }

}
