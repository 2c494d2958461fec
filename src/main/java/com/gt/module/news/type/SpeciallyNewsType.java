/*
 * Single row type used when binding special news list items to a layout.
 */
package com.gt.module.news.type;

public enum SpeciallyNewsType {
    /**
     * 特别消息 布局
     */
    SPECIALLY_NEWS_STYLE_ONE;

}
