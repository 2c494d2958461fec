package com.welbefen.kit.internal.common.bean.webview;

/**
 * An entry of a web page's top-right menu: the key reported when it is clicked, its icon name
 * and its title.
 */
public class WebViewPopItemPO {

    public String key;
    public String icon;
    public String title;
}
