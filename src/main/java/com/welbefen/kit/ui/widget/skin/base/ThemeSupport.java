package com.welbefen.kit.ui.widget.skin.base;

/**
 * A view that supports skins: it carries a ThemeDelegate with its theme group and state resources.
 */
public interface ThemeSupport {

    ThemeDelegate getThemeDelegate();
}
