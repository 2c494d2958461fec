/*
 * An input field built on ConversationEditText that can be re-skinned. Each instance owns a
 * ThemeDelegate built from its attributes. refreshTheme hands the params to the subclass's
 * innerRefreshTheme only while that delegate reports theme support.
 */
package com.welbefen.kit.ui.widget.skin.base;

import android.content.Context;
import android.util.AttributeSet;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.view.ConversationEditText;
import com.welbefen.kit.ui.widget.skin.MXTheme;

/**
 * 可换肤EditText控件基类
 *
 */
public abstract class MXThemeBaseConversationEditText extends ConversationEditText implements ThemeSupport, MXTheme {

    private ThemeDelegate mThemeDelegate;

    public MXThemeBaseConversationEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mThemeDelegate = new ThemeDelegate(context, attrs);
    }

    public MXThemeBaseConversationEditText(Context context, AttributeSet attrs) {
        // The two-argument constructor resolves default styling through the kit's editTextStyle
        // attribute instead of 0, so inflation from XML goes through it.
        this(context, attrs, R.attr.editTextStyle);
    }

    public MXThemeBaseConversationEditText(Context context) {
        this(context, null);
    }

    @Override
    public ThemeDelegate getThemeDelegate() {
        return mThemeDelegate;
    }

    @Override
    public void refreshTheme(ThemeParams params) {
        // This gate is the only caller of innerRefreshTheme shown here, so subclasses can assume
        // support is on when they are called.
        if (this.mThemeDelegate.isSupportTheme()) {
            this.innerRefreshTheme(params);
        }
    }

    protected abstract void innerRefreshTheme(ThemeParams params);
}
