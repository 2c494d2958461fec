package com.gt.module.news.type;

public enum CenterNewsType {
    /**
     * 系统消息 布局
     */
    NEWS_TYPE_OF_SYSTEM,
    /**
     * 聊天消息 布局
     */
    NEWS_TYPE_OF_CONVERSITION;

}
