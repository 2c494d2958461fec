/*
 * Three article layouts: text only, one image, three images.
 */
package com.gt.module.search.utils;

public enum ArticleType {
    PAGE_ARTICLE_TEXT_TYPE,
    PAGE_ARTICLE_ONE_IMAGE_TYPE,
    PAGE_ARTICLE_THREE_IMAGE_TYPE
}
