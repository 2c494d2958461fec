/*
 * Lists the three cover layouts an article row can take.
 */
package com.gt.module.communicationsignal.type;

public enum ArticleType {
    //纯文本
    PAGE_ARTICLE_TEXT_TYPE,
    //包含一张图
    PAGE_ARTICLE_ONE_IMAGE_TYPE,
    //包含三张图
    PAGE_ARTICLE_THREE_IMAGE_TYPE,
}
