package com.welbefen.kit.ui.widget.skin;

import com.welbefen.kit.ui.widget.skin.base.ThemeParams;

/**
 * A view that redraws itself for the current skin.
 */
public interface MXTheme {

    void refreshTheme(ThemeParams params);
}
