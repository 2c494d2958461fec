/*
 * Plain enum with no fields; ordinals follow the declaration order.
 */
package com.gt.module.search.utils;

/*
 *  页面初始化的类型：搜索匹配项、历史记录、通讯录记录
 * */
public enum PageInitType {
    PAGE_INIT_SEARCH_TYPE,
    PAGE_ITEM_HISTORY_RECORD,
    PAGE_ITEM_ADDRESS_BOOK_RECORD,
}
