package com.welbefen.kit.health;

/**
 * Base of the step-count screens and of the kit screens that import it: the kit's BaseActivity
 * (status bar, theme, link handling) under this package's name.
 */
public class BaseActivity extends com.welbefen.kit.internal.BaseActivity {
}
