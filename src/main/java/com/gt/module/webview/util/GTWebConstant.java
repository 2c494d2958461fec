/*
 * Shared option keys for hiding the web view title and immersive mode, plus activity request
 * codes.
 */
package com.gt.module.webview.util;

public class GTWebConstant {

    public static final String GT_WEB_VIEW_TITLE = "hideTitle";
    public static final String GT_WEB_VIEW_IMMERSION = "isImmersive";

    public interface GTWebRequest{
        int REQUEST_CODE_EDIT_IMG = 1;
        int REQUEST_CODE_EDIT_SHOWFILECHOOSER = 10001;
    }
}
