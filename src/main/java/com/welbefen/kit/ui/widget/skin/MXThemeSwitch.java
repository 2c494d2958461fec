/*
 * A plain Switch subclass with the three standard view constructors and no theming logic of its
 * own, so it can be referenced under its own name.
 */
package com.welbefen.kit.ui.widget.skin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class MXThemeSwitch extends Switch {

    public MXThemeSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MXThemeSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MXThemeSwitch(Context context) {
        super(context);
    }

}
