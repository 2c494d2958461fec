/*
 * Search list page kinds: the PAGE_LIST_DEFAULT_ entries are default lists per category, and the
 * later PAGE_LIST_ entries are work, organization, application, article, schedule and address book
 * lists.
 */
package com.gt.module.search.utils;

public enum PageSearchListType {
    PAGE_LIST_DEFAULT_ADDRESS_BOOK,  //联系人默认
    PAGE_LIST_DEFAULT_ORGANIZE,  //组织
    PAGE_LIST_DEFAULT_WORK, //工作
    PAGE_LIST_DEFAULT_ARTICLE,  //文章
    PAGE_LIST_DEFAULT_SCHEDULE,  //日程
    PAGE_LIST_DEFAULT_APPLICATION,  //应用
    PAGE_LIST_DEFAULT_MESSAGERECORD,  //消息记录
    PAGE_LIST_DEFAULT_CONVERSATION,  //会话
    PAGE_LIST_DEFAULT_FILE_HELPER,  //文件助手默认
    PAGE_LIST_WORK,
    PAGE_LIST_ORGANIZE,
    PAGE_LIST_APPLICATION,
    PAGE_LIST_ARTICLE,
    PAGE_LIST_SCHEDULE,
    PAGE_LIST_ADDRESS_BOOK,

}
