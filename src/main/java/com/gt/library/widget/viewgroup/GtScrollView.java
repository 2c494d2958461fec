/*
 * A NestedScrollView that applies helper-driven styling from XML attributes. Every constructor
 * finishes with init. When attributes are present, init parses them through the shared
 * ViewStyleHelper into a Types value. It then runs background, assist-notice, brand and custom
 * styling against the style entity from getStyleConfig.
 */
package com.gt.library.widget.viewgroup;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.gt.library.widget.text.entites.Types;
import com.gt.library.widget.text.iml.IStyleConfig;
import com.gt.library.widget.utils.ViewStyleHelper;

public class GtScrollView extends NestedScrollView implements IStyleConfig<ViewGroupStyleEntity> {
    /**
     * Code-built instances carry no attributes, so no style is applied.
     */
    public GtScrollView(Context context) {
        super(context);
        init(context, null);
    }

    public GtScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GtScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * A null attrs returns before parsing, so only attribute-bearing instances get styled.
     */
    protected void init(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        Types types = ViewStyleHelper.getInstance().parseAttrs(context, attrs);
        setUiStyle(types, getStyleConfig());
    }

    /**
     * Three passes use the style entity. The final custom pass relies only on the parsed types.
     */
    protected void setUiStyle(Types types, ViewGroupStyleEntity styleEntity) {
        ViewStyleHelper.getInstance().setBgType(this, types, styleEntity);
        ViewStyleHelper.getInstance().setAssistNoticeType(this, types, styleEntity);
        ViewStyleHelper.getInstance().setBrandType(this, types, styleEntity);
        ViewStyleHelper.getInstance().setCustomType(this, types);
    }

    @Override
    public ViewGroupStyleEntity getStyleConfig() {
        return ViewStyleHelper.getInstance().getConfigSyle(getContext());
    }
}
