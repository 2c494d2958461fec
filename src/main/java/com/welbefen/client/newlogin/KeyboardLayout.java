package com.welbefen.client.newlogin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The root of the command-module login layout, which NewLoginActivity scrolls so that the login
 * button stays above the soft keyboard.
 */
public class KeyboardLayout extends RelativeLayout {

    public KeyboardLayout(Context context) {
        super(context);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
