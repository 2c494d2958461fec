/*
 * Holds shared string constants: key names for opening a webview, an Android-side webview or the
 * web version, an openWithGtWeb key, and the plain values "1" and "2".
 */
package com.gt.base.utils.constant;

public class ConstantsConfig {
    /**
     * 跳转webview
     */
    public static final String OPEN_WEBVIEW = "openWebview";

    public static final String OPEN_WEBVIEW_TYPE = "openWebviewType";
    /**
     * 跳转java端webview
     */
    public static final String OPEN_WEBVIEW_ANDROID = "openWebviewAndroid";

    /**
     * 跳转网页打开web网页版本字段
     */
    public static final String OPEN_WEB = "openweb";

    public static final String ONE = "1";

    public static final String TWO = "2";

    public static final String open_With_GtWeb = "openWithGtWeb";
}
