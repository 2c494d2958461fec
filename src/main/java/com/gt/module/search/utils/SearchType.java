/*
 * Lists the scopes a search can target, from all results down to one source such as apps,
 * contacts, documents, messages or schedules.
 */
package com.gt.module.search.utils;

public enum SearchType {
    /**
     * 搜索所有
     */
    SEARCH_ALL,
    /**
     * 默认搜索
     */
    SEARCH_DEFAULT,
    /**
     * 搜索应用中心
     */
    SEARCH_APPLICATION,
    /**
     * 搜索通讯录
     */
    SEARCH_ADDRESSBOOK,
    /**
     * 搜索文档
     */
    SEARCH_ARTICAL,
    /**
     * 搜索工作
     */
    SEARCH_WORK,
    /**
     * 搜索组织架构
     */
    SEARCH_ORGANIZE,
    /**
     * 搜索会话
     */
    SEARCH_CONVERSATION,
    /**
     * 搜索聊天记录
     */
    SEARCH_MESSAGE_RECORD,
    /**
     * 搜索日程
     */
    SEARCH_SCHEDULE,
}
