/*
 * A FrameLayout that applies helper-driven styling read from its XML attributes. Every constructor
 * that takes an AttributeSet calls init last. init parses the attributes through the shared
 * ViewStyleHelper into a Types value. It then runs background, assist-notice, brand and custom
 * styling against the style entity from getStyleConfig.
 */
package com.gt.library.widget.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.gt.library.widget.text.entites.Types;
import com.gt.library.widget.text.iml.IStyleConfig;
import com.gt.library.widget.utils.ViewStyleHelper;

public class GtFrameLayout extends FrameLayout implements IStyleConfig<ViewGroupStyleEntity> {
    /**
     * No AttributeSet is available here, so init returns without styling.
     */
    public GtFrameLayout(Context context) {
        super(context);
        init(context, null);
    }

    public GtFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GtFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The defStyleRes form passes its value only to FrameLayout. init itself sees just the
     * attributes.
     */
    public GtFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Styling happens only for inflated or attribute-bearing instances, since null attrs return
     * before any helper call.
     */
    protected void init(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        Types types = ViewStyleHelper.getInstance().parseAttrs(context, attrs);
        setUiStyle(types, getStyleConfig());
    }

    /**
     * The order is fixed: background, assist notice, brand, then the custom pass, which uses the
     * parsed types alone.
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
