/*
 * A ConstraintLayout that styles itself from its XML attributes when inflated. Each constructor
 * calls init after the superclass is built. init passes the AttributeSet to the shared
 * ViewStyleHelper, which parses it into a Types value. The background, assist-notice, brand and
 * custom styles are then applied against the style entity from getStyleConfig.
 */
package com.gt.library.widget.viewgroup;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gt.library.widget.text.entites.Types;
import com.gt.library.widget.text.iml.IStyleConfig;
import com.gt.library.widget.utils.ViewStyleHelper;

public class GtConstraintLayout extends ConstraintLayout implements IStyleConfig<ViewGroupStyleEntity> {
    /**
     * Built from code there are no attributes, so init skips all styling.
     */
    public GtConstraintLayout(Context context) {
        super(context);
        init(context, null);
    }

    public GtConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GtConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * A null attrs returns at once, so no style pass runs and getStyleConfig is never called.
     */
    protected void init(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        Types types = ViewStyleHelper.getInstance().parseAttrs(context, attrs);
        setUiStyle(types, getStyleConfig());
    }

    /**
     * The three entity-based passes run first. The custom pass gets only the parsed types and runs
     * last.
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
