package com.gt.module.search.inter;

/**
 * Selection states for a search result. Each constant's own comment gives its meaning.
 */
public enum SelectStatus {
    NO_CHECKED,//没有选中
    NO_PERMISSION_CHECKED,//没有权限查看
    ALREADY_IN_CHAT,//已经加入对方群聊,不能查看资料
    ALREADY_CHECKED;//已经选中
}
