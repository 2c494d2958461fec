/*
 * Concrete divider view that fixes the style type to LineStyleEntity and applies the preset
 * divider color chosen by the gt_lineColor attribute.
 */
package com.gt.library.widget.line;

import android.content.Context;
import android.util.AttributeSet;

import com.gt.library.widget.text.entites.BaseStyle;
import com.gt.library.widget.text.entites.Types;

public class LineView extends BaseLineView<LineStyleEntity> {

    public LineView(Context context) {
        super(context);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void setUiStyle(Types types, LineStyleEntity styleEntity) {
        // Applies only the background color; values outside 1 to 3 leave it as is.
        setLineColorType(types, styleEntity);
    }

    @Override
    public BaseStyle getStyleConfig() {
        // Returns a fresh entity with only preset color ints, so null strings never override them
        // during init.
        return getLineColorConfig();
    }

}
